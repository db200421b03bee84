package unnamed

class PendingValueUpdater(
    private val target: aw0,
    private val collector: z71,
    private val useFirstSlot: Boolean,
    private val pending: bm,
) {
    suspend fun updateFromCollector() {
        at0.q(cm.a)
        target.a(collector)
        if (useFirstSlot) pending.I = collector else pending.E = collector
    }
}

class PendingValueFlowUpdater(
    private val mutableState: ww0,
    private val useFirstSlot: Boolean,
    private val collector: aw0?,
) {
    suspend fun update() {
        // A null state returns without forwarding or clearing anything.
        val value = mutableState.getValue() as z71? ?: return
        collector?.a(if (useFirstSlot) a81(value) else y71(value))
        // Cleared after forwarding, so the same value is sent only once.
        mutableState.setValue(null)
    }
}
