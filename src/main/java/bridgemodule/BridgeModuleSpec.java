package bridgemodule;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import accountcheck.AccountCheckParams;
import bridge.BridgeInfo;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import scheduler.AppSchedulers;

/** Runs an account risk check off the main thread and reports its outcome to a callback on the main thread. */
public class BridgeModuleSpec {
    public Disposable disposable;

    public interface Callback {
        void onChecked(BridgeInfo bridgeInfo);

        void onFailed(String message);

        void onError(Throwable throwable);
    }

    public void startCheck(Activity activity, Fragment fragment, AccountCheckParams params, Callback callback) {
        this.disposable = Observable.fromCallable(BridgeInfo::new)
                .subscribeOn(AppSchedulers.ASYNC)
                .observeOn(AppSchedulers.main)
                .subscribe(callback::onChecked, callback::onError);
    }
}
