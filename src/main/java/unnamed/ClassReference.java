/*
 * Gives a Java Class a Kotlin-style KClass wrapper that works without Kotlin reflection. It
 * derives simple names the way Kotlin reports them, compares references by their boxed class, and
 * prints the class with a note that reflection is unavailable. A static table, built once when the
 * class loads, pairs each interface from Function0 to Function22 with its position. For ordinary
 * classes, name lookups go through kotlinName, which loads the class by name without initialising
 * it and asks Kotlin's own ClassReference for the simple name.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.text.StringsKt;

public final class ClassReference implements KClass {
    /**
     * Built once in the static block, in list order, so Function5 maps to 5.
     */
    public static final Map classIds;
    public final Class jClass;

    static {
        // maps each function class to its index in this list
        Iterable functionClasses = CollectionsKt.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class,
                Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class,
                Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        // Each pair holds a class and its list position, for example Function0→0, Function3→3 and
        // Function22→22.
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(functionClasses, 10));
        int index = 0;
        int position = 0;
        for (Object item : functionClasses) {
            int next = position + 1;
            // Stops the position counter from wrapping past Integer.MAX_VALUE; with 23 items it
            // only runs from 0 to 22.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) item;
            pairs.add(new Pair(functionClass, position));
            position = next;
        }
        // The pair count picks the map kind: zero gives an empty map, one a singleton map, and
        // more a LinkedHashMap sized by mapCapacity and filled in order; here the count is 23, so
        // the LinkedHashMap path runs.
        int size = pairs.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.size()));
                int count = pairs.size();
                while (index < count) {
                    Object item = pairs.get(index);
                    index++;
                    Pair pair = (Pair) item;
                    map.put(pair.first, pair.second);
                }
            } else {
                Pair pair = (Pair) pairs.get(0);
                pair.getClass();
                map = Collections.singletonMap(pair.first, pair.second);
                map.getClass();
            }
        } else {
            map = MapsKt.emptyMap();
        }
        classIds = map;
    }

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    /**
     * Anonymous classes give null. A local class loses the prefix made of its enclosing method or
     * constructor name plus a dollar, so a simple name run$Local inside method run becomes Local;
     * when that prefix is absent, the name is kept whole.
     */
    public final String computeSimpleName() {
        String simpleName;
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            simpleName = null;
        } else if (cls.isLocalClass()) {
            simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                simpleName = StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            } else {
                Constructor enclosingConstructor = cls.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    simpleName = StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
                } else {
                    // With no enclosing method or constructor, only the text after the first
                    // dollar is kept, so A$B becomes B; a name with no dollar is unchanged.
                    int dollarIndex = StringsKt.indexOf(simpleName, '$', 0, false);
                    if (dollarIndex != -1) {
                        simpleName = simpleName.substring(dollarIndex + 1, simpleName.length());
                    }
                }
            }
        } else if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            // A primitive component turns int into Int and then IntArray; any other component type
            // gives plain Array.
            if (componentType.isPrimitive()) {
                simpleName = kotlinName(componentType.getName());
                simpleName = simpleName != null ? simpleName.concat("Array") : null;
                if (simpleName == null) {
                    simpleName = "Array";
                }
            } else {
                simpleName = "Array";
            }
        } else {
            // Other classes take Kotlin's simple name, or the Java simple name when kotlinName
            // returns null.
            simpleName = kotlinName(cls.getName());
            if (simpleName == null) {
                simpleName = cls.getSimpleName();
            }
        }
        return simpleName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing both use JvmClassMapping.boxedClass, so equal references always get
        // equal hash codes.
        return (obj instanceof ClassReference) && JvmClassMapping.boxedClass(this).equals(JvmClassMapping.boxedClass((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return JvmClassMapping.boxedClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }

    /** Kotlin's simple class names, as kotlin.jvm.internal.ClassReference maps them. */
    public static String kotlinName(String className) {
        // Primitive names have no dot; Kotlin's are the same capitalised: int is Int.
        if (className.indexOf('.') < 0) {
            // Any name without a dot is capitalised this way, so boolean becomes Boolean.
            return Character.toUpperCase(className.charAt(0)) + className.substring(1);
        }
        try {
            // Passing false for initialize means the lookup runs no static initialiser; a class
            // that can't be found yields null instead of an exception.
            Class<?> cls = Class.forName(className, false, ClassReference.class.getClassLoader());
            return kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(cls);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
