package welvilio.action;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;

import card.CardInfo;
import app.welvilio.WelviLioParams;
import request.UrlBuilder;
import router.root.KrouterEntry;

/**
 * Opens the chat-group creation page that the card links to.
 */
public final class CreateGroupEmitHandler implements EmitHandler {

    @Override
    public void handleWithParams(CardInfo emitData, WelviLioParams params, WelviLioDialogFragment dialogFragment) {
        CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo == null) {
            return;
        }
        KrouterEntry.dispatch(UrlBuilder.create(params.getActivity(), openUrlInfo.mUrl), null);
    }

    @Override
    public void onEmit(CardInfo emitData) {
        handleWithParams(emitData, createParams(emitData), null);
    }

    @Override
    public WelviLioParams createParams(CardInfo emitData) {
        return EmitHandler.DefaultImpls.createParams(this, emitData);
    }
}
