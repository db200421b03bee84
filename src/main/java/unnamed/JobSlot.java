/*
 * Pairs an atomic reference to the current job with the block that each new job runs; both are
 * only stored here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Holds the one running job of a task and the block each new job runs once the job before it
 * has been cancelled and has finished.
 */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference();
    public final Function1 block;

    public JobSlot(Function1 block) {
        this.block = block;
    }
}
