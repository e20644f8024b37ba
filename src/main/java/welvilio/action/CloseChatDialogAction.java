package welvilio.action;

import card.CardInfo;
import krn.bridge.DelegatingKrnBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the panel succeeds, shows the card's tab again so it reloads.
 */
public final class CloseChatDialogAction implements Function0<Unit> {
    public final CardInfo cardInfo;

    public CloseChatDialogAction(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public Unit invoke() {
        DelegatingKrnBridge.INSTANCE.setTabVisible(cardInfo.mViewTag, true);
        return Unit.INSTANCE;
    }
}
