/*
 * A Gson-serialized record of one memory analysis run, holding identity fields set once in the
 * constructor, device-level figures and one MemoryStat per memory category.
 * MemoryAnalysisKt.fillAnalysis updates these on each sample. The constructor creates every stat
 * object and map up front, so updates need no null checks. Elapsed time for each sample is
 * measured from startTime, which the constructor leaves at 0, so it must be set before the first
 * sample.
 */
package app.trend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

public final class MemoryAnalysis implements Cloneable {

    /**
     * 内存分析标识
     */
    @NotNull
    @SerializedName("section")
    @JvmField
    public final String section;

    /**
     * 内存分析标级别
     */
    @SerializedName("level")
    @JvmField
    public final int level;

    /**
     * 任务会话Id
     */
    @Nullable
    @SerializedName("session")
    @JvmField
    public String sessionId;

    /**
     * 本次分析的唯一标识（随机 UUID）
     */
    @SerializedName("mark")
    @JvmField
    @NotNull
    public final String mark;

    /**
     * 最大 RAM
     */
    @SerializedName("maxRamSize")
    @JvmField
    public long maxRamSize;

    /**
     * 最大 JVM 内存
     */
    @SerializedName("maxJvmHeapSize")
    @JvmField
    public long maxJvmHeapSize;

    /**
     * 设备 RAM 等级
     */
    @SerializedName("deviceRamLevel")
    @JvmField
    public int deviceRamLevel;

    /**
     * 设备 RAM
     */
    @SerializedName("deviceRamSize")
    @JvmField
    public long deviceRamSize;

    /**
     * LowMemoryKiller 启动阈值
     */
    @SerializedName("lmkThres")
    @JvmField
    public long lmkThres;


    /**
     * fillAnalysis subtracts this from System.currentTimeMillis, so it should hold a wall-clock
     * millisecond value taken when the run starts.
     */
    @SerializedName("startTime")
    @JvmField
    public long startTime;

    @SerializedName("endTime")
    @JvmField
    public long endTime;

    @Nullable
    @SerializedName("activityStack")
    @JvmField
    public List<String> activityStack;

    @Nullable
    @SerializedName("lastEvent")
    @JvmField
    public String lastEvent;

    /**
     * 设备可用 RAM（KB）
     */
    @NotNull
    @SerializedName("deviceAvailRamSize")
    @JvmField
    public MemoryStat deviceAvailRamSize;

    /**
     * 设备是否处于低内存状态
     */
    @NotNull
    @SerializedName("lowMemory")
    @JvmField
    public LowMemoryStat lowMemory;

    /**
     * These category stats are final, so their references never change and only their contents are
     * updated. Each one is fed from a single "summary.*" key of Debug.MemoryInfo.
     */
    @NotNull
    @SerializedName("javaHeapStat")
    @JvmField
    public final MemoryStat javaHeapStat;

    @NotNull
    @SerializedName("nativeHeapStat")
    @JvmField
    public final MemoryStat nativeHeapStat;

    @NotNull
    @SerializedName("codeSizeStat")
    @JvmField
    public final MemoryStat codeSizeStat;

    @NotNull
    @SerializedName("stackStat")
    @JvmField
    public final MemoryStat stackStat;

    @NotNull
    @SerializedName("graphicsStat")
    @JvmField
    public final MemoryStat graphicsStat;

    @NotNull
    @SerializedName("privateOtherStat")
    @JvmField
    public final MemoryStat privateOtherStat;

    @NotNull
    @SerializedName("systemStat")
    @JvmField
    public final MemoryStat systemStat;

    @NotNull
    @SerializedName("totalPssStat")
    @JvmField
    public final MemoryStat totalPssStat;

    @NotNull
    @SerializedName("totalSwapStat")
    @JvmField
    public final MemoryStat totalSwapStat;

    @Nullable
    @SerializedName("appExitInfo")
    @JvmField
    public Object appExitInfo;

    @Nullable
    @SerializedName("launchSessionId")
    @JvmField
    public String launchSessionId;

    /**
     * LinkedHashMap keeps entries in insertion order when serialized.
     */
    @SerializedName("extraMap")
    @JvmField
    @NotNull
    public Map<String, Object> extraMap;

    @Nullable
    @SerializedName("extraMsg")
    @JvmField
    public String extraMsg;

    @SerializedName("levelMap")
    @JvmField
    @NotNull
    public Map<Integer, String> levelMap;

    /**
     * Shallow copy via Object.clone: mark, section and every stat object and map are shared with
     * the copy, not duplicated.
     */
    @NotNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public MemoryAnalysis(@NotNull String section,
                          @Nullable String session, int level) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        this.section = section;
        this.sessionId = session;
        this.level = level;
        // A fresh random UUID gives each instance a distinct mark even when section, session and
        // level repeat.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        this.mark = uuid;
        // Created before any sample, so each stat starts with its sentinel min and max.
        this.deviceAvailRamSize = new MemoryStat();
        this.lowMemory = new LowMemoryStat();
        this.javaHeapStat = new MemoryStat();
        this.nativeHeapStat = new MemoryStat();
        this.codeSizeStat = new MemoryStat();
        this.stackStat = new MemoryStat();
        this.graphicsStat = new MemoryStat();
        this.privateOtherStat = new MemoryStat();
        this.systemStat = new MemoryStat();
        this.totalPssStat = new MemoryStat();
        this.totalSwapStat = new MemoryStat();
        extraMap = new LinkedHashMap();
        levelMap = new LinkedHashMap();
    }
}
