// Stands in for Compose's Ref: a box a value (here a text layout) is put in.
package unnamed;

public final class LayoutRef {
    public Object value;
}
