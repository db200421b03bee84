// Stands in for the barcode decoder's (ZXing's) Result: what a reader decodes.
package unnamed;

public class ResolverResult {
}
