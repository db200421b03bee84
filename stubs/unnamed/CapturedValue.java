// Stands in for the value CaptureLambda's mode 0 stores.
package unnamed;

public final class CapturedValue {
}
