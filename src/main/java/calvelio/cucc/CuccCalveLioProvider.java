/*
 * Drives free-traffic activation for active type 4 when the SIM changes. onSimChanged marks
 * activation in CalveLioManager and checks that a private IP exists and that the network allows
 * activation. It then posts a JSON map of imsi, IP and SIM info through trafficHost, maps the
 * reply through DeviceStatMapper and ResponseMapper, and subscribes ActivateSuccessConsumer and
 * ActivateFailureConsumer. Those consumers share the disposable field with this class and set it
 * back to null when they finish.
 */
package calvelio.cucc;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.calvelio.CalveLioManager;
import com.velbeno.gifshow.calvelio.CalveLioService;
import com.velbeno.utility.SystemUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import app.common.Logger2;

import response.ResponseMapper;

import util.NetworkUtils2;

import app.data.gson.GsonConfig;
import calvelio.CalveLioSimInfo;
import appcontext.AppContextHolder;

public class CuccCalveLioProvider extends CalveLioSimInfo {
    /**
     * Non-null while an activation request is in flight. onSimChanged ignores calls until a
     * consumer resets it to null.
     */
    public Disposable disposable;

    public CuccCalveLioProvider(CalveLioService service, SharedPreferences sharedPreferences) {
        super(service, sharedPreferences);
    }

    @Override
    public int getActiveType() {
        // This value matches the product type, markActivating and activateNext arguments used
        // across the activation flow.
        return 4;
    }

    @Override
    public boolean isFreeDataActive() {
        return true;
    }

    @Override
    public boolean isFreeDataSupported() {
        return true;
    }

    @Override
    public void onSimChanged(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, CuccCalveLioProvider.class, "1")) {
            if (this.disposable == null) {
                Logger2.get().info("CuccCalveLio", "activeCalveLio start");
                CalveLioManager.getInstance().markActivating(4);
                // An empty private IP ends the attempt with only a log line, after
                // markActivating(4) has already run.
                String privateIp = NetworkUtils2.getPrivateIp();
                if (TextUtils.isEmpty(privateIp)) {
                    Logger2.get().info("CuccCalveLio", "activeCalveLio failed, privateIp is null");
                } else if (isWifiActiveEnabled() || NetworkUtils2.isMobileNetwork(AppContextHolder.get().getContext())) {
                    Object proxyResult =
                            PatchProxy.applyTwoRefs(str, privateIp, this, CuccCalveLioProvider.class, "3");
                    Observable observable;
                    if (proxyResult != PatchProxyResult.class) {
                        observable = (Observable) proxyResult;
                    } else {
                        HashMap map = new HashMap<>();
                        // On API 29 or higher the imsi is sent as an empty string, and the str
                        // argument is not included.
                        map.put("imsi", SystemUtil.isAtLeastApi(29) ? "" : str);
                        map.put("privateIp", privateIp);
                        map.put(
                                "simInfo",
                                CalveLioManager.getInstance()
                                        .getSimInfo(AppContextHolder.get().getContext()));
                        // The request body is the map serialized by GsonConfig.GSON. Each emitted
                        // value is flat-mapped through DeviceStatMapper and then converted by
                        // ResponseMapper.
                        observable =
                                this.trafficHost
                                        .requestActivation(GsonConfig.GSON.toJson(map), RequestTiming.DEFAULT)
                                        .flatMap(DeviceStatMapper.INSTANCE)
                                        .map(new ResponseMapper<>());
                    }
                    // The subscription is kept so that repeated SIM changes do not start
                    // overlapping requests.
                    this.disposable =
                            observable.subscribe(
                                    new ActivateSuccessConsumer(this),
                                    new ActivateFailureConsumer(this));
                } else {
                    Logger2.get().info("CuccCalveLio", "activeCalveLio failed, not mobile network");
                }
            }
        }
    }
}
