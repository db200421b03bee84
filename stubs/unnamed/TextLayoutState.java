// Stands in for Compose's TextLayoutState: the laid-out text and where it sits.
package unnamed;

public final class TextLayoutState {
    public final TextHolder textHolder = new TextHolder();
    public TextLayoutContext context;

    public final TextLayoutContext layoutContext() {
        return context;
    }

    /** The last layout result. */
    public static final class TextHolder {
        public TextLayoutLines text;
    }
}
