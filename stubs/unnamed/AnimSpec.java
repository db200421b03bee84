// Stands in for Compose's AnimationSpec. Animations jump to their target, so a spec is kept unused.
package unnamed;

public final class AnimSpec {
}
