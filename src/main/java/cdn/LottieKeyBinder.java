/*
 * Reactive consumer that forwards a Boolean result, such as the one LottieAssetChecker returns, to
 * the view's onDarkAssetChecked along with the stored token.
 */
package cdn;

import com.velbeno.gifshow.widget.cdn.KwaiLottieAnimationView;

import io.reactivex.functions.Consumer;

public final class LottieKeyBinder<T> implements Consumer {
    public final KwaiLottieAnimationView view;
    public final String token;

    @Override
    public void accept(Object obj) {
        this.view.onDarkAssetChecked(this.token, (Boolean) obj);
    }

    public LottieKeyBinder(KwaiLottieAnimationView view, String token) {
        this.view = view;
        this.token = token;
    }

}
