/*
 * Wraps a packed long and unpacks its two float halves from their raw IEEE bits.
 */
package geometry;

/**
 * A corner radius as two floats packed in a long: x in the high 32 bits, y in the low 32.
 */
public class CornerRadii {
    public final long packedValue;

    public CornerRadii(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public static float getY(long packedValue) {
        // The int cast keeps only the low 32 bits, so 0x3F80000040000000L gives y 2.0 here and x
        // 1.0 in getX.
        return Float.intBitsToFloat((int) packedValue);
    }
}
