/*
 * Coroutine body that ends the VPN session by calling XrayVpnService.stopVpn on the captured
 * service. The coroutine machinery gets a fresh copy bound to a continuation through create, then
 * runs invokeSuspend. kind is carried into each copy, but both kinds run the same stop.
 */
package unnamed;

import guru.izi.vpn.core.XrayVpnService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the service's stop (kind 1: ACTION_STOP, the notification's action) and
 * revoke (kind 0); both end the session through stopVpn.
 */
public final class ServiceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final XrayVpnService service;

    public ServiceAction(XrayVpnService service, Continuation continuation, int kind) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServiceAction(service, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke builds a new instance, so the same lambda can be started more than once.
        return ((ServiceAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown here before
        // anything is stopped.
        ResultKt.throwOnFailure(result);
        XrayVpnService.stopVpn(service);
        return Unit.INSTANCE;
    }
}
