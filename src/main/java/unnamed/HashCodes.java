/*
 * With hash 7, multiplier 31 and true, the result is (7 + 1231) * 31 = 38378.
 */
package unnamed;

/** One step of a data class's hash: adds the boolean's hash, then multiplies. */
public final class HashCodes {
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
