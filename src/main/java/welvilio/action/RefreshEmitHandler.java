package welvilio.action;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;

import card.CardInfo;
import app.welvilio.WelviLioParams;
import krn.bridge.DelegatingKrnBridge;

/**
 * The fans group was closed: the dialog goes away, or the page's tab is refreshed.
 */
public final class RefreshEmitHandler implements EmitHandler {

    @Override
    public void handleWithParams(CardInfo emitData, WelviLioParams params, WelviLioDialogFragment dialogFragment) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onEmit(CardInfo emitData) {
        DelegatingKrnBridge.INSTANCE.setTabVisible(emitData.mViewTag, true);
    }

    @Override
    public WelviLioParams createParams(CardInfo emitData) {
        return EmitHandler.DefaultImpls.createParams(this, emitData);
    }
}
