/*
 * Stamps each new record with the current snapshot's id when it is constructed.
 */
package snapshots;

/**
 * One version of a state object's value, made by the snapshot whose id it keeps; next links to
 * the older record.
 */
public abstract class Record {
    public int snapshotId = Snapshots.current().id();
    /**
     * Null until the record is linked; Snapshots.writableRecord sets it.
     */
    public Record next;

    public abstract void assign(Record value);

    public abstract Record create();
}
