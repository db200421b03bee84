/*
 * Draw callback for three bars of rising height across the draw area. Bars with an index below
 * level use the warning colour, and the rest use the subtitle colour at 20% alpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A ping badge's three rising bars, the first level of them lit. */
public final class SignalBars implements Function1 {
    public final int level;

    public SignalBars(int level) {
        this.level = level;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        float width = PackedOffset.x(scope.size());
        float height = PackedOffset.y(scope.size());
        // The width is split into fifths: the bars start at 0, 2/5 and 4/5 of the width, each is
        // one fifth wide, and the gaps between them are one fifth.
        float barWidth = width / 5.0F;
        for (int bar = 0; bar < 3; bar++) {
            // The bars are one, two and three thirds of the height. Each bar is bottom-aligned by
            // starting at height minus barHeight; a 30-high area gives bars of 10, 20 and 30.
            float barHeight = height * (bar + 1) / 3.0F;
            // Level 0 lights no bars, and level 3 or more lights all of them.
            long color = bar < level ? ServerListComponents.warningColor : ColorValue.copyAlpha(0.2F, ServerListComponents.subtitleColor);
            DrawScope.drawRect(scope, color, PackedOffset.of(bar * 2.0F * barWidth, height - barHeight), PackedOffset.of(barWidth, barHeight), 0.0F, 120);
        }
        return Unit.INSTANCE;
    }
}
