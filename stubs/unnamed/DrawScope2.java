// Stands in for Compose's SemanticsPropertyReceiver: what a semantics block sets (label, role).
// The code also names the content draw scope so; the stand-in draws nothing, so none is passed.
package unnamed;

public final class DrawScope2 {
    public String label;
    public int role = -1;
    /** An android.view.View ACCESSIBILITY_LIVE_REGION_ value. */
    public int liveRegion;
}
