/*
 * Serialisable record of six nullable Long values (front, back, foreground, background, screen-on
 * and screen-off times) plus the inherited timestamp, all marked @Expose for gson. The masked
 * constructor nulls chosen fields and can swap in server time before delegating to the full
 * constructor. The no-arg constructor uses that path with every bit set.
 */
package app.model2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ntp.sync.ServerTime;

public class SampleRecord extends Timestamped {

    @Expose
    @Nullable
    public Long frontTime;

    @Expose
    @Nullable
    public Long backTime;

    @Expose
    @Nullable
    public Long foregroundTime;

    @Expose
    @Nullable
    public Long backgroundTime;

    @Expose
    @Nullable
    public Long screenOnTime;

    @Expose
    @Nullable
    public Long screenOffTime;

    public SampleRecord(@Nullable Long frontTime, @Nullable Long backTime, @Nullable Long foregroundTime, @Nullable Long backgroundTime, @Nullable Long screenOnTime, @Nullable Long screenOffTime, long timestamp) {
        super(timestamp);
        // When PatchProxy reports support and applyVoid returns true, the constructor returns
        // early. The six fields are then left at their default null.
        if (PatchProxy.isSupport(SampleRecord.class) && PatchProxy.applyVoid(new Object[]{frontTime, backTime, foregroundTime, backgroundTime, screenOnTime, screenOffTime, Long.valueOf(timestamp)}, this, SampleRecord.class, "1")) {
            return;
        }
        this.frontTime = frontTime;
        this.backTime = backTime;
        this.foregroundTime = foregroundTime;
        this.backgroundTime = backgroundTime;
        this.screenOnTime = screenOnTime;
        this.screenOffTime = screenOffTime;
    }

    // 按 mask 的位选用默认值
    public SampleRecord(Long frontTime, Long backTime, Long foregroundTime, Long backgroundTime, Long screenOnTime, Long screenOffTime, long timestamp, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4, 8, 16 and 32 null out frontTime through screenOffTime. Bit 64
        // replaces the timestamp argument with the current server time.
        this((mask & 1) != 0 ? null : frontTime, (mask & 2) != 0 ? null : backTime, (mask & 4) != 0 ? null : foregroundTime, (mask & 8) != 0 ? null : backgroundTime, (mask & 16) != 0 ? null : screenOnTime, (mask & 32) != 0 ? null : screenOffTime, (mask & 64) != 0 ? ServerTime.currentServerTimeMillis() : timestamp);
    }

    public SampleRecord() {
        // 127 is 1+2+4+8+16+32+64, so all six fields become null and the 0L argument is replaced
        // by the current server time.
        this(null, null, null, null, null, null, 0L, 127, null);
    }
}
