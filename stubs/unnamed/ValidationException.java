// Stands in for the barcode decoder's (ZXing's) FormatException: a code that does not parse.
package unnamed;

public class ValidationException extends Exception {
}
