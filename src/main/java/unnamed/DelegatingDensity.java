/*
 * Wraps a BaseDensity and forwards every unit conversion, density, font-scale and look-ahead query
 * to it. It overrides two things: the layout direction, which comes from its own constructor, and
 * layout, which validates the size and builds a SimpleLayoutResult itself. This lets a caller
 * reuse one density while presenting a different layout direction.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingDensity implements LayoutScope, BaseDensity {
    public final BaseDensity delegate;
    public final LayoutDirection direction;

    public DelegatingDensity(BaseDensity density, LayoutDirection layoutDirection) {
        this.delegate = density;
        this.direction = layoutDirection;
    }

    @Override
    public final float toPx(float dp) {
        return this.delegate.toPx(dp);
    }

    @Override
    public final float textUnitToPx(long sp) {
        return this.delegate.textUnitToPx(sp);
    }

    /**
     * Validates and packages a size without placing anything. Sizes are clamped first, then
     * checked against the 24-bit limit, and the alignment lines and rulers are stored unchanged in
     * the result.
     */
    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        // Negative sizes are clamped to zero before the range check, so for example -5 becomes 0
        // and is never reported.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // The mask -16777216 keeps only the top eight bits of an int, so any value above 16777215
        // has one of them set. For example, a width of 16777216 is reported, while 16777215
        // passes.
        if ((width & (-16777216)) != 0 || ((-16777216) & height) != 0) {
            ErrorChecks.reportIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new SimpleLayoutResult(width, height, alignmentLines, rulers);
    }

    @Override
    public final int roundToPx(float dp) {
        return this.delegate.roundToPx(dp);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long dpSizeToSize(long dpSize) {
        return this.delegate.dpSizeToSize(dpSize);
    }

    @Override
    public final float textUnitToDp(long sp) {
        return this.delegate.textUnitToDp(sp);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Returns the direction given at construction, not the delegate's direction.
        return this.direction;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long pxToSp(float px) {
        return this.delegate.pxToSp(px);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float intToDp(int px) {
        return this.delegate.intToDp(px);
    }

    @Override
    public final float toDp(float px) {
        return this.delegate.toDp(px);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    @Override
    public final long sizeToDpSize(long size) {
        return this.delegate.sizeToDpSize(size);
    }
}
