package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments: Kotlin's Function3 under the name the code gives it. */
public interface Content3 extends Function3<Object, Object, Object, Object> {
}
