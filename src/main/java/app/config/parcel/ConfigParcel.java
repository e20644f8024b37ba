/*
 * Wraps one nullable HostsParcel so it can be written to an Android Parcel and mapped through Gson
 * to the JSON key "config". writeToParcel stores the nested parcelable, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads that same single value back.
 */
package app.config.parcel;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigParcel implements Parcelable {
    /**
     * Empty holder: it has no members and both of its constructors do nothing.
     */
    public static final ConfigCompanion companion = new ConfigCompanion(null);
    @NotNull
    @Expose
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new Parcelable.Creator<ConfigParcel>() {
        @Override
        public ConfigParcel createFromParcel(Parcel parcel) {
            // A null source throws here, before any reading starts.
            Intrinsics.checkParameterIsNotNull(parcel, "source");
            return new ConfigParcel(parcel);
        }

        @Override
        public ConfigParcel[] newArray(int size) {
            return new ConfigParcel[size];
        }
    };
    @SerializedName("config")
    @Nullable
    @Expose
    public HostsParcel config;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ConfigParcel() {
        this((HostsParcel) null);
    }

    public ConfigParcel(@Nullable HostsParcel hostsParcel) {
        this.config = hostsParcel;
    }

    public static final class ConfigCompanion {
        public ConfigCompanion() {
        }

        public ConfigCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // A null config is written as a null marker, which readParcelable in the Parcel
        // constructor turns back into null.
        parcel.writeParcelable(this.config, 0);
    }

    public ConfigParcel(@NotNull Parcel parcel) {
        // readParcelable uses HostsParcel's class loader to find that class and its CREATOR.
        this((HostsParcel) parcel.readParcelable(HostsParcel.class.getClassLoader()));
    }
}
