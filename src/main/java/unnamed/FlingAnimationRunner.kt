/*
 * Animates a sheet's anchored draggable from its current offset to the offset anchored at a target
 * position, passing each animated value and velocity to dragTo.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlingAnimationRunner(
    private val host: ExpandableSheetController,
    private val initialVelocity: Float,
    private val action: SheetAction,
) {
    suspend fun run(draggable: AnchoredDraggable, anchors: AnchorSet, target: SheetPosition) {
        val targetOffset = anchors.positionOf(target)
        // A NaN target offset returns without starting any animation.
        if (targetOffset.isNaN()) return
        val state = Ref.FloatRef().apply {
            // A NaN current offset, before any position is set, starts the animation from 0.
            element = if (host.anchoredDraggable.offset.isNaN()) 0f else host.anchoredDraggable.offset
        }
        // state.element follows the latest animated value; the start value is read once here.
        Animations.animate(state.element, targetOffset, initialVelocity, action) { value, velocity -> draggable.dragTo(value, velocity); state.element = value }
    }
}
