// Stands in for Compose's VectorKt defaults (DefaultFillType is NonZero, 0).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
