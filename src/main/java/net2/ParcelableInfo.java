/*
 * Parcelable record of thirteen strings plus a time and a size. writeToParcel and the Parcel
 * constructor must use exactly the same order: name, version, time, type, size, url, md5, path,
 * channel, device, os, network, extra, source, remark. The two longs sit between the strings, so a
 * new field must go at the same position in both methods, or every value after it is read into the
 * wrong field. The no-argument constructor fills every string with "N/A".
 */
package net2;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ParcelableInfo implements Parcelable {

    public String name;

    public String version;

    public String type;

    public String url;

    public String md5;

    public String path;

    public String channel;

    public String device;

    public String os;

    public String network;

    public String extra;

    public String source;

    public String remark;

    public long time;

    public long size;

    /**
     * CREATOR is the entry point Android uses to rebuild instances from a Parcel; the hook keyed
     * "1" can return the object instead.
     */
    public static final Creator<ParcelableInfo> CREATOR = new Creator<ParcelableInfo>(){
        @Override
        public ParcelableInfo createFromParcel(Parcel source) {
            Object result = PatchProxy.applyOneRefs(source, this, getClass(), "1");
            if (result != PatchProxyResult.class) {
                return (ParcelableInfo) result;
            }
            return new ParcelableInfo(source);
        }
        @Override
        public ParcelableInfo[] newArray(int size) {
            return new ParcelableInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the hook handles the call, nothing is written to dest.
        if (PatchProxy.applyVoidObjectInt(ParcelableInfo.class, "3", this, dest, flags)) {
			return;
		}
        // The write order below is the read order in the Parcel constructor; time follows version
        // and size follows type.
        dest.writeString(name);
        dest.writeString(version);
        dest.writeLong(time);
        dest.writeString(type);
        dest.writeLong(size);
        dest.writeString(url);
        dest.writeString(md5);
        dest.writeString(path);
        dest.writeString(channel);
        dest.writeString(device);
        dest.writeString(os);
        dest.writeString(network);
        dest.writeString(extra);
        dest.writeString(source);
        dest.writeString(remark);
    }

    public ParcelableInfo() {
        // If the hook handles construction, the placeholders are never set, and the strings stay
        // null while time and size stay 0.
        if (PatchProxy.applyVoid(this, ParcelableInfo.class, "1")) {
			return;
		}
        // Every string starts as "N/A", and time and size start at 0.
        name = "N/A";
        version = "N/A";
        type = "N/A";
        url = "N/A";
        md5 = "N/A";
        path = "N/A";
        channel = "N/A";
        device = "N/A";
        os = "N/A";
        network = "N/A";
        extra = "N/A";
        source = "N/A";
        remark = "N/A";
    }

    public ParcelableInfo(Parcel in){
        // If the hook returns true, nothing is read from the parcel and every string stays null.
        if (PatchProxy.applyVoidOneRefs(in, this, ParcelableInfo.class, "2")) {
			return;
		}
        name = "N/A";
        version = "N/A";
        type = "N/A";
        url = "N/A";
        md5 = "N/A";
        path = "N/A";
        channel = "N/A";
        device = "N/A";
        os = "N/A";
        network = "N/A";
        extra = "N/A";
        source = "N/A";
        remark = "N/A";
        // The placeholders are overwritten right away; a string written as null is read back as
        // null, not "N/A".
        name = in.readString();
        version = in.readString();
        time = in.readLong();
        type = in.readString();
        size = in.readLong();
        url = in.readString();
        md5 = in.readString();
        path = in.readString();
        channel = in.readString();
        device = in.readString();
        os = in.readString();
        network = in.readString();
        extra = in.readString();
        source = in.readString();
        remark = in.readString();
    }
}
