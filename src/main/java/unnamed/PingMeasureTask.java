/*
 * A suspend lambda with two roles, chosen by kind. Kind 3 walks the locations in order, starting
 * at index. For each one it runs a kind 4 task on the IO dispatcher, writes the returned ping into
 * a copy of the results list and advances index. label records whether the loop is waiting on a
 * measurement, so a resumption first records the pending result. create copies index into each new
 * instance, which is how a kind 4 task knows which location to measure.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The location list's ping run (kind 3): for each location in turn, a TCP connect to its profile's
 * host and port, timed on the IO dispatcher (kind 4), and the milliseconds written into its slot of
 * the results. A location without a profile gets 0 and a failed connect -1 (both shown as a dash).
 */
public final class PingMeasureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A connect that takes longer than two seconds counts as failed.
     */
    public static final int CONNECT_TIMEOUT_MS = 2000;
    public final List hosts;
    public final List locations;
    public final MutableState results;
    public final int kind;
    public int index;
    public int label;

    public PingMeasureTask(List hosts, List locations, ReadableState results, Continuation continuation, int kind) {
        super(2, continuation);
        this.hosts = hosts;
        this.locations = locations;
        this.results = (MutableState) results;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PingMeasureTask task = new PingMeasureTask(hosts, locations, results, continuation, kind);
        // Copying index keeps a kind 4 task on the location it was made for after withContext
        // calls create.
        task.index = index;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PingMeasureTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 4) {
            // Hosts and locations are matched by position. A location past the end of hosts, or
            // without a ProfileEndpoint, gets 0 without any connection.
            Object host = index < hosts.size() ? hosts.get(index) : null;
            return host instanceof ProfileEndpoint ? measure((ProfileEndpoint) host) : 0;
        }
        // On a resume after a suspended withContext, result holds the ping for the current index,
        // so it is recorded before the loop measures the next location.
        if (label == 1) {
            record((Integer) result);
        } else if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (index < locations.size()) {
            // Each location gets its own task. Passing this as the continuation means a suspended
            // measurement resumes this loop with label 1.
            PingMeasureTask measuring = new PingMeasureTask(hosts, locations, results, null, 4);
            measuring.index = index;
            label = 1;
            Object ping = BuildersKt.withContext(Dispatchers.getIO(), (Function2) measuring, this);
            // When withContext finishes without suspending, the ping is recorded here and the loop
            // goes on in the same call.
            if (ping == suspended) {
                return suspended;
            }
            record((Integer) ping);
        }
        return Unit.INSTANCE;
    }

    private void record(Integer ping) {
        // A fresh list is set instead of changing the old one, so that state readers see a new
        // value.
        ArrayList updated = new ArrayList((List) results.getValue());
        // A results list shorter than locations skips the write but still advances index, so the
        // loop always ends.
        if (index < updated.size()) {
            updated.set(index, ping);
            results.setValue(updated);
        }
        index++;
    }

    /** The connect time in milliseconds, at least 1, or -1 when the connect fails. */
    public static int measure(ProfileEndpoint endpoint) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(endpoint.host, endpoint.port), CONNECT_TIMEOUT_MS);
            // Milliseconds are floored at 1, so a fast connect is never read as the no-profile 0;
            // for example, 400000 ns gives 0, which is raised to 1.
            return (int) Math.max(1L, (System.nanoTime() - start) / 1000000L);
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }
}
