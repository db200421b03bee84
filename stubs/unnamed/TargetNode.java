// Stands in for the node CaptureLambda's mode 1 takes: canBeTaken = it may be taken.
package unnamed;

public class TargetNode {
    public boolean canBeTaken;
}
