// Stands in for a Compose node a tree search visits, under its obfuscated name.
package unnamed;

public interface hv1 {
}
