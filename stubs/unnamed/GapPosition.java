// Stands in for Compose's inspection anchor: a group and, if any, a slot in it.
package unnamed;

public final class GapPosition {
    public final int group;
    public final Integer index;

    public GapPosition(int group, Integer index) {
        this.group = group;
        this.index = index;
    }
}
