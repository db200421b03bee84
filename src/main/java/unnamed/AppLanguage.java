package unnamed;

/** The UI language code ("ru", "en" or "zh"); MainActivity sets it from the stored preference. */
public final class AppLanguage {
    public static final MutableState current = States.mutableStateOf("ru");
}
