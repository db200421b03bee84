/*
 * Two coroutine helpers for press interactions: one emits a press after the tap timeout and
 * records it on the node, the other emits a release or cancel for a stored press and clears it.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.delay

class PendingValueUpdater(
    private val interactionSource: InteractionSource,
    private val press: PressInteraction.Press,
    private val pointerPress: Boolean,
    private val node: ClickableNode,
) {
    suspend fun updateFromCollector() {
        // If the coroutine is cancelled during this wait, no press is emitted or stored.
        delay(ViewConfiguration.getTapTimeout().toLong())
        interactionSource.emit(press)
        // pointerPress chooses whether the press is stored as the pointer or the key press.
        if (pointerPress) node.pressInteraction = press else node.keyPressInteraction = press
    }
}

class PendingValueFlowUpdater(
    private val mutableState: MutableState,
    private val released: Boolean,
    private val interactionSource: InteractionSource?,
) {
    suspend fun update() {
        // With no stored press, returns without emitting or clearing.
        val value = mutableState.getValue() as PressInteraction.Press? ?: return
        interactionSource?.emit(if (released) PressInteraction.Release(value) else PressInteraction.Cancel(value))
        // Cleared even when there is no interactionSource to emit to.
        mutableState.setValue(null)
    }
}
