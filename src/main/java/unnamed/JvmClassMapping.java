/*
 * Goes through Reflection.getOrCreateKotlinClass on the reference's jClass and back, so a
 * reference to int.class yields Integer.class while String.class stays String.class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

/** Kotlin's KClass.javaObjectType: the boxed class for a primitive, otherwise the class itself. */
public final class JvmClassMapping {
    public static Class boxedClass(ClassReference reference) {
        return JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(reference.jClass));
    }
}
