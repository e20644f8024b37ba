package user.follow;

import ui.modal.AdCallbackHolder;

/**
 * Sets adInfo.flag to 1 on every emitted AdCallbackHolder.
 */
public final class FlagSetter implements km3.g {
    public static final FlagSetter INSTANCE = new FlagSetter();

    @Override
    public final void accept(Object obj) {
        ((AdCallbackHolder) obj).adInfo.flag = 1;
    }
}
