package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * In mode 0 it draws the optional content and then block. Any other mode wraps a mode-0 instance
 * in a composable lambda and passes it to ContentSlot.show.
 */
public final class SlotLambda implements Function2 {
   public final int mode;
   public final Function2 content;
   public final ComposableLambdaImpl block;

   public SlotLambda(Function2 content, ComposableLambdaImpl block, int mode) {
      this.mode = mode;
      this.content = content;
      this.block = block;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ComposableLambdaImpl block = this.block;
      Function2 content = this.content;
      switch(mode) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Integer zero = 0;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Each branch opens a group with its own key, so switching content between null and
            // non-null replaces the group. Both branches are closed by the end(false) below.
            if (content == null) {
               composer.startReplaceGroup(-1102039173);
            } else {
               composer.startReplaceGroup(795734342);
               content.invoke(composer, zero);
            }

            composer.end(false);
            block.invoke(composer, zero);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentSlot.show(ComposableLambdaImpl.composableLambda(-459506658, new SlotLambda(content, block, 0), composer), composer, 438);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
