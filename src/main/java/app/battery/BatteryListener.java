/*
 * Callback that receives each new BatteryStatus and is told when status delivery starts and stops.
 */
package app.battery;

import com.kwai.library.wolverine.elements.battery.helper.BatteryStatus;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface BatteryListener {
    void onStatusChanged(@NotNull BatteryStatus status);
    void onStart();
    void onStop();
}
