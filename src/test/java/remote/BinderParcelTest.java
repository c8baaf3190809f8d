/*
 * Checks that BinderParcel survives a Parcel round trip field by field, and that its equality
 * looks only at the connection info and the binder's service.
 */
package remote;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import connection.ConnectionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderParcelTest {
    @Test
    public void roundTripKeepsEveryField() {
        Binder binder = new BinderService.Stub() {};
        Parcel parcel = Parcel.obtain();
        new BinderParcel(3, binder, new ConnectionInfo(2), true, false).writeToParcel(parcel, 0);
        // Rewinds to the start before reading back what was written.
        parcel.setDataPosition(0);
        BinderParcel read = BinderParcel.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.version);
        assertSame(binder, read.binder);
        assertEquals(new ConnectionInfo(2), read.connectionInfo);
        assertTrue(read.ownerFlag);
        assertFalse(read.retryFlag);
    }

    @Test
    public void equalsComparesInfoAndServiceOnly() {
        Binder binder = new BinderService.Stub() {};
        ConnectionInfo info = new ConnectionInfo(0);
        BinderParcel parcel = new BinderParcel(1, binder, info, false, false);
        // The version and both flags differ, yet the parcels are equal.
        assertEquals(parcel, new BinderParcel(9, binder, info, true, true));
        assertNotEquals(parcel, new BinderParcel(1, binder, new ConnectionInfo(4), false, false));
        // Two distinct stub instances make the parcels unequal.
        assertNotEquals(parcel, new BinderParcel(1, new BinderService.Stub() {}, info, false, false));
        Binder plain = new Binder();
        // With a plain Binder, the same instance still yields equal parcels.
        assertEquals(new BinderParcel(1, plain, info, false, false), new BinderParcel(2, plain, info, false, false));
        // A null binder gives a null service.
        assertNull(new BinderParcel(1, null, info, false, false).getBinderService());
    }
}
