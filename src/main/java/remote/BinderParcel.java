/*
 * Parcelable message carrying a version, an optional binder, connection info and two flags.
 * writeToParcel writes them as numbered fields 1 to 5 inside a block opened by beginHeader and
 * closed by finishHeader. Equality uses only the connection info and the service behind the
 * binder.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import parcel.ParcelBase;

public final class BinderParcel extends ParcelBase
{
    /**
     * Parcelable requires a static CREATOR; BinderParcelCreator builds instances when reading.
     */
    public static final Parcelable.Creator<BinderParcel> CREATOR = new BinderParcelCreator();
    public final int version;
    public final IBinder binder;

    public final ConnectionInfo connectionInfo;

    public final boolean ownerFlag;
    public final boolean retryFlag;


    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int start = shared.Helpers.beginHeader(parcel, 20293);
        // field header: id in the low 16 bits, size 4 in the high 16 bits
        parcel.writeInt(262145);
        parcel.writeInt(this.version);
        shared.Helpers.writeBinder(parcel, 2, this.binder, false);
        shared.Helpers.writeParcelable(parcel, 3, this.connectionInfo, flags, false);
        // Same header layout as above: 262148 marks field 4 and 262149 marks field 5, each four
        // bytes. The booleans are written as the ints 1 or 0.
        parcel.writeInt(262148);
        parcel.writeInt(this.ownerFlag ? 1:0);
        parcel.writeInt(262149);
        parcel.writeInt(this.retryFlag ? 1:0);
        // finishHeader gets the position returned by beginHeader so it can close the block that
        // began there.
        shared.Helpers.finishHeader(parcel, start);
    }


    public BinderParcel(int version, IBinder binder, ConnectionInfo connectionInfo, boolean ownerFlag, boolean retryFlag)
    {
        this.version = version;
        this.binder = binder;
        this.connectionInfo = connectionInfo;
        this.ownerFlag = ownerFlag;
        this.retryFlag = retryFlag;
    }


    public final BinderService getBinderService()
    {
        // A null binder gives null instead of calling asInterface.
        return this.binder == null ? null : BinderService.Stub.asInterface(this.binder);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == null) { return false; }
        if (this == o) { return true; }
        if (!(o instanceof BinderParcel)) { return false; }
        BinderParcel other = (BinderParcel) o;
        // version and both flags are ignored, so parcels that differ only in those fields are
        // equal.
        return this.connectionInfo.equals(other.connectionInfo) && Equality.areEqual(getBinderService(), other.getBinderService());
    }
}
