// Stands in for Compose's pivot (TV) BringIntoViewSpec; the plain views scroll by themselves.
package unnamed;

public final class TvStyle {
    public static final TvStyle defaultStyle = new TvStyle();
}
