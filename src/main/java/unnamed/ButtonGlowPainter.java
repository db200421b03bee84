/*
 * Draws the connect button in three layers each time it is invoked with a DrawScope: a warm circle
 * behind, the textured disc shifted down by the press depth, and the power glyph on top. The four
 * states are read at draw time, so animated values show on the next draw without a new painter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The connect button's drawing: a warm glow that pulses while active, the graphite disc pressed
 * down by the press depth, and the power glyph in its animated colour and light.
 */
public final class ButtonGlowPainter implements Function1 {
    public final float pulse;
    public final AndroidImage texture;
    public final ReadableState warmLight;
    public final ReadableState pressDepth;
    public final ReadableState glyphLight;
    public final ReadableState glyphColor;

    public ButtonGlowPainter(float pulse, AndroidImage texture, ReadableState warmLight, ReadableState pressDepth, ReadableState glyphLight, ReadableState glyphColor) {
        this.pulse = pulse;
        this.texture = texture;
        this.warmLight = warmLight;
        this.pressDepth = pressDepth;
        this.glyphLight = glyphLight;
        this.glyphColor = glyphColor;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        long center = scope.center();
        // The disc radius is 42% of the shorter side; on a 200 by 300 area it is 84.
        float radius = SizeMath.minDimension(scope.size()) * 0.42F;
        float warm = ((Number) warmLight.getValue()).floatValue();
        float depth = ((Number) pressDepth.getValue()).floatValue();
        // Drawn first so the disc covers its middle; with warm 1 and pulse 1 the alpha is 0.26 and
        // the radius 1.14 times the disc's, about 95.8 for a disc radius of 84.
        DrawScope.drawCircle(scope, ColorValue.copyAlpha(warm * (0.16F + 0.1F * pulse), ServerListComponents.warningColor), radius * (1.08F + 0.06F * pulse), center, null, 120);
        // The disc centre moves down by up to 2 dp as depth goes from 0 to 1.
        long pressed = PackedOffset.plus(center, PackedOffset.of(0.0F, depth * scope.toPx(2.0F)));
        ServerListComponents.drawTexturedCircle(texture, scope, pressed, radius);
        // The glyph alpha runs from 0.55 when glyphLight is 0 to 1.0 when it is 1.
        long color = ColorValue.copyAlpha(0.55F + 0.45F * ((Number) glyphLight.getValue()).floatValue(), ((ColorValue) glyphColor.getValue()).value);
        ServerListComponents.drawPowerGlyph(scope, color, scope.toPx(7.0F), PackedOffset.minus(pressed, PackedOffset.of(160.0F, 158.0F)));
        return Unit.INSTANCE;
    }
}
