// Stands in for Kotlin's Ref.ObjectRef under the obfuscated names CaptureLambda reads: f = element.
package unnamed;

public final class va1 {
    public Object f;
}
