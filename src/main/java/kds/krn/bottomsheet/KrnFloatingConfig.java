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
    public int navigationBarColor = -1;
    public float dimAmount = 0.5f;
    public float hideThreshold = 0.5f;
    public float heightRatio;
    public int type;
    public int layoutType;
    public String position;
    public String animation;
    public String title;
    public boolean statusBarTransition;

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
            config.navigationBarColor = in.readInt();
            config.dimAmount = in.readFloat();
            config.hideThreshold = in.readFloat();
            config.heightRatio = in.readFloat();
            config.type = in.readInt();
            config.layoutType = in.readInt();
            config.position = in.readString();
            config.animation = in.readString();
            config.title = in.readString();
            config.statusBarTransition = in.readInt() != 0;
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

    public float maskAlpha() {
        return maskAlpha;
    }

    public float dismissThreshold() {
        return hideThreshold;
    }

    /** Share of height the sheet opens at; 0 means the full height. */
    public float heightRatio() {
        return heightRatio;
    }

    public boolean dismissOnTouchOutside() {
        return outsideCloseEnabled;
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
        dest.writeInt(navigationBarColor);
        dest.writeFloat(dimAmount);
        dest.writeFloat(hideThreshold);
        dest.writeFloat(heightRatio);
        dest.writeInt(type);
        dest.writeInt(layoutType);
        dest.writeString(position);
        dest.writeString(animation);
        dest.writeString(title);
        dest.writeInt(statusBarTransition ? 1 : 0);
    }
}
