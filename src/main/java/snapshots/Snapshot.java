/*
 * Holds a snapshot's id, its set of invalid ids and two optional observers, all fixed at
 * construction and exposed through getters. Snapshots.readable uses the id and the set to pick
 * visible records. The global snapshot has id 1, no invalid ids and null observers, so either
 * observer may be null.
 */
package snapshots;

import base.UnitValue;
import functions.Func1;

import java.util.Set;

/**
 * A view of state: records made by snapshots with a higher id or an id in invalid are not seen.
 * The observers, when set, are told of every read and write.
 */
public final class Snapshot {
    private final int id;
    private final Set<Integer> invalid;
    private final Func1<Object, UnitValue> readObserver;
    private final Func1<Object, UnitValue> writeObserver;

    public Snapshot(int id, Set<Integer> invalid, Func1<Object, UnitValue> readObserver,
            Func1<Object, UnitValue> writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public int id() {
        return id;
    }

    public Set<Integer> invalid() {
        return invalid;
    }

    public Func1<Object, UnitValue> readObserver() {
        return readObserver;
    }

    public Func1<Object, UnitValue> writeObserver() {
        return writeObserver;
    }
}
