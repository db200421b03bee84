// Stands in for Compose's default placeable constraints: unbounded.
package unnamed;

public final class SizeDefaults {
    public static final long defaultConstraints = Constraints.of(Integer.MAX_VALUE, Integer.MAX_VALUE);
}
