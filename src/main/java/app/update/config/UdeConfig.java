/*
 * Holds Gson-read switches, limits and id lists, and exposes its nullable Boolean flags as plain
 * booleans through CacheCheckUtils.isTrue. initFrom copies all ten JSON fields and logs them,
 * while updateFrom replaces only blackList before logging. matchesList tests one id against a list
 * such as whiteList or blackList.
 */
package app.update.config;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import util.CacheCheckUtils;

public final class UdeConfig implements ConfigItem<UdeConfig> {
    @SerializedName("enable")
    @JvmField
    public boolean enable;

    @Nullable
    @SerializedName("maxLimitSize")
    @JvmField
    public Long maxLimitSize;

    @Nullable
    @SerializedName("expiredDay")
    @JvmField
    public Integer expiredDay;

    @Nullable
    @SerializedName("whiteList")
    @JvmField
    public List<String> whiteList;

    @Nullable
    @SerializedName("blackList")
    @JvmField
    public List<String> blackList;

    @Nullable
    @SerializedName("statisticsEnable")
    @JvmField
    public Boolean statisticsEnable;

    @Nullable
    @SerializedName("topNEnable")
    @JvmField
    public Boolean topNEnable;

    @Nullable
    @SerializedName("fixUnzipFail")
    @JvmField
    public Boolean fixUnzipFail;

    @Nullable
    @SerializedName("extraInfoEnable")
    @JvmField
    public Boolean extraInfoEnable;

    @Nullable
    @SerializedName("noDiffCodeEnable")
    @JvmField
    public Boolean noDiffCodeEnable;

    public String logTag;

    /**
     * When PatchProxy.applyVoid returns true the body is skipped and logTag stays null.
     */
    public UdeConfig() {
        if (PatchProxy.applyVoid(this, UdeConfig.class, "8")) {
            return;
        }
        logTag = "UDEConfig";
    }

    /**
     * Any result from PatchProxy.apply other than the PatchProxyResult.class sentinel is unboxed
     * and returned in place of the flag.
     */
    public final boolean isStatisticsEnable() {
        Object apply = PatchProxy.apply(this, UdeConfig.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return CacheCheckUtils.isTrue(statisticsEnable);
    }

    /**
     * Same override pattern as isStatisticsEnable, with key "7".
     */
    public final boolean isTopNEnable() {
        Object apply = PatchProxy.apply(this, UdeConfig.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return CacheCheckUtils.isTrue(topNEnable);
    }

    /**
     * isEnabled and isSwitchOn both return the same enable field.
     */
    public final boolean isEnabled() {
        return enable;
    }

    public final boolean isSwitchOn() {
        return enable;
    }

    /**
     * These three getters read their flag through CacheCheckUtils.isTrue without the PatchProxy
     * check used above.
     */
    public final boolean isFixUnzipFail() {
        return CacheCheckUtils.isTrue(fixUnzipFail);
    }

    public final boolean isNoDiffCodeEnabled() {
        return CacheCheckUtils.isTrue(noDiffCodeEnable);
    }

    public final boolean isExtraInfoEnabled() {
        return CacheCheckUtils.isTrue(extraInfoEnable);
    }


    @Override
    public void updateFrom(UdeConfig other) {
        if (PatchProxy.applyVoidOneRefs(other, this, UdeConfig.class, "2")) {
            return;
        }
        blackList = other.blackList;
        Logger2.log(logTag, "UDEConfig value changed:enable:" + enable + ", maxLimitSize:" + maxLimitSize + ", expiredDay:"
                + expiredDay + ", whiteList:" + whiteList + ", blackList:" + blackList);
    }


    public Boolean lastStatusEnable;

    public final boolean isLastStatusEnabled() {
        return Boolean.TRUE.equals(lastStatusEnable);
    }

    /**
     * Copies every JSON-mapped field by reference, leaving logTag and lastStatusEnable untouched,
     * so the lists are shared with other.
     */
    @Override
    public void initFrom(UdeConfig other) {
        if (PatchProxy.applyVoidOneRefs(other, this, UdeConfig.class, "1")) {
            return;
        }
        enable = other.enable;
        maxLimitSize = other.maxLimitSize;
        expiredDay = other.expiredDay;
        whiteList = other.whiteList;
        blackList = other.blackList;
        statisticsEnable = other.statisticsEnable;
        topNEnable = other.topNEnable;
        fixUnzipFail = other.fixUnzipFail;
        extraInfoEnable = other.extraInfoEnable;
        noDiffCodeEnable = other.noDiffCodeEnable;
        Logger2.log(logTag, "UDEConfig value init:enable:" + enable + ", maxLimitSize:" + maxLimitSize + ", expiredDay:"
                + expiredDay + ", whiteList:" + whiteList + ", blackList:" + blackList + ", statisticsEnable:"
                + statisticsEnable + ", topNEnable:" + topNEnable);
    }

    // True when the list holds the given id or the "*" wildcard
    public final boolean matchesList(String hyId, List<String> value) {
        // Intrinsics.areEqual compares null-safely, so a null hyId matches only a null entry or
        // "*". Example: value ["x","*"] with hyId "y" returns true at "*"; a null or empty list
        // returns false.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(hyId, value, this, UdeConfig.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        if (value != null && (!value.isEmpty())) {
            for (String str : value) {
                if (Intrinsics.areEqual(str, hyId) || Intrinsics.areEqual(str, "*")) {
                    return true;
                }
            }
        }
        return false;
    }
}
