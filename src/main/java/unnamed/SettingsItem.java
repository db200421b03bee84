/*
 * Shows a text field's decoration. On each invoke it passes the captured value, flags, transform,
 * interactions, label, trailing content and colors, together with the incoming content, to
 * decorationBox, plus a remembered container lambda built from enabled, interactions, colors and
 * shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wraps its fields with the incoming content lambda and hands them to decorationBox, building a
 * container lambda from enabled, interactions, colors and shape.
 */
public final class SettingsItem implements Function3 {
   public final String value;
   public final boolean enabled;
   public final boolean singleLine;
   public final VisualTransform transform;
   public final InteractionSource interactions;
   public final Function2 label;
   public final Function2 trailingContent;
   public final TextFieldColors colors;
   public final CornerShape shape;

   public SettingsItem(String value, boolean enabled, boolean singleLine, VisualTransform transform, InteractionSource interactions, Function2 label, Function2 trailingContent, TextFieldColors colors, CornerShape shape) {
      this.value = value;
      this.enabled = enabled;
      this.singleLine = singleLine;
      this.transform = transform;
      this.interactions = interactions;
      this.label = label;
      this.trailingContent = trailingContent;
      this.colors = colors;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      Function2 content = (Function2)contentArg;
      Composer composer = (Composer)composerArg;
      // changedArg may be any Number. Only its int value is used.
      int changed = ((Number)changedArg).intValue();
      // Content change bits come from composer.changedInstance: 4 if it reports a change, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(content) ? 4 : 2;
      }

      // The body is skipped through skipToGroupEnd when the low change bits read 18 and
      // composer.shouldExecute allows it.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         CompositionDefaults defaults = CompositionDefaults.INSTANCE;
         CornerShape shape = this.shape;
         boolean enabled = this.enabled;
         InteractionSource interactions = this.interactions;
         TextFieldColors colors = this.colors;
         // composableLambda with a fixed key keeps one container lambda per call site across
         // recompositions.
         ComposableLambdaImpl container = ComposableLambdaImpl.composableLambda(-656940872, new FieldContainer(enabled, interactions, colors, shape), composer);
         // The content's change bits are shifted into bits 4 to 6 of decorationBox's flags. For
         // example, changed 4 gives 32 and changed 2 gives 16.
         defaults.decorationBox(this.value, content, enabled, this.singleLine, this.transform, interactions, this.label, this.trailingContent, colors, null, container, composer, changed << 3 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
