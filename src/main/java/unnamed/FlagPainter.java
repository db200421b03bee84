/*
 * Paints a location's flag over the whole DrawScope area, choosing by the location's flag string:
 * seven known values get stripes or a cross built from fixed ARGB colours, anything else one plain
 * fill. Stripes are drawn by ServerListComponents.drawColorStripes from a colour list; crosses by
 * drawCross, which fills the field first and then lays two bars over it. kind is stored and not
 * read when drawing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A location's round flag (kind 10): the country's colour stripes, a cross for the Nordic flags,
 * plain blue for any other country.
 */
public final class FlagPainter implements Function1 {
    public final int kind;
    public final ServerLocation location;

    public FlagPainter(int kind, ServerLocation location) {
        this.kind = kind;
        this.location = location;
    }

    /**
     * Turns ARGB longs into a list of ColorValue in the given order, which is the stripe order
     * passed on.
     */
    private static List colors(long... argb) {
        ColorValue[] colors = new ColorValue[argb.length];
        for (int i = 0; i < argb.length; i++) {
            colors[i] = new ColorValue(ColorUtils.color(argb[i]));
        }
        return ColorValue.toList(colors);
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        float width = PackedOffset.x(scope.size());
        float height = PackedOffset.y(scope.size());
        // The switch compares the whole string; a null flag throws NullPointerException.
        switch (location.flag) {
            case "\ud83c\udde9\ud83c\uddea":
                ServerListComponents.drawColorStripes(scope, width, height, colors(0xFF000000L, 0xFFDD0000L, 0xFFFFCE00L), false);
                break;
            case "\ud83c\uddf3\ud83c\uddf1":
                ServerListComponents.drawColorStripes(scope, width, height, colors(0xFFAE1C28L, 0xFFFFFFFFL, 0xFF21468BL), false);
                break;
            case "\ud83c\uddeb\ud83c\uddf7":
                // The only stripes call that passes true as the last argument.
                ServerListComponents.drawColorStripes(scope, width, height, colors(0xFF0055A4L, 0xFFFFFFFFL, 0xFFEF4135L), true);
                break;
            case "\ud83c\uddfa\ud83c\uddf8":
                // Seven alternating stripes whose first and last share a colour.
                ServerListComponents.drawColorStripes(scope, width, height, colors(0xFFB22234L, 0xFFFFFFFFL, 0xFFB22234L, 0xFFFFFFFFL, 0xFFB22234L, 0xFFFFFFFFL, 0xFFB22234L), false);
                break;
            case "\ud83c\uddeb\ud83c\uddee":
                drawCross(scope, width, height, 0xFFFFFFFFL, 0xFF002F6CL);
                break;
            case "\ud83c\uddf8\ud83c\uddea":
                drawCross(scope, width, height, 0xFF006AA7L, 0xFFFECC02L);
                break;
            case "\ud83c\uddec\ud83c\udde7":
                drawCross(scope, width, height, 0xFF012169L, 0xFFC8102EL);
                break;
            default:
                // Unmatched flags fill the whole area with one colour from the origin.
                DrawScope.drawRect(scope, ColorUtils.color(0xFF3B6FB6L), 0L, scope.size(), 0.0F, 120);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void drawCross(DrawScope scope, float width, float height, long field, long cross) {
        // The bar is a fifth of the height; for a 160 by 100 area it is 20.
        float bar = height / 5.0F;
        DrawScope.drawRect(scope, ColorUtils.color(field), 0L, scope.size(), 0.0F, 120);
        // The horizontal bar spans the full width, vertically centred: its top is at (100 - 20) /
        // 2 = 40.
        DrawScope.drawRect(scope, ColorUtils.color(cross), PackedOffset.of(0.0F, (height - bar) / 2.0F), PackedOffset.of(width, bar), 0.0F, 120);
        // The vertical bar spans the full height, centred at 36% of the width: its left edge is at
        // 160 * 0.36 - 10 = 47.6.
        DrawScope.drawRect(scope, ColorUtils.color(cross), PackedOffset.of(width * 0.36F - bar / 2.0F, 0.0F), PackedOffset.of(bar, height), 0.0F, 120);
    }
}
