package unnamed;

/** Kotlin's simple class names, as kotlin.jvm.internal.ClassReference maps them. */
public final class MiscUtils {
    public static String kotlinName(String className) {
        // Primitive names have no dot; Kotlin's are the same capitalised: int is Int.
        if (className.indexOf('.') < 0) {
            return Character.toUpperCase(className.charAt(0)) + className.substring(1);
        }
        try {
            Class<?> cls = Class.forName(className, false, MiscUtils.class.getClassLoader());
            return kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(cls);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Compose's Modifier.clickable in the stand-in: the node's view calls onClick when enabled.
     * Bit 0 of defaults set means enabled was left out, so it is true.
     */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String label, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return new ModifierChain(modifier, new ClickModifier((defaults & 1) != 0 || enabled, onClick));
    }

    /** The same with an interaction source and indication, which the stand-in leaves unused; bit 2 of defaults: enabled left out. */
    public static ModifierChain clickableWithSource(Modifier modifier, InteractionSource interactions, Object indication, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return clickable(modifier, (defaults & 4) != 0 || enabled, null, role, onClick, 0);
    }
}
