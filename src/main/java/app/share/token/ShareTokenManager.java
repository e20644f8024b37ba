package app.share.token;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.velvara.AppEnvironment;
import appcontext.AppContextHolder;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import model.ShareContextHolder;
import model.StartUpResponse;
import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;
import shareapi.ShareListener;
import util.text2.StringUtils;

/**
 * Core of the share token SDK: it writes share text to the clipboard, remembers the last token it
 * read, and reports each token task (1 clipboard, 2 album, 3 text) with its result and cost.
 */
public class ShareTokenManager {
    public static final Gson gson = new Gson();
    private static final long TIMEOUT_SECONDS = 30;
    private static volatile ShareTokenManager instance;

    public final Context context;
    public ShareCallback hostCallback;
    public ShareListener shareSession;
    public ShareListener shareListener;
    public ClipboardMonitor clipboardHelper;
    public ShareConfig shareConfig;
    public ShareTokenConfig tokenConfigLoader;
    /** The album scanner of the album task; set by whoever starts that task. */
    public MediaImageScanner tokenRecorder;
    public String lastToken = "";
    public int retryCount;
    public Disposable intervalTask;
    private final Map<Integer, Long> taskStartTimes = new HashMap<>();
    private final Map<Integer, Boolean> startUpRunning = new HashMap<>();
    private final Map<Integer, Boolean> showAnyRunning = new HashMap<>();
    public int launchType;
    private final Map<Integer, Long> showDialogTimes = new HashMap<>();

    public ShareTokenManager(Context context) {
        this.context = context;
        this.clipboardHelper = new ClipboardMonitor(context);
        this.shareConfig = new ShareConfig(context);
        this.tokenConfigLoader = new ShareTokenConfig(context, ShareTokenConfig.defaultConfigText);
    }

    public static ShareTokenManager getInstance() {
        if (instance == null) {
            synchronized (ShareTokenManager.class) {
                if (instance == null) {
                    instance = new ShareTokenManager(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    /** Puts the text on the clipboard and remembers it, so the clipboard task ignores it later. */
    public boolean checkClipboardText(CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return false;
        }
        String value = text != null ? text.toString() : "";
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", value));
        EditorCommitter.apply(SharedPrefsProvider.obtain(context, "clipboard_catch_text", Context.MODE_PRIVATE).edit().putString("catch_text", value));
        return true;
    }

    public boolean matchesRegex(String regex, String text) {
        if (StringUtils.isEmpty(regex) || text == null) {
            return false;
        }
        try {
            return Pattern.compile(regex).matcher(text).find();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    public long getTimeoutSeconds() {
        return TIMEOUT_SECONDS;
    }

    public boolean isActivityReady(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void cancelIntervalTask() {
        if (intervalTask != null) {
            intervalTask.dispose();
            intervalTask = null;
        }
        retryCount = 0;
    }

    /** Marks whether the start-up config request of a task type is in flight. */
    public void markStartUp(int type, boolean running) {
        startUpRunning.put(type, running);
    }

    /** Goes on with the token once a start-up config is at hand, from the saved one or a fresh request. */
    public Observable<TokenException> createStartUpObservable(TokenException token) {
        markStartUp(token.mType, true);
        return Observable.create(new CachedConfigCheck(this, token));
    }

    public void markShowAny(int type, boolean running) {
        showAnyRunning.put(type, running);
    }

    /** Reports the token to the share server and goes on with its dialog info. */
    public static Observable buildShowAnyObservable(ShareTokenManager manager, TokenException token) {
        manager.markShowAny(token.mType, true);
        return Observable.create(new TokenReporter(manager, token));
    }

    /** Turns a pair of token and share context into the context of the dialog to show. */
    public static Observable buildTokenObservable(ShareTokenManager manager, android.util.Pair tokenPair) {
        return Observable.create(new DialogModelConverter(manager, tokenPair));
    }

    public int getLaunchType() {
        return launchType;
    }

    /** The token's own details that go with its report. */
    public String buildExtParams(TokenException token) {
        JsonObject ext = new JsonObject();
        ext.addProperty("tokenSource", token.tokenSource);
        ext.addProperty("isClipboard", token.isClipboard);
        ext.addProperty("imagePath", token.imagePath);
        return ext.toString();
    }

    /** Reports that the dialog for a token was shown, or that none came (null response). */
    public void reportShowDialog(ShareContextHolder response, String tokenText) {
        JsonObject body = new JsonObject();
        body.addProperty("token", tokenText);
        body.addProperty("hasDialog", response != null && response.mShowDialogModel != null);
        body.addProperty("kwaiUrl", response != null ? response.mKwaiUrl : null);
        logEvent("SHARE_TOKEN_SHOW_DIALOG", body);
    }

    public void markShowDialogTime(int type) {
        showDialogTimes.put(type, System.currentTimeMillis());
    }

    public void reportTokenResult(int type, String tokenText, String status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("token", tokenText);
        body.addProperty("status", status);
        body.addProperty("code", code);
        body.addProperty("message", message);
        logEvent("SHARE_TOKEN_RESULT", body);
    }

    public void reportTokenEvent(int type, String tokenText, String status, int code, String message, Long clipboardTs) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("token", tokenText);
        body.addProperty("status", status);
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("clipboardTs", clipboardTs);
        logEvent("SHARE_TOKEN_RESULT", body);
    }

    public void reportEvent(String tokenText, int type, String tokenSource) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("token", tokenText);
        body.addProperty("tokenSource", tokenSource);
        logEvent("SHARE_TOKEN_EVENT", body);
    }

    /** Reports how long the task of this type ran and, if a dialog showed, how long until it did. */
    public void reportTaskCost(int type, String taskKey) {
        Long start = taskStartTimes.remove(type);
        Long dialogTime = showDialogTimes.remove(type);
        if (start == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("taskKey", taskKey);
        body.addProperty("cost", System.currentTimeMillis() - start);
        if (dialogTime != null) {
            body.addProperty("showDialogCost", dialogTime - start);
        }
        logEvent("SHARE_TOKEN_TASK_COST", body);
    }

    private void logEvent(String key, JsonObject body) {
        AppEnvironment.get().getLogger().logEvent("ks_share_lib", key, body.toString());
    }

    /** State of one token task; it travels down the task's stream and, on failure, as its error. */
    public class TokenException extends Exception {
        public final int mType;
        public String tokenText;
        public String tokenSource;
        public boolean isClipboard;
        public boolean showBrowserExtEntry;
        public boolean result;
        public int errorCode;
        public String errorMsg;
        public String kwaiUrl;
        public long clipboardTs = -1;
        public String imagePath;
        public StartUpResponse.ConfigData mConfig;

        public TokenException(int type) {
            this.mType = type;
            taskStartTimes.put(type, System.currentTimeMillis());
        }

        public void setCallbackResult(boolean result, String tokenText, int errorCode, String errorMsg) {
            this.result = result;
            this.tokenText = tokenText;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        @Override
        public String getMessage() {
            return errorMsg;
        }
    }
}
