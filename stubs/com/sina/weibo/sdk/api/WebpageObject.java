// Stands in for the Weibo open SDK's web page part of a share message.
package com.sina.weibo.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class WebpageObject implements Parcelable {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public byte[] thumbData;

    public static final Creator<WebpageObject> CREATOR = new Creator<WebpageObject>() {
        @Override
        public WebpageObject createFromParcel(Parcel in) {
            WebpageObject object = new WebpageObject();
            object.identify = in.readString();
            object.title = in.readString();
            object.description = in.readString();
            object.actionUrl = in.readString();
            object.thumbData = in.createByteArray();
            return object;
        }

        @Override
        public WebpageObject[] newArray(int size) {
            return new WebpageObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identify);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(actionUrl);
        dest.writeByteArray(thumbData);
    }
}
