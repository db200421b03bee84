/*
 * Packs 29 one-argument callbacks into one Function1: the tag, fixed at construction, picks a
 * branch in invoke, and tags outside 0 to 28 reach the default branch. Most branches first cast
 * arg to the type they expect, so a mismatched argument throws ClassCastException. The branches
 * set semantics roles and labels, choose a TV or touch style, redraw a conditional node, draw a
 * two-segment line, a layered circular icon and a gradient band, format bytes as hex, pass an
 * argument to registered listeners, or return their input or a fixed value. Several branches only
 * cast arg and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Path;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

// Holds many small single-argument callbacks; the tag picks which one invoke runs.
public final class SwitchFunction implements Function1 {
   /**
    * Never changes after construction, so one instance always runs the same branch.
    */
   public final int tag;

   public SwitchFunction(int tag) {
      this.tag = tag;
   }

   // Default-argument constructor; always selects callback 25.
   public SwitchFunction(int tag, DefaultConstructorMarker marker) {
      this.tag = 25;
   }

   @Override
   public final Object invoke(Object arg) {
      int tag = this.tag;
      // Only case 7 may assign this; case 23 returns it while still null.
      ComponentGroup group = null;
      switch(tag) {
      case 0:
         // A null arg passes the cast and fails instanceof, so it yields true.
         return !((BaseEntry)arg instanceof MarkerEntry);
      case 1:
         TextLayoutLines lines = (TextLayoutLines)arg;
         int sharedValue = SharedState.value;
         return Unit.INSTANCE;
      case 2:
         ((ComposeRoot)arg).dispose();
         return Unit.INSTANCE;
      case 3:
         LocalConsumerNode consumerNode = (LocalConsumerNode)arg;
         CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
         consumerNode.getClass();
         Object style;
         // The Context comes from the LocalContext composition local read through the consumer
         // node; a device reporting the leanback feature gets TvStyle, any other gets TouchStyle.
         if (!((Context)LocalReader.currentValue(consumerNode, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
            StyleDefaults.instance.getClass();
            style = TouchStyle.defaultStyle;
         } else {
            style = TvStyle.defaultStyle;
         }

         return style;
      case 4:
         SemanticsPropertyReceiver.setRole((SemanticsPropertyReceiver)arg, 0);
         return Unit.INSTANCE;
      case 5:
         SemanticsPropertyReceiver ignoredScope = (SemanticsPropertyReceiver)arg;
         return Unit.INSTANCE;
      case 6:
         DrawModifier modifier = (DrawModifier)arg;
         modifier.getClass();
         // The cast throws for any DrawModifier that is not a ConditionalDrawNode.
         ConditionalDrawNode drawNode = (ConditionalDrawNode)modifier;
         // skipDraw is cleared before invalidation so the pass that invalidateDraw requests
         // actually draws the node.
         drawNode.skipDraw = false;
         DrawInvalidation.invalidateDraw(drawNode);
         return Boolean.FALSE;
      case 7:
         Component component = (Component)arg;
         // Any other Component type, or null, gives the null group.
         if (component instanceof ComponentGroup) {
            group = (ComponentGroup)component;
         }

         return group;
      case 8:
         FilterItem filterItem = (FilterItem)arg;
         // Every filter item is accepted.
         return Boolean.TRUE;
      case 9:
         ((SemanticsPropertyReceiver)arg).getClass();
         return Unit.INSTANCE;
      case 10:
         DrawScope lineScope = (DrawScope)arg;
         lineScope.getClass();
         long lineColor = ColorValue.copyAlpha(0.55F, ServerListComponents.subtitleColor);
         // size packs width as float bits in the high 32 bits and height in the low 32. For a 200
         // by 100 scope the first segment runs from (50, 40) to (100, 64) and the second from
         // (100, 64) to (150, 40), forming a V.
         float pointX = Float.intBitsToFloat((int)(lineScope.size() >> 32)) * 0.25F;
         float pointY = Float.intBitsToFloat((int)(lineScope.size() & 4294967295L)) * 0.4F;
         // Offsets are packed the same way, x high and y low; masking the y bits with 4294967295
         // stops sign extension of a negative float's bits from overwriting x.
         DrawScope.drawLine(lineScope, lineColor, (long)Float.floatToRawIntBits(pointX) << 32 | (long)Float.floatToRawIntBits(pointY) & 4294967295L, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lineScope.size() >> 32)) * 0.5F) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lineScope.size() & 4294967295L)) * 0.64F) & 4294967295L, lineScope.toPx(2.0F), 480);
         lineColor = ColorValue.copyAlpha(0.55F, ServerListComponents.subtitleColor);
         pointX = Float.intBitsToFloat((int)(lineScope.size() >> 32)) * 0.5F;
         pointY = Float.intBitsToFloat((int)(lineScope.size() & 4294967295L)) * 0.64F;
         long midPoint = (long)Float.floatToRawIntBits(pointX) << 32 | (long)Float.floatToRawIntBits(pointY) & 4294967295L;
         DrawScope.drawLine(lineScope, lineColor, midPoint, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lineScope.size() >> 32)) * 0.75F) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lineScope.size() & 4294967295L)) * 0.4F) & 4294967295L, lineScope.toPx(2.0F), 480);
         return Unit.INSTANCE;
      case 11:
         SemanticsPropertyReceiver titleScope = (SemanticsPropertyReceiver)arg;
         titleScope.getClass();
         // pickLocalized receives three variants of the label, one of them the English "Settings".
         SemanticsPropertyReceiver.setLabel(titleScope, VpnScreens.pickLocalized("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", "Settings", "\u8bbe\u7f6e"));
         return Unit.INSTANCE;
      case 12:
         DrawScope iconScope = (DrawScope)arg;
         iconScope.getClass();
         long center = iconScope.center();
         // A black stroke shifted down 1.8 and a white stroke shifted up 1.2 are drawn first; each
         // later draw paints over the earlier ones at the same spot.
         PathHolder iconPath = ServerListComponents.createStarPath(iconScope, center, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(1.8F) & 4294967295L);
         long primaryTone = ColorValue.BLACK;
         DrawScope.drawPath(iconScope, iconPath, ColorValue.copyAlpha(0.82F, primaryTone), new StrokeStyle(4.2F, 0.0F, 0, 0, 30), 52);
         iconPath = ServerListComponents.createStarPath(iconScope, center, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(-1.2F) & 4294967295L);
         long secondaryTone = ColorValue.WHITE;
         DrawScope.drawPath(iconScope, iconPath, ColorValue.copyAlpha(0.42F, secondaryTone), new StrokeStyle(2.2F, 0.0F, 0, 0, 30), 52);
         iconPath = ServerListComponents.createStarPath(iconScope, center, 0L);
         // The three-stop fill runs diagonally from the scope's origin to its far corner.
         ColorValue[] fillColors = new ColorValue[]{new ColorValue(ColorUtils.color(4294506740L)), new ColorValue(ColorUtils.color(4292533207L)), new ColorValue(ColorUtils.color(4289375400L))};
         List fillList = ColorValue.toList(fillColors);
         long origin = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
         // Rebuilds the scope size from its own width and height, giving the same packed value as
         // size.
         long fullSize = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(iconScope.size() >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(iconScope.size() & 4294967295L))) & 4294967295L;
         DrawScope.drawPathWithBrush(iconScope, iconPath, GradientFactory.linear(fillList, origin, fullSize), 0.0F, null, 60);
         DrawScope.drawPath(iconScope, ServerListComponents.createStarPath(iconScope, center, 0L), ColorUtils.color(4283782996L), new StrokeStyle(iconScope.toPx(1.05F), 0.0F, 0, 0, 30), 52);
         DrawScope.drawPath(iconScope, ServerListComponents.createStarPath(iconScope, center, (long)Float.floatToRawIntBits(-0.35F) << 32 | (long)Float.floatToRawIntBits(-0.45F) & 4294967295L), ColorValue.copyAlpha(0.78F, secondaryTone), new StrokeStyle(iconScope.toPx(0.45F), 0.0F, 0, 0, 30), 52);
         // Circle sizes scale with the smaller side m. With m = 100: dark disc radius 30.5,
         // gradient disc 27.5, ring radius 25.8 with stroke 4.7, core 19, core outline 19.5.
         DrawScope.drawCircle(iconScope, ColorUtils.color(4283782739L), SizeMath.minDimension(iconScope.size()) * 0.305F, center, null, 120);
         ColorValue[] ringColors = new ColorValue[]{new ColorValue(ColorUtils.color(4294243568L)), new ColorValue(ColorUtils.color(4290757053L)), new ColorValue(ColorUtils.color(4286941059L))};
         List ringList = ColorValue.toList(ringColors);
         float ringOffsetX = SizeMath.minDimension(iconScope.size()) * 0.25F;
         float ringOffsetY = SizeMath.minDimension(iconScope.size()) * 0.25F;
         // The ring gradient runs from center minus (0.25m, 0.25m) to center plus the same, so it
         // crosses the disc diagonally.
         long ringStart = PackedOffset.minus(center, (long)Float.floatToRawIntBits(ringOffsetX) << 32 | (long)Float.floatToRawIntBits(ringOffsetY) & 4294967295L);
         float ringEndX = SizeMath.minDimension(iconScope.size()) * 0.25F;
         float ringEndY = SizeMath.minDimension(iconScope.size()) * 0.25F;
         DrawScope.drawCircleWithBrush(iconScope, GradientFactory.linear(ringList, ringStart, PackedOffset.plus(center, (long)Float.floatToRawIntBits(ringEndX) << 32 | (long)Float.floatToRawIntBits(ringEndY) & 4294967295L)), SizeMath.minDimension(iconScope.size()) * 0.275F, center, 0.0F, null, 120);
         DrawScope.drawCircle(iconScope, ColorValue.copyAlpha(0.72F, ServerListComponents.subtitleColor), SizeMath.minDimension(iconScope.size()) * 0.258F, center, new StrokeStyle(SizeMath.minDimension(iconScope.size()) * 0.047F, 0.0F, 0, 0, 30), 104);
         ColorValue[] coreColors = new ColorValue[]{new ColorValue(ColorUtils.color(4281019434L)), new ColorValue(ColorUtils.color(4278716680L))};
         // The radial gradient's centre sits 1.2 up and left of the icon centre, with the same
         // radius as the core disc it fills.
         DrawScope.drawCircleWithBrush(iconScope, GradientFactory.radial(ColorValue.toList(coreColors), PackedOffset.plus(center, (long)Float.floatToRawIntBits(-1.2F) << 32 | (long)Float.floatToRawIntBits(-1.2F) & 4294967295L), SizeMath.minDimension(iconScope.size()) * 0.19F), SizeMath.minDimension(iconScope.size()) * 0.19F, center, 0.0F, null, 120);
         DrawScope.drawCircle(iconScope, ColorValue.copyAlpha(0.82F, primaryTone), SizeMath.minDimension(iconScope.size()) * 0.195F, center, new StrokeStyle(1.7F, 0.0F, 0, 0, 30), 104);
         long arcColor = ColorValue.copyAlpha(0.48F, secondaryTone);
         float arcOffsetX = SizeMath.minDimension(iconScope.size()) * 0.18F;
         float arcOffsetY = SizeMath.minDimension(iconScope.size()) * 0.18F;
         long arcTopLeft = PackedOffset.minus(center, (long)Float.floatToRawIntBits(arcOffsetX) << 32 | (long)Float.floatToRawIntBits(arcOffsetY) & 4294967295L);
         float arcWidth = SizeMath.minDimension(iconScope.size()) * 0.36F;
         float arcHeight = SizeMath.minDimension(iconScope.size()) * 0.36F;
         // The bounding square has top-left at center minus 0.18m and side 0.36m, so the arc is
         // centred on the icon; it starts at 205 and sweeps 125, ending at 330.
         iconScope.drawArc(arcColor, 205.0F, 125.0F, arcTopLeft, (long)Float.floatToRawIntBits(arcWidth) << 32 | (long)Float.floatToRawIntBits(arcHeight) & 4294967295L, new StrokeStyle(1.2F, 0.0F, 1, 0, 26));
         return Unit.INSTANCE;
      case 13:
         SemanticsPropertyReceiver brandScope = (SemanticsPropertyReceiver)arg;
         brandScope.getClass();
         // Sets a fixed label that does not go through pickLocalized.
         SemanticsPropertyReceiver.setLabel(brandScope, "Nimbus Tunnel");
         return Unit.INSTANCE;
      case 14:
         // Every registered listener is called while the registry lock is held.
         synchronized(ListenerRegistry.lock) {
            // Each listener receives the same arg, in list order; count is read once before the
            // loop.
            List listeners = ListenerRegistry.listeners;
            int count = listeners.size();
            for(int index = 0; index < count; ++index) {
               ((Function1)listeners.get(index)).invoke(arg);
            }
         }

         return Unit.INSTANCE;
      case 15:
         InputChange inputChange = (InputChange)arg;
         return Unit.INSTANCE;
      case 16:
         // Masking with 255 maps negative bytes to 0 to 255. For example, -1 becomes 255, which is
         // "ff", and 10 becomes "a". padStart pads the one or two lowercase digits to two.
         int byteValue = ((Byte)arg).byteValue() & 255;
         CharsKt.checkRadix(16);
         String hexDigits = Integer.toString(byteValue, 16);
         hexDigits.getClass();
         return StringsKt.padStart(hexDigits, 2, '0');
      case 17:
         // Same conversion as case 16: for example, byte 7 becomes "07".
         int otherByteValue = ((Byte)arg).byteValue() & 255;
         CharsKt.checkRadix(16);
         String otherHexDigits = Integer.toString(otherByteValue, 16);
         otherHexDigits.getClass();
         return StringsKt.padStart(otherHexDigits, 2, '0');
      case 18:
         ToggleState toggleState = (ToggleState)arg;
         toggleState.getClass();
         // Cases 18 and 19 both return the toggle's current value; getClass throws
         // NullPointerException on null.
         return toggleState.value;
      case 19:
         ToggleState otherToggleState = (ToggleState)arg;
         otherToggleState.getClass();
         return otherToggleState.value;
      case 20:
      case 22:
         // Cases 20 and 22 return the string unchanged once the null check passes.
         String text = (String)arg;
         text.getClass();
         return text;
      case 21:
         DrawScope shapeScope = (DrawScope)arg;
         shapeScope.getClass();
         PathHolder shape = Paths.create();
         // Traces an elongated hexagon. For a 200 by 40 scope the points are (0, 20), (20, 0),
         // (180, 0), (200, 20), (180, 40), (20, 40), then close back to the start.
         float midY = Float.intBitsToFloat((int)(shapeScope.size() & 4294967295L)) / 2.0F;
         Path shapePath = shape.path;
         shapePath.moveTo(0.0F, midY);
         shape.lineTo(Float.intBitsToFloat((int)(shapeScope.size() >> 32)) * 0.1F, 0.0F);
         shape.lineTo(Float.intBitsToFloat((int)(shapeScope.size() >> 32)) * 0.9F, 0.0F);
         shape.lineTo(Float.intBitsToFloat((int)(shapeScope.size() >> 32)), Float.intBitsToFloat((int)(shapeScope.size() & 4294967295L)) / 2.0F);
         shape.lineTo(Float.intBitsToFloat((int)(shapeScope.size() >> 32)) * 0.9F, Float.intBitsToFloat((int)(shapeScope.size() & 4294967295L)));
         shape.lineTo(Float.intBitsToFloat((int)(shapeScope.size() >> 32)) * 0.1F, Float.intBitsToFloat((int)(shapeScope.size() & 4294967295L)));
         shapePath.close();
         // Five horizontal stops: transparent at both ends, the accent at 0.82 alpha next, and a
         // fixed colour in the middle, so the band fades out at its left and right tips.
         ColorValue[] bandColors = new ColorValue[]{new ColorValue(ColorValue.TRANSPARENT), new ColorValue(ColorValue.copyAlpha(0.82F, VpnScreens.colorAccent)), new ColorValue(ColorUtils.color(4294964130L)), new ColorValue(ColorValue.copyAlpha(0.82F, VpnScreens.colorAccent)), new ColorValue(ColorValue.TRANSPARENT)};
         DrawScope.drawPathWithBrush(shapeScope, shape, GradientFactory.horizontal(ColorValue.toList(bandColors)), 0.0F, null, 60);
         return Unit.INSTANCE;
      case 23:
         ((Integer)arg).getClass();
         // group is never assigned on this path, so the result is always null.
         return group;
      case 24:
         List pair = (List)arg;
         // Takes the first two entries as ints: a list shorter than two throws
         // IndexOutOfBoundsException, and intValue truncates, so 2.9 becomes 2.
         return new IntPair(((Number)pair.get(0)).intValue(), ((Number)pair.get(1)).intValue());
      case 25:
         // Cases 25 to 28, like cases 1, 5 and 15, only cast arg and return Unit.
         StateSnapshot snapshot = (StateSnapshot)arg;
         return Unit.INSTANCE;
      case 26:
         TextRange range = (TextRange)arg;
         return Unit.INSTANCE;
      case 27:
         List items = (List)arg;
         return Unit.INSTANCE;
      case 28:
         ViewEvent viewEvent = (ViewEvent)arg;
         return Unit.INSTANCE;
      default:
         ((Long)arg).getClass();
         return Unit.INSTANCE;
      }
   }
}
