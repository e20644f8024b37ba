/*
 * Holds static download priority tables: an ordered list of URL regex patterns with their
 * priorities, one combined regex, and a key-to-priority map. All three are filled once in the
 * static initializer. The getters return these same mutable objects, so a change made by one
 * caller is seen by every other caller.
 */
package download.notify;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadPriorityConfig {
    /**
     * Listed in non-increasing priority, from 159 down to 0. Each pattern also matches
     * priorityRegex, since each contains /bs2/ or one of its other alternatives. The unescaped dot
     * before apk matches any character.
     */
    public static ArrayList<Pair<String, Integer>> priorityRules;
    public static Map<String, Integer> priorityMap;
    public static String priorityRegex;


    public static String getPriorityRegex() {
        return priorityRegex;
    }

    public static ArrayList<Pair<String, Integer>> getPriorityRules() {
        return priorityRules;
    }

    public static Map<String, Integer> getPriorityMap() {
        return priorityMap;
    }

    static {
        priorityRules = new ArrayList<>();
        priorityRules.add(new Pair<>(".*(xf-floatwidget|xf-fullscreen-popupwindow|SearchResultKbox).*", 159));
        priorityRules.add(new Pair<>(".*/bs2/fes/kswebview_.*.apk.*", 150));
        priorityRules.add(new Pair<>(".*/bs2/adminCommonConfigFile/.*liveHighPriorityDownloadTag.*", 150));
        priorityRules.add(new Pair<>(".*/bs2/fes/mini_j2v8_group.*.apk.*", 130));
        priorityRules.add(new Pair<>(".*/bs2/fes/tk-master_.*.apk.*", 130));
        priorityRules.add(new Pair<>(".*/bs2/fes/krn-.*.apk.*", 130));
        priorityRules.add(new Pair<>(".*/bs2/fes/ksvideorendersdk.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/ykit.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/daenerys.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/westeros.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/ytech_plugin_pkg.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/stannis.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/echo.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/sk2c.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/zstd_velbeno_.*apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/visionengine_.*.apk.*", 120));
        priorityRules.add(new Pair<>(".*/bs2/fes/mmu_.*.apk.*", 110));
        priorityRules.add(new Pair<>(".*/bs2/fes/raven_.*.apk.*", 95));
        priorityRules.add(new Pair<>(".*/bs2/fes/ar_.*.apk.*", 90));
        priorityRules.add(new Pair<>(".*/bs2/fes/audio_recognition_.*.apk.*", 80));
        priorityRules.add(new Pair<>(".*/bs2/fes/mmusound_lib_.*.apk.*", 75));
        priorityRules.add(new Pair<>(".*/bs2/fes/mini_so_group_.*.apk.*", 71));
        priorityRules.add(new Pair<>(".*/bs2/fes/BaiduMapSdk_.*.apk.*", 50));
        priorityRules.add(new Pair<>(".*/bs2/fes/sogame_.*.apk.*", 40));
        priorityRules.add(new Pair<>(".*/bs2/fes/YTFaceReflect_.*.apk.*", 30));
        priorityRules.add(new Pair<>(".*/udata/music/onlineboomgame_redrain.*", 0));

        // A URL that does not match this combined pattern cannot match any rule in priorityRules.
        priorityRegex = ".*(/bs2/|xf-floatwidget|xf-fullscreen-popupwindow|SearchResultKbox|onlineboomgame_redrain).*";
        priorityMap = new HashMap<>();
        // The splash_ad key ranks above every URL rule, at 160 against a highest rule of 159.
        priorityMap.put("splash_ad", 160);
    }
}
