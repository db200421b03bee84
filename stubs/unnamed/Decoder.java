// Stands in for Compose's TwoWayConverter, its vector-to-value half.
package unnamed;

public interface Decoder {
    DecoderInput decode(DecoderInput vector);
}
