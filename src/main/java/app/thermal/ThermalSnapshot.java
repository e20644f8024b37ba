/*
 * Gson-serializable record of a thermal status and its time, with the previous pair, battery
 * state, a current activity name and free-form extras. Only fields marked @Expose are written,
 * under the names given in @SerializedName.
 */
package app.thermal;

import com.google.gson.annotations.SerializedName;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.Expose;

public final class ThermalSnapshot {
    @SerializedName("model")
    @Expose
    public String model = Build.MODEL;
    @SerializedName("currentThermalStatus")
    @Expose
    public int currentThermalStatus;
    @SerializedName("lastThermalStatus")
    @Expose
    public int lastThermalStatus;
    @SerializedName("thermalTime")
    @Expose
    public long thermalTime;
    @SerializedName("lastThermalTime")
    @Expose
    public long lastThermalTime;
    @SerializedName("isCharging")
    @NotNull
    @Expose
    public String isCharging = "Unknown";
    @SerializedName("batteryLevel")
    @Expose
    public int batteryLevel;
    @SerializedName("batteryTemperature")
    @Expose
    public int batteryTemperature;
    @SerializedName("currentActivity")
    @NotNull
    @Expose
    public String currentActivity = "";
    @SerializedName("extraMap")
    @NotNull
    @Expose
    public Map<String, Object> extraMap = new LinkedHashMap<>();
}
