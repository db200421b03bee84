package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One callback class for three uses, chosen by mode, each storing its result into holder.f.
 */
public final class CaptureLambda extends Lambda implements Function1 {
   public final int mode;
   public final va1 holder;

   public CaptureLambda(int mode, va1 holder) {
      super(1);
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      va1 holder = this.holder;
      switch(mode) {
      case 0:
         holder.f = (b70)value;
         return Boolean.TRUE;
      case 1: {
         tb0 target = (tb0)value;
         Object current = holder.f;
         // Mode 1 keeps only the first target whose u is set. Once holder.f is filled, later
         // targets are only null-checked.
         if (current == null && target.u) {
            holder.f = target;
         } else if (current != null) {
            target.getClass();
         }

         return Boolean.TRUE;
      }
      default: {
         hv1 node = (hv1)value;
         boolean continueSearch;
         // Mode 2 returns false at the first node whose e.r is set, which ends the search with
         // that node stored.
         if (((su0)node).e.r) {
            holder.f = node;
            continueSearch = false;
         } else {
            continueSearch = true;
         }

         return continueSearch;
      }
      }
   }
}
