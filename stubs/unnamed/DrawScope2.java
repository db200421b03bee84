// Stands in for Compose's SemanticsPropertyReceiver: what a semantics block sets (label, role).
// The code also names the content draw scope of a draw node so; the stand-in draws through
// DrawBehind instead, so none is passed.
package unnamed;

public final class DrawScope2 {
    public String label;
    public int role = -1;
}
