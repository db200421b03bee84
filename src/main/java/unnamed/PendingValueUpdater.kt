package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.delay

class PendingValueUpdater(
    private val target: InteractionSource,
    private val collector: PressInteraction.Press,
    private val useFirstSlot: Boolean,
    private val pending: ClickableNode,
) {
    suspend fun updateFromCollector() {
        delay(ViewConfiguration.getTapTimeout().toLong())
        target.emit(collector)
        if (useFirstSlot) pending.pressInteraction = collector else pending.keyPressInteraction = collector
    }
}

class PendingValueFlowUpdater(
    private val mutableState: MutableState,
    private val useFirstSlot: Boolean,
    private val collector: InteractionSource?,
) {
    suspend fun update() {
        // A null state returns without forwarding or clearing anything.
        val value = mutableState.getValue() as PressInteraction.Press? ?: return
        collector?.emit(if (useFirstSlot) PressInteraction.Release(value) else PressInteraction.Cancel(value))
        // Cleared after forwarding, so the same value is sent only once.
        mutableState.setValue(null)
    }
}
