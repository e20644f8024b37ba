// Stand-in for the Yoda SDK's code-cache job: one js file and where its V8 code cache goes.
package com.kwai.yoda.cache.codecache.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeCacheInfo implements Parcelable {
    private final String key;
    private final String jsSourcePath;
    private final String codeCachePath;

    public CodeCacheInfo(String key, String jsSourcePath, String codeCachePath) {
        this.key = key;
        this.jsSourcePath = jsSourcePath;
        this.codeCachePath = codeCachePath;
    }

    public String getJsSourcePath() {
        return jsSourcePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(jsSourcePath);
        dest.writeString(codeCachePath);
    }

    public static final Creator<CodeCacheInfo> CREATOR = new Creator<CodeCacheInfo>() {
        @Override
        public CodeCacheInfo createFromParcel(Parcel in) {
            return new CodeCacheInfo(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CodeCacheInfo[] newArray(int size) {
            return new CodeCacheInfo[size];
        }
    };
}
