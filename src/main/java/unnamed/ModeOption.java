package unnamed;

/** Which setting a choice list (SignInContent variant 1) picks. */
public enum ModeOption {
    LANGUAGE, DNS, IP_MODE, CONNECTION_TYPE, SPLIT_MODE
}
