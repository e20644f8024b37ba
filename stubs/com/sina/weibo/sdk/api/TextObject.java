// Stands in for the Weibo open SDK's text part of a share message.
package com.sina.weibo.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class TextObject implements Parcelable {
    public String text;

    public static final Creator<TextObject> CREATOR = new Creator<TextObject>() {
        @Override
        public TextObject createFromParcel(Parcel in) {
            TextObject object = new TextObject();
            object.text = in.readString();
            return object;
        }

        @Override
        public TextObject[] newArray(int size) {
            return new TextObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
