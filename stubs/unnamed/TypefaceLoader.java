// Stands in for the toolkit base class StateHolder extends; it adds nothing StateHolder reads.
package unnamed;

public class TypefaceLoader {
}
