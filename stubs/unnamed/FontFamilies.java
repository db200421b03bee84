// Stands in for Compose's FontFamily: the app's families, shown in the default typeface.
package unnamed;

public final class FontFamilies {
    public static final FontFamilies primary = new FontFamilies();
    public static final FontFamilies title = new FontFamilies();
}
