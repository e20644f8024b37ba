/*
 * Holds a minimum version number per test, read through Gson with the initializer values as
 * defaults, and getMinVersionByFlag looks one up by that test's bit from TEST_NAME_FLAG_MAP.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.video.devicepersona.DevicePersonaLog;

public class MinTestVersions {
    @SerializedName("decoder")
    public int decoder = 4;

    @SerializedName("encoder")
    public int encoder = 3;

    @SerializedName("swEncoder")
    public int swEncoder = 3;

    @SerializedName("deviceBaseInfo")
    public int deviceBaseInfo = 0;

    @SerializedName("gpu")
    public int gpu = 0;

    @SerializedName("gpuInfo")
    public int gpuInfo = 1;

    @SerializedName("cpu")
    public int cpu = 0;

    @SerializedName("cpuCodec")
    public int cpuCodec = 0;

    @SerializedName("kw265Decoder")
    public int kw265Decoder = 0;

    @SerializedName("kvcDecoder")
    public int kvcDecoder = 0;

    @SerializedName("hdrDecoder")
    public int hdrDecoder = 0;

    @SerializedName("memory")
    public int memory = 0;

    @SerializedName("io")
    public int io = 0;

    @SerializedName("operatingRateDecode")
    public int operatingRateDecode = 0;

    @SerializedName("operatingRateEncode")
    public int operatingRateEncode = 0;

    /**
     * Accepts exactly one bit. A combined mask such as 3, or 0, matches no case, is logged and
     * returns -1. Example: 4096 returns gpuInfo, which is 1 by default.
     */
    public int getMinVersionByFlag(int flag) {
        switch (flag) {
            case 1: return decoder;
            case 2: return encoder;
            case 4: return swEncoder;
            case 8: return deviceBaseInfo;
            case 16: return cpu;
            case 32: return gpu;
            case 64: return io;
            case 128: return memory;
            case 256: return cpuCodec;
            case 512: return kw265Decoder;
            case 1024: return kvcDecoder;
            case 2048: return hdrDecoder;
            case 4096: return gpuInfo;
            case 8192: return operatingRateDecode;
            case 16384: return operatingRateEncode;
            default: break;
        }
        DevicePersonaLog.e("DPBenchmark", "getMinVersionByFlag invalid flag " + flag);
        return -1;
    }

    /**
     * Defaults come from the field initializers. When Gson uses this constructor, keys absent from
     * the JSON keep those values.
     */
    public MinTestVersions() {
    }
}
