/*
 * Builds the ordered list of operations for the share panel as a ShareOperationSorter.
 * collectOperations lists up to seven entries in a set order, passes the OperationModel to the
 * platform, channel and "more" operations, and drops null slots through listOfNotNull. The two
 * flags decide the first and last slots.
 */
package app.share9;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import java.util.List;

import app.share.im.GarneVioOperation;
import app.share.operation.ShareOperation;
import app.share.operation.ShareOperationSorter;
import app.share.platform.ChannelShareOperation;
import app.share.platform.MoreShareOperation;
import app.share.platform.PlatformShareOperation;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import share.copylink.CopyLinkOperation;

import kotlin.jvm.JvmOverloads;

public final class ShareOperationList extends ShareOperationSorter {
    /**
     * The effect is inverted: when true, the copy-link slot is null and gets dropped. For example,
     * false gives seven entries and true gives six.
     */
    public final boolean allowExtra;
    /**
     * The only constructor sets this to false, so the GarneVioOperation slot is filled whenever
     * the normal body runs.
     */
    public final boolean disableSpecial;

    @JvmOverloads
    public ShareOperationList(boolean allowExtra) {
        super(null, 1, null);
        this.allowExtra = allowExtra;
        this.disableSpecial = false;
    }

    @Override // app.share.operation.ShareOperationSorter
    @NotNull
    public List<ShareOperation> collectOperations(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, ShareOperationList.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        // Order: GarneVioOperation, PlatformShareOperation with false and then true,
        // ChannelShareOperation with true and then false, MoreShareOperation, then the optional
        // copy link.
        return CollectionsKt.listOfNotNull(new ShareOperation[]{this.disableSpecial ? null : new GarneVioOperation(null, 0, 3, null), new PlatformShareOperation(false, operationModel, null, 0, 12, null), new PlatformShareOperation(true, operationModel, null, 0, 12, null), new ChannelShareOperation(true, operationModel, null, 0, 12, null), new ChannelShareOperation(false, operationModel, null, 0, 12, null), new MoreShareOperation(operationModel, null, 0, 6, null), !this.allowExtra ? new CopyLinkOperation(0, 0, null, 7, null) : null});
    }
}
