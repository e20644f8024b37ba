package kds.krn.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import launch.RnLaunchModel;

public class KrnFloatingConfig implements Parcelable {
    public float maskAlpha = 0.3f;
    public RnLaunchModel launchModel;
    public int dialogVersion;
    public int cornerRadius;
    public String gravity;
    public String edgeType;
    public int width;
    public int height;
    public boolean outsideCloseEnabled = true;

    public static final Creator<KrnFloatingConfig> CREATOR = new Creator<KrnFloatingConfig>() {
        @Override
        public KrnFloatingConfig createFromParcel(Parcel in) {
            KrnFloatingConfig config = new KrnFloatingConfig();
            config.maskAlpha = in.readFloat();
            config.launchModel = in.readParcelable(RnLaunchModel.class.getClassLoader());
            config.dialogVersion = in.readInt();
            config.cornerRadius = in.readInt();
            config.gravity = in.readString();
            config.edgeType = in.readString();
            config.width = in.readInt();
            config.height = in.readInt();
            config.outsideCloseEnabled = in.readInt() != 0;
            return config;
        }

        @Override
        public KrnFloatingConfig[] newArray(int size) {
            return new KrnFloatingConfig[size];
        }
    };

    public RnLaunchModel getLaunchModel() {
        return launchModel;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getGravity() {
        return gravity;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isOutsideCloseEnabled() {
        return outsideCloseEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(maskAlpha);
        dest.writeParcelable(launchModel, flags);
        dest.writeInt(dialogVersion);
        dest.writeInt(cornerRadius);
        dest.writeString(gravity);
        dest.writeString(edgeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(outsideCloseEnabled ? 1 : 0);
    }
}
