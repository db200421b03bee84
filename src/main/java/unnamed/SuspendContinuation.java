package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Continuation for a suspending function: invokeSuspend stores the resumed result, sets the sign
 * bit of label while keeping its lower bits, and calls owner again with a null first argument and
 * this continuation.
 */
public final class SuspendContinuation extends ContinuationImpl {
  public Function1 scope;

  public Object result;

  public int label;

  public final Function2 owner;

  public SuspendContinuation(Function2 owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.invoke(null, this);
  }
}
