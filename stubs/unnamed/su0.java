// Stands in for Compose's Modifier.Node under the obfuscated names CaptureLambda reads: e = the
// node itself, r = attached.
package unnamed;

public class su0 implements hv1 {
    public su0 e = this;
    public boolean r;
}
