package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments: Kotlin's Function0 under the name the code gives it. */
public interface Callback extends Function0<Object> {
}
