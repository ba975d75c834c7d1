package app.model.duration;

/**
 * Durations available.
 */
public enum Duration {
    /**
     * The constructor discards its argument, so each constant carries only its name and ordinal.
     */
    ACTION("lightning"),
    SEVEN("7"),
    FOURTEEN("14"),
    TWENTY_ONE("21");

    /**
     * The value is not stored.
     *
     * @param value value
     */
    Duration(String value) { }
}
