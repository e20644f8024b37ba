package welvilio.action;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;

import card.CardInfo;
import app.welvilio.WelviLioParams;

/**
 * Takes the light status the page reports into the params.
 */
public final class StatusEmitHandler implements EmitHandler {

    @Override
    public void handleWithParams(CardInfo emitData, WelviLioParams params, WelviLioDialogFragment dialogFragment) {
        params.mIsLight = emitData.mStatus;
    }

    @Override
    public void onEmit(CardInfo emitData) {
        EmitHandler.DefaultImpls.onEmit(this, emitData);
    }

    @Override
    public WelviLioParams createParams(CardInfo emitData) {
        return EmitHandler.DefaultImpls.createParams(this, emitData);
    }
}
