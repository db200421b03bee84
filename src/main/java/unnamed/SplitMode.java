/*
 * The two split tunnelling modes. RuntimeSettingsLoader picks ONLY_VPN only for that exact stored
 * name and otherwise uses BYPASS.
 */
package unnamed;

/**
 * Split tunnelling mode (stored by name under split_mode): BYPASS keeps the chosen apps and
 * domains out of the tunnel, ONLY_VPN sends only them through it.
 */
public enum SplitMode {
    BYPASS,
    ONLY_VPN
}
