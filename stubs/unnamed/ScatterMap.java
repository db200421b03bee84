// Stands in for androidx.collection's ScatterSet storage: slots and their control bytes.
package unnamed;

public final class ScatterMap {
    public final Object[] elements;
    public final long[] metadata;

    public ScatterMap(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
