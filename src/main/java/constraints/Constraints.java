/*
 * Chooses bit widths for packing constraint values into a long, and keeps a table of height field
 * offsets by code.
 */
package constraints;

/**
 * Bit sizes for packing layout constraints into a long.
 */
public class Constraints {

    public static final Companion Companion = new Companion();

    /** Where minHeight starts, by the two-bit code: 2 plus the width bits (16, 18, 15, 13). */
    public static final int[] heightOffsets = {18, 20, 17, 15};

    public static final class Companion {

        /**
         * The smallest of 13, 15, 16 and 18 bits whose field holds value + 1; past 18, the bits
         * value + 1 really needs.
         */
        public int bitsNeeded(int value) {
            // Bits needed for value + 1: 5000 gives 5001, which needs 13 bits and returns 13,
            // while 10000 needs 14 bits and returns 15.
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            for (int size : new int[] {13, 15, 16, 18}) {
                if (bits <= size) {
                    return size;
                }
            }
            return bits;
        }
    }
}
