/*
 * No-argument lambda run when a share panel row item is clicked. It logs the click with the item's
 * task info, reports a successful result for that item through the owner, and sets the row's URL
 * manager as the configuration's operation handler.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.layout.util.PrimeChannelInfo;
import app.log5.ShareLogger;
import panel.PanelConfig;
import panel.PanelConfig.ItemInfo;

import java.util.ArrayList;

public final class ShareRowClickAction extends Lambda
implements Function0 {
    public final ExecutableOp item;
    public final int rowIndex;
    public final ItemInfo element;
    public final ActionUri urlManager;
    public final ArrayList operationRow;
    public final SharePanelManager owner;
    public final Ref.BooleanRef titleUsed;
    public final PanelConfig response;
    public final ArrayList ret;
    public final PrimeChannelInfo primeInfo;

    public ShareRowClickAction(ExecutableOp item, int rowIndex, ItemInfo element, ActionUri urlManager, ArrayList
            operationRow, SharePanelManager owner, Ref.BooleanRef titleUsed, PanelConfig response, PrimeChannelInfo primeInfo, ArrayList ret) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.operationRow = operationRow;
        this.owner = owner;
        this.titleUsed = titleUsed;
        this.response = response;
        this.primeInfo = primeInfo;
        this.ret = ret;
        this.item = item;
        this.rowIndex = rowIndex;
        this.element = element;
        this.urlManager = urlManager;
    }

    @Override
    public Object invoke() {
        // Returns Unit so callers typed against Function0 get a value.
        this.onItemClick();
        return Unit.INSTANCE;
    }

    public final void onItemClick() {
        // Paired with onMethodExit below; if the proxy handles the call, the body and that exit
        // call are both skipped.
        if (PatchProxy.applyVoidWithListener(this, ShareRowClickAction.class, "1")) {
            return;
        }
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "showSharePanel item click " + this.item.getTaskInfo(), 1, null);
        // The click itself is reported as a success with no throwable, before any share task runs.
        this.owner.reportShareResult(this.owner.mConf, this.item.getTaskInfo(), true, null);
        // Replaces whatever handler an earlier click left in the owner's shared configuration.
        this.owner.mConf.setOperationHandler(this.urlManager);
        PatchProxy.onMethodExit(ShareRowClickAction.class, "1");
    }

}
