// Stands in for Compose's Fade of an enter or exit transition; animations jump here, so it keeps
// nothing.
package unnamed;

public final class FadeTransition {
}
