/*
 * Drives a sheet between Hidden, PartiallyExpanded and Expanded positions through an
 * AnchoredDraggable. Each public move first asks the confirmChange function whether the target is
 * allowed. If it is, animateTo drags there using the draggable's last velocity, and if it is not,
 * the move returns Unit without animating. Expanding moves run expandAction, and collapsing moves
 * run collapseAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpandableSheetController {
    public final AnchoredDraggable anchoredDraggable;
    public AnchorSet anchors;
    public SheetAction collapseAction;
    public SheetAction expandAction;
    public final Function1 sheetState;

    public ExpandableSheetController(Function0 thresholdProvider, Function0 velocityProvider, SheetPosition sheetPosition, Function1 confirmChange) {
        this.sheetState = confirmChange;
        this.anchors = EmptyAnchors.INSTANCE;
        // The same confirmChange function serves both as this controller's gate and as the
        // draggable's own confirmation, so a refused position is blocked on both paths.
        this.anchoredDraggable = new AnchoredDraggable(sheetPosition, new DeferredValue(thresholdProvider, 3), velocityProvider, new ControllerCallback(20, this), confirmChange);
        this.expandAction = new DefaultSheetAction();
        this.collapseAction = new DefaultSheetAction();
    }

    /**
     * Starts from the last recorded drag velocity so the motion continues a fling. If drag
     * suspends, COROUTINE_SUSPENDED is passed back so the caller resumes later; otherwise Unit is
     * returned.
     */
    public static Object animateTo(ExpandableSheetController controller, SheetPosition sheetPosition, SheetAction action, Continuation continuation) {
        float velocity = controller.anchoredDraggable.lastVelocity.floatValue();
        Object result = controller.anchoredDraggable.drag(sheetPosition, DragPriority.Default, new FlingAnimationRunner(controller, velocity, action), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) { return result; }
        return Unit.INSTANCE;
    }

    public final Object expand(Continuation continuation) {
        SheetPosition sheetPosition = SheetPosition.Expanded;
        return ((Boolean) this.sheetState.invoke(sheetPosition)).booleanValue() ? animateTo(this, sheetPosition, this.expandAction, continuation) : Unit.INSTANCE;
    }

    public final Object hide(Continuation continuation) {
        SheetPosition sheetPosition = SheetPosition.Hidden;
        return ((Boolean) this.sheetState.invoke(sheetPosition)).booleanValue() ? animateTo(this, sheetPosition, this.collapseAction, continuation) : Unit.INSTANCE;
    }

    public final boolean isExpandedOrPartial() {
        // True for any position other than Hidden, which covers both Expanded and
        // PartiallyExpanded.
        return this.anchoredDraggable.currentValue.getValue() != SheetPosition.Hidden;
    }

    public final Object partialExpand(Continuation continuation) {
        SheetPosition sheetPosition = SheetPosition.PartiallyExpanded;
        // Moving down to the partial position counts as collapsing, so it uses collapseAction, as
        // hide does.
        return ((Boolean) this.sheetState.invoke(sheetPosition)).booleanValue() ? animateTo(this, sheetPosition, this.collapseAction, continuation) : Unit.INSTANCE;
    }

    public final Object showPartiallyOrExpanded(Continuation continuation) {
        // Prefers the partial position only when the current anchors define it; otherwise it falls
        // back to Expanded.
        SheetPosition sheetPosition = this.anchoredDraggable.getAnchors().positions.containsKey(SheetPosition.PartiallyExpanded) ? SheetPosition.PartiallyExpanded : SheetPosition.Expanded;
        return ((Boolean) this.sheetState.invoke(sheetPosition)).booleanValue() ? animateTo(this, sheetPosition, this.expandAction, continuation) : Unit.INSTANCE;
    }
}
