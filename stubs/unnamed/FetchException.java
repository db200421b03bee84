// Stands in for the barcode decoder's (ZXing's) NotFoundException: no code in the image.
package unnamed;

public class FetchException extends Exception {
}
