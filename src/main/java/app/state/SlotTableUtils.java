/*
 * Reads fields of groups stored flat in an int array, where group n starts at n*Group_Fields_Size
 * and each field sits at a fixed offset. The same file also holds small geometry, argument-check,
 * search and listener helpers.
 */
package app.state;

import ads.AdLog;
import ads.ByteReader;
import ads.ListenerCall;
import ads.SampleOutput;

import android.os.RemoteException;

import checks.Checks;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SlotTableUtils {
    // Each group takes five ints; the int at offset 1 keeps flag bits above a 27-bit count.
    public static final int GroupInfo_Offset = 1;
    public static final int ParentAnchor_Offset = 2;
    public static final int DataAnchor_Offset = 3;

    public static final int AuxNodeAnchor_Offset = 4;
    public static final int AuxNodeAnchor_Size = 1;

    /**
     * Five ints per group: the last field's offset plus its size.
     */
    public static final int Group_Fields_Size;

    static {
        Group_Fields_Size = AuxNodeAnchor_Offset + AuxNodeAnchor_Size;
    }

    public static final int getDataAnchor(int[] groups, int address) {
        return groups[address * Group_Fields_Size + DataAnchor_Offset];
    }

    /**
     * Tests bits 28, 29 and 30 of the info int respectively.
     */
    public static final boolean hasFlagBit28(int[] groups, int address) {
        return (groups[address * Group_Fields_Size + GroupInfo_Offset] & 0b00010000_00000000_00000000_00000000) != 0;
    }

    public static final boolean hasFlagBit29(int[] groups, int address) {
        return (groups[address * Group_Fields_Size + GroupInfo_Offset] & 0b00100000_00000000_00000000_00000000) != 0;
    }

    public static final boolean hasFlagBit30(int[] groups, int address) {
        return (groups[address * Group_Fields_Size + GroupInfo_Offset] & 0b01000000_00000000_00000000_00000000) != 0;
    }

    public static final int getDataKey(int[] groups, int address) {
        // Keeps the low 27 bits; the flag bits above are cleared.
        return groups[address * Group_Fields_Size + GroupInfo_Offset] & 0b00000111_11111111_11111111_11111111;
    }

    public static final int getParentAnchor(int[] groups, int address) {
        return groups[address * Group_Fields_Size + ParentAnchor_Offset];
    }

    public static final int getNodeSize(int[] groups, int address) {
        int auxAnchor = groups[address * Group_Fields_Size + AuxNodeAnchor_Offset];
        // The arithmetic shift keeps bit 31, so a set sign bit gives a negative kind, which maps
        // to 3. Example: bits 28 and 30 set give kind 5, which maps to 2, plus the aux anchor
        // value.
        return mapNodeKind(groups[address * Group_Fields_Size + GroupInfo_Offset] >> 28) + auxAnchor;
    }

    /**
     * For 0 to 7 this counts the set bits among the three low bits. Any other input, including a
     * negative one, yields 3.
     */
    public static final int mapNodeKind(int nodeKind) {
        int i;
        switch (nodeKind) {
            case 0:
                i = 0;
                break;
            case 1:
            case 2:
            case 4:
                i = 1;
                break;
            case 3:
            case 5:
            case 6:
                i = 2;
                break;
            default:
                i = 3;
                break;
        }
        return i;
    }

    public static float distance(float startX,float startY,float endX,float endY){
        return (float) Math.hypot(endX-startX,endY-startY);
    }

    public static float lerp(float start, float stop, float amount) {
        // An amount of 0 gives start and 1 gives stop. Values outside that range extrapolate.
        // Example: 10 to 20 at 0.25 gives 12.5.
        return amount * stop + (1.0F - amount) * start;
    }

    public static int requireNonNegative(int value, String name) {
        if(value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        } else {
            return value;
        }
    }

    /**
     * Binary search over anchors sorted by effective location. A negative location is made
     * effective by adding startOffset.
     */
    public static final int searchSortedIndex(ArrayList<Anchor> anchors, int index, final int startOffset) {
        int low = 0, high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = anchors.get(mid).location;
            if (location < 0) location += startOffset;
            int comparison = Checks.compare(location, index);
            if (comparison < 0) low = mid + 1;
            else if (comparison > 0) high = mid - 1;
            else return mid;
        }
        // A miss returns minus the insertion point minus one. Example: locations 2, 5, 9 and index
        // 6 end with low 2, so the result is -3.
        return -(low + 1);
    }

    public static int invokeAdapter(SampleOutput output, ByteReader input, int length, boolean allowEndOfInput) {
        return output.sampleData(input, length, allowEndOfInput, 0);
    }

    public static void notifyRemoteListener(AtomicReference reference, ListenerCall listenerCall) {
        Object value = reference.get();
        // An empty reference skips the call. RemoteException and NullPointerException are logged
        // and swallowed; any other exception propagates.
        if (value == null) return;
        try {
            listenerCall.call(value);
        } catch (RemoteException e) {
            AdLog.severe("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    public static void checkKeyValueNotNull(Object key, Object value) {
        // The key is checked first, so when both are null the key message wins.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
