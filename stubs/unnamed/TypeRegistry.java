// Stands in for Compose's Key(nativeKeyCode): an Android key code as Compose's key value.
package unnamed;

public final class TypeRegistry {
    public static long code(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    /** Computes the key values of several key codes, as code(int) does for one. */
    public static void computeCodes(int... codes) {
        for (int code : codes) {
            TypeRegistry.code(code);
        }
    }
}
