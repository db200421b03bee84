package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class reference with a computed simple name. Equality and hash are based on the boxed class.
 */
public final class ClassReference implements KClass {
    public static final Map classIds;
    public final Class jClass;

    static {
        // maps each function class to its index in this list
        Iterable functionClasses = CollectionUtils.asList(new Class[]{Action.class, ActionSink.class, Action2.class, Content3.class, Action4.class, Action5.class,
                Action6.class, Action7.class, Action8.class, Action9.class, Action10.class, Action11.class, Action12.class, Action13.class, Action14.class,
                Action15.class, Action16.class, Action17.class, Action18.class, Action19.class, Action20.class, Action21.class, Action22.class});
        // Each pair holds a class and its list position, for example Action→0, Content3→3 and
        // Action22→22.
        ArrayList pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(functionClasses));
        int index = 0;
        int position = 0;
        for (Object item : functionClasses) {
            int next = position + 1;
            // Position goes negative only after int overflow, and that case throws.
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) item;
            Integer positionValue = position;
            pairs.add(new KeyValuePair(functionClass, positionValue));
            position = next;
        }
        int size = pairs.size();
        Map map;
        // No pairs gives the shared empty map and one pair gives a singleton map. Otherwise a
        // LinkedHashMap keeps the list order.
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap<>(MapUtils.mapCapacity(pairs.size()));
                int count = pairs.size();
                while (index < count) {
                    Object item = pairs.get(index);
                    index++;
                    KeyValuePair pair = (KeyValuePair) item;
                    map.put(pair.first, pair.second);
                }
            } else {
                KeyValuePair pair = (KeyValuePair) pairs.get(0);
                pair.getClass();
                map = Collections.singletonMap(pair.first, pair.second);
                map.getClass();
            }
        } else {
            map = EmptyMapObject.INSTANCE;
        }
        classIds = map;
    }

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    /**
     * Anonymous classes return null.
     */
    public final String computeSimpleName() {
        String simpleName;
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            simpleName = null;
        } else if (cls.isLocalClass()) {
            simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            // For local classes, the enclosing method's or constructor's name plus '$' is used to
            // trim the simple name.
            if (enclosingMethod != null) {
                simpleName = StringUtils.substringAfter(simpleName, enclosingMethod.getName() + "$");
            } else {
                Constructor enclosingConstructor = cls.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    simpleName = StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + "$");
                } else {
                    // Without an enclosing member, only the text after the first '$' is kept, so
                    // "Outer$Inner" becomes "Inner".
                    int dollarIndex = StringUtils.indexOf(simpleName, '$', 0, 6);
                    if (dollarIndex != -1) {
                        simpleName = simpleName.substring(dollarIndex + 1, simpleName.length());
                    }
                }
            }
        } else if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            // Arrays of primitives get their Kotlin name followed by "Array"; if there is no
            // Kotlin name, or the element type is not primitive, the result is plain "Array".
            if (componentType.isPrimitive()) {
                simpleName = MiscUtils.kotlinName(componentType.getName());
                simpleName = simpleName != null ? simpleName.concat("Array") : null;
                if (simpleName == null) {
                    simpleName = "Array";
                }
            } else {
                simpleName = "Array";
            }
        } else {
            // Falls back to Java's simple name when no Kotlin name is mapped.
            simpleName = MiscUtils.kotlinName(cls.getName());
            if (simpleName == null) {
                simpleName = cls.getSimpleName();
            }
        }
        return simpleName;
    }

    @Override
    public final boolean equals(Object obj) {
        // equals and hashCode both go through boxedClass. Changing one without the other breaks
        // their contract.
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
}
