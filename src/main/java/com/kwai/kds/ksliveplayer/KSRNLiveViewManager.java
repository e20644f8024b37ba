/*
 * Backs the "KsLivePlayer" native UI component. It creates a KsLivePlayerView per mounted element,
 * applies props, handles a retry command, declares direct events and tears views down. Views built
 * here share the LivePlayerFactory given to the constructor and get the business bundle info of
 * their React context. The src prop takes a map that a Gson round trip turns into a
 * LivePlayerInfo, and resizeMode is a case-insensitive name looked up in the ResizeMode enum. Most
 * methods first ask PatchProxy, and when it returns a result or reports the call handled, the rest
 * of the body is skipped.
 */
package com.kwai.kds.ksliveplayer;

import bundle.BusinessBundleInfo;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.google.gson.Gson;
import com.kwai.kds.componenthelp.KrnBaseSimpleViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.LivePlayerController;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.live.player2.KsLivePlayerView;
import app.live.player2.LivePlayerFactory;
import app.live.player2.LivePlayerInfo;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KSRNLiveViewManager extends KrnBaseSimpleViewManager<KsLivePlayerView> {
    public static final ViewManagerCompanion Companion = new ViewManagerCompanion(null);
    /**
     * Passed to views built in createViewInstance; it is final, so it stays the same for the
     * manager's whole life.
     */
    public final LivePlayerFactory playerHost;

    public static final class ViewManagerCompanion {
        public ViewManagerCompanion() {
        }

        public ViewManagerCompanion(DefaultConstructorMarker marker) {
        }
    }

    public KSRNLiveViewManager(@NotNull LivePlayerFactory playerHost) {
        Intrinsics.checkNotNullParameter(playerHost, "playerHost");
        this.playerHost = playerHost;
    }

    @Override
    @NotNull
    public KsLivePlayerView createViewInstance(@NotNull ThemedReactContext reactContext) {
        // Anything other than the PatchProxyResult class sentinel is taken as the created view.
        Object apply = PatchProxy.applyOneRefs(reactContext, this, KSRNLiveViewManager.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KsLivePlayerView) apply;
        }
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        Logger2.info("KSRNLiveViewManager", "createViewInstance");
        BusinessBundleInfo currentBusinessBundleInfo = getCurrentBusinessBundleInfo(reactContext);
        // Without bundle info for this context, an empty BusinessBundleInfo is used, so the view
        // is built with a non-null one.
        if (currentBusinessBundleInfo == null) {
            currentBusinessBundleInfo = new BusinessBundleInfo();
        }
        return new KsLivePlayerView(reactContext, this.playerHost, currentBusinessBundleInfo);
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Object apply = PatchProxy.apply(this, KSRNLiveViewManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        MapBuilder.Builder builder = MapBuilder.builder();
        // Each event constant is registered under its toString() form, used both as the event key
        // and as its registrationName; a constant printing as X yields X -> {registrationName: X}.
        for (KSRNLivePlayerConsts.KSRNLivePlayerEvent kSRNLivePlayerConsts$KSRNLivePlayerEvent : KSRNLivePlayerConsts.KSRNLivePlayerEvent.values()) {
            builder.put(kSRNLivePlayerConsts$KSRNLivePlayerEvent.toString(), MapBuilder.of("registrationName", kSRNLivePlayerConsts$KSRNLivePlayerEvent.toString()));
        }
        return builder.build();
    }

    @Override
    @Nullable
    public Map<String, Integer> getCommandsMap() {
        Object apply = PatchProxy.apply(this, KSRNLiveViewManager.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // The base map is discarded, so JS sees only retry mapped to 1, which is the id
        // receiveCommand checks for.
        super.getCommandsMap();
        return MapBuilder.of("retry", 1);
    }

    @Override
    public void receiveCommand(@NotNull KsLivePlayerView root, int commandId, @Nullable ReadableArray args) {
        if (PatchProxy.applyVoidObjectIntObject(KSRNLiveViewManager.class, "4", this, root, commandId, args)) {
            return;
        }
        Intrinsics.checkNotNullParameter(root, "root");
        // The base class handles the command first, and the retry branch below runs after it.
        super.receiveCommand(root, commandId, args);
        // Command 1 ("retry") restarts playback on the view's player.
        if (commandId == 1) {
            Objects.requireNonNull(root);
            // applyVoid returning true means PatchProxy handled the restart on the view, so
            // startPlay is not called here.
            if (!PatchProxy.applyVoid(root, KsLivePlayerView.class, "5")) {
                LivePlayerController livePlayerController = root.player;
                // A view without a player ignores retry.
                if (livePlayerController != null) {
                    livePlayerController.startPlay();
                }
            }
        }
    }

    @ReactProp(defaultBoolean = false, name = "muted")
    public final void setMuted(@NotNull KsLivePlayerView ksRNLivePlayer, boolean muted) {
        if (PatchProxy.applyVoidObjectBoolean(KSRNLiveViewManager.class, "6", this, ksRNLivePlayer, muted)) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksRNLivePlayer, "ksRNLivePlayer");
        // Each prop change is logged with the view's id, which ties every update in the log to one
        // view.
        Logger2.info("KSRNLiveViewManager", Intrinsics.stringPlus(Intrinsics.stringPlus("setMuted: ", Boolean.valueOf(muted)), Intrinsics.stringPlus(", id: ", Integer.valueOf(ksRNLivePlayer.getId()))));
        ksRNLivePlayer.setMuted(muted);
    }

    @ReactProp(defaultBoolean = false, name = "paused")
    public final void setPaused(@NotNull KsLivePlayerView ksRNLivePlayer, boolean paused) {
        if (PatchProxy.applyVoidObjectBoolean(KSRNLiveViewManager.class, "7", this, ksRNLivePlayer, paused)) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksRNLivePlayer, "ksRNLivePlayer");
        Logger2.info("KSRNLiveViewManager", Intrinsics.stringPlus(Intrinsics.stringPlus("setPaused: ", Boolean.valueOf(paused)), Intrinsics.stringPlus(", id: ", Integer.valueOf(ksRNLivePlayer.getId()))));
        ksRNLivePlayer.setPaused(paused);
    }

    @ReactProp(name = "resizeMode")
    public final void setResizeMode(@NotNull KsLivePlayerView ksRNLivePlayer, @Nullable String resizeMode) {
        if (PatchProxy.applyVoidTwoRefs(ksRNLivePlayer, resizeMode, this, KSRNLiveViewManager.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksRNLivePlayer, "ksRNLivePlayer");
        // A null mode leaves the current mode untouched rather than resetting it.
        if (resizeMode == null) {
            return;
        }
        Logger2.info("KSRNLiveViewManager", Intrinsics.stringPlus(Intrinsics.stringPlus("setResizeMode: ", resizeMode), Intrinsics.stringPlus(", id: ", Integer.valueOf(ksRNLivePlayer.getId()))));
        // Look up the resize mode by its name, ignoring case.
        KSRNLivePlayerConsts.ResizeMode.Companion companion = KSRNLivePlayerConsts.ResizeMode.Companion;
        Objects.requireNonNull(companion);
        Object apply = PatchProxy.applyOneRefs(resizeMode, companion, KSRNLivePlayerConsts.ResizeMode.Companion.class, "1");
        KSRNLivePlayerConsts.ResizeMode kSRNLivePlayerConsts$ResizeMode = null;
        if (apply != PatchProxyResult.class) {
            kSRNLivePlayerConsts$ResizeMode = (KSRNLivePlayerConsts.ResizeMode) apply;
        } else {
            Intrinsics.checkNotNullParameter(resizeMode, "str");
            // Linear scan over all modes comparing their mode field, where the first
            // case-insensitive match wins; if a mode field were "cover", both "cover" and "COVER"
            // would select it.
            KSRNLivePlayerConsts.ResizeMode[] values = KSRNLivePlayerConsts.ResizeMode.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                KSRNLivePlayerConsts.ResizeMode kSRNLivePlayerConsts$ResizeMode2 = values[i];
                if (StringsKt.equals(kSRNLivePlayerConsts$ResizeMode2.mode, resizeMode, true)) {
                    kSRNLivePlayerConsts$ResizeMode = kSRNLivePlayerConsts$ResizeMode2;
                    break;
                }
                i++;
            }
        }
        // An unknown name is dropped and the view keeps its previous mode.
        if (kSRNLivePlayerConsts$ResizeMode == null) {
            return;
        }
        ksRNLivePlayer.setResizeMode(kSRNLivePlayerConsts$ResizeMode);
    }

    @ReactProp(name = "src")
    public final void setSrc(@NotNull KsLivePlayerView ksRNLivePlayer, @Nullable ReadableMap src) {
        if (PatchProxy.applyVoidTwoRefs(ksRNLivePlayer, src, this, KSRNLiveViewManager.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksRNLivePlayer, "ksRNLivePlayer");
        if (src == null) {
            return;
        }
        // A map Gson cannot parse yields null, and the view keeps its previous LivePlayerInfo.
        LivePlayerInfo parseLiveDataSource = parseLiveDataSource(src);
        if (parseLiveDataSource == null) {
            return;
        }
        ksRNLivePlayer.setLivePlayerInfo(parseLiveDataSource);
        // Logged only after the info is set, using LivePlayerInfo's string form.
        Logger2.info("KSRNLiveViewManager", Intrinsics.stringPlus(Intrinsics.stringPlus("setSrc: ", parseLiveDataSource), Intrinsics.stringPlus(", id: ", Integer.valueOf(ksRNLivePlayer.getId()))));
    }

    /**
     * Converts the prop map to a HashMap, serialises it to JSON and deserialises that into
     * LivePlayerInfo, so keys must match LivePlayerInfo's field names; Gson skips keys that have
     * no matching field. Any exception in either step is logged and turned into null, which setSrc
     * treats as no change.
     */
    public final LivePlayerInfo parseLiveDataSource(ReadableMap src) {
        Object apply = PatchProxy.applyOneRefs(src, this, KSRNLiveViewManager.class, "10");
        if (apply != PatchProxyResult.class) {
            return (LivePlayerInfo) apply;
        }
        // A new Gson is created per call, so no state is kept between parses.
        Gson gson = new Gson();
        try {
            String json = gson.toJson(src.toHashMap());
            return gson.fromJson(json, LivePlayerInfo.class);
        } catch (Exception e) {
            Logger2.error("KSRNLiveViewManager", "parseLiveDataSource error, ", e);
            return null;
        }
    }

    @Override
    @NotNull
    public String getName() {
        // This is the component name the JS side must use, the same string the native module
        // reports.
        return "KsLivePlayer";
    }

    @Override
    public void onDropViewInstance(@NotNull KsLivePlayerView ksRNLivePlayer) {
        if (PatchProxy.applyVoidOneRefs(ksRNLivePlayer, this, KSRNLiveViewManager.class, "9")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksRNLivePlayer, "ksRNLivePlayer");
        Logger2.info("KSRNLiveViewManager", Intrinsics.stringPlus("onDropViewInstance: ", Intrinsics.stringPlus(", id: ", Integer.valueOf(ksRNLivePlayer.getId()))));
        // The view's own destroy runs before the base class's drop handling.
        ksRNLivePlayer.destroy();
        super.onDropViewInstance(ksRNLivePlayer);
    }
}
