/*
 * Keeps the global snapshot and picks records from a state's chain. readable finds the newest
 * record the snapshot may see. writableRecord either reuses the snapshot's own record or prepends
 * a new one for it.
 */
package snapshots;

import java.util.Collections;
import java.util.Set;

public final class Snapshots {
    public static final Object lock = new Object();
    /**
     * The snapshot every read and write uses.
     */
    public static volatile Snapshot global = new Snapshot(1, Collections.emptySet(), null, null);

    public static Snapshot current() {
        return global;
    }

    /**
     * The record with the highest snapshot id that the snapshot id, minus the invalid ids, can
     * see, or null.
     */
    public static Record readable(Record record, int id, Set<Integer> invalid) {
        Record found = null;
        // The whole chain is scanned, so its order does not matter: with ids 3, 1, 2, snapshot id
        // 2 and no invalid ids, 2 is found.
        for (Record r = record; r != null; r = r.next) {
            if (r.snapshotId <= id && !invalid.contains(r.snapshotId)
                    && (found == null || found.snapshotId < r.snapshotId)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * The snapshot's own record of state when it has one; otherwise a copy of the one it reads,
     * made in its name and put at the head of the chain.
     */
    public static <R extends Record> R writableRecord(R record, StateObject state, Snapshot snapshot) {
        Record readable = readable(record, snapshot.id(), snapshot.invalid());
        if (readable == null) {
            // readError always throws, so readable is never null past this point.
            readError();
        }
        if (readable.snapshotId == snapshot.id()) {
            return (R) readable;
        }
        Record fresh = readable.create();
        fresh.snapshotId = snapshot.id();
        // Linking the new record to the current head before prependRecord keeps the older records
        // reachable behind it.
        fresh.next = state.firstRecord();
        state.prependRecord(fresh);
        return (R) fresh;
    }

    public static void readError() {
        throw new IllegalStateException("No record of this state is visible to the current snapshot");
    }
}
