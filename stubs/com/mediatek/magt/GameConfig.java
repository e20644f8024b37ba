// Stand-in for MediaTek's MAGT game SDK config entry (two int values that cross the binder).
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

public class GameConfig implements Parcelable {
    public static final Creator<GameConfig> CREATOR = new Creator<GameConfig>() {
        @Override
        public GameConfig createFromParcel(Parcel in) {
            GameConfig config = new GameConfig();
            config.b = in.readInt();
            config.c = in.readInt();
            return config;
        }

        @Override
        public GameConfig[] newArray(int size) {
            return new GameConfig[size];
        }
    };

    public int b;
    public int c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeInt(c);
    }
}
