/*
 * Tests BytesUtils helpers: packing layout constraints into one long, checking packed corner
 * radii, binding to a signal service and waiting for its reply, building native-order segments,
 * reading a little-endian unsigned int, computing a message tag and finding a toolbar's title
 * view. Constraint tests decode fields with shifts and masks whose widths depend on the maximum
 * width, and check the exact error messages for bad sizes. The service tests use Robolectric's
 * application shadow either to make the bind fail or to answer through a Binder whose onTransact
 * replies with a chosen status.
 */
package app.state;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.RequestStats;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import geometry.CornerRadii;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HexFormat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shapes.RoundedRect;

@RunWith(RobolectricTestRunner.class)
public class BytesUtilsTest {
    private static final String ACTION = "ku.ict.students.SIGNAL_SERVICE";
    private static final String PKG = "org.signals";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packConstraintsLayout() {
        // Each row is maxWidth, the bit count the width fields get, and the expected low two bits;
        // for {100, 13, 3}: minWidth 50 sits at bit 2, minHeight 7 at bit 15, maxWidth+1 = 101 at
        // bit 33 and maxHeight+1 = 10 at bit 46.
        for (int[] c : new int[][] {{100, 13, 3}, {10000, 15, 2}, {40000, 16, 0}, {70000, 18, 1}}) {
            long v = BytesUtils.packConstraints(c[0] / 2, c[0], 7, 9);
            long mask = (1L << c[1]) - 1;
            assertEquals(c[2], v & 3);
            assertEquals(c[0] / 2, (v >> 2) & mask);
            assertEquals(7, (v >> (2 + c[1])) & 0x1fff);
            assertEquals(10, (v >> (33 + c[1])) & 0x1fff);
            assertEquals(c[0] + 1, (v >> 33) & mask);
        }
        // A MAX_VALUE maximum is stored as zero, so with both maxima unbounded every bit from 33
        // up is clear.
        assertEquals(0, BytesUtils.packConstraints(5, Integer.MAX_VALUE, 6, Integer.MAX_VALUE) >>> 33);
    }

    @Test
    public void packConstraintsRejectsBadSizes() {
        assertMessage("maxWidth(4) must be >= than minWidth(5)", 5, 4, 0, 0);
        assertMessage("maxHeight(4) must be >= than minHeight(5)", 0, 0, 5, 4);
        assertMessage("minWidth(-1) and minHeight(0) must be >= 0", -1, 5, 0, 0);
        // A width of 300000 cannot be packed even alongside a small height of 10.
        assertMessage("Can't represent a width of 300000 and height of 10 in Constraints", 0, 300000, 0, 10);
    }

    private static void assertMessage(String message, int a, int b, int c, int d) {
        assertEquals(message, assertThrows(IllegalArgumentException.class,
                () -> BytesUtils.packConstraints(a, b, c, d)).getMessage());
    }

    @Test
    public void hasNonZeroValueChecksBothRadii() {
        assertFalse(nonZero(0L));
        // A radius in the high 32 bits alone counts as non-zero.
        assertTrue(nonZero((long) Float.floatToRawIntBits(2f) << 32));
        // So does one in the low 32 bits alone.
        assertTrue(nonZero(Float.floatToRawIntBits(3f)));
    }

    private static boolean nonZero(long packed) {
        return BytesUtils.hasNonZeroValue(new RoundedRect(new CornerRadii(packed)));
    }

    @Test
    public void awaitResultWithoutServiceReturnsEmptyAtOnce() {
        // Binding to the action fails, so awaitResult must return a status-0 result without
        // waiting; the five-second bound checks it returned promptly.
        shadowOf(app).declareActionUnbindable(ACTION);
        long start = System.currentTimeMillis();
        int status = BytesUtils.awaitResult(app, 1, 2, "sig", PKG, new RequestStats()).status;
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertEquals(0, status);
        // resultKind is static, so each call overwrites the value read here.
        assertEquals(2, RequestStats.resultKind);
    }

    @Test
    public void awaitResultReturnsServiceReply() {
        int[] status = {7, 0};
        // Reads the int awaitResult sends into status[1] and answers with status[0].
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                status[1] = data.readInt();
                reply.writeInt(status[0]);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setPackage(PKG),
                new ComponentName(PKG, "Signals"), service);
        // Connects synchronously inside bindService, so the reply is available without running the
        // looper.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        // Runs kinds 3 then 2; the reply is 7 on the first pass and 5 on the second, and the int
        // sent must equal kind each time.
        for (int kind = 3; kind > 1; kind--) {
            assertEquals(status[0], BytesUtils.awaitResult(app, kind, 2, "sig", PKG, new RequestStats()).status);
            assertEquals(kind, RequestStats.resultKind);
            assertEquals(kind, status[1]);
            status[0] = 5;
        }
    }

    @Test
    public void buildSegmentsAndReadUnsignedInt() {
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x38, 0x01};
        List segments = BytesUtils.buildSegments(header);
        assertSame(header, segments.get(0));
        for (int i = 1; i < 3; i++) {
            // Segments 1 and 2 are longs in native byte order, expected to hold 6,500,000 and
            // 80,000,000.
            long nanos = ByteBuffer.wrap((byte[]) segments.get(i)).order(ByteOrder.nativeOrder()).getLong();
            assertEquals(i == 1 ? 6500000L : 80000000L, nanos);
        }
        // Four bytes from offset 1 are read little-endian: 01 02 03 ff gives 0xff030201, positive
        // because it comes back as a long.
        assertEquals(0xff030201L, BytesUtils.readUnsignedInt(new byte[] {9, 1, 2, 3, (byte) 0xff}, 1));
    }

    @Test
    public void computeTagMatchesRfc8439Vector() {
        HexFormat hex = HexFormat.of();
        byte[] key = hex.parseHex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        // Uses a fixed 32-byte key and message whose 16-byte tag is known in advance.
        byte[] tag = BytesUtils.computeTag(key, "Cryptographic Forum Research Group".getBytes());
        assertArrayEquals(hex.parseHex("a8061dc1305136c6c22b8baf0c0127a9"), tag);
    }

    @Test
    public void findTextViewTakesFirstDirectMatch() {
        Toolbar toolbar = new Toolbar(app);
        toolbar.addView(new View(app));
        for (int i = 0; i < 2; i++) {
            TextView title = new TextView(app);
            title.setText("Title");
            toolbar.addView(title);
        }
        // The plain View at index 0 is skipped, and the first of the two matching titles, index 1,
        // is returned.
        assertSame(toolbar.getChildAt(1), BytesUtils.findTextView(toolbar, "Title"));
        assertNull(BytesUtils.findTextView(toolbar, "x"));
    }
}
