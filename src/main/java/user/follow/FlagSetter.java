/*
 * RxJava consumer that sets adInfo.flag to 1 on each AdCallbackHolder it receives; any other type
 * throws ClassCastException.
 */
package user.follow;

import io.reactivex.functions.Consumer;

import adstat.AdCallbackHolder;

public final class FlagSetter implements Consumer {
    public static final FlagSetter INSTANCE = new FlagSetter();

    @Override
    public final void accept(Object obj) {
        ((AdCallbackHolder) obj).adInfo.flag = 1;
    }
}
