/*
 * Holds one record with an id, a name, a message and an updated value, and carries it across a
 * Parcel. writeToParcel writes the four fields in a fixed order: itemId, name, message, updated.
 * The Parcel constructor, which GropoItemCreator calls, reads them back in that same order. Both
 * sides must change together, because a reordered or added field would shift every later read.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.TextBuilder;

public class GropoDataItem implements Parcelable {
    public static final Creator<GropoDataItem> CREATOR = new GropoItemCreator();
    public int itemId;
    public String name;
    public String message;
    public int updated;

    /**
     * Leaves itemId and updated at 0 and both strings null until the setters run.
     */
    public GropoDataItem(){

    }

    public GropoDataItem(Parcel parcel) {
        itemId = parcel.readInt();
        name = parcel.readString();
        message = parcel.readString();
        updated = parcel.readInt();

    }

    public String getName() {
        return name;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }



    public void setMessage(String message) {
        this.message = message;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return TextBuilder.create("DataItem_gropo{ID='").append(itemId).append('\'')
                .append(", NAME ='").append(name).append('\'')
                .append(", MASSAGE ='").append(message).append('\'')
                .append(",U_NEW ='").append(updated).append('\'')
                .append('\'')
                .append('}').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(itemId);
        parcel.writeString(name);
        parcel.writeString(message);
        parcel.writeInt(updated);

    }

}
