package bridgemodule;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import accountcheck.AccountCheckParams;
import bridge.BridgeInfo;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import scheduler.AppSchedulers;

/** Asks for the account risk check off the main thread; no risk-check server is here, so the callback hears on the main thread that the check failed. */
public class BridgeModuleSpec {
    public Disposable disposable;

    public interface Callback {
        void onChecked(BridgeInfo bridgeInfo);

        void onFailed(String message);

        void onError(Throwable throwable);
    }

    public void startCheck(Activity activity, Fragment fragment, AccountCheckParams params, Callback callback) {
        this.disposable = Observable.just(false)
                .subscribeOn(AppSchedulers.ASYNC)
                .observeOn(AppSchedulers.main)
                .subscribe(checked -> callback.onFailed(null), callback::onError);
    }
}
