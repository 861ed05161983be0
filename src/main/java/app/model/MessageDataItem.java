/*
 * Carries one record made of an id, a name and three int fields, and passes it across a Parcel.
 * writeToParcel and the Parcel constructor handle the five fields in one order: itemId, name,
 * isNew, isShow, flag. MessageItemCreator uses that constructor, so the write and read lists must
 * stay in step.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.TextBuilder;

public class MessageDataItem implements Parcelable {


    public static final Creator<MessageDataItem> CREATOR = new MessageItemCreator();
    public int itemId;
    public String name;
    public int isNew;
    public int isShow;
    public int flag;

    /**
     * Leaves every int at 0 and name null.
     */
    public MessageDataItem(){
    }
    public MessageDataItem(Parcel parcel) {
        itemId = parcel.readInt();
        name = parcel.readString();
        isNew = parcel.readInt();
        isShow = parcel.readInt();
        flag = parcel.readInt();

    }



    public int getItemId() {
        return itemId;
    }
    public int getIsShow(){
        return isShow;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() { return 0;
    }
    public String toString() {
        return TextBuilder.create("DataItem_gropo{ID='").append(itemId).append('\'')
                .append(", NAME ='").append(name).append('\'')
                .append(", IS_NEW ='").append(isNew).append('\'')
                .append(", IS_SHOW ='").append(isShow).append('\'')
                .append('}').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(itemId);
        parcel.writeString(name);
        parcel.writeInt(isNew);
        parcel.writeInt(isShow);
        parcel.writeInt(flag);

    }

}
