/*
 * Checks small helpers from app.state and linked by feeding fixed inputs and asserting exact
 * results: recording source locations into the static SourceInfoCache.cache, reading fields packed
 * in an int group array, simple math and argument checks, anchor search and conversion, guarded
 * calls to a listener held in an AtomicReference, and iteration over nodes chained by key. The
 * only state shared between tests is that static cache, which sourceInfo empties before use.
 */
package app.state;

import static app.state.SlotTableUtils.*;
import static org.junit.Assert.*;

import android.os.RemoteException;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import linked.LinkedNode;
import linked.LinkedNodeIterator;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SlotAndSourceTest {
    /**
     * recordSourceInfo is reached through outer and inner, yet the expected info names sourceInfo,
     * so the recorder must skip exactly these two frames. Adding or removing a wrapper changes the
     * recorded location.
     */
    static void outer(Object key) { inner(key); }

    static void inner(Object key) { SourceInfoCache.recordSourceInfo(key); }

    @Test
    public void sourceInfo() {
        var cache = SourceInfoCache.cache;
        // The cache is static, so entries left from earlier runs would break the key-order check
        // below.
        cache.clear();
        outer(7);
        String info = cache.get(7);
        // The unescaped dots also match the parentheses around file and line, as in a stack
        // frame's text.
        assertTrue(info, info.matches("app.state.SlotAndSourceTest.sourceInfo .SlotAndSourceTest.java:\\d+."));
        outer(new JoinedKey("x", 7));
        outer(new JoinedKey(null, new JoinedKey("y", 9)));
        outer("none");
        // Only the Integer keys 7 and 9 end up in the cache, in first-recorded order. The 9 comes
        // from inside a nested JoinedKey, while the String parts and the plain String key add
        // nothing.
        assertEquals(List.of(7, 9), new ArrayList<>(cache.keySet()));
        // Recording key 7 a second time keeps the first info string.
        assertSame(info, cache.get(7));
        assertEquals(new JoinedKey(1, null), new JoinedKey(1, null));
        assertNotEquals(new JoinedKey(1, 2), new JoinedKey(1, 3));
        // The values fit a hash of 31 times the left hash plus the right hash, with null counting
        // as 0: 31*2+0 = 62 and 31*2+5 = 67.
        assertEquals(62, new JoinedKey(2, null).hashCode());
        assertEquals(67, new JoinedKey(2, 5).hashCode());
        assertEquals("JoinedKey(left=1, right=null)", new JoinedKey(1, null).toString());
    }

    @Test
    public void groupFields() {
        // The packed word 0x50000000 | 12345 sits at g[6], followed by 8 and 9. Group 1 reads its
        // key and flags from that word and its parent and data anchors from the next two ints.
        int[] g = {0, 0, 0, 0, 0, 0, 0x50000000 | 12345, 8, 9, 3};
        assertEquals(12345, getDataKey(g, 1));
        // 0x50000000 sets bits 30 and 28 only, which leaves 12345 in the low bits as the key.
        assertTrue(hasFlagBit28(g, 1) && !hasFlagBit29(g, 1) && hasFlagBit30(g, 1));
        assertEquals(8, getParentAnchor(g, 1));
        assertEquals(9, getDataAnchor(g, 1));
        assertEquals(5, getNodeSize(g, 1));
        // mapNodeKind is expected to map 0, 1, 6 and -1 to 0, 1, 2 and 3 in that order.
        int[] kinds = {0, 1, 6, -1};
        for (int i = 0; i < 4; i++) {
            assertEquals(i, mapNodeKind(kinds[i]));
        }
        // dx = 3 and dy = 4 give a distance of 5, and lerp gives 10 + 0.25 * (20 - 10) = 12.5.
        assertEquals(5f, distance(1, 1, 4, 5), 0f);
        assertEquals(12.5f, lerp(10, 20, 0.25f), 0f);
        // Zero passes through unchanged. Only a negative value throws, and the message names the
        // argument.
        assertEquals(0, requireNonNegative(0, "n"));
        assertEquals("n cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> requireNonNegative(-1, "n")).getMessage());
        // The lambda returns the length only when end is true and part is 0, so getting 4 back
        // shows that invokeAdapter passes length 4, end true and part 0 through.
        assertEquals(4, invokeAdapter((in, len, end, part) -> end && part == 0 ? len : -1, null, 4, true));
    }

    static Anchor anchor(int location) {
        Anchor a = new Anchor();
        a.location = location;
        return a;
    }

    @Test
    public void anchors() {
        // The locations are 2, 5 and -3. With size 10 the negative one counts from the end as 7,
        // which gives the sorted order 2, 5, 7.
        var anchors = new ArrayList<>(List.of(anchor(2), anchor(5), anchor(-3)));
        // A hit returns its index: 5 at 1 and 7 at 2. A miss returns -(insertion point + 1): 6
        // would go at 2, giving -3, and an empty list gives -1.
        assertEquals(1, searchSortedIndex(anchors, 5, 10));
        assertEquals(2, searchSortedIndex(anchors, 7, 10));
        assertEquals(-3, searchSortedIndex(anchors, 6, 10));
        assertEquals(-1, searchSortedIndex(new ArrayList<>(), 6, 10));
        var writer = new SlotWriter();
        // A writer that is not writing hands back -3 for location -3.
        assertEquals(-3, anchor(-3).toIndex(writer));
        // Integer.MIN_VALUE is rejected as a location.
        assertThrows(IllegalArgumentException.class, () -> anchor(Integer.MIN_VALUE).toIndex(writer));
        writer.writing = true;
        // Converting an anchor while the writer is writing throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> anchor(4).toIndex(writer));
    }

    @Test
    public void remoteListener() {
        List<Object> called = new ArrayList<>();
        // An empty reference means the action is never called.
        notifyRemoteListener(new AtomicReference<>(), called::add);
        var ref = new AtomicReference<Object>("l");
        notifyRemoteListener(ref, called::add);
        assertEquals(List.of("l"), called);
        // Both a RemoteException and a NullPointerException thrown by the call are caught and
        // logged under the "Ads" tag in call order, so neither reaches the test.
        notifyRemoteListener(ref, l -> { throw new RemoteException(); });
        notifyRemoteListener(ref, l -> { throw new NullPointerException(); });
        var logs = ShadowLog.getLogsForTag("Ads");
        assertTrue(logs.get(0).throwable instanceof RemoteException && logs.get(1).throwable instanceof NullPointerException);
        checkKeyValueNotNull("k", "v");
        // A null key is reported first, even when the value is null too.
        assertEquals("null key in entry: null=null",
                assertThrows(NullPointerException.class, () -> checkKeyValueNotNull(null, null)).getMessage());
        assertEquals("null value in entry: k=null",
                assertThrows(NullPointerException.class, () -> checkKeyValueNotNull("k", null)).getMessage());
    }

    @Test
    public void linkedIterator() {
        // The insertion order c, a, b differs from the chain a to b to c, so the result shows that
        // iteration follows each node's next key, not map order.
        Map<String, LinkedNode> map = new LinkedHashMap<>();
        map.put("c", new LinkedNode(3));
        map.put("a", new LinkedNode(1, "b"));
        map.put("b", new LinkedNode(2, "c"));
        var it = new LinkedNodeIterator<>("a", map);
        List<String> keys = new ArrayList<>();
        it.forEachRemaining(keys::add);
        assertEquals(List.of("a", "b", "c"), keys);
        // After the last node, next throws NoSuchElementException, and remove is unsupported.
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
        // b now points at the key "gone", which has no entry, so the third next throws
        // NullPointerException after yielding a and b.
        map.put("b", new LinkedNode(2, "gone"));
        var broken = new LinkedNodeIterator<>("a", map);
        broken.next();
        broken.next();
        assertThrows(NullPointerException.class, broken::next);
    }
}
