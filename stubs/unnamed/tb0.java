// Stands in for the node CaptureLambda's mode 1 takes, under its obfuscated names: u = it may be
// taken.
package unnamed;

public class tb0 {
    public boolean u;
}
