/*
 * Holds one int stamped with a snapshot id: create copies the value under a new id, and assign
 * overwrites it from another record.
 */
package unnamed;

public final class IntStateRecord extends StateRecord {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord record) {
        record.getClass();
        this.value = ((IntStateRecord) record).value;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new IntStateRecord(this.value, snapshotId);
    }
}
