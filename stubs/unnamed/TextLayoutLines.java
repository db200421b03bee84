// Stands in for Compose's TextLayoutResult; the plain views lay out their own text, so a result
// holds the text and the lines it is given.
package unnamed;

public class TextLayoutLines {
    public String text = "";
    public LineHelper lineHelper;
    public float[] lineLefts;
    public float[] lineRights;

    public final float lineLeft(int line) {
        return lineLefts[line];
    }

    public final float lineRight(int line) {
        return lineRights[line];
    }
}
