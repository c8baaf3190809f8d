/*
 * Writes Parcel fields in a header-then-data layout: beginHeader reserves the size, the caller
 * writes the data, and finishHeader fills in the size. writeBinder and writeParcelable wrap that
 * pair around one value.
 */
package shared;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * Parcel field headers and small list helpers. A header int holds the field id in its low 16 bits
 * and the size in its high 16 bits; 0xFFFF there means the size follows as an int, patched once
 * the field or block is written.
 */
public final class Helpers
{
    public static int beginHeader(Parcel parcel, int id)
    {
        parcel.writeInt(0xFFFF0000 | id);
        // This is the placeholder for the size; the returned position is just after it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start)
    {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder: if start is 108 and end is 120, 12 is written there and
        // the position goes back to 120.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean allowNull)
    {
        if (binder == null)
        {
            // A bare id int carries a size of 0; without allowNull, nothing is written for the
            // field at all.
            if (allowNull) { parcel.writeInt(id); }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean allowNull)
    {
        if (value == null)
        {
            if (allowNull) { parcel.writeInt(id); }
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static <T> List<T> listOf(T element)
    {
        return Collections.singletonList(element);
    }

    public static int lastIndex(List<?> list)
    {
        // An empty list gives -1.
        return list.size() - 1;
    }
}
