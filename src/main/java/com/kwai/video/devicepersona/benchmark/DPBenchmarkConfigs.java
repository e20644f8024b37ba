/*
 * Holds the benchmark switches that Gson reads and turns them into bit flags and per-resolution
 * encoder selections that decide which device tests run. Test names appear as keys in two maps:
 * the inherited autoTestConfigs and the forced forceTestConfigs. TEST_NAME_FLAG_MAP translates
 * each key into one bit. prepare fills the four AutoTestEncoderResolution objects from those maps,
 * rebuilds the inherited autoBenchmarkConfig mask and resolves encodeCheckType, so it should run
 * before the encode and flag queries are relied on. isPrepared makes that work happen once per
 * instance unless a caller forces it again.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.video.devicepersona.DeviceConstant;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.config.DeviceConfigManager;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DPBenchmarkConfigs extends BenchmarkConfigs {

    private static final String TAG = "DPBenchmarkConfigs";

    /**
     * Maps each test name to one bit so names can be OR-ed into a mask. decoder and fastDecoder
     * share bit 1, and encoder and fastEncoder share bit 2, so a fast entry and a normal entry
     * yield the same bit. For keys {"decoder", "cpu", "gpuInfo"} the mask is 1 | 16 | 4096 = 4113.
     */
    public static final Map<String, Integer> TEST_NAME_FLAG_MAP = new HashMap<String, Integer>(){
        {
            put("decoder", 1);
            put("fastDecoder", 1);
            put("encoder", 2);
            put("fastEncoder", 2);
            put("swEncoder", 4);
            put("deviceBaseInfo", 8);
            put("cpu", 16);
            put("gpu", 32);
            put("io", 64);
            put("memory", 128);
            put("cpuCodec", 256);
            put("kw265Decoder", 512);
            put("kvcDecoder", 1024);
            put("hdrDecoder", 2048);
            put("gpuInfo", 4096);
            put("operatingRateDecode", 8192);
            put("operatingRateEncode", 16384);

        }
    };

    /*
        Key-value:
        key: 模块名字
        value: benchmark类型
          0x00001: decoder;         0x00000002: encoder;         0x00000004: swEncoder;
          0x00000008: deviceBaseInfo 0x00000010: cpu             0x00000020: gpu
          0x00000040: io            0x00000080: memory           0x00000100: cpuCodec
          0x00000200：kw265Decoder  0x00000400：kvcDecoder       0x00000800：hdrDecoder
          0x00001000: gpuInfo      0x00002000: operatingRateDecode 0x00004000: operatingRateEncode
     */

    public int needPerfTestFlag = 0;

    @SerializedName("minClientVersion")
    public int minClientVersion = 6;

    @SerializedName("resVersion")
    public int resVersion = 0;

    @SerializedName("resMinClientVersion")
    public int resMinClientVersion = 0;

    @SerializedName("maxTestTime")
    public int maxTestTime = -1;

    @SerializedName("openYuvCheck")
    public int openYuvCheck = 0;

    @SerializedName("openHwDecodeSystemLimit")
    public int openHwDecodeSystemLimit = 0;

    @SerializedName("autoTestSwEncodeResolution")
    public AutoTestEncoderResolution autoTestSwEncodeResolution = new AutoTestEncoderResolution(4);

    /**
     * Forced tests keyed by test name. "decoder" holds a nested map keyed by codec, while
     * "encoder" and "swEncoder" hold maps from resolution keys to numbers that
     * parseEncodeTestConfigs reads.
     */
    @SerializedName("forceTestConfigs")
    public Map<String, Object> forceTestConfigs = new HashMap<>();

    /**
     * Filled from forceTestConfigs by prepare, as is localSwEncodeResolution.
     * autoTestSwEncodeResolution and the inherited autoTestEncoderResolution are filled from
     * autoTestConfigs instead.
     */
    @SerializedName("localHwEncodeResolution")
    public AutoTestEncoderResolution localHwEncodeResolution = new AutoTestEncoderResolution(2);

    @SerializedName("localSwEncodeResolution")
    public AutoTestEncoderResolution localSwEncodeResolution = new AutoTestEncoderResolution(4);

    @SerializedName("minTestVersions")
    public MinTestVersions minTestVersions = new MinTestVersions();

    @SerializedName("resourcePath")
    public String resourcePath = "";

    @SerializedName("fastBenchmark")
    public int fastBenchmark = 0;

    @SerializedName("resUrl")
    public String resUrl;

    @SerializedName("resMetaUrl")
    public String resMetaUrl;

    @SerializedName("resMetaVersion")
    public int resMetaVersion;

    /**
     * A negative value means unset. prepare then replaces it with 1 or 0 from DeviceConfigManager,
     * so it is resolved at most once per instance.
     */
    @SerializedName("encodeCheckType")
    public int encodeCheckType = -1;

    // 是否开启常规机测方案：
    // <= 0: 不开，清空 autoTestConfigs
    @SerializedName("openNormalTest")
    public int openNormalTest = 1;

    /**
     * Copied by the copy constructor, so a copy of a prepared instance skips parsing unless
     * prepare(true) is called.
     */
    public boolean isPrepared = false;

    /**
     * Resets every field to the same defaults as the initializers. When Gson builds an object
     * through this no-argument constructor, keys absent from the JSON keep these values.
     */
    public DPBenchmarkConfigs() {
        this.needPerfTestFlag = 0;
        this.minClientVersion = 6;
        this.resVersion = 0;
        this.resMinClientVersion = 0;
        this.maxTestTime = -1;
        this.openYuvCheck = 0;
        this.openHwDecodeSystemLimit = 0;
        this.autoTestSwEncodeResolution = new AutoTestEncoderResolution(4);
        this.forceTestConfigs = new HashMap<>();
        this.localHwEncodeResolution = new AutoTestEncoderResolution(2);
        this.localSwEncodeResolution = new AutoTestEncoderResolution(4);
        this.minTestVersions = new MinTestVersions();
        this.resourcePath = "";
        this.fastBenchmark = 0;
        this.encodeCheckType = -1;
        this.openNormalTest = 1;

        this.isPrepared = false;
    }

    @Override
    public int getBenchmarkClientVersion() {
        // A fixed version for this client, separate from minClientVersion, which the configuration
        // can change.
        return 6;
    }

    @Override
    public int getMinClientVersion() {
        return minClientVersion;
    }

    /**
     * True when any automatic test bit is set, or when a forced local hardware or software encode
     * resolution reports that it needs testing.
     */
    public boolean configOpenTest() {
        return getAutoBenchmarkConfig() > 0 || enableForceHwEncode() || enableForceSwEncode();
    }

    /**
     * Drops the whole forced "decoder" entry, which turns off forced decoding for every codec. It
     * does nothing when that entry is absent or null.
     */
    public void disableForceDecodeTest() {
        if (!isForceDecodeTestOpen()) return;
        forceTestConfigs.remove("decoder");
    }

    /**
     * Removes one codec from the nested forced decoder map and leaves the other codecs forced.
     * Nothing changes when getMapMap yields null.
     */
    public void disableForceDecodeTestForCodec(@DeviceConstant.CODEC_TYPE String key) {
        if (!isForceDecodeTestOpen()) return;
        Map<String, Object> decodeMap = DevicePersonaUtil.getMapMap(forceTestConfigs, "decoder");
        if (decodeMap != null) {
            decodeMap.remove(key);
        }
    }

    /**
     * Bit 8 is deviceBaseInfo in TEST_NAME_FLAG_MAP.
     */
    public boolean enableAutoBenchmarkBaseInfo() {
        return (getAutoBenchmarkConfig() & 8) > 0;
    }

    /**
     * Counts as enabled only when the local resolution set exists and reports a needed test. The
     * argument to needTest is true here and false in the software variant.
     */
    public boolean enableForceHwEncode() {
        return (localHwEncodeResolution != null && localHwEncodeResolution.needTest(true));
    }

    public boolean enableForceSwEncode() {
        return (localSwEncodeResolution != null && localSwEncodeResolution.needTest(false));
    }

    /**
     * Presence of the key is enough, whatever its value. fastEncoder is checked only in the forced
     * map.
     */
    @Override
    public boolean enableHwEncode() {
        return autoTestConfigs.containsKey("encoder") || forceTestConfigs.containsKey("encoder") || forceTestConfigs.containsKey("fastEncoder");
    }


    /**
     * enableHwEncode here is the inherited int field, not the method of the same name. The field
     * must be positive and the automatic resolution set must also report a needed test.
     */
    public boolean enableNormalHwEncode() {
        return (enableHwEncode > 0) && (autoTestEncoderResolution != null && autoTestEncoderResolution.needTest(true));
    }

    public boolean enableNormalSwEncode() {
        return (enableSwEncode > 0) && (autoTestSwEncodeResolution != null && autoTestSwEncodeResolution.needTest(false));
    }

    @Override
    public boolean enableSwEncode() {
        return autoTestConfigs.containsKey("swEncoder") || forceTestConfigs.containsKey("swEncoder");
    }

    /**
     * Unlike autoBenchmarkConfig, which parseAutoTestConfigs builds from automatic keys only, this
     * mask merges the keys of both maps. The set drops duplicates and unknown names are skipped.
     * Example: automatic {"decoder"} plus forced {"fastDecoder", "io"} gives 1 | 1 | 64 = 65.
     */
    public int getNeedTestFlag() {
        HashSet<String> set = new HashSet<>();
        set.addAll(autoTestConfigs.keySet());
        set.addAll(forceTestConfigs.keySet());
        int ans = 0;
        for (String key : set) {
            if (TEST_NAME_FLAG_MAP.containsKey(key)) {
                ans |= TEST_NAME_FLAG_MAP.get(key);
            }
        }
        return ans;
    }

    /**
     * Automatic decoding counts by key presence alone, while forced decoding needs a non-null
     * value.
     */
    public boolean isEnableDecodeTest() {
        return (autoTestConfigs != null && autoTestConfigs.containsKey("decoder")) || isForceDecodeTestOpen();
    }

    /**
     * A "decoder" key mapped to null counts as not open.
     */
    public boolean isForceDecodeTestOpen() {
        return (forceTestConfigs != null && forceTestConfigs.get("decoder") != null);
    }

    /**
     * True if either map has any key, even one missing from TEST_NAME_FLAG_MAP.
     */
    public boolean needTest() {
        return !autoTestConfigs.isEmpty() || !forceTestConfigs.isEmpty();
    }

    /**
     * When openNormalTest is 0 or negative, the automatic tests are emptied first, so the rebuilt
     * mask is 0. Otherwise each known automatic key sets its bit: {"cpu", "memory", "foo"} gives
     * 16 | 128 = 144 and "foo" is ignored. The result replaces the previous autoBenchmarkConfig
     * instead of merging with it.
     */
    public void parseAutoTestConfigs() {
        if (openNormalTest <= 0) {
            DevicePersonaLog.w(TAG, "normal test not open, clear autoTestConfigs");
            autoTestConfigs.clear();
        }
        int value = 0;
        for (String key : autoTestConfigs.keySet()) {
            if (TEST_NAME_FLAG_MAP.containsKey(key)) {
                value |= TEST_NAME_FLAG_MAP.get(key);
            }
        }
        autoBenchmarkConfig = value;
    }

    /**
     * Rebuilds one resolution set from testConfigs[encoderKey]. Every resolution is disabled
     * first, so a missing key leaves them all off, and then each listed key with a non-zero value
     * is enabled. Example: {"avc_1280": 1.0, "hevc_960": 0.0} enables only avc_1280.
     */
    public void parseEncodeTestConfigs(Map<String, Object> testConfigs, String encoderKey, AutoTestEncoderResolution resolutions) {
        if (testConfigs == null) {
            DevicePersonaLog.e(TAG, "parseEncodeTestConfigs testConfigs null");
            return;
        }
        if (resolutions == null) {
            DevicePersonaLog.e(TAG, "parseEncodeTestConfigs testConfigs null");
            return;
        }
        resolutions.disableAvc960();
        resolutions.disableAvc1280();
        resolutions.disableAvc1920();
        resolutions.disableAvc3840();
        resolutions.disableHevc();
        
        if (testConfigs.containsKey(encoderKey)) {
            Object encoderCode = testConfigs.get(encoderKey);
            // A value that is not a map is rejected after the reset above, so that encoder ends
            // with nothing enabled.
            if (!(encoderCode instanceof Map)) {
                DevicePersonaLog.e(TAG, "parseEncodeTestConfigs testConfigs struct error, encoderKey is " + encoderKey);
                return;
            } else {
                Map<Object, Object> encoderMap = (Map<Object, Object>)encoderCode;
                for (Map.Entry<Object, Object> entry : encoderMap.entrySet()) {
                    Object  value = entry.getValue();
                    Object key = entry.getKey();

                    // Gson reads JSON numbers inside an Object map as Double. The first entry with
                    // a non-String key or a non-Double value ends parsing: entries already seen in
                    // iteration order stay enabled and the rest are skipped.
                    if (!(key instanceof String) || !(value instanceof Double)) {
                        return;
                    }
                    String keyStr = (String)key;
                    // Any non-zero number, such as 0.5 or -1, enables its resolution. Keys not in
                    // the list below are ignored.
                    if (((Double)value).doubleValue() != 0) {
                        if ("avc_960".equals(keyStr)) {
                            resolutions.enableAvc960();
                        } else if ("avc_1280".equals(keyStr)) {
                            resolutions.enableAvc1280();
                        } else if ("avc_1920".equals(keyStr)) {
                            resolutions.enableAvc1920();
                        } else if ("avc_3840".equals(keyStr)) {
                            resolutions.enableAvc3840();
                        } else if ("hevc_960".equals(keyStr)) {
                            resolutions.enableHevc960();
                        } else if ("hevc_1280".equals(keyStr)) {
                            resolutions.enableHevc1280();
                        } else if ("hevc_1920".equals(keyStr)) {
                            resolutions.enableHevc1920();
                        } else if ("hevc_3840".equals(keyStr)) {
                            resolutions.enableHevc3840();
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips all work when already prepared, unless force is true. isPrepared is set only after
     * every step, so if a step throws, it stays false and a later call parses again.
     */
    public void prepare(boolean force) {
        if (!force && isPrepared) {
            return;
        }
        parseEncodeTestConfigs(forceTestConfigs, "encoder", localHwEncodeResolution);
        parseEncodeTestConfigs(forceTestConfigs, "swEncoder", localSwEncodeResolution);

        parseEncodeTestConfigs(autoTestConfigs, "encoder", autoTestEncoderResolution);
        parseEncodeTestConfigs(autoTestConfigs, "swEncoder", autoTestSwEncodeResolution);
        parseAutoTestConfigs();
        // Only a negative value is resolved, so a configured 0 or 1 is kept. canEncodeUseHigh
        // returning true gives 1, and false gives 0.
        if (encodeCheckType < 0) {
            encodeCheckType = DeviceConfigManager.getInstance().canEncodeUseHigh() ? 1 : 0;
        }

        isPrepared = true;
    }

    /**
     * Copies another instance. The four resolution sets are rebuilt through their copying
     * constructor and forceTestConfigs through copyTestMap. minTestVersions is assigned as-is, so
     * this copy and its source share one MinTestVersions object.
     */
    public DPBenchmarkConfigs(DPBenchmarkConfigs configs) {
        super(configs);
        this.autoTestEncoderResolution = new AutoTestEncoderResolution(configs.autoTestEncoderResolution);
        this.autoTestSwEncodeResolution = new AutoTestEncoderResolution(configs.autoTestSwEncodeResolution);
        this.localHwEncodeResolution = new AutoTestEncoderResolution(configs.localHwEncodeResolution);
        this.localSwEncodeResolution = new AutoTestEncoderResolution(configs.localSwEncodeResolution);
        this.minClientVersion = configs.minClientVersion;
        this.needPerfTestFlag = configs.needPerfTestFlag;
        this.resourcePath = configs.resourcePath;
        this.resVersion = configs.resVersion;
        this.resMinClientVersion = configs.resMinClientVersion;
        this.resUrl = configs.resUrl;
        this.resMetaUrl = configs.resMetaUrl;
        this.resMetaVersion = configs.resMetaVersion;
        this.openYuvCheck = configs.openYuvCheck;
        this.openHwDecodeSystemLimit = configs.openHwDecodeSystemLimit;
        this.maxTestTime = configs.maxTestTime;
        this.minTestVersions = configs.minTestVersions;
        this.forceTestConfigs = DevicePersonaUtil.copyTestMap(configs.forceTestConfigs);
        this.isPrepared = configs.isPrepared;
        this.fastBenchmark = configs.fastBenchmark;
        this.encodeCheckType = configs.encodeCheckType;
        this.openNormalTest = configs.openNormalTest;
    }

}
