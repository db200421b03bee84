/*
 * Constant order fixes each ordinal, so inserting or reordering constants changes the status texts
 * the phases get.
 */
package unnamed;

/**
 * Phase of the VPN connection; the main screen picks its status text by ordinal.
 */
public enum VpnPhase {
    DISCONNECTED,
    WAITING_PERMISSION,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    ERROR
}
