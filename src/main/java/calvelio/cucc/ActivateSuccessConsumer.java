/*
 * Handles a successful activation response from CuccCalveLioProvider. It always clears the
 * provider's pending disposable. When the response carries a device state, it stamps that state
 * with product type 4 and the current time, stores the mobile cipher and hands the state to
 * CalveLioManager. It then turns on auto-activation if a type is present, schedules the next
 * activation and posts a result event. A missing device state only produces a FAILED event.
 */
package calvelio.cucc;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import app.rx.Consumer2;

import app.common.Logger2;
import app.common.PerfTracker;

import org.greenrobot.eventbus.EventBus;

import prefs.EditorCommitter;
import calvelio.AutoActiveScheduler;
import plugin3.ServiceLocator;
import app.model.ActivateResponse;

/*
* 函数级注释：
* 联通免流激活成功回调，处理设备态存储、事件分发与调度上报。
*/
public final class ActivateSuccessConsumer implements Consumer2 {

  public final CuccCalveLioProvider provider;

  public ActivateSuccessConsumer(CuccCalveLioProvider cuccCalveLioProvider) {
    this.provider = cuccCalveLioProvider;
  }

  @Override
  public final void accept(Object obj) {
    CuccCalveLioProvider provider = this.provider;
    ActivateResponse response = (ActivateResponse) obj;
    // This is cleared before the null check so that the early-return path also re-opens
    // onSimChanged, which only starts a request while disposable is null.
    provider.disposable = null;
    FreeTrafficInfo deviceStat = response.mDeviceStat;
    if (deviceStat == null) {
      Logger2.get().info("CuccCalveLio", "active failed, deviceState is null");
      EventBus.getDefault()
          .post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
      return;
    }
    String message = "active finished, ftt = " + deviceStat.mCalveLioType;
    Logger2.get().info("CuccCalveLio", message);
    // 4 is the same value that CuccCalveLioProvider.getActiveType returns and that is passed to
    // activateNext.
    deviceStat.mProductType = 4;
    deviceStat.mCreatedTime = System.currentTimeMillis();
    String mobileCipher = deviceStat.mMobileCipher;
    // The mobile cipher is persisted through EditorCommitter.apply, and the device state becomes
    // the SIM's free-traffic info.
    SharedPreferences.Editor edit = PerfTracker.preferences.edit();
    edit.putString("MobileCipher", mobileCipher);
    EditorCommitter.apply(edit);
    CalveLioManager.getInstance().updateCalveLioInfo(deviceStat);
    // An empty or null type leaves the auto-active flag as it was, rather than setting it to
    // false.
    if (!TextUtils.isEmpty(deviceStat.mCalveLioType)) {
      ((AutoActiveScheduler) ServiceLocator.get(1774085285)).setAutoActive(true);
    }
    // If PatchProxy handles key "2" on the provider, both the scheduling step and the result event
    // are skipped. The preferences and manager updates above have already happened by then.
    if (!PatchProxy.applyVoid(provider, CuccCalveLioProvider.class, "2")) {
      ((AutoActiveScheduler) ServiceLocator.get(1774085285)).activateNext(4);
      // SUCCESS or FAILED follows CalveLioManager's activation state, not this response alone.
      if (CalveLioManager.getInstance().isCalveLioActivated()) {
        EventBus.getDefault()
            .post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.SUCCESS));
      } else {
        EventBus.getDefault()
            .post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
      }
    }
  }
}
