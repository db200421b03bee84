package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wraps its fields with the incoming content lambda and hands them to decorationBox, building a
 * container lambda from enabled, shape, textStyle and padding.
 */
public final class SettingsItem implements Function3 {
   // OutlinedTextField's decoration box: colors is its visual transformation, shape its interaction
   // source, leadingContent its label, textStyle its colours and padding its shape.
   public final String title;
   public final boolean enabled;
   public final boolean checked;
   public final VisualTransform colors;
   public final InteractionSource shape;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final TextFieldColors textStyle;
   public final CornerShape padding;

   public SettingsItem(String title, boolean enabled, boolean checked, VisualTransform colors, InteractionSource shape, Function2 leadingContent, Function2 trailingContent, TextFieldColors textStyle, CornerShape padding) {
      this.title = title;
      this.enabled = enabled;
      this.checked = checked;
      this.colors = colors;
      this.shape = shape;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.textStyle = textStyle;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      Function2 content = (Function2)contentArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Content change bits come from composer.changedInstance: 4 if it reports a change, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(content) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         CompositionDefaults defaults = CompositionDefaults.INSTANCE;
         CornerShape padding = this.padding;
         boolean enabled = this.enabled;
         InteractionSource shape = this.shape;
         TextFieldColors textStyle = this.textStyle;
         ComposableLambdaImpl container = ComposableLambdaImpl.composableLambda(-656940872, new FieldContainer(enabled, shape, textStyle, padding), composer);
         // Shifting the bits left by 3 and masking with 112 moves the content bits into the
         // second-argument slot. For example, 4 becomes 32.
         defaults.decorationBox(this.title, content, enabled, this.checked, this.colors, shape, this.leadingContent, this.trailingContent, textStyle, null, container, composer, changed << 3 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
