// Stands in for Kotlin's file tree walk state: a directory and the next file its walk gives.
package unnamed;

import java.io.File;

public abstract class WalkState {
    public final File root;

    public WalkState(File root) {
        this.root = root;
    }

    /** The next file of the walk, or null when it has ended. */
    public abstract File step();
}
