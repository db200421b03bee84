/*
 * The regex is compiled once at construction, and an invalid one throws PatternSyntaxException
 * there. value starts null.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Holds a value: the compiled pattern it was built with, or what a block stores in value.
 */
public final class PatternHolder {
    public final Object pattern;
    public Object value;

    public PatternHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
