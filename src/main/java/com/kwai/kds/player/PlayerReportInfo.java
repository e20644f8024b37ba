/*
 * Gson data model for a player report: top-level string fields plus a DetailBean that holds the
 * qos string and a stats object. @SerializedName fixes each JSON key, so renaming a Java field
 * does not change the output, but editing an annotation does. BundleInfo uses capitalized keys
 * such as BundleId and TaskId, while StatsExtraBean uses camelCase keys plus rn_version;
 * BundleInfoHolder copies values from the first into the second. StatEventConfig and
 * BundleConfigList are not referenced by the report tree.
 */
package com.kwai.kds.player;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class PlayerReportInfo {
    @SerializedName("action")
    public String action;

    @SerializedName("sdkName")
    public String sdkName;

    @SerializedName("container")
    public String container;

    @SerializedName("identity")
    public String identity;

    @SerializedName("params")
    public String params;

    @SerializedName("subBiz")
    public String subBiz;

    @SerializedName("type")
    public String type;

    /**
     * This is a raw ArrayList, so Gson has no element type and elements read from JSON come back
     * as generic values such as maps rather than typed objects.
     */
    public static class BundleConfigList {
        @SerializedName("bundleConfigs")
        public ArrayList mBundleConfigs;
    }

    @SerializedName("detail")
    public DetailBean detail;

    public static class StatEventConfig {
        public String eventName;
        public String platform;
        public String sourceType;
        public String source;
        public String errorMessage;
        public long loadTime;
        public boolean enabled;
        public long timeStart;
        public long timeEnd;
        public String url;
        public long firstFrameTime;

        /**
         * Every instance starts with the event name, platform and enabled flag set; the time and
         * load fields stay 0 until the caller fills them.
         */
        public StatEventConfig() {
            if (PatchProxy.applyVoid(this, StatEventConfig.class, "1")) {
                return;
            }
            eventName = "addStatEvent";
            platform = "REACT_NATIVE";
            enabled = true;
        }
    }

    @SerializedName("path")
    public String path;

    public static class DetailBean {
        @Override
        public String toString() {
            // When PatchProxy returns anything other than the PatchProxyResult.class marker, that
            // value is used as the string.
            Object proxyResult = PatchProxy.apply(this, DetailBean.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }
            // stats is appended through its own toString, so this text depends on the runtime
            // class behind StatsSource.
            return "DetailBean{"
                            + "qos='"
                            + qos
                            + '\''
                            + ", stats="
                            + stats
                            + '}';
        }

        @SerializedName("qos")
        public String qos;

        /**
         * Although declared as the StatsSource interface, Gson follows the runtime class when
         * serializing, so a PlayerStats value is written with its click_to_first_frame,
         * enter_action and stats_extra keys.
         */
        @SerializedName("stats")
        public StatsSource stats;

        /**
         * Lets DetailBean hold any stats object that can hand back a StatsExtraBean; PlayerStats
         * is the implementation in this file.
         */
        public interface StatsSource {
            StatsExtraBean getStatsExtra();
        }

        /**
         * Holds bundle and page context under keys that differ from StatsExtraBean's, for example
         * BundleId here versus bundleId there, so JSON for one cannot be read as the other.
         */
        public static class BundleInfo {
            @SerializedName("BundleId")
            public String bundleId;

            @SerializedName("BundleVersion")
            public String bundleVersion;

            @SerializedName("BundleVersionCode")
            public int bundleVersionCode;

            @SerializedName("ProductName")
            public String productName;

            @SerializedName("RNVersion")
            public String rnVersion;

            @SerializedName("SDKVersion")
            public String sdkVersion;

            /**
             * The Java name is moduleName but the JSON key is ComponentName; BundleInfoHolder
             * copies it to StatsExtraBean.moduleName.
             */
            @SerializedName("ComponentName")
            public String moduleName;

            @SerializedName("TaskId")
            public int taskId;

            @SerializedName("BundleType")
            public int bundleType;

            @SerializedName("JsRuntimeStarted")
            public int jsRuntimeStarted;

            @SerializedName("BundlePreloaded")
            public int bundlePreloaded;

            @SerializedName("JsExecutor")
            public String jsExecutor;

            @SerializedName("sessionUUID")
            public String sessionUUID;

            /**
             * pagePath, pageParams and pageURL have no counterpart in StatsExtraBean, so
             * BundleInfoHolder does not copy them into reports.
             */
            @SerializedName("page")
            public String pagePath;

            /**
             * Uses the JSON key params, the same key as the top-level PlayerReportInfo.params
             * string, but here the value is an object of string pairs.
             */
            @SerializedName("params")
            public HashMap<String, String> pageParams;

            @SerializedName("pageURL")
            public String pageURL;
        }

        public static class PlayerStats implements StatsSource {
            /**
             * BundleInfoHolder fills this from its clickToFirstFrame argument.
             */
            @SerializedName("click_to_first_frame")
            public long clickToFirstFrame;

            @SerializedName("enter_action")
            public String enterAction;

            @SerializedName("stats_extra")
            public StatsExtraBean statsExtra;

            @Override
            public StatsExtraBean getStatsExtra() {
                return statsExtra;
            }
        }

        public static class StatsExtraBean {
            @Override
            public String toString() {
                // Same PatchProxy override as in DetailBean.toString.
                Object proxyResult = PatchProxy.apply(this, StatsExtraBean.class, "1");
                if (proxyResult != PatchProxyResult.class) {
                    return (String) proxyResult;
                }
                // Lists every field, including frameworkVersion, which BundleInfoHolder never
                // sets, so it prints as null in reports built there.
                return "StatsExtraBean{"
                                + "sessionUUID='"
                                + sessionUUID
                                + '\''
                                + ", bundleId='"
                                + bundleId
                                + '\''
                                + ", bundleVersion='"
                                + bundleVersion
                                + '\''
                                + ", bundleVersionCode="
                                + bundleVersionCode
                                + ", moduleName='"
                                + moduleName
                                + '\''
                                + ", productName='"
                                + productName
                                + '\''
                                + ", rnVersion='"
                                + rnVersion
                                + '\''
                                + ", sdkVersion='"
                                + sdkVersion
                                + '\''
                                + ", frameworkVersion='"
                                + frameworkVersion
                                + '\''
                                + ", taskId="
                                + taskId
                                + ", bundleType="
                                + bundleType
                                + ", jsRuntimeStarted="
                                + jsRuntimeStarted
                                + ", bundlePreloaded="
                                + bundlePreloaded
                                + ", jsExecutor='"
                                + jsExecutor
                                + '\''
                                + ", clientTimestamp="
                                + clientTimestamp
                                + '}';
            }

            @SerializedName("clientTimestamp")
            public long clientTimestamp;

            @SerializedName("sessionUUID")
            public String sessionUUID;

            @SerializedName("bundleId")
            public String bundleId;

            @SerializedName("bundleVersion")
            public String bundleVersion;

            @SerializedName("bundleVersionCode")
            public int bundleVersionCode;

            @SerializedName("moduleName")
            public String moduleName;

            @SerializedName("productName")
            public String productName;

            /**
             * This is the only snake_case key in this class.
             */
            @SerializedName("rn_version")
            public String rnVersion;

            @SerializedName("sdkVersion")
            public String sdkVersion;

            /**
             * No BundleInfo field maps to this one.
             */
            @SerializedName("frameworkVersion")
            public String frameworkVersion;

            @SerializedName("taskId")
            public int taskId;

            @SerializedName("bundleType")
            public int bundleType;

            @SerializedName("jsRuntimeStarted")
            public int jsRuntimeStarted;

            @SerializedName("bundlePreloaded")
            public int bundlePreloaded;

            @SerializedName("jsExecutor")
            public String jsExecutor;
        }
    }
}
