/*
 * Runnable that, each time it runs, asks the receiver's monitor for a fresh device stat event,
 * puts it in a new stat package and sends it through the DisplayOptions singleton. The event is
 * built at run time, not when the runnable is created.
 */
package app.evmero.stat;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.DisplayOptions;
import com.kwai.kanas.helper.StatMonitor;

public final class DeviceStatReporter implements Runnable {
    public final StatMonitor.DeviceStatReceiver receiver;

    public DeviceStatReporter(StatMonitor.DeviceStatReceiver deviceStatReceiver) {
        this.receiver = deviceStatReceiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        // the device stat event is built by the receiver's enclosing monitor
        statPackage.deviceStatEvent = this.receiver.getStatMonitor().buildDeviceStatEvent();
        DisplayOptions.getInstance().sendStatPackage(statPackage);
    }
}
