/*
 * Carries a nullable list of host strings through an Android Parcel, and through Gson under the
 * JSON key "hosts". writeToParcel stores the list as a string list, and the Parcel constructor,
 * reached through CREATOR, rebuilds it with createStringArrayList.
 */
package app.config.parcel;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HostsParcel implements Parcelable {
    public static final HostsCompanion companion = new HostsCompanion(null);
    @NotNull
    @Expose
    public static final Parcelable.Creator<HostsParcel> CREATOR = new Parcelable.Creator<HostsParcel>() {
        @Override
        public HostsParcel createFromParcel(Parcel parcel) {
            // Throws on a null source parcel before reading.
            Intrinsics.checkParameterIsNotNull(parcel, "source");
            return new HostsParcel(parcel);
        }

        @Override
        public HostsParcel[] newArray(int size) {
            return new HostsParcel[size];
        }
    };
    @SerializedName("hosts")
    @Nullable
    @Expose
    public List<String> hosts;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public HostsParcel() {
        this((List<String>) null);
    }

    public HostsParcel(@Nullable List<String> list) {
        this.hosts = list;
    }

    public static final class HostsCompanion {
        public HostsCompanion() {
        }

        public HostsCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // Writes the size and then each string; a null list is written as size -1, which
        // createStringArrayList reads back as null, and an empty list comes back empty.
        parcel.writeStringList(this.hosts);
    }

    public HostsParcel(@NotNull Parcel parcel) {
        // The rebuilt list is an ArrayList, whatever List type was written.
        this(parcel.createStringArrayList());
    }
}
