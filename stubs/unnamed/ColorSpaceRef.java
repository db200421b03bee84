// Stands in for Compose's ColorSpace of a colour: its id.
package unnamed;

public record ColorSpaceRef(int id) {
}
