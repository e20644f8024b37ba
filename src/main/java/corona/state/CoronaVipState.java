/*
 * Parcelable pair of flags recording whether the VIP panel and the VIP pay dialog are showing.
 * writeToParcel stores each flag as an int, and VipStateCreator reads them back in the same order
 * to rebuild the state. The masked constructor and the no-argument constructor give false for
 * omitted flags.
 */
package corona.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.markers.ClassScopedMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ClassScopedMarker
public final class CoronaVipState implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<CoronaVipState> CREATOR = new VipStateCreator();

    public boolean isVipPanelShowing;

    public boolean isVipPayDialogShowing;

    public CoronaVipState(boolean isVipPanelShowing, boolean isVipPayDialogShowing) {
        if (PatchProxy.applyVoidBooleanBoolean(CoronaVipState.class, "1", this, isVipPanelShowing, isVipPayDialogShowing)) {
            return;
        }
        this.isVipPanelShowing = isVipPanelShowing;
        this.isVipPayDialogShowing = isVipPayDialogShowing;
    }

    /**
     * Mask bit 1 defaults isVipPanelShowing to false and bit 2 defaults isVipPayDialogShowing to
     * false. The no-argument constructor passes 3, so both flags are false.
     */
    public CoronaVipState(boolean isVipPanelShowing, boolean isVipPayDialogShowing, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isVipPanelShowing, (mask & 2) != 0 ? false : isVipPayDialogShowing);
    }

    public CoronaVipState() {
        this(false, false, 3, null);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors; only two ints are written.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoronaVipState)) {
            return false;
        }
        CoronaVipState coronaVipState = (CoronaVipState) other;
        if (this.isVipPanelShowing != coronaVipState.isVipPanelShowing) {
            return false;
        }
        return this.isVipPayDialogShowing == coronaVipState.isVipPayDialogShowing;
    }

    @Override
    public int hashCode() {
        // Weights the panel flag by 31 and adds the dialog flag. false/false gives 0, false/true
        // 1, true/false 31 and true/true 32, so the four states hash apart.
        return ((this.isVipPanelShowing ? 1 : 0) * 31) + (this.isVipPayDialogShowing ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, CoronaVipState.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "CoronaVipState(isVipPanelShowing=" + this.isVipPanelShowing + ", isVipPayDialogShowing=" + this.isVipPayDialogShowing + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        if (PatchProxy.applyVoidObjectInt(CoronaVipState.class, "4", this, parcel, flags)) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Booleans become 1 or 0. The panel flag must be written first, because createFromParcel
        // reads the first int as the panel flag.
        parcel.writeInt(this.isVipPanelShowing ? 1 : 0);
        parcel.writeInt(this.isVipPayDialogShowing ? 1 : 0);
    }

    public static final class VipStateCreator implements Parcelable.Creator<CoronaVipState> {
        @Override
        public CoronaVipState[] newArray(int size) {
            return new CoronaVipState[size];
        }

        @Override
        public CoronaVipState createFromParcel(Parcel parcel) {
            Object apply = PatchProxy.applyOneRefs(parcel, this, VipStateCreator.class, "1");
            if (apply != PatchProxyResult.class) {
                return (CoronaVipState) apply;
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads as true. Java evaluates arguments left to right, so the first
            // readInt yields the panel flag and the second the dialog flag.
            return new CoronaVipState(parcel.readInt() != 0, parcel.readInt() != 0);
        }
    }
}
