/*
 * Immutable holder of the last failure's error code; null means there is no failure to show.
 */
package unnamed;

/**
 * What the connection screen shows about the last failure: its error code, or null.
 */
public final class ConnectionUiState {
    public final String errorCode;

    public ConnectionUiState(String errorCode) {
        this.errorCode = errorCode;
    }
}
