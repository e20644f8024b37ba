/*
 * Creates a BatteryMonitor from the stored context and event config when run, and registers the
 * monitor's receiver for battery-changed broadcasts against the application context.
 */
package evmero.report;

import android.content.Context;
import android.content.IntentFilter;

import com.kwai.kanas.monitor.BatteryMonitor;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.robust.PatchProxy;

import eventlog.EventConfig;

public final class BatteryReceiverRegistrar implements Runnable {
  public final Context context;
  public final EventConfig settings;

  public BatteryReceiverRegistrar(Context context, EventConfig eventConfig) {
    this.context = context;
    this.settings = eventConfig;
  }

  @Override
  public final void run() {
    BatteryMonitor monitor = new BatteryMonitor(this.context, this.settings);
    // Registration happens only when the PatchProxy call returns false and the monitor is not yet
    // flagged as registered; setting the flag afterwards keeps this monitor from being registered
    // a second time.
    if (!PatchProxy.applyVoid(monitor, BatteryMonitor.class, "5") && !monitor.registered) {
      UniversalReceiver.registerReceiver(monitor.context.getApplicationContext(), monitor.receiver,
          new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      monitor.registered = true;
    }
  }
}
