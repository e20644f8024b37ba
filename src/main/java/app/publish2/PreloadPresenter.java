/*
 * When bound, fires a request to turn on the trusted-device setting for the account. The mapped
 * response goes to a subscriber with no consumers, so nothing reads it.
 */
package app.publish2;

import android.annotation.SuppressLint;

import account.api.AccountApi;

import plugin3.ServiceLocator;
import response.ResponseMapper;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

//开启信任设备
public class PreloadPresenter extends PresenterV2 {
    @Override
    @SuppressLint("RxJavaEmptyErrorConsumer")
    public void onBind() {
        ((AccountApi) ServiceLocator.get(1559932927)).openTrustDevice().map(new ResponseMapper<>()).subscribe();
    }
}
