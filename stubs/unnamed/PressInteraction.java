// Stands in for Compose's PressInteraction: a press, and its release or cancel.
package unnamed;

public class PressInteraction {
    public static final class Press extends PressInteraction {
    }

    public static final class Release extends PressInteraction {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    public static final class Cancel extends PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}
