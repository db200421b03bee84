package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * One callback class for three uses, chosen by mode, each storing its result into
 * holder.element.
 */
public final class CaptureLambda extends Lambda implements Function1 {
   public final int mode;
   public final Ref.ObjectRef holder;

   public CaptureLambda(int mode, Ref.ObjectRef holder) {
      super(1);
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Ref.ObjectRef holder = this.holder;
      switch(mode) {
      case 0:
         holder.element = (CapturedValue)value;
         return Boolean.TRUE;
      case 1: {
         TargetNode target = (TargetNode)value;
         Object current = holder.element;
         // Mode 1 keeps only the first target whose canBeTaken is set. Once holder.element is
         // filled, later targets are only null-checked.
         if (current == null && target.canBeTaken) {
            holder.element = target;
         } else if (current != null) {
            target.getClass();
         }

         return Boolean.TRUE;
      }
      default: {
         DelegatableNode node = (DelegatableNode)value;
         boolean continueSearch;
         // Mode 2 returns false at the first node whose node.isAttached is set, which ends the
         // search with that node stored.
         if (((LayoutNodeBase)node).node.isAttached) {
            holder.element = node;
            continueSearch = false;
         } else {
            continueSearch = true;
         }

         return continueSearch;
      }
      }
   }
}
