package unnamed;

import java.util.regex.Pattern;

/**
 * Holds a value: the compiled pattern it was built with, or what a block stores in value.
 */
public final class StateHolder2 {
    public final Object pattern;
    public Object value;

    public StateHolder2(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
