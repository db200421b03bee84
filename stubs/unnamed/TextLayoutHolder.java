// Stands in for Compose's inspection holder: the composition whose slot table it reads.
package unnamed;

public final class TextLayoutHolder {
    public final Composer composer;

    public TextLayoutHolder(Composer composer) {
        this.composer = composer;
    }
}
