package welvilio.action;

import card.CardInfo;
import krn.bridge.DelegatingKrnBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the panel succeeds, reloads the card's tab, and the last page's if there is one.
 */
public final class MarkViewedAction implements Function0<Unit> {
    public final CardInfo cardInfo;

    public MarkViewedAction(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public Unit invoke() {
        if (cardInfo.mLastPageViewTag > 0) {
            DelegatingKrnBridge.INSTANCE.setTabVisible(cardInfo.mLastPageViewTag, true);
        }
        DelegatingKrnBridge.INSTANCE.setTabVisible(cardInfo.mViewTag, true);
        return Unit.INSTANCE;
    }
}
