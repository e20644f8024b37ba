/*
 * Gson-mapped switches and limits that decide which decode and encode benchmarks run. Int flags
 * count as on when above 0. getAutoBenchmarkConfig ORs an automatic and a forced bitmask, and the
 * enableAutoBenchmark methods test bits of that mask. The needTest methods check whether encoder
 * resolutions requested by autoTestEncoderResolution still lack results. The copy constructor
 * resets every default and then takes the source's values, sharing the map and resolution objects
 * rather than duplicating them.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.hardware.HardwareConfigs;
import com.kwai.video.devicepersona.hardware.HardwareEncoder;

import java.util.HashMap;
import java.util.Map;

public class BenchmarkConfigs {
    /**
     * Only the matching accessors below read these four decode flags, and each treats any value
     * above 0 as enabled.
     */
    @SerializedName("enableAvcDecodeMcsBenchmark")
    public int enableAvcDecodeMcs;
    @SerializedName("enableAvcDecodeMcbbBenchmark")
    public int enableAvcDecodeMcbb;
    @SerializedName("enableHevcDecodeMcsBenchmark")
    public int enableHevcDecodeMcs;
    @SerializedName("enableHevcDecodeMcbbBenchmark")
    public int enableHevcDecodeMcbb;
    @SerializedName("enableAvcEncodeBenchmark")
    public int enableAvcEncode;
    @SerializedName("enableHevcEncodeBenchmark")
    public int enableHevcEncode;
    /**
     * maxDecodeNum() returns this value (default 3). maxHeavyDecodeNum (default 5) is not read
     * anywhere in this class.
     */
    @SerializedName("maxDecodeNum")
    public int maxDecodeNum;
    @SerializedName("maxHeavyDecodeNum")
    public int maxHeavyDecodeNum;
    /**
     * The needTest methods that take a BenchmarkCommonResult pass updateEncodeResolution a new
     * AutoTestEncoderResolution built from this field, not this field itself.
     */
    @SerializedName("autoTestEncodeResolution")
    public AutoTestEncoderResolution autoTestEncoderResolution;
    @SerializedName("autoTestConfigs")
    public Map<String, Object> autoTestConfigs;
    @SerializedName("needSubTestCount")
    public int needSubTestCount;
    @SerializedName("testedSubTestCount")
    public int testedSubTestCount;
    @SerializedName("maxExceptionCount")
    public int maxExceptionCount;
    @SerializedName("allTestItemsInfo")
    public Map<String, Object> allTestItemsInfo;
    @SerializedName("enableHwEncode")
    public int enableHwEncode;
    @SerializedName("enableSwEncode")
    public int enableSwEncode;
    /**
     * autoBenchmarkConfig and forceBenchmarkConfig are bitmasks that getAutoBenchmarkConfig ORs
     * together.
     */
    @SerializedName("autoBenchmarkConfig")
    public int autoBenchmarkConfig;
    @SerializedName("forceBenchmarkConfig")
    public int forceBenchmarkConfig;
    @SerializedName("autoTestDecodeVersion")
    public int autoTestDecodeVersion;
    @SerializedName("autoTestEncodeVersion")
    public int autoTestEncodeVersion;

    /**
     * All decode and encode tests start disabled, maxExceptionCount starts at -1, and both test
     * versions start at 1.
     */
    public BenchmarkConfigs() {
        if (PatchProxy.applyVoid(this, BenchmarkConfigs.class, "1")) {
            return;
        }
        enableAvcDecodeMcs = 0;
        enableAvcDecodeMcbb = 0;
        enableHevcDecodeMcs = 0;
        enableHevcDecodeMcbb = 0;
        enableAvcEncode = 0;
        enableHevcEncode = 0;
        maxDecodeNum = 3;
        maxHeavyDecodeNum = 5;
        autoTestEncoderResolution = new AutoTestEncoderResolution(2);
        autoTestConfigs = new HashMap<>();
        needSubTestCount = 0;
        testedSubTestCount = 0;
        maxExceptionCount = -1;
        allTestItemsInfo = new HashMap<>();
        enableHwEncode = 0; //默认都是不测试
        enableSwEncode = 0;
        autoBenchmarkConfig = 0;
        forceBenchmarkConfig = 0;
        autoTestDecodeVersion = 1;
        autoTestEncodeVersion = 1;

    }
    /**
     * The defaults are set first and then overwritten from the source, so maxHeavyDecodeNum, which
     * is not copied, keeps 5. A null source throws NullPointerException at the first read.
     */
    public BenchmarkConfigs(BenchmarkConfigs benchmarkConfigs) {
        if (PatchProxy.applyVoidOneRefs(benchmarkConfigs, this, BenchmarkConfigs.class, "2")) {
            return;
        }
        enableAvcDecodeMcs = 0;
        enableAvcDecodeMcbb = 0;
        enableHevcDecodeMcs = 0;
        enableHevcDecodeMcbb = 0;
        enableAvcEncode = 0;
        enableHevcEncode = 0;
        maxDecodeNum = 3;
        maxHeavyDecodeNum = 5;
        autoTestEncoderResolution = new AutoTestEncoderResolution(2);
        autoTestConfigs = new HashMap<>();
        needSubTestCount = 0;
        testedSubTestCount = 0;
        maxExceptionCount = -1;
        allTestItemsInfo = new HashMap<>();
        enableHwEncode = 0; //默认都是不测试
        enableSwEncode = 0;
        autoBenchmarkConfig = 0;
        forceBenchmarkConfig = 0;
        autoTestDecodeVersion = 1;
        autoTestEncodeVersion = 1;
        this.enableAvcDecodeMcs = benchmarkConfigs.enableAvcDecodeMcs;
        this.enableAvcDecodeMcbb = benchmarkConfigs.enableAvcDecodeMcbb;
        this.enableHevcDecodeMcs = benchmarkConfigs.enableHevcDecodeMcs;
        this.enableHevcDecodeMcbb = benchmarkConfigs.enableHevcDecodeMcbb;
        this.enableHwEncode = benchmarkConfigs.enableHwEncode;
        this.enableAvcEncode = benchmarkConfigs.enableAvcEncode;
        this.enableHevcEncode = benchmarkConfigs.enableHevcEncode;
        this.autoBenchmarkConfig = benchmarkConfigs.autoBenchmarkConfig;
        this.forceBenchmarkConfig = benchmarkConfigs.forceBenchmarkConfig;
        this.maxDecodeNum = benchmarkConfigs.maxDecodeNum;
        this.autoTestDecodeVersion = benchmarkConfigs.autoTestDecodeVersion;
        this.autoTestEncodeVersion = benchmarkConfigs.autoTestEncodeVersion;
        // The resolution object and both maps are assigned by reference, so later changes made
        // through either config are visible through the other.
        this.autoTestEncoderResolution = benchmarkConfigs.autoTestEncoderResolution;
        this.enableSwEncode = benchmarkConfigs.enableSwEncode;
        this.autoTestConfigs = benchmarkConfigs.autoTestConfigs;
        this.needSubTestCount = benchmarkConfigs.needSubTestCount;
        this.testedSubTestCount = benchmarkConfigs.testedSubTestCount;
        this.maxExceptionCount = benchmarkConfigs.maxExceptionCount;
        this.allTestItemsInfo = benchmarkConfigs.allTestItemsInfo;
    }

    public int getAutoBenchmarkConfig() {
        Object result = PatchProxy.apply(this, BenchmarkConfigs.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Each mask is clamped to at least 0 before the OR, so a negative value, whose sign bits
        // would otherwise set every bit, counts as no bits. Example: auto 1 and force 4 give 5;
        // auto -1 and force 2 give 2.
        return Math.max(this.autoBenchmarkConfig, 0)
                | Math.max(this.forceBenchmarkConfig, 0)
                ;
    }

    public boolean enableAutoBenchmarkDecode() {
        Object result = PatchProxy.apply(this, BenchmarkConfigs.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Example: a combined mask of 5 gives 5 & 1 = 1, so decode is on; a mask of 4 gives 0.
        return (this.getAutoBenchmarkConfig() & 1) > 0; //bit 0 决定自动化测试结果是否开启解码的测试
    }

    public boolean enableAutoBenchmarkEncode() {
        Object result = PatchProxy.apply(this, BenchmarkConfigs.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Example: a mask of 4 gives 4 & 6 = 4, so encode is on; a mask of 1 gives 0, so it is
        // off.
        return (this.getAutoBenchmarkConfig() & 6) > 0; //bit 1 或 bit 2 决定自动化测试结果是否开启编码的测试
    }

    public boolean enableAvcDecodeMcbb() {
        return enableAvcDecodeMcbb > 0;
    }

    public boolean enableAvcDecodeMcs() {
        return enableAvcDecodeMcs > 0;
    }

    /**
     * Reads enableHwEncode, not the enableAvcEncode field.
     */
    public boolean enableAvcEncode() {
        return enableHwEncode > 0;
    }

    /**
     * Setting all four flags to 1 makes enableDecode() return true.
     */
    public void enableDecodeTest() {
        this.enableAvcDecodeMcs = 1;
        this.enableAvcDecodeMcbb = 1;
        this.enableHevcDecodeMcs = 1;
        this.enableHevcDecodeMcbb = 1;
    }

    public boolean enableDecode() {
        Object result = PatchProxy.apply(this, BenchmarkConfigs.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return enableAvcDecodeMcs() || enableAvcDecodeMcbb() || enableHevcDecodeMcs() || enableHevcDecodeMcbb();
    }

    /**
     * Both version getters return the constant 6 and read no field.
     */
    public int getMinClientVersion() {
        return 6;
    }

    public int getBenchmarkClientVersion() {
        return 6;
    }

    /**
     * Turns on only the hardware group through setHwEncodeEnable(1); software encoding has its own
     * switch in enableSwEncodeTest.
     */
    public void enableEncodeTest() {
        if (PatchProxy.applyVoid(this, BenchmarkConfigs.class, "7")) {
            return;
        }
        this.setHwEncodeEnable(1);
    }

    public boolean enableEncode() {
        Object result = PatchProxy.apply(this, BenchmarkConfigs.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // enableHevcEncode() and enableHwEncode() both read enableHwEncode, so this is true
        // exactly when enableHwEncode or enableSwEncode is above 0.
        return enableHevcEncode() || enableHwEncode() || enableSwEncode();
    }

    /**
     * Writes the same value to the hardware, AVC and HEVC flags so the three stay equal; passing 0
     * turns all three off.
     */
    public void setHwEncodeEnable(int enable) {
        this.enableHwEncode = enable;
        this.enableAvcEncode = enable;
        this.enableHevcEncode = enable;
    }

    public void enableSwEncodeTest() {
        this.enableSwEncode = 1;
    }

    public int maxDecodeNum() {
        return maxDecodeNum;
    }

    public boolean enableHevcDecodeMcbb() {
        return enableHevcDecodeMcbb > 0;
    }

    public boolean enableHevcDecodeMcs() {
        return enableHevcDecodeMcs > 0;
    }

    public boolean enableHevcEncode() {
        return enableHwEncode > 0;
    }

    public boolean enableHwEncode() {
        return enableHwEncode > 0;
    }

    public boolean enableSwEncode() {
        return enableSwEncode > 0;
    }

    /**
     * Returns whatever updateEncodeResolution reports for the stored hardware encoder result,
     * called with false. A null result throws NullPointerException when benchmarkEncoder is read.
     */
    public boolean needTestAvcEncode(BenchmarkCommonResult result) {
        Object patchResult = PatchProxy.applyOneRefs(result, this, BenchmarkConfigs.class, "10");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        return new AutoTestEncoderResolution(autoTestEncoderResolution).updateEncodeResolution(result.benchmarkEncoder, false);
    }

    /**
     * Same as the hardware check, but applied to the software encoder result in
     * benchmarkSwEncoder.
     */
    public boolean needTestSwEncode(BenchmarkCommonResult result) {
        Object patchResult = PatchProxy.applyOneRefs(result, this, BenchmarkConfigs.class, "11");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        return new AutoTestEncoderResolution(autoTestEncoderResolution).updateEncodeResolution(result.benchmarkSwEncoder, false);
    }

    /**
     * True when at least one resolution is requested by autoTestEncoderResolution and has no entry
     * in hardwareEncoder. Example: avc1280 null with avc1280() true returns true even if the other
     * three resolutions are filled.
     */
    public boolean needTestAvcEncode(HardwareEncoder hardwareEncoder) {
        Object patchResult = PatchProxy.applyOneRefs(hardwareEncoder, this, BenchmarkConfigs.class, "9");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        return (hardwareEncoder.avc960 == null && autoTestEncoderResolution.avc960())
                || (hardwareEncoder.avc1280 == null && autoTestEncoderResolution.avc1280())
                || (hardwareEncoder.avc1920 == null && autoTestEncoderResolution.avc1920())
                || (hardwareEncoder.avc3840 == null && autoTestEncoderResolution.avc3840());
    }

    /**
     * Ignores both arguments and always returns false.
     */
    @Deprecated
    public boolean enableTest(BenchmarkCommonResult result, HardwareConfigs hardwareConfigs) {
        return false;
    }
}
