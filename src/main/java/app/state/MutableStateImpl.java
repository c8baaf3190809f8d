/*
 * Keeps a value in StateRecord entries reached from head, so each snapshot reads the record valid
 * for it. getValue reports the read to the current snapshot's observer, then returns the record
 * readable for that snapshot's id and invalid set. setValue writes only when the policy says the
 * new value differs: it gets a writable record under Snapshots.lock, then notifies the write
 * observer. mergeRecords settles conflicting writes using the same policy.
 */
package app.state;

import base.UnitValue;
import checks.Checks;
import functions.Func1;
import snapshots.MutableStateObject;
import snapshots.Record;
import snapshots.Snapshot;
import snapshots.Snapshots;
import snapshots.StateObject;

public final class MutableStateImpl<T> implements StateObject, MutableStateObject<T> {
    /**
     * The record chain starts here; prependRecord replaces it.
     */
    public StateRecord<T> head;
    public final StateMerger<T> policy;

    @Override
    public Record mergeRecords(Record previousRecord,Record currentRecord,Record appliedRecord) {
        StateRecord previous = (StateRecord) previousRecord;
        StateRecord current = (StateRecord) currentRecord;
        StateRecord applied = (StateRecord) appliedRecord;
        // If the applied value matches the current one, there is no conflict and the current
        // record is kept.
        if (this.policy.equivalent((T) current.value, (T) applied.value)) {
            return current;
        }
        T merged = this.policy.merge((T) previous.value, (T) current.value, (T) applied.value);
        // A null merge result is passed back unchanged, which marks the change as unmergeable.
        if (merged == null) {
            return null;
        }
        // The merged value goes into a fresh record created from the applied one, leaving that
        // record unchanged.
        Record result = applied.create();
        ((StateRecord) result).value = merged;
        return result;
    }

    @Override
    public Record firstRecord() {
        return this.head;
    }

    @Override
    public void prependRecord(Record value) {
        this.head = (StateRecord)value;
    }

    @Override
    public StateMerger<T> getPolicy() {
        return this.policy;
    }

    public MutableStateImpl(T value,StateMerger<T> policy) {
        this.policy = policy;
        this.head = new StateRecord<>(value);
    }

    @Override
    public T getValue() {
        StateRecord<T> r = this.head;
        Checks.checkParameter(r, "<this>");
        Checks.checkParameter(this, "state");
        Snapshot current = Snapshots.current();
        Func1<Object,UnitValue> read = current.readObserver();
        if (read != null) {
            read.invoke(this);
        }
        // Returns the record visible to this snapshot. When there is none, readError is called,
        // and if it returns, throw null raises a NullPointerException.
        Record readable = Snapshots.readable(r, current.id(), current.invalid());
        if (readable != null) {
            return (T) ((StateRecord) readable).value;
        }
        Snapshots.readError();
        throw null;
    }

    @Override
    public void setValue(T value) {
        StateRecord<T> r = this.head;
        Snapshot snapshot = Snapshots.current();
        Checks.checkParameter(r, "r");
        Record readable = Snapshots.readable(r, snapshot.id(), snapshot.invalid());
        if(readable != null) {
            // Writing an equivalent value is a no-op, so no record is created and no observer
            // runs.
            if (!this.policy.equivalent((T) ((StateRecord) readable).value, value)) {
                StateRecord<T> record = this.head;
                Snapshot writeSnapshot;
                // The snapshot is fetched again under the lock so that the writable record belongs
                // to the snapshot current at write time.
                synchronized (Snapshots.lock) {
                    writeSnapshot = Snapshots.current();
                    Snapshots.writableRecord(record, this, writeSnapshot).value = value;
                }
               // The write observer runs after the lock is released.
               Func1<Object,UnitValue> write = writeSnapshot.writeObserver();
                if (write != null) {
                    write.invoke(this);
                }
            }
            return;
        }
        Snapshots.readError();
        throw null;
    }

    public static final class StateRecord<T> extends Record {
        public T value;

        public StateRecord(T value) {
            this.value = value;
        }

        @Override
        public void assign(Record record) {
            this.value = (T) ((StateRecord) record).value;
        }

        /**
         * The copy starts with the same value reference; mergeRecords then overwrites it with the
         * merged value.
         */
        @Override
        public Record create() {
            return new StateRecord<>(value);
        }
    }
}
