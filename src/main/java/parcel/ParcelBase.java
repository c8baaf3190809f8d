/*
 * Returns 0 from describeContents, so subclasses need only write their fields.
 */
package parcel;

import android.os.Parcelable;

/**
 * A Parcelable with no file descriptors in its contents.
 */
public abstract class ParcelBase implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }
}
