package unnamed

import kotlin.jvm.internal.Ref

class FlingAnimationRunner(
    private val host: ExpandableSheetController,
    private val startPoint: Float,
    private val interpolator: SheetAction,
) {
    suspend fun run(scrollState: AnchoredDraggable, flingModel: AnchorSet, duration: SheetPosition) {
        val initialVelocity = flingModel.positionOf(duration)
        // A NaN velocity returns without starting any animation.
        if (initialVelocity.isNaN()) return
        val state = Ref.FloatRef().apply {
            // A NaN current value falls back to 0.
            element = if (host.anchoredDraggable.offset.isNaN()) 0f else host.anchoredDraggable.offset
        }
        Animations.animate(state.element, initialVelocity, startPoint, interpolator) { value, velocity -> scrollState.dragTo(value, velocity); state.element = value }
    }
}
