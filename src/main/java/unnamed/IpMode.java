/*
 * Two IP modes stored by constant name, so renaming a constant changes the stored value.
 */
package unnamed;

/**
 * The settings screen's Xray IP mode (stored by name under xray_ip_mode).
 */
public enum IpMode {
    AUTO,
    IPV4_ONLY
}
