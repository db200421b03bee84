package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders as the code calls them; mask bit 1 stands for the default context. */
public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Compose's inspection path of a group: the group keys from the root down to it, then the slot. */
    public static ArrayList groupPath(SlotReader reader, int group, Integer index) {
        ArrayList path = new ArrayList();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) path.add(0, reader.groups[current * 5]);
        if (index != null) path.add(index);
        return path;
    }

    /** Compose's default text style; the Compose stand-in's plain views use their own. */
    public static final Object defaultTextStyle = new Object();

    /** Compose's spring() spec; the Compose stand-in's animations jump to their target. */
    public static AnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new AnimSpec();
    }
}
