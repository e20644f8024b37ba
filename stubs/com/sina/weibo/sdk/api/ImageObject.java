// Stands in for the Weibo open SDK's image part of a share message.
package com.sina.weibo.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageObject implements Parcelable {
    public String imagePath;

    public static final Creator<ImageObject> CREATOR = new Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel in) {
            ImageObject object = new ImageObject();
            object.imagePath = in.readString();
            return object;
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}
