package unnamed

class FlingAnimationRunner(
    private val host: pj1,
    private val startPoint: Float,
    private val interpolator: k50,
) {
    suspend fun run(scrollState: x3, flingModel: us0, duration: qj1) {
        val initialVelocity = flingModel.d(duration)
        // A NaN velocity returns without starting any animation.
        if (initialVelocity.isNaN()) return
        val state = sa1().apply {
            // A NaN current value falls back to 0.
            e = if (host.c.i.g().isNaN()) 0f else host.c.i.g()
        }
        tl0.i(state.e, initialVelocity, startPoint, interpolator, n3(scrollState, state, 1))
    }
}
