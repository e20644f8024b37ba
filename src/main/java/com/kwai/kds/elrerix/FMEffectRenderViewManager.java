/*
 * Bridges the "ElreRixView" React Native component to InteractiveArea effect views.
 * createViewInstance builds each view, registers it in DisplayOptions.views and wires its
 * callbacks; props and JS commands then reach per-view state through getOrCreatePropertyManager,
 * which keeps one PropertyManager per view in a weak map. Order matters: an effectPath prop that
 * arrives before native creation is only stored, and the create callback applies it and sets
 * viewCreated; elreRixData is dropped until a load reports success. Effect results go back to JS
 * as bubbling ReceivedEffect and ReceivedBoomGameInfo events, and onDropViewInstance releases and
 * unregisters the view.
 */
package com.kwai.kds.elrerix;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.kds.componenthelp.KrnBaseViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.plugin.facemagic.ProxyFaceMagic;

import effectview.DisplayOptions;
import effectview.InteractiveArea;
import effectview.PropertyManager;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * React Native view manager for "ElreRixView". Per-view state lives in a PropertyManager looked
 * up by view.
 */
public class FMEffectRenderViewManager extends KrnBaseViewGroupManager<InteractiveArea> {

    /**
     * Weakly keyed by view, so an entry disappears once its InteractiveArea is no longer strongly
     * reachable; every access goes through getOrCreatePropertyManager.
     */
    public Map<InteractiveArea, PropertyManager> propManagersMap;
    /**
     * Static, so it is shared by all views; each LibraryLoaderCallback reads it at the moment it
     * is asked, not when the view was built.
     */
    public static boolean isSoLoaded;
    /**
     * Shared by every view of this manager and overwritten by the latest effect description; touch
     * handling reads the per-view copy in PropertyManager.needTouch instead.
     */
    public boolean isNeedTouch;

    private static final String TAG = "react-native-ElreRix";
    private static final String EVENT_RECEIVEDEFFECT = "ReceivedEffect";
    private static final String EVENT_RECEIVEDBOOMGAMEINFO = "ReceivedBoomGameInfo";
    private static final String PHASED_REGISTRATION_NAMES = "phasedRegistrationNames";
    private static final String ON_RECEIVEDEFFECT = "onReceivedEffectDescription";
    private static final String ON_RECEIVEDFACEMAGICINFO = "onReceivedElreRixInfo";

    /**
     * Command ids returned by getCommandsMap and switched on in receiveCommand; both places must
     * use the same values.
     */
    private static final int COMMAND_START = 1;
    private static final int COMMAND_STOP = 2;
    private static final int COMMAND_PAUSE = 3;
    private static final int COMMAND_RESUME = 4;
    private static final int COMMAND_RESET = 5;
    private static final int COMMAND_RELEASE = 6;
    private static final int COMMAND_TOUCHWITH = 7;

    public FMEffectRenderViewManager() {
        super();
        // Like every method here, the body runs only when the PatchProxy call handled nothing:
        // applyVoid variants return false and apply variants return PatchProxyResult.class;
        // otherwise their result is used instead of the body.
        if (PatchProxy.applyVoid(this, FMEffectRenderViewManager.class, "1")) {
            return;
        }
        propManagersMap = new WeakHashMap<>();
        isNeedTouch = false;
    }

    @Override
    public String getName() {
        return "ElreRixView";
    }

    /**
     * Maps each native event name to its bubbling JS prop, ReceivedEffect to
     * onReceivedEffectDescription and ReceivedBoomGameInfo to onReceivedElreRixInfo, matching the
     * names passed to receiveEvent in onReceivedEffect and onReceivedBoomGame.
     */
    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        Object apply = PatchProxy.apply(this, FMEffectRenderViewManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        MapBuilder.Builder receivedFMInfo =
                MapBuilder.builder()
                        .put(EVENT_RECEIVEDEFFECT, MapBuilder.of(
                                PHASED_REGISTRATION_NAMES,
                                MapBuilder.of("bubbled", ON_RECEIVEDEFFECT)))
                        .put(EVENT_RECEIVEDBOOMGAMEINFO, MapBuilder.of(
                                PHASED_REGISTRATION_NAMES,
                                MapBuilder.of("bubbled", ON_RECEIVEDFACEMAGICINFO)));
        return receivedFMInfo.build();
    }

    @Override
    public @NonNull
    InteractiveArea createViewInstance(@NonNull ThemedReactContext context) {
        Object apply = PatchProxy.applyOneRefs(context, this, FMEffectRenderViewManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (InteractiveArea) apply;
        }
        // The view is registered in the shared DisplayOptions list before any callback can fire,
        // and onDropViewInstance removes it again.
        InteractiveArea interactiveArea = new InteractiveArea(context);
        DisplayOptions displayOptions = DisplayOptions.getInstance();
        // register the view unless a patch takes over
        if (!PatchProxy.applyVoidOneRefs(interactiveArea, displayOptions, DisplayOptions.class, "4")) {
            displayOptions.views.add(interactiveArea);
        }
        Logger.info("react-native-ElreRix", "---call--init");
        interactiveArea.setLibraryLoaderCallback(new ProxyFaceMagic.LibraryLoaderCallback() {
            @Override
            public boolean isLibraryLoaded() {
                return FMEffectRenderViewManager.isSoLoaded;
            }
        });
        // Runs when native creation finishes; only on success does it apply a stored path and
        // attach the listener, so after a failure viewCreated stays false and later effectPath
        // props are recorded but never applied.
        interactiveArea.setOnCreateCallback((isCreateSuccess) -> {
            if (isCreateSuccess) {
                // An effectPath prop set before creation was only recorded by setEffectPath; it is
                // applied here, before viewCreated flips, after which new props go straight to the
                // view.
                if (getOrCreatePropertyManager(interactiveArea).getEffectPath() != null) {
                    interactiveArea.setEffectPath(getOrCreatePropertyManager(interactiveArea).getEffectPath());
                }
                getOrCreatePropertyManager(interactiveArea).viewCreated = true;

                // Local class capturing interactiveArea and context, so each view's listener
                // reports events for that view only.
                class EffectDescriptionListener implements ProxyFaceMagic.EffectViewListener {
                    @Override
                    public void onReceivedBoomGameInfo(String info) {
                        if (PatchProxy.applyVoidOneRefs(info, this, EffectDescriptionListener.class, "2")) {
                            return;
                        }

                        onReceivedBoomGame(info, interactiveArea);
                    }

                    @Override
                    public void onReceivedEffectDescription(String description, Boolean loadSucceed) {
                        if (PatchProxy.applyVoidTwoRefs(description, loadSucceed, this,
                                EffectDescriptionListener.class, "1")) {
                            return;
                        }
                        try {
                            // A description that is not a JSON object throws here, and the catch
                            // below then skips the JS event, the effectLoaded update and the load
                            // log.
                            JSONObject jsonObject = new JSONObject(description);
                            // optBoolean gives false when needTouch is absent or not a boolean, so
                            // the event to JS and the load log below still run.
                            isNeedTouch = jsonObject.optBoolean("needTouch", false);
                            getOrCreatePropertyManager(interactiveArea).needTouch = isNeedTouch;
                            // description and bundleId join effect_path from setEffectPath in this
                            // view's logParams, which are sent together as one load event below.
                            getOrCreatePropertyManager(interactiveArea).getLogParams().put("description",
                                    description);
                            getOrCreatePropertyManager(interactiveArea).getLogParams().put("bundleId",
                                    getCurrentBundleId(context));
                            Logger.info("react-native-ElreRix", "onReceivedEffectDescription" +
                                    "  description==" + description);
                            onReceivedEffect(description, loadSucceed, interactiveArea);
                            // effectLoaded gates setElreRixData. error_code is 0 for a
                            // successful load and 1 otherwise.
                            if (loadSucceed) {
                                Logger.info("react-native-ElreRix", "魔表加载成功");
                                getOrCreatePropertyManager(interactiveArea).getLogParams().put("error_code", 0);
                                getOrCreatePropertyManager(interactiveArea).setEffectLoaded(true);
                            } else {
                                getOrCreatePropertyManager(interactiveArea).getLogParams().put("error_code", 1);
                                Logger.info("react-native-ElreRix", "魔表加载失败");
                            }
                            // getInitParams throws if ElreRixLoggerManager was never given
                            // InitParams; the catch only logs it, and the JS event and
                            // effectLoaded above have already taken effect.
                            ElreRixLoggerManager.getInstance().getInitParams()
                                          .logEvent("krn_face_magic_load",
                                                  getOrCreatePropertyManager(interactiveArea).getLogParams().toString());
                        } catch (Exception exception) {
                            Logger.error(TAG, exception.getLocalizedMessage());
                        }
                    }
                }
                interactiveArea.setEffectViewListener(new EffectDescriptionListener());
            } else {
                Logger.info("react-native-ElreRix", "魔表view创建失败");
            }
        });

        // Always returns true, so the view consumes every touch; when controlGesture is on, native
        // touches are ignored and only the touchWith command drives the effect.
        interactiveArea.setOnTouchListener((v, event) -> {
            if (getOrCreatePropertyManager(interactiveArea).isControlGesture()) {
                return true;
            }
            if (getOrCreatePropertyManager(interactiveArea).isNeedTouch()) {
                // Coordinates go out as fractions of the view size: a touch at x=270 on a
                // 540-pixel-wide view sends 0.5, and float division makes a zero width give
                // Infinity or NaN instead of throwing. ACTION_CANCEL and multi-pointer actions
                // fall to default, so they send nothing.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        interactiveArea.sendTouch(ProxyFaceMagic.TouchType.TouchBegin,
                                event.getX() / interactiveArea.getWidth(),
                                event.getY() / interactiveArea.getHeight());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        interactiveArea.sendTouch(ProxyFaceMagic.TouchType.TouchMove,
                                event.getX() / interactiveArea.getWidth(),
                                event.getY() / interactiveArea.getHeight());
                        break;
                    case MotionEvent.ACTION_UP:
                        interactiveArea.sendTouch(ProxyFaceMagic.TouchType.TouchEnd,
                                event.getX() / interactiveArea.getWidth(),
                                event.getY() / interactiveArea.getHeight());
                        break;
                    default:
                        break;
                }
            }
            return true;
        });
        return interactiveArea;
    }

    /**
     * Creates the PropertyManager on a view's first use and also fills in logParams when absent,
     * so callers can put into getLogParams() without a null check; repeated calls return the same
     * instance while the view stays in the map.
     */
    public PropertyManager getOrCreatePropertyManager(InteractiveArea interactiveArea) {
        Object apply = PatchProxy.applyOneRefs(interactiveArea, this, FMEffectRenderViewManager.class, "12");
        if (apply != PatchProxyResult.class) {
            return (PropertyManager) apply;
        }
        PropertyManager propertyManager = propManagersMap.get(interactiveArea);
        if (propertyManager == null) {
            propertyManager = new PropertyManager();
            propManagersMap.put(interactiveArea, propertyManager);
        }
        if (propertyManager.getLogParams() == null) {
            propertyManager.logParams = new JSONObject();
        }
        return propertyManager;
    }

    @Override
    public void onDropViewInstance(@NonNull InteractiveArea view) {
        if (PatchProxy.applyVoidOneRefs(view, this, FMEffectRenderViewManager.class, "13")) {
            return;
        }

        Logger.info("react-native-ElreRix", "---call--release");
        view.release();
        DisplayOptions displayOptions = DisplayOptions.getInstance();
        // unregister the view unless a patch takes over
        if (!PatchProxy.applyVoidOneRefs(view, displayOptions, DisplayOptions.class, "5")) {
            displayOptions.views.remove(view);
        }
        super.onDropViewInstance(view);
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        Object apply = PatchProxy.apply(this, FMEffectRenderViewManager.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Map<String, Integer>) apply;
        }

        return MapBuilder.of("start", COMMAND_START, "stop", COMMAND_STOP, "resume",
                COMMAND_RESUME, "pause", COMMAND_PAUSE, "reset", COMMAND_RESET, "release",
                COMMAND_RELEASE, "touchWith", COMMAND_TOUCHWITH);
    }

    @Override
    public void receiveCommand(@NonNull InteractiveArea view, int commandId,
            ReadableArray args) {
        if (PatchProxy.applyVoidObjectIntObject(FMEffectRenderViewManager.class, "10", this, view, commandId, args)) {
            return;
        }

        switch (commandId) {
            case COMMAND_START:
                Logger.info("react-native-ElreRix", "--call start--");
                // Reapplies the stored effectPath; stop clears only the view's path, so start
                // after stop loads the same effect again.
                view.setEffectPath(getOrCreatePropertyManager(view).getEffectPath());
                break;
            case COMMAND_TOUCHWITH:
                // A touchWith from JS is honoured only when controlGesture is set and the loaded
                // effect asked for touch; otherwise it is silently ignored.
                if (getOrCreatePropertyManager(view).isControlGesture() && getOrCreatePropertyManager(view).isNeedTouch()) {
                    Logger.info("react-native-ElreRix",
                            "isControlGesture==" + getOrCreatePropertyManager(view).isControlGesture());
                    // args is read as [type, {x, y}], with JS numbers arriving as Double, hence
                    // intValue: [2, {x: 0.3, y: 0.7}] sends TouchMove at (0.3, 0.7). x and y pass
                    // through unchanged, not divided by the view size as native touches are.
                    ArrayList<Object> gesParams = args.toArrayList();
                    int touchType = ((Double) gesParams.get(0)).intValue();
                    HashMap<String, Double> touchParam = (HashMap<String, Double>) gesParams.get(1);
                    touchWith(touchType,
                            new TouchPoint(touchParam.get("x").floatValue(),
                                    touchParam.get("y").floatValue()), view);
                }
                break;
            case COMMAND_RESUME:
                Logger.info("react-native-ElreRix", "--call resume--");
                // resume the view's effect unless a patch takes over
                if (!PatchProxy.applyVoid(view, InteractiveArea.class, "5")) {
                    view.elreRix.resume();
                    view.paused = false;
                }
                // The PropertyManager paused flag is updated even when the proxy handled the
                // native resume.
                getOrCreatePropertyManager(view).setPaused(false);
                break;
            case COMMAND_PAUSE:
                Logger.info("react-native-ElreRix", "--call pause--");
                // pause the view's effect unless a patch takes over
                if (!PatchProxy.applyVoid(view, InteractiveArea.class, "2")) {
                    view.elreRix.pause();
                    view.paused = true;
                }
                getOrCreatePropertyManager(view).setPaused(true);
                break;
            case COMMAND_RESET:
                Logger.info("react-native-ElreRix", "--call reset--");
                // reset the view's effect unless a patch takes over
                if (!PatchProxy.applyVoid(view, InteractiveArea.class, "3")) {
                    view.elreRix.reset();
                }
                break;
            case COMMAND_RELEASE:
                Logger.info("react-native-ElreRix", "--call release--");
                view.release();
                break;
            case COMMAND_STOP:
                Logger.info("react-native-ElreRix", "--call effectPath--");
                // Clearing effectLoaded makes elreRixData be ignored until the next successful
                // load reports in.
                getOrCreatePropertyManager(view).setEffectLoaded(false);
                // Only the view's path is cleared; PropertyManager.effectPath is kept for a later
                // start command.
                view.setEffectPath(null);
                break;
            default:
                break;
        }
    }

    /**
     * Builds {description, loadSucceed} and emits ReceivedEffect for the view's React tag; the
     * cast relies on the view holding the ThemedReactContext it was created with, which is a
     * ReactContext.
     */
    public void onReceivedEffect(String description, boolean loadSucceed,
            InteractiveArea interactiveArea) {
        if (PatchProxy.applyVoidObjectBooleanObject(FMEffectRenderViewManager.class, "7", this, description, loadSucceed, interactiveArea)) {
            return;
        }

        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("description", description);
        writableMap.putBoolean("loadSucceed", loadSucceed);
        ReactContext reactContext = (ReactContext) interactiveArea.getContext();
        reactContext.getJSModule(RCTEventEmitter.class)
                .receiveEvent(interactiveArea.getId(),
                        EVENT_RECEIVEDEFFECT, writableMap);
    }

    /**
     * Sends ReceivedBoomGameInfo, which maps to onReceivedElreRixInfo. Nothing is sent when the
     * view has no context.
     */
    public void onReceivedBoomGame(String elreRixInfo, InteractiveArea interactiveArea) {
        if (PatchProxy.applyVoidTwoRefs(elreRixInfo, interactiveArea, this, FMEffectRenderViewManager.class, "8")) {
            return;
        }
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("elreRixInfo", elreRixInfo);
        ReactContext reactContext =
                (ReactContext) interactiveArea.getContext();
        if (reactContext != null) {
            reactContext.getJSModule(RCTEventEmitter.class)
                    .receiveEvent(interactiveArea.getId(),
                            EVENT_RECEIVEDBOOMGAMEINFO, writableMap);
        }
    }

    @ReactProp(name = "effectPath")
    public void setEffectPath(InteractiveArea interactiveArea, String effectPath) {
        if (PatchProxy.applyVoidTwoRefs(interactiveArea, effectPath, this, FMEffectRenderViewManager.class, "3")) {
            return;
        }

        Logger.info("react-native-ElreRix", "effectPath==" + effectPath);
        try {
            getOrCreatePropertyManager(interactiveArea).getLogParams().put("effect_path", effectPath);
        } catch (JSONException exception) {
            Logger.error(TAG, exception.getLocalizedMessage());
        }
        getOrCreatePropertyManager(interactiveArea).effectPath = effectPath;
        if (getOrCreatePropertyManager(interactiveArea).viewCreated) {
            interactiveArea.setEffectPath(effectPath);
        } else {
            Logger.info("react-native-ElreRix", "魔表view暂未创建成功");
        }
    }

    /**
     * Data arriving before a successful load, or after stop, is logged and dropped rather than
     * queued, so it has to be sent again once loading succeeds.
     */
    @ReactProp(name = "elreRixData")
    public void setElreRixData(InteractiveArea interactiveArea, String bp) {
        if (PatchProxy.applyVoidTwoRefs(interactiveArea, bp, this, FMEffectRenderViewManager.class, "4")) {
            return;
        }

        Logger.info("react-native-ElreRix", "elreRixData" + bp);
        if (getOrCreatePropertyManager(interactiveArea).effectLoaded) {
            interactiveArea.setBoomGameData(bp);
        } else {
            Logger.info("react-native-ElreRix", "魔表暂未加载成功");
        }
    }

    /**
     * Only records the flag; it takes effect on the view's next touch and on the next touchWith
     * command.
     */
    @ReactProp(name = "controlGesture")
    public void setControlGesture(InteractiveArea interactiveArea, boolean enableGesture) {
        if (PatchProxy.applyVoidObjectBoolean(FMEffectRenderViewManager.class, "5", this, interactiveArea, enableGesture)) {
            return;
        }

        Logger.info("react-native-ElreRix", "controlGesture==" + enableGesture);
        getOrCreatePropertyManager(interactiveArea).controlGesture = enableGesture;
    }

    /**
     * Maps JS touch modes 1, 2 and 3 to TouchBegin, TouchMove and TouchEnd; any other value is
     * sent as TouchUnknown rather than rejected.
     */
    public final void touchWith(int touchMode, FMEffectRenderViewManager
            .TouchPoint touchPoint, InteractiveArea nativeView) {
        if (PatchProxy.applyVoidIntObjectObject(FMEffectRenderViewManager.class, "11", this, touchMode, touchPoint, nativeView)) {
            return;
        }

        ProxyFaceMagic.TouchType touchType = ProxyFaceMagic.TouchType.TouchUnknown;
        switch (touchMode) {
            case 1:
                touchType = ProxyFaceMagic.TouchType.TouchBegin;
                break;
            case 2:
                touchType = ProxyFaceMagic.TouchType.TouchMove;
                break;
            case 3:
                touchType = ProxyFaceMagic.TouchType.TouchEnd;
                break;
            default:
                break;
        }
        nativeView.sendTouch(touchType, touchPoint.x, touchPoint.y);
    }

    /**
     * An inner, not static, class, so each instance holds a reference to its manager; it only
     * carries the two coordinates into touchWith.
     */
    public class TouchPoint {
        public float x;
        public float y;

        public TouchPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
