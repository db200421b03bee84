// Stands in for Compose's ContentScale companion; the plain image views keep their own scaling.
package unnamed;

public final class ContentScales {
    public static final Object crop = new Object();
}
