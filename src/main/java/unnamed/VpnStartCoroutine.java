/*
 * A coroutine body with two modes. With sink set, it hands its scope to sink and finishes at once.
 * Otherwise it is a two-state machine that calls startVpn for service and index and completes when
 * that call returns or resumes. create copies the settings into a fresh instance bound to the new
 * continuation and scope, and invoke creates such a copy and starts it.
 */
package unnamed;

import guru.izi.vpn.core.XrayVpnService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that XrayVpnService launches for ACTION_START (kind 16): runs startVpn for the
 * profile index.
 */
public final class VpnStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final XrayVpnService service;
    public final int index;
    public int label;
    public Function1 sink;
    private Object scope;

    /** The body that hands its scope to sink (MultiTask's default kind). */
    public VpnStartCoroutine(Function1 sink, Continuation continuation, int kind) {
        this(null, 0, continuation, kind);
        this.sink = sink;
    }

    public VpnStartCoroutine(XrayVpnService service, int index, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.service = service;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy starts with label 0, so each invoke runs the machine from its beginning.
        VpnStartCoroutine copy = new VpnStartCoroutine(service, index, continuation, kind);
        copy.sink = sink;
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VpnStartCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (sink != null) {
            ResultKt.throwOnFailure(result);
            sink.invoke(scope);
            return Unit.INSTANCE;
        }
        // Label 0 is the first run. It moves to 1 before calling startVpn, so a later resume with
        // startVpn's result lands in case 1, which only rethrows a failure.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (VpnStartCoroutineKt.startVpn(service, index, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
