// Stands in for Compose's Key(nativeKeyCode): an Android key code as Compose's key value.
package unnamed;

public final class TypeRegistry {
    public static long code(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
