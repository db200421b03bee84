// Stands in for Compose's clickable node: the presses it has emitted and not yet ended.
package unnamed;

public final class ClickableNode {
    public PressInteraction.Press pressInteraction;
    public PressInteraction.Press keyPressInteraction;
}
