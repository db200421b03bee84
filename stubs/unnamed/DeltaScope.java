// Stands in for Compose's ScrollScope: scrolls by a delta and returns the part consumed.
package unnamed;

public interface DeltaScope {
    float update(float delta);
}
