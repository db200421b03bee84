package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every density conversion to the delegate but reports its own layout direction.
 */
public final class DelegatingDensity implements LayoutScope, BaseDensity {
    public final BaseDensity delegate;
    public final LayoutDirection direction;

    public DelegatingDensity(BaseDensity density, LayoutDirection layoutDirection) {
        this.delegate = density;
        this.direction = layoutDirection;
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.toPx(f);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.delegate.textUnitToPx(j);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to zero before the range check.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Any of the top 8 bits set means more than 24 bits, e.g. 16777216 fails and 16777215
        // passes.
        if ((i & (-16777216)) != 0 || ((-16777216) & i2) != 0) {
            ErrorChecks.reportIllegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new SimpleLayoutResult(i, i2, map, function1);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.delegate.dpSizeToSize(j);
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.delegate.textUnitToDp(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Direction comes from the constructor, never from the delegate.
        return this.direction;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long pxToSp(float f) {
        return this.delegate.pxToSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float toDp(float f) {
        return this.delegate.toDp(f);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.delegate.sizeToDpSize(j);
    }
}
