/*
 * Three display modes, main, split and device, carrying no other state.
 */
package unnamed;

public enum DisplayMode {
    MAIN,
    SPLIT,
    DEVICE,
}
