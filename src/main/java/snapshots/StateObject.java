/*
 * Declares access to the head of a state's record chain, prepending to it, and a three-way record
 * merge.
 */
package snapshots;

/**
 * An object whose value lives in a chain of records.
 */
public interface StateObject {
    Record firstRecord();

    void prependRecord(Record value);

    Record mergeRecords(Record previous, Record current, Record applied);
}
