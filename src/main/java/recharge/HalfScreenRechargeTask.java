/*
 * Opens the KRN half-screen coin recharge sheet; KsCoinRechargeLauncher posts this task to its
 * main handler. run checks the activity, builds a floating config from the URL made by
 * buildHalfRechargeKwaiCoinKrnUrl, and creates the bottom-sheet fragment. It attaches a
 * KrnSheetCallback holding the caller's callback, the activity and the orientation it had at this
 * point. The sheet is then shown at once, or through fragmentShowDelay when the orientation
 * feature flag is on.
 */
package recharge;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.payment.fragment.KsCoinKrnBottomSheetFragment;
import com.velbeno.utility.Log;

import krn.bridge.DelegatingKrnBridge;
import callback.RechargeCallback;
import feature.FeatureFlags;
import kds.krn.bottomsheet.KrnFloatingConfig;
import launcher.RnLaunchModelFactory;
import model.RechargeParams;
import plugin3.ServiceLocator;

/**
 * 启动半屏快币充值页面任务
 */
public final class HalfScreenRechargeTask implements Runnable {

    public final Activity activity;
    public final RechargeParams params;
    public final RechargeCallback callback;

    public HalfScreenRechargeTask(Activity activity, RechargeParams params, RechargeCallback callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }


    @Override
    public void run() {
        Activity activity = this.activity;
        RechargeParams params = this.params;
        RechargeCallback callback = this.callback;
        // A null or finishing activity ends the task silently; unlike the checks below, the
        // callback hears nothing here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 通知KRN桥当前页面
        DelegatingKrnBridge.INSTANCE.onContextReady(activity);

        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, null, KsCoinRechargeLauncher.class, "7")) {
            return;
        }

        // 仅验证一下页面状态
        if (activity.isFinishing()) {
            Log.g("Payment", "launchHalfScreenRechargeRN from " + params.mSource + " failed, context invalid");
            if (callback != null) {
                callback.onFailure(-1, "activity has finished");
            }
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onFailure(-1, "activity must is FragmentActivity");
            }
            return;
        }
        // 构建KRN
        KrnFloatingConfig krnFloatingConfig = RnLaunchModelFactory.create((FragmentActivity) activity,
            Uri.parse(KsCoinRechargeLauncher.buildHalfRechargeKwaiCoinKrnUrl(params)));

        // Read before any show step, because fragmentShowDelay may force portrait;
        // KrnSheetCallback puts this value back on dismiss.
        int originRequestedOrientation = activity.getRequestedOrientation();

        // 创建弹窗Fragment
        final KsCoinKrnBottomSheetFragment fragment = KsCoinKrnBottomSheetFragment.newInstance(krnFloatingConfig);
        // 注入结果监听器
        fragment.listener = new KrnSheetCallback(callback, activity, originRequestedOrientation, fragment);

        // 启动弹窗
        if (((FeatureFlags) ServiceLocator.get(1281216952)).isOrientationFixEnabled()) {

            // 需要时先切换竖屏，再延迟显示Fragment
            KsCoinRechargeLauncher.fragmentShowDelay(activity,
                new FragmentShowTask(fragment, (FragmentActivity) activity), 200L);
        } else {
            fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        }
        // onShow follows the scheduling, not the display: on the delayed path the sheet appears
        // about 200 ms later, or never if fragmentShowDelay finds the activity finishing or
        // destroyed.
        if (callback != null) {
            callback.onShow();
        }
    }


}
