/*
 * Two icons, chosen for each header button; the enum holds no data beyond its constants.
 */
package unnamed;

/** The icon of a header button: back or refresh. */
public enum NavIcon {
    BACK,
    REFRESH
}
