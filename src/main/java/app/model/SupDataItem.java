/*
 * Represents one listed message with its category and four int flags, and round-trips it through a
 * Parcel. The Parcel constructor, which SupDataItemCreator calls, reads the seven fields in the
 * order writeToParcel writes them: itemId, message, msgCat, fav, isNew, isSeen, isTop. SupAdapter
 * and its click listeners read and change the public fields directly, so the setters are not the
 * only way in.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.TextBuilder;

public class SupDataItem implements Parcelable {
    public static final Creator<SupDataItem> CREATOR = new SupDataItemCreator();
    public int itemId;
    public String message;
    public int msgCat;
    /**
     * LikeClickListener flips isTop between 0 and 1, and SupAdapter picks the like icon from it.
     * An isNew of 1 makes SupAdapter show the new badge.
     */
    public int fav, isNew, isSeen,isTop;

    public SupDataItem(Parcel parcel) {
        itemId = parcel.readInt();
        message = parcel.readString();
        msgCat = parcel.readInt();
        fav = parcel.readInt();
        isNew = parcel.readInt();
        isSeen = parcel.readInt();
        isTop = parcel.readInt();

    }

    /**
     * All ints stay at 0 and message stays null until set.
     */
    public SupDataItem(){
        //nothing to do
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setSeen(int seen) {
        isSeen = seen;
    }

    public void setMsgCat(int msgCat) {
        this.msgCat = msgCat;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return TextBuilder.create("DataItem_sup{ID='").append(itemId).append('\'')
                .append(",MESSAGE ='").append(message).append('\'')
                .append(", msg_cat ='").append(msgCat).append('\'')
                .append(", FAV ='").append(fav).append('\'')
                .append(", IS_NEW ='").append(isNew).append('\'')
                .append(", IS_SEEN ='").append(isSeen).append('\'')
                .append(", IS_TOP ='").append(isTop).append('\'')
                .append('}').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(itemId);
        parcel.writeString(message);
        parcel.writeInt(msgCat);
        parcel.writeInt(fav);
        parcel.writeInt(isNew);
        parcel.writeInt(isSeen);
        parcel.writeInt(isTop);
    }
}
