// Stands in for the entry of androidx's SafeIterableMap: a doubly linked entry.
package unnamed;

public class LinkedEntry {
    public LinkedEntry next;
    public LinkedEntry previous;
}
