/*
 * Parcelable state of the pause page: whether it is showing, the next photo and a cover bitmap of
 * the player. writeToParcel writes the flag as an int, the photo as a Serializable and the bitmap
 * as a Parcelable. PausePageStateCreator reads the three back in that order. Defaults of false and
 * null come from the masked constructor, which the no-argument constructor calls with mask 7.
 */
package corona.state;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.markers.ClassScopedMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ClassScopedMarker
public final class PausePageState implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<PausePageState> CREATOR = new PausePageStateCreator();

    public boolean isPausePageShowing;

    @Nullable
    public QPhoto nextPhoto;

    @Nullable
    public Bitmap mPlayerCover;

    public PausePageState(boolean isPausePageShowing, @Nullable QPhoto nextPhoto, @Nullable Bitmap mPlayerCover) {
        if (PatchProxy.applyVoidBooleanObjectObject(PausePageState.class, "1", this, isPausePageShowing, nextPhoto, mPlayerCover)) {
            return;
        }
        this.isPausePageShowing = isPausePageShowing;
        this.nextPhoto = nextPhoto;
        this.mPlayerCover = mPlayerCover;
    }

    public PausePageState(boolean isPausePageShowing, QPhoto nextPhoto, Bitmap mPlayerCover, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 of mask select the defaults for the flag, the photo and the cover;
        // arguments whose bit is clear are passed on as given.
        this((mask & 1) != 0 ? false : isPausePageShowing, (mask & 2) != 0 ? null : nextPhoto,
                (mask & 4) != 0 ? null : mPlayerCover);
    }

    public PausePageState() {
        this(false, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are part of this parcel.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A PatchProxy result other than the sentinel is returned in place of the field
        // comparison.
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, PausePageState.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausePageState)) {
            return false;
        }
        PausePageState pausePageState = (PausePageState) other;
        if (this.isPausePageShowing != pausePageState.isPausePageShowing) {
            return false;
        }
        // Intrinsics.areEqual is null-aware: two null photos match, and otherwise QPhoto.equals
        // decides. The bitmap check below works the same way.
        if (!Intrinsics.areEqual(this.nextPhoto, pausePageState.nextPhoto)) {
            return false;
        }
        return Intrinsics.areEqual(this.mPlayerCover, pausePageState.mPlayerCover);
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, PausePageState.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Combines the flag, then the photo, then the bitmap, multiplying by 31 at each step and
        // counting null as 0. A showing page with no photo and no cover hashes to (1*31 + 0)*31 +
        // 0 = 961.
        int result = (this.isPausePageShowing ? 1 : 0) * 31;
        QPhoto photo = this.nextPhoto;
        result = (result + (photo == null ? 0 : photo.hashCode())) * 31;
        Bitmap bitmap = this.mPlayerCover;
        return result + (bitmap != null ? bitmap.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PausePageState.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PausePageState(isPausePageShowing=" + this.isPausePageShowing + ", nextPhoto=" + this.nextPhoto + ", mPlayerCover=" + this.mPlayerCover + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // If PatchProxy handles the write, nothing is written to the parcel.
        if (PatchProxy.applyVoidObjectInt(PausePageState.class, "6", this, parcel, flags)) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isPausePageShowing ? 1 : 0);
        // The write order (int, then Serializable, then Parcelable) must match createFromParcel. A
        // null photo or cover is written as null and reads back as null.
        parcel.writeSerializable(this.nextPhoto);
        parcel.writeParcelable(this.mPlayerCover, flags);
    }

    /**
     * 暂停页的 Creator 实现类
     */
    public static final class PausePageStateCreator implements Parcelable.Creator<PausePageState> {
        @Override
        public PausePageState[] newArray(int size) {
            return new PausePageState[size];
        }

        @Override
        public PausePageState createFromParcel(Parcel parcel) {
            Object apply = PatchProxy.applyOneRefs(parcel, this, PausePageStateCreator.class, "1");
            if (apply != PatchProxyResult.class) {
                return (PausePageState) apply;
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable uses this class's loader to resolve the Bitmap type. Casts follow the
            // write order, so swapping the two reads would fail at runtime.
            return new PausePageState(parcel.readInt() != 0, (QPhoto) parcel.readSerializable(),
                    (Bitmap) parcel.readParcelable(PausePageState.class.getClassLoader()));
        }
    }
}
