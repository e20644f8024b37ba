/*
 * Startup task run through the shared INSTANCE: it refreshes the push token, then uses one DEFAULT
 * RequestTiming for timing init, startup and the key-config fetch, fetches experiments on later
 * launches and finally passes the current device ID to WeaponHI.
 */
package app.cloudid;

import appcontext.AppContextHolder;
import app.keyconfig.BridgeInfo;
import app.config2.ConfigManager;
import app.launch.LaunchState;
import plugin3.ServiceLocator;
import app.startup.StartupManager;
import app.timing.TimingInitializer;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.android.dispatcher.KwaiPush;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.experiment.ExperimentManager;

public final class CloudInitTask implements Runnable {

    public static final CloudInitTask INSTANCE = new CloudInitTask();

    public CloudInitTask() {

    }

    @Override
    public final void run() {
        KwaiPush.refreshToken();
        RequestTiming requestTiming = RequestTiming.DEFAULT;
        TimingInitializer.init(requestTiming);
        StartupManager.startup(requestTiming);
        ((BridgeInfo) ServiceLocator.get(910572950))
                .fetchKeyConfig(requestTiming)
                .subscribe(KeyConfigSuccessConsumer.INSTANCE,
                        KeyConfigFailureConsumer.INSTANCE);
        ConfigManager configManager = ConfigManager.getInstance();
        ExperimentManager instance = ExperimentManager.getInstance();
        // Experiments are fetched here only when this is not the first launch, tagged COLD_START
        // rather than the DEFAULT timing above.
        if (!LaunchState.isFirstLaunch()) {
            instance.fetch(true, RequestTiming.COLD_START);
        }
        WeaponHI.setG(AppContextHolder.DEVICE_ID);
    }
}
