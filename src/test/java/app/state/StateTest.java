/*
 * Exercises snapshot-scoped mutable state, its merge policies, LaunchedEffect driven by a proxy
 * Composer, a frame clock and lazy holders. use swaps Snapshots.global for a snapshot with a
 * chosen id and set of invalid ids, whose read and write observers append to reads and writes.
 * restore puts the first snapshot back after every test, so later tests see the original global.
 */
package app.state;

import static org.junit.Assert.*;

import app.state.MutableStateImpl.StateRecord;
import functions.BiFunc;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import snapshots.Snapshot;
import snapshots.Snapshots;

@RunWith(RobolectricTestRunner.class)
public class StateTest {
    final Snapshot first = Snapshots.global;
    final List<Object> reads = new ArrayList<>(), writes = new ArrayList<>();

    @After
    public void restore() {
        Snapshots.global = first;
    }

    /**
     * Set.of throws if the same invalid id is passed twice.
     */
    void use(int id, Integer... invalid) {
        Snapshots.global = new Snapshot(id, Set.of(invalid),
                s -> { reads.add(s); return null; }, s -> { writes.add(s); return null; });
    }

    @Test
    public void mutableValue() {
        use(1);
        var never = (MutableStateImpl<Object>) BytesUtils.createMutableValue("a", NeverEqualPolicy.INSTANCE);
        // Under NeverEqualPolicy, setting the same value twice still counts as two writes, while
        // the single getValue reports one read.
        never.setValue("b");
        never.setValue("b");
        assertEquals("b", never.getValue());
        assertEquals(List.of(never, never), writes);
        assertEquals(List.of(never), reads);
        MutableStateImpl<Object> equal = new MutableStateImpl<>("b", new StateMerger<Object>() {
            public Object merge(Object p, Object c, Object a) { return a; }
            public boolean equivalent(Object a, Object b) { return a.equals(b); }
        });
        // With an equals-based policy, setting an equal value records no write, so the count stays
        // at 2.
        equal.setValue("b");
        assertEquals(2, writes.size());
        StateRecord<Object> x = new StateRecord<>("x"), y = new StateRecord<>("y");
        // The merger returns the third value, "x". That equals the second record's value, and that
        // same record comes back rather than a new one.
        assertSame(x, equal.mergeRecords(y, x, new StateRecord<>("x")));
        // NeverEqualPolicy gives null, meaning the records cannot be merged.
        assertNull(never.mergeRecords(y, x, y));
    }

    @Test
    public void recordsFollowSnapshots() {
        var state = new MutableStateImpl<Object>("old", NeverEqualPolicy.INSTANCE);
        use(2);
        // Writing under snapshot 2 puts a record tagged 2 at the head of the chain.
        state.setValue("new");
        assertEquals(2, state.head.snapshotId);
        assertEquals("new", state.getValue());
        // Marking 2 invalid hides that record, so reads fall back to the older "old" record.
        use(2, 2);
        assertEquals("old", state.getValue());
        use(3);
        // Both records now carry ids above the current 3, so no record is readable, and both get
        // and set throw IllegalStateException.
        state.head.next.snapshotId = 4;
        state.head.snapshotId = 5;
        assertThrows(IllegalStateException.class, state::getValue);
        assertThrows(IllegalStateException.class, () -> state.setValue("z"));
    }

    @Test
    public void launchedEffect() {
        var scope = new coroutines.TaskContext() {};
        BiFunc block = (a, b) -> null;
        // slot[0] plays the remembered slot, which starts empty, and slot[1] is the answer given
        // to changed.
        Object[] slot = {Composer.ComposerCompanion.emptyMarker, false};
        List<String> calls = new ArrayList<>();
        var composer = (Composer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Composer.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    switch (m.getName()) {
                        case "getCurrentScope": return scope;
                        case "changed": return slot[1];
                        case "nextSlot": return slot[0];
                        case "updateValue": slot[0] = a[0];
                    }
                    return null;
                });
        // With an empty slot, LaunchedEffect stores a new CoroutineLauncher through updateValue,
        // bound to the composer's current scope.
        LaunchedEffectKt.LaunchedEffect("k", block, composer);
        var launcher = (CoroutineLauncher) slot[0];
        assertSame(scope, launcher.scope.context);
        // With changed false and a filled slot, the launcher is kept.
        LaunchedEffectKt.LaunchedEffect("k", block, composer);
        assertSame(launcher, slot[0]);
        slot[1] = true;
        // With changed true, a new launcher replaces the old one.
        LaunchedEffectKt.LaunchedEffect("k2", block, composer);
        assertNotSame(launcher, slot[0]);
        // skipToGroupEnd is called six times over the three calls.
        assertEquals(6, Collections.frequency(calls, "skipToGroupEnd"));
    }

    @Test
    public void clockFrame() {
        var clock = new ClockImpl();
        List<Object> results = new ArrayList<>();
        // The callback waits until a frame time arrives. setFrameTime(21) then delivers 21 * 2 =
        // 42 and leaves no pending frame.
        clock.withFrameNanos(t -> t * 2, results::add);
        assertTrue(clock.hasFrame() && results.isEmpty());
        clock.setFrameTime(21);
        assertEquals(List.of(42L), results);
        assertFalse(clock.hasFrame());
    }

    @Test
    public void lazyValuesAndDispatcher() {
        int[] calls = {0};
        // The supplier runs only on the first getValue, and the second read returns the cached 1.
        var holder = new LazyValueHolder<Integer>(() -> ++calls[0]);
        assertEquals(0, calls[0]);
        assertEquals(1, (int) holder.getValue());
        assertEquals(1, (int) holder.getValue());
        // A null supplier gives null rather than throwing.
        assertNull(new LazyValueHolder<>(null).getValue());
        assertSame(LooperDispatcher.instance, DispatcherHolder.mainDispatcher.getValue());
    }
}
