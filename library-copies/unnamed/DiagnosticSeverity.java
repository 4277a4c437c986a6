package unnamed;

/**
 * Declaration order fixes each constant's ordinal: WARNING, ERROR, HIDDEN.
 */
public enum DiagnosticSeverity {

    /**
     * Report a warning.
     */
    WARNING,

    /**
     * Report an error.
     */
    ERROR,

    HIDDEN
}
