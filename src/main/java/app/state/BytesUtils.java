/*
 * Static helpers for several unrelated jobs. packConstraints packs four size bounds into one long.
 * hasNonZeroValue checks a rounded shape's corner radius. awaitResult blocks on a request queue
 * and writes the outcome kind into the static RequestStats.resultKind. buildSegments turns a
 * header into three byte segments using longToBytes. computeTag derives a 16-byte Poly1305 tag,
 * reading key and message words with readUnsignedInt and writing the result with putWordLE.
 * findTextView searches a toolbar's children. createMutableValue starts a snapshot-aware state
 * holding one record.
 */
package app.state;

import ads.RequestResult;
import ads.RequestStats;
import ads.ResultRequest;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import checks.Checks;
import constraints.Constraints;
import geometry.CornerRadii;
import shapes.RoundedRect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BytesUtils {

    /**
     * The three checks run in order, so only the first broken rule is reported. An unbounded
     * maximum (Integer.MAX_VALUE) is sized from its minimum instead, because the sentinel itself
     * is never stored. The bits needed for width plus height must fit in 31, otherwise
     * IllegalArgumentException is thrown. Any width bit count that bitsNeeded returns outside 13,
     * 15, 16 and 18 ends in IllegalStateException.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if(!(maxWidth >= minWidth)) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ')');
        } else if(!(maxHeight >= minHeight)) {
            throw new IllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ')');
        } else if(!(minWidth >= 0 && minHeight >= 0)) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must" + " be >= 0");
        } else {
            Constraints.Companion companion = Constraints.Companion;
            int heightValue = maxHeight != Integer.MAX_VALUE ? maxHeight : minHeight;
            int heightBits = companion.bitsNeeded(heightValue);
            int widthValue = maxWidth != Integer.MAX_VALUE ? maxWidth : minWidth;
            int widthBits = companion.bitsNeeded(widthValue);
            if(heightBits + widthBits > 31) {
                throw new IllegalArgumentException("Can\'t represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
            } else {
                long storedMaxWidth;
                long sizeCode;
                switch(widthBits) {
                    case 13:
                        sizeCode = 3L;
                        break;
                    case 15:
                        sizeCode = 2L;
                        break;
                    case 16:
                        sizeCode = 0L;
                        break;
                    case 18:
                        sizeCode = 1L;
                        break;
                    default:
                        throw new IllegalStateException("Should only have the provided constants.");
                }

                // Maxima are stored plus one so that 0 can mean unbounded. For example, maxWidth
                // 100 is stored as 101, while Integer.MAX_VALUE is stored as 0.
                storedMaxWidth = maxWidth == Integer.MAX_VALUE?0:maxWidth + 1;
                long storedMaxHeight = maxHeight == Integer.MAX_VALUE?0:maxHeight + 1;
                // The size code sits in bits 0 and 1, minWidth from bit 2 and maxWidth from bit
                // 33. heightOffsets, indexed by the code, gives where minHeight starts, and
                // maxHeight sits 31 bits above it.
                int heightOffset = Constraints.heightOffsets[(int)sizeCode];
                long widthAndHeight = sizeCode | (long)minWidth << 2 | (long)minHeight << heightOffset | storedMaxHeight << heightOffset + 31;
                storedMaxWidth <<= 33;
                return storedMaxWidth | widthAndHeight;
            }
        }
    }

    /**
     * Returns true if either the x or the y component of the single packed cornerRadius is
     * non-zero. A shape with both components at zero counts as square-cornered.
     */
    public static final boolean hasNonZeroValue(RoundedRect shape) {
        return CornerRadii.getX(shape.cornerRadius.packedValue) != 0.0F || CornerRadii.getY(shape.cornerRadius.packedValue) != 0.0F;
    }


    /**
     * Waits at most 50,000 ms for the request's queue to yield a result. Event 3004 is logged
     * after the wait on every path.
     */
    public static RequestResult awaitResult(Context context, int provisionType, int requestCode, String requestName, String packageName, RequestStats stats) {
        RequestResult result;
        ResultRequest request = new ResultRequest(context, provisionType, requestCode, requestName, packageName, stats);
        try {
            result = (RequestResult) request.queue.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // On interruption, event 2009 is logged with the exception and the method carries on
            // with no result.
            request.logEvent(2009, request.startTime, e);
            result = null;
        }
        request.logEvent(3004, request.startTime, null);
        if (result != null) {
            // This static is shared by all callers and is written only when a result arrived: 3
            // for status 7, otherwise 2.
            RequestStats.resultKind = result.status == 7 ? 3 : 2;
        }
        // Callers never receive null; a missing result is replaced by ResultRequest.emptyResult().
        return result == null ? ResultRequest.emptyResult() : result;
    }


    /**
     * Builds a list of byte arrays (segments) from the provided additional data.
     */
    public static List buildSegments(byte[] header) {
        // header[11] is sign-extended when promoted, so the mask keeps only its shifted byte.
        // Bytes 10 and 11 thus form a little-endian 16-bit count. Example: header[11]=0x01,
        // header[10]=0x38 gives 312. The header needs at least 12 bytes.
        long preSkip = header[11] << 8 & 65535L;
        preSkip |= (long)(header[10] & 255);
        // The count is read as samples at 48,000 per second, turned into nanoseconds. Multiplying
        // before dividing keeps precision: 312 gives 6,500,000. Even 65535 times 10^9 fits in a
        // long.
        long preSkipNanos = (preSkip * 1000000000L / 48000L);
        List segments = new ArrayList(3);
        segments.add(header);
        segments.add(longToBytes(preSkipNanos));
        // The third segment is a fixed 80,000,000 ns, that is, 80 ms.
        segments.add(longToBytes(80000000L));
        return segments;
    }

    /**
     * Reads a little-endian 32-bit value from the given byte array, returning it as a long.
     */
    public static long readUnsignedInt(byte[] buffer, int offset) {
        // Each byte is masked before shifting, so the result lies between 0 and 2^32-1 and is
        // never negative. Example: bytes 01 02 03 04 give 0x04030201. Requires offset+3 to be
        // within the array.
        return ((buffer[offset] & 0xffL) << 0) |
                ((buffer[offset + 1] & 0xffL) << 8) |
                ((buffer[offset + 2] & 0xffL) << 16) |
                ((buffer[offset + 3] & 0xffL) << 24);
    }

    /**
     * Converts a long to a byte array in the platform's native byte order.
     */
    public static byte[] longToBytes(long value) {
        // The byte order follows the device, so the same value can produce different arrays on
        // little- and big-endian platforms.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    /**
     * Computes the Poly1305 tag for the given key and message.
     */
    public static byte[] computeTag(byte[] key, byte[] message) {
        // Clamped r, split into 26-bit limbs
        long t0 = (readUnsignedInt(key, 0) >> 0) & 0x3ffffff;
        // Limb i starts at bit 26*i of the key. Byte offsets 3, 6, 9 and 12, shifted by 2, 4, 6
        // and 8, reach bits 26, 52, 78 and 104. The second mask applies the clamping of r.
        long t1 = (readUnsignedInt(key, 3) >> 2) & 0x3ffff03 & 0x3ffffff;
        long t2 = (readUnsignedInt(key, 6) >> 4) & 0x3ffc0ff & 0x3ffffff;
        long t3 = (readUnsignedInt(key, 9) >> 6) & 0x3f03fff & 0x3ffffff;
        long t4 = (readUnsignedInt(key, 12) >> 8) & 0x00fffff & 0x3ffffff;

        // Multiples of r used when reducing mod 2^130 - 5
        long u0 = t1 * 5;
        long u1 = t2 * 5;
        long u2 = t3 * 5;
        long u3 = t4 * 5;

        // Numbers are stored in little endian
        byte[] block = new byte[17];

        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;

        // Each pass handles 16 bytes and only the last may be shorter. An empty message skips the
        // loop, leaving the tag equal to key bytes 16 to 31.
        for (int i = 0; i < message.length; i += 16) {
            int toProcess = Math.min(message.length - i, 16);

            // block is reused across passes. Only the first toProcess bytes are new, so the tail
            // must be reset below.
            System.arraycopy(message, i, block, 0, toProcess);

            // Pad the message if shorter than 16 bytes.
            // Append 0x01 after the last byte
            block[toProcess] = 0x01;
            // A full block puts the 0x01 into block[16], which becomes bit 128 of the number. A
            // short block zeroes the stale bytes after its pad byte.
            if (toProcess != 16) {
                Arrays.fill(block, toProcess + 1, block.length, (byte) 0);
            }

            // Add the message to the accumulator
            long f0 = h0;
            long f1 = h1;
            long f2 = h2;
            long f3 = h3;
            long f4 = h4;

            f0 += (readUnsignedInt(block, 0) >> 0) & 0x3ffffff;
            f1 += (readUnsignedInt(block, 3) >> 2) & 0x3ffffff;
            f2 += (readUnsignedInt(block, 6) >> 4) & 0x3ffffff;
            f3 += (readUnsignedInt(block, 9) >> 6) & 0x3ffffff;
            // block[16] << 24 on the limb at bit 104 places the pad bit at bit 128.
            f4 += ((readUnsignedInt(block, 12) >> 8) & 0x3ffffff) | (block[16] << 24);

            // Accumulator = [accumulator + block] * r (mod p)
            long g0 = (f0 * t0) + (f1 * u3) + (f2 * u2) + (f3 * u1) + (f4 * u0);
            long g1 = (f0 * t1) + (f1 * t0) + (f2 * u3) + (f3 * u2) + (f4 * u1);
            long g2 = (f0 * t2) + (f1 * t1) + (f2 * t0) + (f3 * u3) + (f4 * u2);
            long g3 = (f0 * t3) + (f1 * t2) + (f2 * t1) + (f3 * t0) + (f4 * u3);
            long g4 = (f0 * t4) + (f1 * t3) + (f2 * t2) + (f3 * t1) + (f4 * t0);

            // Partial reduction mod 2^130 - 5
            long u = g0 >> 26;
            h0 = g0 & 0x3ffffff;
            g1 += u;
            u = g1 >> 26;
            h1 = g1 & 0x3ffffff;
            g2 += u;
            u = g2 >> 26;
            h2 = g2 & 0x3ffffff;
            g3 += u;
            u = g3 >> 26;
            h3 = g3 & 0x3ffffff;
            g4 += u;
            u = g4 >> 26;
            h4 = g4 & 0x3ffffff;
            // The carry out of h4 counts multiples of 2^130, each worth 5 modulo p.
            h0 += u * 5;
            u = h0 >> 26;
            h0 = h0 & 0x3ffffff;
            h1 += u;
        }

        // Fully reduce modulo 2^130 - 5
        long u = h1 >> 26;
        h1 = h1 & 0x3ffffff;
        h2 += u;
        u = h2 >> 26;
        h2 = h2 & 0x3ffffff;
        h3 += u;
        u = h3 >> 26;
        h3 = h3 & 0x3ffffff;
        h4 += u;
        u = h4 >> 26;
        h4 = h4 & 0x3ffffff;
        h0 += u * 5;
        u = h0 >> 26;
        h0 = h0 & 0x3ffffff;
        h1 += u;

        // minusP = accumulator - p
        long minusP0, minusP1, minusP2, minusP3, minusP4;

        minusP0 = h0 + 5;
        u = minusP0 >> 26;
        minusP0 = minusP0 & 0x3ffffff;
        minusP1 = h1 + u;
        u = minusP1 >> 26;
        minusP1 = minusP1 & 0x3ffffff;
        minusP2 = h2 + u;
        u = minusP2 >> 26;
        minusP2 = minusP2 & 0x3ffffff;
        minusP3 = h3 + u;
        u = minusP3 >> 26;
        minusP3 = minusP3 & 0x3ffffff;
        // Adding 5 at the bottom and subtracting 2^26 from the top limb computes h minus p. The
        // sign of minusP4 shows whether h was already below p.
        minusP4 = h4 + u + -0x4000000;

        // Keep the accumulator if minusP is negative, otherwise take minusP
        u = minusP4 >> 63;
        h0 = (h0 & u) | (minusP0 & (~u));
        h1 = (h1 & u) | (minusP1 & (~u));
        h2 = (h2 & u) | (minusP2 & (~u));
        h3 = (h3 & u) | (minusP3 & (~u));
        h4 = (h4 & u) | (minusP4 & (~u));

        // Pack the limbs into 32-bit words, add the second half of the key and encode little-endian
        long f = readUnsignedInt(key, 16);
        // The 130-bit value is repacked into four 32-bit words. Bits above 128 are dropped because
        // the tag is taken modulo 2^128.
        h0 = (h0 | (h1 << 26)) & 0xffffffffL;
        h1 = ((h1 >> 6) | (h2 << 20)) & 0xffffffffL;
        h2 = ((h2 >> 12) | (h3 << 14)) & 0xffffffffL;
        h3 = ((h3 >> 18) | (h4 << 8)) & 0xffffffffL;
        long tag0 = f + h0;
        f = readUnsignedInt(key, 20);
        // Each word adds the carry out of the previous sum, taken as the bits above 32.
        long tag1 = f + h1 + (tag0 >> 32);
        f = readUnsignedInt(key, 24);
        long tag2 = f + h2 + (tag1 >> 32);
        f = readUnsignedInt(key, 28);
        long tag3 = f + h3 + (tag2 >> 32);

        byte[] tag = new byte[16];
        putWordLE(tag, tag0 & 0xffffffffL, 0);
        putWordLE(tag, tag1 & 0xffffffffL, 4);
        putWordLE(tag, tag2 & 0xffffffffL, 8);
        putWordLE(tag, tag3 & 0xffffffffL, 12);
        return tag;
    }

    /**
     * Writes the given word into the given byte array in a little-endian format.
     */
    public static void putWordLE(byte[] out, long word, int outOffset) {
        // Writes the low four bytes, low byte first; higher bits are dropped. Example: 0x0A0B0C0D
        // becomes 0D 0C 0B 0A. outOffset+3 must be within out.
        for (int i = 0; i < 4; i++) {
            out[outOffset + i] = (byte)(word & 0xff);
            word >>= 8;
        }
    }

    /**
     * Scans only the toolbar's direct children and returns the first TextView whose text matches
     * under TextUtils.equals. Returns null when none matches.
     */
    public static TextView findTextView(Toolbar toolbar, CharSequence text) {
        for(int i=0;i<toolbar.getChildCount();i++){
            View view = toolbar.getChildAt(i);
            if(view instanceof TextView){
                TextView textView=(TextView) view;
                if(TextUtils.equals(textView.getText(),text)){
                    return textView;
                }
            }
        }
        return null;
    }




    /**
     * The new state's head record holds value, and the policy decides both equality and merging
     * for it.
     */
    public static final<T> MutableValue<T> createMutableValue(T value, StateMerger<T> policy) {
        Checks.checkParameter(policy, "policy");
        return new MutableStateImpl<>(value, policy);
    }

}
