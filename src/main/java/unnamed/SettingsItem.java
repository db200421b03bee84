package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wraps its fields together with the incoming content lambda and hands them to z2.X.j, building a
 * container lambda from enabled, shape, textStyle and padding.
 */
public final class SettingsItem implements Function3 {
   public final String title;
   public final boolean enabled;
   public final boolean checked;
   public final dz1 colors;
   public final aw0 shape;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final oq1 textStyle;
   public final zi1 padding;

   public SettingsItem(String title, boolean enabled, boolean checked, dz1 colors, aw0 shape, Function2 leadingContent, Function2 trailingContent, oq1 textStyle, zi1 padding) {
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
      tp composer = (tp)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The change bits for content come from composer.h: 4 if it reports a change, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.h(content) ? 4 : 2;
      }

      if (composer.O(changed & 1, (changed & 19) != 18)) {
         z2 defaults = z2.X;
         zi1 padding = this.padding;
         boolean enabled = this.enabled;
         aw0 shape = this.shape;
         oq1 textStyle = this.textStyle;
         po container = xg.C(-656940872, new v11(enabled, shape, textStyle, padding), composer);
         // Shifting the bits left by 3 and masking with 112 moves the content bits into the
         // second-argument slot. For example, 4 becomes 32.
         defaults.j(this.title, content, enabled, this.checked, this.colors, shape, this.leadingContent, this.trailingContent, textStyle, null, container, composer, changed << 3 & 112);
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
