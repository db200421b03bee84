package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments: Kotlin's Function2 under the name the code gives it. */
public interface ContinuationInvoker extends Function2<Object, Object, Object> {
}
