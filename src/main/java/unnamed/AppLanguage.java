/*
 * Holds the UI language code in a shared state that starts at "ru", and maps a stored label to its
 * code.
 */
package unnamed;

/** The UI language code ("ru", "en" or "zh"); MainActivity sets it from the stored preference. */
public final class AppLanguage {
    public static final MutableState current = States.mutableStateOf("ru");

    /** The code for a stored language label, as MainActivity maps it. */
    public static String codeOf(String label) {
        // Any label other than the two matched ones, null included, gives "ru".
        return "English".equals(label) ? "en" : "中文".equals(label) ? "zh" : "ru";
    }
}
