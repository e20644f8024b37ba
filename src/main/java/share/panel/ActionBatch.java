package share.panel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;

import app.layout.util.PrimeChannelInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are final, but the list is kept by reference, so the caller's later edits to it stay
 * visible.
 */
public final class ActionBatch {
    @Nullable
    public final ShareRetryState callback;
    @NotNull
    public final List<ExecutableOp> operations;
    @Nullable
    public final PrimeChannelInfo options;
    @Nullable
    public final String tag;

    @JvmOverloads
    public ActionBatch(@NotNull List<ExecutableOp> operations, @Nullable String tag, @Nullable ShareRetryState shareRetryState, @Nullable PrimeChannelInfo primeChannelInfo) {
        Intrinsics.checkNotNullParameter(operations, "data");
        this.operations = operations;
        this.tag = tag;
        this.callback = shareRetryState;
        this.options = primeChannelInfo;
    }

    @NotNull
    public final List<ExecutableOp> getOperations() {
        return this.operations;
    }

    @Nullable
    public final PrimeChannelInfo getOptions() {
        return this.options;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    // Default-arguments constructor: only the tag is taken from the mask, callback and options stay null.
    public ActionBatch(List list, String tag, ShareRetryState shareRetryState, PrimeChannelInfo primeChannelInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 of the mask is read, for tag. Callback and options are always null here.
        this(list, (mask & 2) != 0 ? null : tag, (ShareRetryState) null, (PrimeChannelInfo) null);
    }

    @JvmOverloads
    public ActionBatch(@NotNull List<ExecutableOp> list) {
        // Mask 14 is 2|4|8, marking tag, callback and options as defaulted, so all three are null.
        this(list, (String) null, (ShareRetryState) null, (PrimeChannelInfo) null, 14, (DefaultConstructorMarker) null);
    }
}
