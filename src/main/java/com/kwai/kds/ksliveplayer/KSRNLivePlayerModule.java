/*
 * Exposes a React Native native module named "KsLivePlayer" that carries a LivePlayerBundleInfo
 * object and an optional JSON string for it. The constructor writes a session UUID into the bundle
 * info and then stamps a fixed player version on it. The UUID comes from a lazy value held in a
 * static field, so instances reuse one string unless PatchProxy supplies another. Plain getters
 * and setters let other code read or replace both fields, and replacing bundleInfo with null is
 * allowed.
 */
package com.kwai.kds.ksliveplayer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.live.player2.LivePlayerBundleInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ReactModule(name = "KsLivePlayer")
public final class KSRNLivePlayerModule extends ReactContextBaseJavaModule {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so SessionUuidProvider runs at most once per loaded class and its string is reused
     * by each module built afterwards.
     */
    public static final Lazy sessionUUID$delegate = LazyKt.lazy(SessionUuidProvider.INSTANCE);

    @Nullable
    public String bundleInfoJson;

    @Nullable
    public LivePlayerBundleInfo bundleInfo = new LivePlayerBundleInfo(null, null, null, 0, null, null, null, null, 0, 0, 0, 0, null, null, null, null, null, 131071, null);

    public static final class Companion {
        public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "sessionUUID", "getSessionUUID()Ljava/lang/String;"))};

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public KSRNLivePlayerModule(@NotNull ReactApplicationContext reactContext) {
        super(reactContext);
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        LivePlayerBundleInfo livePlayerBundleInfo = this.bundleInfo;
        // The session UUID is created once and shared by all module instances.
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        Object sessionUUID = PatchProxy.apply(companion, Companion.class, "1");
        // PatchProxy.apply returns the PatchProxyResult class itself as a sentinel when it
        // supplies no value; only then is the lazy UUID read.
        if (sessionUUID == PatchProxyResult.class) {
            Lazy lazy = sessionUUID$delegate;
            KProperty property = Companion.delegatedProperties[0];
            sessionUUID = lazy.getValue();
        }
        livePlayerBundleInfo.sessionUUID = (String) sessionUUID;
        LivePlayerBundleInfo bundleInfo = this.bundleInfo;
        if (bundleInfo == null) {
            Intrinsics.throwNpe();
        }
        // Written after the UUID onto the same object; a later setBundleInfo call replaces the
        // whole object, so both values are gone unless the caller sets them again.
        bundleInfo.ksLivePlayerVersion = "0.1.14";
    }

    @Nullable
    public final LivePlayerBundleInfo getBundleInfo() {
        return this.bundleInfo;
    }

    @Nullable
    public final String getBundleInfoJson() {
        return this.bundleInfoJson;
    }

    @Override
    @NotNull
    public String getName() {
        // Must match the @ReactModule name above; the view manager reports the same string.
        return "KsLivePlayer";
    }

    @ReactMethod
    public final void setBundleInfo(@NotNull ReadableMap context) {
        if (PatchProxy.applyVoidOneRefs(context, this, KSRNLivePlayerModule.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @ReactMethod
    public final void disable(@NotNull String componentId) {
        if (PatchProxy.applyVoidOneRefs(componentId, this, KSRNLivePlayerModule.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(componentId, "componentId");
    }

    public final void setBundleInfo(@Nullable LivePlayerBundleInfo livePlayerBundleInfo) {
        this.bundleInfo = livePlayerBundleInfo;
    }

    public final void setBundleInfoJson(@Nullable String bundleInfoJson) {
        this.bundleInfoJson = bundleInfoJson;
    }
}
