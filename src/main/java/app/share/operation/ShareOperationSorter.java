/*
 * Provides share operations by letting a subclass collect candidates, dropping null entries and
 * those whose canHandle rejects the model, then ordering the rest by an optional integer sort key.
 * The no-argument constructor installs SortForwardFunction, which ranks operations by their
 * position in FORWARD_ORDER. Passing null instead keeps the collected order. EMPTY_SORTER returns
 * an empty list for every model.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ShareOperationSorter implements ShareOperationProvider {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final ShareOperationSorter EMPTY_SORTER = new ShareOperationSorter(null) {
        @Override
        @NotNull
        public List<ShareOperation> collectOperations(@NotNull OperationModel operationModel) {
            Object result = PatchProxy.applyOneRefs(operationModel, this, getClass(), "1");
            if (result != PatchProxyResult.class) {
                return (List) result;
            }
            Intrinsics.checkNotNullParameter(operationModel, "model");
            return CollectionsKt.emptyList();
        }
    };
    // Forward operations are ordered by their position in this list.
    @NotNull
    public static final List<KwaiOp> FORWARD_ORDER = CollectionsKt.listOf(new KwaiOp[]{KwaiOp.LIVE_SHARE_FOLLOWER, KwaiOp.FORWARD_IMFRIEND,
            KwaiOp.FORWARD_WECHAT_FRIEND, KwaiOp.FORWARD_WECHAT_MOMENT, KwaiOp.FORWARD_QQ, KwaiOp.FORWARD_QZONE,
            KwaiOp.FORWARD_WEIBO, KwaiOp.FORWARD_FACEBOOK, KwaiOp.FORWARD_INS, KwaiOp.FORWARD_YOUTUBE, KwaiOp.COPY_LINK,
            KwaiOp.HIGH_QUALITY_FEEDBACK});
    /**
     * Null means no sorting; set by the constructors and read on each getOperations call.
     */
    @Nullable
    public Function1<ShareOperation, Integer> sortKey;


    public ShareOperationSorter(@Nullable Function1<? super ShareOperation, Integer> function1) {
        if (PatchProxy.applyVoidOneRefs(function1, this, ShareOperationSorter.class, "1")) {
            return;
        }
        this.sortKey = (Function1<ShareOperation, Integer>) function1;
    }

    /**
     * When bit 1 of mask is set, function1 is replaced by SortForwardFunction bound to Companion;
     * with mask 0 the given function is used as-is, including null.
     */
    public ShareOperationSorter(Function1 function1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new SortForwardFunction(Companion) : function1);
    }

    public ShareOperationSorter() {
        // Passes mask 1, so the default sort key is forward order.
        this(null, 1, null);
    }

    @NotNull
    public abstract List<ShareOperation> collectOperations(@NotNull OperationModel operationModel);

    @Override
    @NotNull
    public final List<ShareOperation> getOperations(@NotNull OperationModel operationModel) {
        Object result = PatchProxy.applyOneRefs(operationModel, this, ShareOperationSorter.class, "2");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        Iterable operations = collectOperations(operationModel);
        ArrayList collection = new ArrayList<>();
        for (ShareOperation shareOperation : (Iterable<ShareOperation>) operations) {
            // Null entries and operations that cannot handle the model are skipped.
            if (shareOperation == null || !shareOperation.canHandle(operationModel)) {
                shareOperation = null;
            }
            if (shareOperation != null) {
                collection.add(shareOperation);
            }
        }
        Function1<ShareOperation, Integer> sortKey = this.sortKey;
        if (sortKey == null) {
            return collection;
        }
        // Sorting produces a new list; items with equal keys keep their collected order because
        // sortedWith is stable.
        return CollectionsKt.sortedWith(collection, new SortKeyComparator<>(sortKey));
    }

    /**
     * Receiver for SortForwardFunction; it holds no state.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
