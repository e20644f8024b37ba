/*
 * Parcelable holder for a selection state made of an enabled flag, an index, a checked flag and a
 * visible flag. writeToParcel stores the four values as ints, and Creator.createFromParcel reads
 * them back in the same order: enabled, index, checked, visible. Changing the order in one place
 * requires the same change in the other. Builder carries the same four fields, with index starting
 * at -1, and feeds the Builder constructor.
 */
package album;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

@kotlinx.parcelize.Parcelize
public final class AlbumSelectionState implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public boolean checked;
    public int index;
    public boolean enabled;
    public boolean visible;
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * The parameter order enabled, index, checked, visible matches the order the parcel reader
     * passes values in. Fields are assigned unless PatchProxy supports the class and reports the
     * call as handled.
     */
    public AlbumSelectionState(boolean enabled, int index, boolean checked, boolean visible) {
        if (!PatchProxy.isSupport(AlbumSelectionState.class) || !PatchProxy.applyVoidFourRefs(enabled, index, checked, visible, this, AlbumSelectionState.class, "1")) {
            this.enabled = enabled;
            this.index = index;
            this.checked = checked;
            this.visible = visible;
        }
    }

    public AlbumSelectionState(Builder builder) {
        this(builder.enabled, builder.index, builder.checked, builder.visible);
    }

    /**
     * The marker argument only separates this overload; construction goes through the Builder
     * constructor.
     */
    public AlbumSelectionState(Builder builder, DefaultConstructorMarker constructorMarker) {
        this(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        if (!PatchProxy.applyVoidObjectInt(AlbumSelectionState.class, "2", this, parcel, flags)) {

            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Booleans are written as 1 or 0, and on reading any nonzero int counts as true.
            parcel.writeInt(this.enabled ? 1 : 0);
            parcel.writeInt(this.index);
            parcel.writeInt(this.checked ? 1 : 0);
            parcel.writeInt(this.visible ? 1 : 0);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            Object apply = PatchProxy.applyOneRefs(parcel, this, Creator.class, "1");
            if (apply != PatchProxyResult.class) {
                return apply;
            } else {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Java evaluates arguments left to right, so the four readInt calls take enabled,
                // index, checked and visible in the order writeToParcel wrote them.
                return new AlbumSelectionState(parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            }
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new AlbumSelectionState[size];
        }
    }

    public static final class Builder {
        public boolean enabled;
        public int index;
        public boolean checked;
        public boolean visible;

        public Builder() {
            if (!PatchProxy.applyVoid(this, Builder.class, "2")) {

                // index starts at -1, while the three flags start false.
                this.index = -1;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
