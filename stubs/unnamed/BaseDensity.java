// Stands in for Compose's Density interface: the unit conversions of a layout.
package unnamed;

public interface BaseDensity {
    float getDensity();

    float getFontScale();

    float toPx(float dp);

    int roundToPx(float dp);

    float toDp(float px);

    float intToDp(int px);

    float textUnitToPx(long sp);

    float textUnitToDp(long sp);

    long pxToSp(float px);

    long dpToSp(float dp);

    long dpSizeToSize(long dpSize);

    long sizeToDpSize(long size);

    boolean isLookingAhead();
}
