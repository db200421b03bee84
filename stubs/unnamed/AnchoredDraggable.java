// Stands in for Compose's AnchoredDraggableState: the sheet's position, offset and last drag velocity.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnchoredDraggable {
    public float offset = Float.NaN;
    public Float lastVelocity = 0.0F;
    public final MutableState currentValue;
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final Function0 snapSpec;
    public final Function1 confirmValueChange;
    public AnchorSet anchors = EmptyAnchors.INSTANCE;

    public AnchoredDraggable(SheetPosition initial, Function0 positionalThreshold, Function0 velocityThreshold, Function0 snapSpec, Function1 confirmValueChange) {
        this.currentValue = new MutableState(initial);
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.snapSpec = snapSpec;
        this.confirmValueChange = confirmValueChange;
    }

    public final AnchorSet getAnchors() {
        return anchors;
    }

    public final void dragTo(float newOffset, float velocity) {
        this.offset = newOffset;
        this.lastVelocity = velocity;
    }

    /** Runs the move to target; the position is target once it is done. */
    public final Object drag(SheetPosition target, DragPriority priority, FlingAnimationRunner runner, Continuation continuation) {
        Object result = runner.run(this, anchors, target, continuation);
        // Compose settles the current value from the offset reached and asks confirmValueChange
        // first. Here the position becomes target whenever the run does not suspend, whatever the
        // offset.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) currentValue.setValue(target);
        return result;
    }
}
