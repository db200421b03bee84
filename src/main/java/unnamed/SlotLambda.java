package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * In mode 0 it draws the optional content and then block. Any other mode wraps a mode-0 instance
 * in xg.C and passes it to y2.b.
 */
public final class SlotLambda implements Function2 {
   public final int mode;
   public final Function2 content;
   public final po block;

   public SlotLambda(Function2 content, po block, int mode) {
      this.mode = mode;
      this.content = content;
      this.block = block;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      po block = this.block;
      Function2 content = this.content;
      switch(mode) {
      case 0: {
         tp composer = (tp)composerArg;
         int changed = ((Number)changedArg).intValue();
         Integer zero = 0;
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Each branch opens a group with its own key, so switching content between null and
            // non-null replaces the group. Both branches are closed by the p(false) below.
            if (content == null) {
               composer.W(-1102039173);
            } else {
               composer.W(795734342);
               content.invoke(composer, zero);
            }

            composer.p(false);
            block.invoke(composer, zero);
         } else {
            composer.R();
         }

         return unit;
      }
      default: {
         tp composer = (tp)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            q21 defaults = y2.a;
            y2.b(xg.C(-459506658, new SlotLambda(content, block, 0), composer), composer, 438);
         } else {
            composer.R();
         }

         return unit;
      }
      }
   }
}
