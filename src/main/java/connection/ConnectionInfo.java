/*
 * Makes a ConnectionStatus Parcelable by writing only its code as one int and rebuilding it from
 * that int.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import result.ConnectionStatus;

/**
 * A ConnectionStatus that travels in a Parcel as its code.
 */
public class ConnectionInfo extends ConnectionStatus implements Parcelable
{
    /**
     * Reads back the single int that writeToParcel writes, so the two must stay in step.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>()
    {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel)
        {
            return new ConnectionInfo(parcel.readInt());
        }

        @Override
        public ConnectionInfo[] newArray(int size)
        {
            return new ConnectionInfo[size];
        }
    };

    public ConnectionInfo(int code)
    {
        super(code);
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(code);
    }
}
