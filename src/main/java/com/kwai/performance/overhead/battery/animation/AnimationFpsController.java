/*
 * Holds the state of an animation frame-rate controller: static page configs and switches, plus a
 * per-instance handler, rules, current page and fps, pause and callback flags, a lock with pending
 * tasks, and fps sets keyed by integer. Its one method reports an animation error as a small JSON
 * record to the shared logger.
 */
package com.kwai.performance.overhead.battery.animation;

import android.app.Activity;
import android.os.Handler;
import android.view.Choreographer;

import com.kwai.ksquan.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import monitor.BitmapSupplier;

public class AnimationFpsController {

    public static final int disableAutoFpsViewId = R.id.disable_animation_auto_fps;

    public static Map<String, Map<String, String>> pageConfigs;

    public static boolean initialized;

    public static boolean enabled;

    public static Random random;

    public static AnimationFpsController instance;

    public static int sequenceNumber;

    public Handler handler;
    public AnimationConfig config;
    public boolean running = false;
    public Set<String> ignoredPages = new HashSet<>();
    public Choreographer choreographer;
    public AnimationConfig.Rule defaultRule;
    public AnimationConfig.Rule currentRule;
    public String currentPage;
    public int currentFps = -1;
    public boolean paused = false;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without holding the
     * lock.
     */
    public volatile boolean frameCallbackPosted = false;
    public long startTime;
    public String pageName;
    public String sceneName;
    public final Object lock = new Object();
    public final List<Runnable> pendingTasks = new LinkedList<>();
    public Map<Integer, Set<Integer>> activityFpsMap = new HashMap<>();
    public Map<Integer, Set<Integer>> sceneFpsMap = new HashMap<>();
    public Activity activity;

    /**
     * Builds {"type", "stack"} and logs it under anim_error_collect_info; a JSONException is
     * swallowed, so whatever was put before it is still sent.
     */
    public static void reportError(String type, String stack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("stack", stack);
        } catch (JSONException ignored) {
        }
        String data = jsonObject.toString();
        BitmapSupplier.logger.log("anim_error_collect_info", data, false);
    }

}
