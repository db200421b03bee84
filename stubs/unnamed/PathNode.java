// Stands in for Compose's PathNode: one command of a vector path.
package unnamed;

public abstract class PathNode {
    /** defaults: the mask of arguments left at their defaults (isCurve, isQuad); none is read. */
    public PathNode(int defaults) {
    }
}
