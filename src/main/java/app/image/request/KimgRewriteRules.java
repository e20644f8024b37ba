/*
 * Holds process-wide image URI rewrite settings in static atomic fields, which other request code
 * reads to decide whether a network image URI may be rewritten and what suffix it gets. The parse
 * methods each take a JSON rule object and replace one setting or set, falling back to a default
 * when the key is absent; reset restores every default. isRewritableUri combines the exclusion
 * check in isExcludedUri, an extension check against srcFormats, and a path-prefix or host-suffix
 * match. Resize gears map half-open size ranges to up values and are read by getResizeGearUpValue,
 * getResizeGearRangeEnd and isResizeGearApplicable. The shown methods swap whole sets through
 * AtomicReference instead of editing them, so a reader sees either the old set or the new one.
 */
package app.image.request;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.utility.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import com.facebook.imagepipeline.common.ResizeOptions;
import media.UriUtils;

public class KimgRewriteRules {

    /**
     * The last two strings passed to updateRewriteConf; nothing shown here parses them or reads
     * them back.
     */
    public static String originConf;
    public static String currentConf;

    /**
     * These three default arrays seed the field initializers, reset and the parse fallbacks, so a
     * change here changes all three paths.
     */
    public static final String[] defaultSrcFormats = new String[]{"jpg", "jpeg", "png"};
    public static final String[] defaultPathPrefixes = new String[]{"/kimg", "/ksc1", ".krtimg"};
    public static final String[] defaultCdnParams = new String[]{"x-oss-process", "imageView2", "@base@tag"};

    // cdn 建议策略
    public static final AtomicReference<HashSet<String>> excludedHostSuffixes = new AtomicReference<>(new HashSet<>());
    /**
     * Entries are matched as substrings anywhere in the path, not as prefixes, by isExcludedUri.
     */
    public static final AtomicReference<HashSet<String>> excludedPaths = new AtomicReference<>(new HashSet<>(Arrays.asList(defaultPathPrefixes)));

    // 存在CDN风险的参数建议策略
    // 处理规则：
    // a. 当enableAutoResize关闭时，过滤掉存在 excludedQueryParams 中 param 的所有图片
    // b. 当enableAutoResize开启时，过滤掉存在 excludedQueryParams 中 param 且 不是 {x-oss-process: /resize} 结构的图片
    public static final AtomicReference<HashSet<String>> excludedQueryParams = new AtomicReference<>(new HashSet<>(Arrays.asList(defaultCdnParams)));

    // kimg 转码策略
    public static final AtomicReference<HashSet<String>> srcFormats = new AtomicReference<>(new HashSet<>(Arrays.asList(defaultSrcFormats)));
    /**
     * Holds the literal "*" to match any path; an empty set matches no path, which leaves the
     * decision to hostSuffixes.
     */
    public static final AtomicReference<HashSet<String>> pathPrefixes = new AtomicReference<>(new HashSet<>());
    /**
     * Follows the same rules as pathPrefixes: "*" matches any host, and empty entries are ignored.
     */
    public static final AtomicReference<HashSet<String>> hostSuffixes = new AtomicReference<>(new HashSet<>());

    /**
     * Goes after the dot in getOutputSuffix; "heif" is both the initial value and the fallback
     * when the config gives an empty or missing string.
     */
    public static final AtomicReference<String> dstFormat = new AtomicReference<>("heif");
    public static final AtomicReference<String> testValue = new AtomicReference<>("");
    public static final AtomicReference<String> qualityEnhancement = new AtomicReference<>("");

    /**
     * A value of -1 means unset; parseIntRule keeps only values from 0 to 100 and stores -1 for
     * anything else.
     */
    public static final AtomicInteger quality = new AtomicInteger(-1);
    /**
     * A value of 0 or below turns off the webp switch in getOutputSuffix.
     */
    public static final AtomicInteger formatTransThreshold = new AtomicInteger(-1);

    public static final AtomicBoolean enableAlpha = new AtomicBoolean(false);
    public static final AtomicBoolean enableCdn2kimg = new AtomicBoolean(false);

    public static final AtomicBoolean resizeFollowAutoresizeGear = new AtomicBoolean(false);
    // 开启 autoresize 功能
    public static final AtomicBoolean enableAutoresize = new AtomicBoolean(false);
    // 开启本地resize+ kring autoresize 合并缩图功能
    public static final AtomicBoolean enableResizeCombine = new AtomicBoolean(false);
    // 当 enableResizeCombine 且图片可以缩图时，优先对图片做 autoresize
    public static final AtomicBoolean resizeCombineFirst = new AtomicBoolean(false);
    // 当 autoresize 对图片做过 resize，本地不做 resize
    public static final AtomicBoolean skipLocalResizeIfWorked = new AtomicBoolean(false);
    // 配合 enableResizeCombine 使用，autoresize 的策略远端配置
    public static final ConcurrentHashMap<Pair<Integer, Integer>, Integer> resizeGearMap = new ConcurrentHashMap<>();

    public static boolean isAutoresizeEnabled() {
        return enableAutoresize.get();
    }

    public static boolean isResizeCombineEnabled() {
        return enableResizeCombine.get();
    }

    public static int getQuality() {
        return quality.get();
    }

    @NonNull
    public static String getQualityEnhancement() {
        return qualityEnhancement.get();
    }

    @NonNull
    public static String getTestValue() {
        return testValue.get();
    }

    public static boolean isResizeCombineFirst() {
        return resizeCombineFirst.get();
    }

    public static boolean isResizeFollowAutoresizeGear() {
        return resizeFollowAutoresizeGear.get();
    }

    /**
     * Each field is set on its own, so a concurrent reader may briefly see a mix of old and
     * default values; originConf and currentConf are left untouched.
     */
    public static void reset() {
        srcFormats.set(new HashSet<>(Arrays.asList(defaultSrcFormats)));
        pathPrefixes.set(new HashSet<>());
        hostSuffixes.set(new HashSet<>());
        dstFormat.set("heif");
        testValue.set("");
        qualityEnhancement.set("");
        quality.set(-1);
        formatTransThreshold.set(-1);
        enableAlpha.set(false);
        enableCdn2kimg.set(false);
        resizeFollowAutoresizeGear.set(false);
        enableAutoresize.set(false);
        enableResizeCombine.set(false);
        resizeCombineFirst.set(false);
        skipLocalResizeIfWorked.set(false);
        excludedHostSuffixes.set(new HashSet<>());
        excludedPaths.set(new HashSet<>(Arrays.asList(defaultPathPrefixes)));
        excludedQueryParams.set(new HashSet<>(Arrays.asList(defaultCdnParams)));
        resizeGearMap.clear();
    }

    /**
     * Scans the gear keys linearly and returns the first range with first <= value < second, so
     * the upper bound is exclusive. With gear (0,200)->300, a value of 150 gives 300 and 200 gives
     * -1. If ranges overlap, the winner depends on ConcurrentHashMap iteration order.
     */
    public static int getResizeGearUpValue(int value) {
        if (resizeGearMap.isEmpty()) {
            return -1;
        }
        for (Pair<Integer, Integer> rangeKey : resizeGearMap.keySet()) {
            if (rangeKey != null && value >= rangeKey.first && value < rangeKey.second) {
                Integer upValue = resizeGearMap.get(rangeKey);
                if (upValue != null) {
                    return upValue;
                }
            }
        }
        return -1;
    }

    /**
     * Uses the same half-open match, but skips open-ended ranges, which are stored with end
     * Integer.MAX_VALUE. With gears (0,400) and (400,-1 in config), a value of 100 gives 400 and
     * 500 gives -1.
     */
    public static int getResizeGearRangeEnd(int value) {
        if (resizeGearMap.isEmpty()) {
            return -1;
        }
        for (Pair<Integer, Integer> rangeKey : resizeGearMap.keySet()) {
            if (rangeKey != null && value >= rangeKey.first && value < rangeKey.second && rangeKey.second < Integer.MAX_VALUE) {
                return rangeKey.second;
            }
        }
        return -1;
    }

    /**
     * Only records and logs the strings. After calls with A, B and C, origin and current are A/A,
     * then A/B, then B/C.
     */
    public static void updateRewriteConf(String conf) {
        if (originConf == null) {
            originConf = conf;
            currentConf = conf;
            Log.d("RequestRewriteRulesForKimg", "set network request rewrite rules success with conf: " + conf);
        } else {
            originConf = currentConf;
            currentConf = conf;
            Log.d("RequestRewriteRulesForKimg", "update network request rewrite rules success with new conf: " + currentConf + ", origin: " + originConf);
        }
    }

    /**
     * Runs three checks in order: path substring, host suffix, then raw query substring. A param
     * name therefore also matches when it appears inside a value. When autoresize is on, a query
     * holding both "x-oss-process" and "/resize" skips only the "x-oss-process" entry. For
     * example, "x-oss-process=image/resize,w_100" passes, but adding "&imageView2" is still
     * excluded.
     */
    public static boolean isExcludedUri(@NonNull Uri uri) {
        for (String path : excludedPaths.get()) {
            if (uri.getPath() != null && uri.getPath().contains(path)) {
                return true;
            }
        }
        for (String hostSuffix : excludedHostSuffixes.get()) {
            if (uri.getHost() != null && uri.getHost().endsWith(hostSuffix)) {
                return true;
            }
        }
        for (String param : excludedQueryParams.get()) {
            String query = uri.getQuery();
            // A URI without a query cannot match any param, so the loop ends here and the method
            // returns false.
            if (query == null) {
                break;
            }
            if (isAutoresizeEnabled() && query.contains("x-oss-process") && query.contains("/resize")
                    && param.equals("x-oss-process")) {
                continue;
            }
            if (query.contains(param)) {
                return true;
            }
        }

        return false;
    }

    // Text after the last '.' of the last path segment, or "" if there is none
    private static String getExtensionName(Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            return "";
        }
        // Uses lastIndexOf, so "a.tar.png" gives "png", while a name ending in a dot, or with no
        // dot, gives "".
        int lastDotIndex = lastPathSegment.lastIndexOf(".");
        return lastDotIndex >= 0 ? lastPathSegment.substring(lastDotIndex + 1) : "";
    }

    /**
     * The URI must be non-null, be a network URI, not be excluded, and have an extension in
     * srcFormats. It must then match a path prefix or, failing that, a host suffix. Only the URI's
     * extension is lowercased, so srcFormats entries in upper case never match. Example: path
     * "/img/a.PNG" with prefix "/img" returns true without any host check.
     */
    public static boolean isRewritableUri(Uri uri) {
        if (uri != null && UriUtils.isNetworkUri(uri)) {
            if (isExcludedUri(uri)) {
                return false;
            }
            String extensionName = getExtensionName(uri).toLowerCase();
            if (!srcFormats.get().contains(extensionName)) {
                return false;
            }
            String path = uri.getPath();
            // Path Match
            boolean pathMatch = false;
            // The "*" wildcard short-circuits the loop, and empty prefixes are skipped below so
            // that "" cannot match every path.
            if (pathPrefixes.get().contains("*")) {
                pathMatch = true;
            } else if (pathPrefixes.get() != null && !pathPrefixes.get().isEmpty() && path != null) {
                for (String pathPrefix : pathPrefixes.get()) {
                    if (!pathPrefix.isEmpty() && path.startsWith(pathPrefix)) {
                        pathMatch = true;
                        break;
                    }
                }
            }
            if (!pathMatch) {
                // Host Match
                boolean hostMatch = false;
                String host = uri.getHost();
                if (hostSuffixes.get().contains("*")) {
                    hostMatch = true;
                } else if (hostSuffixes.get() != null && !hostSuffixes.get().isEmpty() && host != null) {
                    for (String hostSuffix : hostSuffixes.get()) {
                        if (!hostSuffix.isEmpty() && host.endsWith(hostSuffix)) {
                            hostMatch = true;
                            break;
                        }
                    }
                }

                // The host check runs only after the path check has failed, and its result is the
                // final answer.
                return hostMatch;
            } else {
                return true;
            }
        }

        return false;
    }

    @NonNull
    public static String getOutputSuffix(int maxSide, int minSide) {
        int maxTransformThreshold = formatTransThreshold.get();
        String dstFormat = KimgRewriteRules.dstFormat.get();
        int sizeFrom = Math.min(maxSide, minSide);

        if (maxTransformThreshold <= 0) {
            return "." + dstFormat;
        } else if (sizeFrom <= 0) {
            return "_fop" + maxTransformThreshold + "." + dstFormat;
        } else if (sizeFrom <= maxTransformThreshold) {
            // 等于 maxTransformThreshold 时也使用 webp
            return ".webp";
        } else {
            return "." + dstFormat;
        }
    }

    /**
     * A missing key becomes -1. Quality outside 0 to 100 becomes -1, and the threshold is clamped
     * so anything below -1 becomes -1. If the value is not a JSON primitive or not numeric, Gson
     * throws before any setting changes.
     */
    public static void parseIntRule(@NonNull JsonObject rule, @NonNull String ruleTypeName) {
        int configValue;
        if (rule.getAsJsonPrimitive(ruleTypeName) != null) {
            configValue = rule.getAsJsonPrimitive(ruleTypeName).getAsInt();
        } else {
            configValue = -1;
        }

        switch (ruleTypeName) {
            case "quality":
                if (configValue > -1 && configValue <= 100) {
                    quality.set(configValue);
                } else {
                    quality.set(-1);
                }
                break;
            case "format_trans_threshold":
                formatTransThreshold.set(Math.max(configValue, -1));
                break;
            default:
                Log.b("RequestRewriteRulesForKimg", "unexpected rule type name occurred!!!");
        }
    }

    /**
     * Builds a fresh set, which stays empty when the array is missing, and then stores it whole.
     * For host_suffix and path_prefix an empty set means nothing matches by that rule. An empty
     * src_format falls back to jpg, jpeg and png, so the config cannot leave srcFormats empty.
     */
    public static void parseStringSetRule(@NonNull JsonObject rule, @NonNull String ruleTypeName) {
        HashSet<String> set = new HashSet<>();
        if (rule.getAsJsonArray(ruleTypeName) != null) {
            for (JsonElement configValue : rule.getAsJsonArray(ruleTypeName)) {
                if (configValue != null && configValue.getAsString() != null) {
                    set.add(configValue.getAsString());
                }
            }
        }
        switch (ruleTypeName) {
            case "host_suffix":
                hostSuffixes.set(set);
                break;
            case "src_format":
                if (!set.isEmpty()) {
                    srcFormats.set(set);
                } else {
                    srcFormats.set(new HashSet<>(Arrays.asList(defaultSrcFormats)));
                }
                break;
            case "path_prefix":
                pathPrefixes.set(set);
                break;
            default:
                Log.b("RequestRewriteRulesForKimg", "unexpected rule type name occurred!!!");
                break;
        }
    }

    /**
     * A missing or empty value stores "" for quality_enhancement and test, and stores "heif" for
     * dst_format.
     */
    public static void parseStringRule(@NonNull JsonObject rule, @NonNull String ruleTypeName) {
        String configValue;
        JsonPrimitive primitive;

        switch (ruleTypeName) {
            case "quality_enhancement":
                primitive = rule.getAsJsonPrimitive(ruleTypeName);
                if (primitive != null) {
                    configValue = primitive.getAsString();
                } else {
                    configValue = "";
                }
                if (!configValue.equals("")) {
                    qualityEnhancement.set(configValue);
                } else {
                    qualityEnhancement.set("");
                }
                break;
            case "test":
                primitive = rule.getAsJsonPrimitive(ruleTypeName);
                if (primitive != null) {
                    configValue = primitive.getAsString();
                } else {
                    configValue = "";
                }
                if (!configValue.equals("")) {
                    testValue.set(configValue);
                } else {
                    testValue.set("");
                }
                break;
            case "dst_format":
                primitive = rule.getAsJsonPrimitive(ruleTypeName);
                if (primitive != null) {
                    configValue = primitive.getAsString();
                } else {
                    configValue = "";
                }
                if (!configValue.equals("")) {
                    dstFormat.set(configValue);
                } else {
                    dstFormat.set("heif");
                }
                break;
            default:
                Log.b("RequestRewriteRulesForKimg", "unexpected rule type name occurred in setStringConfigForDstFormatWithRuleTypeNam!!!");
                break;
        }
    }

    /**
     * A missing key reads as false, so leaving a flag out of the config turns it off. Comparing
     * before setting only skips writes that would change nothing.
     */
    public static void parseBooleanRule(@NonNull JsonObject rule, @NonNull String ruleTypeName) {
        boolean configValue = rule.getAsJsonPrimitive(ruleTypeName) != null && rule.getAsJsonPrimitive(ruleTypeName).getAsBoolean();
        switch (ruleTypeName) {
            case "enable_alpha":
                if (enableAlpha.get() != configValue) {
                    enableAlpha.set(configValue);
                }
                break;
            case "enable_cdn2kimg":
                if (enableCdn2kimg.get() != configValue) {
                    enableCdn2kimg.set(configValue);
                }
                break;
            case "enable_resize_combine":
                if (enableResizeCombine.get() != configValue) {
                    enableResizeCombine.set(configValue);
                }
                break;
            case "resize_follow_autoresize_gear":
                if (resizeFollowAutoresizeGear.get() != configValue) {
                    resizeFollowAutoresizeGear.set(configValue);
                }
                break;
            case "resize_combine_first":
                if (resizeCombineFirst.get() != configValue) {
                    resizeCombineFirst.set(configValue);
                }
                break;
            case "skip_local_resize_if_kimg_resize_worked":
                if (skipLocalResizeIfWorked.get() != configValue) {
                    skipLocalResizeIfWorked.set(configValue);
                }
                break;
            case "enable_autoresize":
                if (enableAutoresize.get() != configValue) {
                    enableAutoresize.set(configValue);
                }
                break;
            default:
                Log.b("RequestRewriteRulesForKimg", "unexpected rule type name occurred!!!");
        }
    }

    /**
     * Handles the three keys separately. A missing array restores that key's default: the default
     * paths, the default params, or an empty host set. An explicitly empty array clears the key
     * instead, so "cdn_param": [] lets queries with those params through.
     */
    public static void parseExcludeRules(@NonNull JsonObject rule) {
        List<String> ruleTypeNames = Arrays.asList("host_suffix", "path", "cdn_param");
        for (String ruleTypeName : ruleTypeNames) {
            if (rule.getAsJsonArray(ruleTypeName) == null) {
                switch (ruleTypeName) {
                    case "path":
                        excludedPaths.set(new HashSet<>(Arrays.asList(defaultPathPrefixes)));
                        break;
                    case "cdn_param":
                        excludedQueryParams.set(new HashSet<>(Arrays.asList(defaultCdnParams)));
                        break;
                    case "host_suffix":
                        excludedHostSuffixes.set(new HashSet<>());
                        break;
                }
                continue;
            }
            HashSet<String> set = new HashSet<>();
            for (JsonElement configValue : rule.getAsJsonArray(ruleTypeName)) {
                if (configValue != null && configValue.getAsString() != null) {
                    set.add(configValue.getAsString());
                }
            }
            switch (ruleTypeName) {
                case "path":
                    excludedPaths.set(set);
                    break;
                case "cdn_param":
                    excludedQueryParams.set(set);
                    break;
                case "host_suffix":
                    excludedHostSuffixes.set(set);
                    break;
            }
        }
    }

    /**
     * An end of -1 is stored as Integer.MAX_VALUE, so
     * {"range":{"start":0,"end":-1},"up_value":720} becomes (0, MAX_VALUE)->720. Duplicate ranges
     * keep the later entry.
     */
    public static void parseResizeGear(@NonNull JsonObject rule) {
        JsonArray gearArray = rule.getAsJsonArray("resize_gear_strategy");

        // A config without the array leaves no gears. Entries missing
        // any field are skipped.
        if (gearArray == null) {
            resizeGearMap.clear();
            return;
        }
        HashMap<Pair<Integer, Integer>, Integer> freshGears = new HashMap<>();
        for (JsonElement itemValue : gearArray) {
            if (!(itemValue instanceof JsonObject)) {
                continue;
            }
            JsonObject item = (JsonObject) itemValue;
            JsonPrimitive upValue = item.getAsJsonPrimitive("up_value");
            if (upValue == null) {
                continue;
            }
            int targetValue = upValue.getAsInt();

            JsonObject range = item.getAsJsonObject("range");
            if (range == null) {
                continue;
            }
            JsonPrimitive startValue = range.getAsJsonPrimitive("start");
            if (startValue == null) {
                continue;
            }
            int startRange = startValue.getAsInt();
            JsonPrimitive endValue = range.getAsJsonPrimitive("end");
            if (endValue == null) {
                continue;
            }
            int endRange = endValue.getAsInt();
            if (endRange == -1) {
                endRange = Integer.MAX_VALUE;
            }

            freshGears.put(new Pair<>(startRange, endRange), targetValue);
        }
        // The map is edited in place, removing stale ranges before adding new ones. A concurrent
        // reader may briefly see the kept old entries without the new ones.
        resizeGearMap.keySet().retainAll(freshGears.keySet());
        resizeGearMap.putAll(freshGears);
    }

    /**
     * Applies only when resize combine is on, the resize options are set, and the preferred width
     * and height are positive and equal to their width and height. A gear must also give a positive up value for the larger of
     * the two.
     */
    public static boolean isResizeGearApplicable(@NonNull ImageRequest imageRequest) {
        if (!isResizeCombineEnabled()) {
            return false;
        }

        ResizeOptions dim = imageRequest.getResizeOptions();
        if (dim == null) {
            return false;
        }

        int reqWidth = imageRequest.getPreferredWidth();
        int reqHeight = imageRequest.getPreferredHeight();

        // With preferred size 1080x720 and resize options 1080x720, the lookup uses 1080; a
        // 1080x720 request with 540x360 options returns false.
        if (reqWidth > 0 && reqHeight > 0 && dim.width == reqWidth && dim.height == reqHeight) {
            return getResizeGearUpValue(Math.max(reqWidth, reqHeight)) > 0;
        }

        return false;
    }
}
