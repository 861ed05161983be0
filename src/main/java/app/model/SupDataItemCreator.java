/*
 * Rebuilds SupDataItem objects from a Parcel through their Parcel constructor, and makes arrays of
 * that type of the requested size for the Parcelable framework.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SupDataItemCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        return new SupDataItem(parcel);
    }

    public Object[] newArray(int i) {
        return new SupDataItem[i];
    }
}
