/*
 * Parcelable menu item holding an icon resource, an int description, a type string, an enabled
 * flag and an extra Bundle. writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR rebuilds items through that constructor. Creation, writing and toString can
 * each be taken over by a PatchProxy patch.
 */
package velvenia;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class VelveNiaItem implements Parcelable {
    public int iconRes;
    public int description;
    public String type;
    public boolean enabled;
    public Bundle extra;

    public static final Creator<VelveNiaItem> CREATOR = new Creator() {
        @Override
        public Object[] newArray(int size) {
            return new VelveNiaItem[size];
        }

        @Override
        public Object createFromParcel(Parcel in) {
            // the patch lookup is keyed on this creator's own class
            Object patched = PatchProxy.applyOneRefs(in, this, getClass(), "1");
            if (patched != PatchProxyResult.class) {
                return (VelveNiaItem) patched;
            } else {
                return new VelveNiaItem(in);
            }
        }
    };

    @Override
    public String toString() {
        Object patched = PatchProxy.apply(this, VelveNiaItem.class, "5");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        return "VelveNiaItem{iconRes=" + this.iconRes + ", description=" + this.description + ", type='" + this.type + '\'' + ", enable=" + this.enabled + ", extra=" + this.extra + '}';
    }

    public VelveNiaItem(Parcel in) {
        if (!PatchProxy.applyVoidOneRefs(in, this, VelveNiaItem.class, "3")) {
            // enabled starts as true, but when this body runs the read below always replaces it.
            this.enabled = true;
            this.iconRes = in.readInt();
            this.description = in.readInt();
            this.type = in.readString();
            // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads
            // back as true.
            this.enabled = in.readByte() != 0;
            // The class's own loader is passed so any Parcelable values inside the Bundle can be
            // unpacked.
            this.extra = in.readBundle(VelveNiaItem.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order: int, int, string, byte, bundle.
        if (!PatchProxy.applyVoidObjectInt(VelveNiaItem.class, "4", this, dest, flags)) {
            dest.writeInt(this.iconRes);
            dest.writeInt(this.description);
            dest.writeString(this.type);
            dest.writeByte((byte)(this.enabled ? 1 : 0));
            dest.writeBundle(this.extra);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
