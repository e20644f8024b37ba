/*
 * Holds the switch-config settings for comment eggs and decides whether a comment's text matches
 * an egg scene. loadConfig reads an EggsConfig stored under the key commentSendVideoEggs into the
 * static config field, and EggConfigProvider reads that field lazily. matchesEggScene strips
 * mentions from the text, compiles each matcher regex once into a shared cache, and then searches
 * the stripped text. The filter listener counts popup starts and events under
 * COMMENT_POST_KEYWORD_ANIMATION and logs play errors.
 */
package app.comment.eggs;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import androidx.annotation.NonNull;
import eggmodel.EggActivity;
import egg.EggContext;
import app.player3.EggFilter;
import app.player3.EmptyPopupListener;
import eggstats.EggPlayCounter;
import com.google.gson.annotations.SerializedName;
import tracking.EggLogger;
import util.text2.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class CommentEggManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Deserialized shape of the switch value: the JSON keys eggsMatcherList and eggsConfigList
     * fill the two lists below.
     */
    public static class EggsConfig
            implements Serializable {
        public static final long serialVersionUID = -4928083779344595645L;

        @SerializedName("eggsMatcherList")
        public List<EggMatcher> sceneTypeMather;

        @SerializedName("eggsConfigList")
        public List<EggActivity> mStargateEggConfig;
    }

    /**
     * One scene rule: matcher is a regex source, and needContainAt requires the text to hold at
     * least one mention.
     */
    public static class EggMatcher {
        @SerializedName("sceneType")
        public String sceneType;

        @SerializedName("matcher")
        public String matcher;

        @SerializedName("needContainAt")
        public boolean needContainerAt;
    }

    public static boolean initialized = false;
    /**
     * Compiled patterns keyed by their regex source, filled on first use in matchesEggScene and
     * never cleared.
     */
    public static final HashMap<String, Pattern> matcherCache = new HashMap<>();
    public static EggsConfig config;
    // Matches mentions written as "@name(O<digits>)"
    public static Pattern atPattern = Pattern.compile("(@[^@\\(]+?)\\(O(\\d+)\\)");
    /**
     * Shared listener for egg popups. Each callback returns early when its PatchProxy check
     * returns true, and the start and event callbacks ignore null input.
     */
    public static final EggFilter filter = new EmptyPopupListener() {

        @Override
        public void onPopupStart(final EggContext o) {
            if (PatchProxy.applyVoidOneRefs(o, this, getClass(), "2")) {
                return;
            }
            if (o == null) {
                return;
            }
            // A null activity id skips counting, so only activities that have an id are recorded.
            final String activityId = o.getPlayRequest().activity.mActivityId;
            if (activityId == null) {
                return;
            }
            EggPlayCounter.INSTANCE.recordActivity(activityId, "COMMENT_POST_KEYWORD_ANIMATION", 1);
        }

        @Override
        public void onPopupEvent(final String s) {
            if (PatchProxy.applyVoidOneRefs(s, this, getClass(), "1")) {
                return;
            }
            if (s == null) {
                return;
            }
            EggPlayCounter.INSTANCE.recordKey(s, "COMMENT_POST_KEYWORD_ANIMATION", 1);
        }

        @Override
        public void onPopupError(final EggContext task, @NonNull final Throwable t) {
            if (PatchProxy.applyVoidTwoRefs(task, t, this, getClass(), "3")) {
                return;
            }
            EggLogger.logEvent("star_gate_eggs", "play_error", "");
        }

    };

    public static void loadConfig() {
        if (PatchProxy.applyVoid(null, CommentEggManager.class, "2")) {
            return;
        }
        // Null is passed as the default, so config stays null when the value is absent, and
        // callers must check for that.
        config = SwitchConfigManager.getInstance()
                .getValue("commentSendVideoEggs", EggsConfig.class, null);
    }

    public static boolean matchesEggScene(final EggMatcher eggMatcher, final String s) {
        Object o = PatchProxy.applyTwoRefs(eggMatcher, s, null, CommentEggManager.class, "5");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        if (eggMatcher == null) {
            return false;
        }
        if (StringUtils.isEmpty(s)) {
            return false;
        }
        // Cache lookup by the raw regex. On a miss the regex is compiled once and stored, and an
        // invalid regex throws PatternSyntaxException on each call.
        Pattern compile = matcherCache.get(eggMatcher.matcher);
        if (compile == null) {
            compile = Pattern.compile(eggMatcher.matcher);
            matcherCache.put(eggMatcher.matcher, compile);
        }
        // Removes each mention of the form "@user(O42)", so the regex sees only the remaining
        // text. For example, "hi @user(O42) wow" becomes "hi  wow".
        final String replaceAll = CommentEggManager.atPattern.matcher(s).replaceAll("");
        // An unchanged string means the text held no mention, which gives false when needContainAt
        // is set. Otherwise the regex only has to find a match somewhere in the stripped text, not
        // cover all of it. Example: with needContainAt true, "nice" is unchanged, so the result is
        // false.
        return (!StringUtils.equals(replaceAll, s) || !eggMatcher.needContainerAt) && compile.matcher(replaceAll)
                .find();
    }
}
