package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument: Kotlin's Function1 under the name the code gives it. */
public interface ActionSink extends Function1<Object, Object> {
}
