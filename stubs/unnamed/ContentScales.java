// Stands in for Compose's ContentScale companion: crop is the one the code names.
package unnamed;

public final class ContentScales {
    public static final Object crop = new Object();
}
