/*
 * Identifies an item by a single string id and carries it through Gson under the JSON key "id",
 * Java serialization and Android Parcel.
 */
package group.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdItem implements Serializable, Parcelable {
    /**
     * Must stay fixed for earlier serialized instances to read back.
     */
    public static final long serialVersionUID = -1896566458264823261L;

    @SerializedName("id")
    public String mId;


    public String getId() {
        return mId;
    }

    public IdItem(String id) {
        mId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only mId; the Parcel constructor must read the same single string in the same
        // order.
        dest.writeString(mId);
    }

    public static final Parcelable.Creator<IdItem> CREATOR = new Parcelable.Creator<IdItem>() {
        @Override
        public IdItem createFromParcel(Parcel source) {
            return new IdItem(source);
        }

        @Override
        public IdItem[] newArray(int size) {
            return new IdItem[size];
        }
    };

    /**
     * Used by CREATOR; reads back the one string written by writeToParcel.
     */
    public IdItem(Parcel in) {
        mId = in.readString();
    }
}
