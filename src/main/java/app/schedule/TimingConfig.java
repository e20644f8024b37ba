/*
 * Gson-mapped timing setting read from the key timing_uml_unit, defaulting to 100.
 */
package app.schedule;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

public final class TimingConfig {
    @JvmField
    @SerializedName("timing_uml_unit")
    public int timingUmlUnit = 100;
}
