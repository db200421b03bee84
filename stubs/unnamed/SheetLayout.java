// Stands in for Compose's sheet coroutine that moves a bottom sheet to its partly open position.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SheetLayout extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpandableSheetController controller;
    public final int kind;
    public int label;

    public SheetLayout(ExpandableSheetController controller, Continuation continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetLayout(controller, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetLayout) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (controller.partialExpand(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
