// Stands in for Compose's OffsetMapping: text offsets to shown offsets.
package unnamed;

public interface OffsetMapping {
    int mapOffset(int offset);
}
