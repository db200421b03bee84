/*
 * Coroutine body written as a state machine, where label records which step runs on the next
 * resume. Step 0 cancels the previous job, if there is one, and waits for it to end. Step 1 runs
 * the slot's block, and step 2 returns once the block has finished. When a call suspends, the
 * method returns COROUTINE_SUSPENDED, and the coroutine machinery later calls invokeSuspend again
 * with the result, landing on the saved label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine body of a job started through a JobSlot (kind 10): it cancels the job that was in
 * the slot, waits for it to end, then runs the slot's block.
 */
public final class SuspendBlocks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * previous may be null, in which case nothing is cancelled.
     */
    public final Job previous;
    public final JobSlot slot;
    public int label;

    public SuspendBlocks(Job previous, JobSlot slot, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.previous = previous;
        this.slot = slot;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendBlocks(previous, slot, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendBlocks) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (previous != null) {
                    // label is set before the call, so a resume after suspension continues at case
                    // 1.
                    label = 1;
                    if (JobKt.cancelAndJoin(previous, this) == suspended) {
                        return suspended;
                    }
                }
            // Case 0 falls through to here when there was no previous job or when cancelAndJoin
            // finished without suspending.
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // The block is a suspending function called with this coroutine as its
                // continuation. Its result is checked for failure in case 2, whether it came back
                // directly or on a later resume.
                result = slot.block.invoke(this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // This is reached only when the coroutine is resumed with a label other than 0, 1
                // or 2.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
