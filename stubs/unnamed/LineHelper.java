// Stands in for Compose's MultiParagraph line queries over fixed lines.
package unnamed;

/**
 * Reads lines from given arrays; Compose's lays text out.
 */
public final class LineHelper {
    public final int[] lineEnds;
    public final float[] tops;
    public final float[] bottoms;

    public LineHelper(int[] lineEnds, float[] tops, float[] bottoms) {
        this.lineEnds = lineEnds;
        this.tops = tops;
        this.bottoms = bottoms;
    }

    public final int lineForOffset(int offset) {
        int line = 0;
        while (line < lineEnds.length - 1 && offset >= lineEnds[line]) line++;
        return line;
    }

    public final float lineTop(int line) {
        return tops[line];
    }

    public final float lineBottom(int line) {
        return bottoms[line];
    }
}
