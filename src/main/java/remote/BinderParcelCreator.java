/*
 * Rebuilds a BinderParcel from a Parcel. It reads the block's size to find where the block ends,
 * then reads field headers until that point. Ids 1 to 5 go into locals and other ids are skipped.
 * The object is built from the locals, which keep their defaults for fields that are absent.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;

/**
 * Reads what BinderParcel.writeToParcel writes: a block header, then fields 1 to 5 under their
 * id/size headers. A field id it does not know is skipped by its size.
 */
public final class BinderParcelCreator implements Parcelable.Creator<BinderParcel>
{
    @Override
    public BinderParcel createFromParcel(Parcel parcel)
    {
        int end = readSize(parcel, parcel.readInt());
        // readSize leaves the position just after the header, so adding the size gives the block's
        // end.
        end += parcel.dataPosition();
        int version = 0;
        IBinder binder = null;
        ConnectionInfo connectionInfo = null;
        boolean ownerFlag = false;
        boolean retryFlag = false;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            // The id is in the low 16 bits: header 0x00040001 is field 1 with size 4.
            switch (header & 0xFFFF)
            {
                case 1: version = parcel.readInt(); break;
                case 2: binder = parcel.readStrongBinder(); break;
                case 3: connectionInfo = ConnectionInfo.CREATOR.createFromParcel(parcel); break;
                case 4: ownerFlag = parcel.readInt() != 0; break;
                case 5: retryFlag = parcel.readInt() != 0; break;
                default: break;
            }
            // Jumping to start + size, rather than relying on how much the case read, keeps the
            // walk aligned after unknown or short fields.
            parcel.setDataPosition(start + size);
        }
        return new BinderParcel(version, binder, connectionInfo, ownerFlag, retryFlag);
    }

    @Override
    public BinderParcel[] newArray(int size)
    {
        return new BinderParcel[size];
    }

    // The size is in the header's high 16 bits, or in the next int when they are all set.
    private static int readSize(Parcel parcel, int header)
    {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }
}
