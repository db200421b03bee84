// Stands in for the value CaptureLambda's mode 0 stores, under its obfuscated name.
package unnamed;

public final class b70 {
}
