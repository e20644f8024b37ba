/*
 * Exposes map engine setup, coordinate conversion and route planning to JavaScript as React Native
 * methods. init and initRouteSearch both go through initMapEngine, which either finishes at once
 * when the map plugin is ready or subscribes InitEngineConsumer and InitErrorConsumer to a load
 * stream. requestRoutePlan validates its input, stores its promise in the shared promise field,
 * creates mRoutePlanSearch if needed and starts a search, and RoutePlanResultHandler later settles
 * that stored promise. mRoutePlanSearch is shared by the init path, the route request and
 * teardown, which destroys it and clears the field.
 */
package com.kwai.kds.baidumap.modules;

import android.app.Application;

import appcontext.AppContextHolder;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.framework.map.MapInitResultFunction;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.library.widget.map.PluginCheckCallable;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.map.geo.LatLng2;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import plugin3.ServiceLocator;

import app.map.api2.MapServiceApi;

import galsatro.MapConverters;

import mapengine.MapEngineLoader;

import app.map.api.MapPluginState;
import app.map.api.PluginLoadFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import routeplan.RoutePlanNode;
import com.kwai.kds.baidumap.modules.RoutePlanResultListener;
import routeplan.RoutePlanSearch;

import scheduler.AppSchedulers;

public final class KdsBaiduMapModule extends KrnBridge {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public final ReactApplicationContext context;
    /**
     * Holds the promise of the latest accepted route request, and RoutePlanResultHandler reads it
     * when a search reports back. A new accepted request replaces it, so a result settles
     * whichever promise is stored at that moment, and the field is not cleared after settling.
     */
    @Nullable
    public Promise promise;
    /**
     * Stays null until the init path, initRouteSearch or requestRoutePlan creates it, and becomes
     * null again after teardown. initRouteSearch treats a non-null value as "already initialised".
     */
    @Nullable
    public RoutePlanSearch mRoutePlanSearch;
    /**
     * A single handler instance is created per module and attached to the search on every route
     * request.
     */
    @NotNull
    public RoutePlanResultListener onGetRoutePlanResultListener = new RoutePlanResultHandler(this);

    /**
     * Blocking synchronous method, so JavaScript receives the boolean directly. When PatchProxy
     * returns anything other than the PatchProxyResult.class marker, that value is returned
     * instead of the plugin state; most methods here use the same guard.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public final boolean isBaiduMapReady() {
        Object apply = PatchProxy.apply(this, KdsBaiduMapModule.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return MapPluginState.isPluginReady();
    }

    @Override
    public void onCatalystInstanceDestroy() {
        if (!PatchProxy.applyVoid(this, KdsBaiduMapModule.class, "8")) {
            // super runs first, then the search is destroyed and the field nulled, so a later
            // initRouteSearch builds a new search instead of resolving against the destroyed one.
            super.onCatalystInstanceDestroy();
            RoutePlanSearch routePlanSearch = this.mRoutePlanSearch;
            if (routePlanSearch != null) {
                routePlanSearch.destroy();
            }
            this.mRoutePlanSearch = null;
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public final boolean isGlobalBd09llEnabled() {
        Object apply = PatchProxy.apply(this, KdsBaiduMapModule.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // areEqual is null-safe, so a null coord type yields false rather than throwing, and only
        // the exact string "bd09ll" yields true.
        return Intrinsics.areEqual((Object) ((MapServiceApi) ServiceLocator.get(-115370941)).getCoordType(), (Object) "bd09ll");
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public final boolean isGlobalGCJ02Enabled() {
        Object apply = PatchProxy.apply(this, KdsBaiduMapModule.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Returns true only when the service's coord type is exactly "common".
        return Intrinsics.areEqual((Object) ((MapServiceApi) ServiceLocator.get(-115370941)).getCoordType(), (Object) "common");
    }

    @ReactMethod
    public final void init(@NotNull Promise promise) {
        if (!PatchProxy.applyVoidOneRefs(promise, this, KdsBaiduMapModule.class, "2")) {
            Intrinsics.checkNotNullParameter(promise, "promise");
            // Passing false loads the engine without creating a route search.
            initMapEngine(false, promise);
        }
    }

    @ReactMethod
    public final void initRouteSearch(@NotNull Promise promise) {
        if (!PatchProxy.applyVoidOneRefs(promise, this, KdsBaiduMapModule.class, "3")) {
            Intrinsics.checkNotNullParameter(promise, "promise");
            // A search exists only after the engine came up, so the promise resolves at once
            // without loading again.
            if (this.mRoutePlanSearch != null) {
                promise.resolve("ENGINE_INIT_SUCCESS");
            } else {
                initMapEngine(true, promise);
            }
        }
    }

    @Nullable
    @ReactMethod(isBlockingSynchronousMethod = true)
    public final WritableMap convertToBDLocationSync(@NotNull ReadableMap sourceLatLngInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(sourceLatLngInfo, this, KdsBaiduMapModule.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WritableMap) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(sourceLatLngInfo, "sourceLatLngInfo");
        // Returns null unless the plugin is ready and both "latlngType" and "latlng" are present,
        // and also returns null when the conversion itself yields null.
        if (MapPluginState.isPluginReady() && sourceLatLngInfo.hasKey("latlngType")) {
            String rawLatLngType = sourceLatLngInfo.getString("latlngType");
            // Unknown or missing types fall back to "common"
            String latLngType = "common";
            if (rawLatLngType != null) {
                // Each hash test is paired with equals on one literal, so only an exact "gps",
                // "bd09mc" or "bd09ll" changes latLngType; for example "GPS" keeps "common".
                int hashCode = rawLatLngType.hashCode();
                if (hashCode != -1395470197) {
                    if (hashCode != -1395470175) {
                        if (hashCode == 102570 && rawLatLngType.equals("gps")) {
                            latLngType = "gps";
                        }
                    } else if (rawLatLngType.equals("bd09mc")) {
                        latLngType = "bd09mc";
                    }
                } else if (rawLatLngType.equals("bd09ll")) {
                    latLngType = "bd09ll";
                }
            }
            if (sourceLatLngInfo.hasKey("latlng")) {
                ReadableMap map = sourceLatLngInfo.getMap("latlng");
                // A "latlng" key that holds null passes a null point on to convertToBDLocation.
                LatLng2 convertToBDLocation = convertToBDLocation(map != null ? MapConverters.toLatLng(map) : null, latLngType);
                if (convertToBDLocation != null) {
                    // The converted point goes back to JavaScript as a map built by
                    // MapConverters.latLngToMap.
                    return MapConverters.latLngToMap(convertToBDLocation);
                }
            }
        }
        return null;
    }

    /**
     * Delegates to the service's withTitle with the point and the source coord type name;
     * convertToBDLocationSync calls it for each conversion.
     */
    public final LatLng2 convertToBDLocation(LatLng2 latLng2, String coordType) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(latLng2, coordType, this, KdsBaiduMapModule.class, "7");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (LatLng2) applyTwoRefs;
        }
        return ((MapServiceApi) ServiceLocator.get(-115370941)).withTitle(latLng2, coordType);
    }

    public final void initMapEngine(boolean initRouteSearch, Promise promise) {
        // initRouteSearch controls whether a RoutePlanSearch is created once the engine is ready.
        // A null promise loads the engine but settles nothing. When the plugin is already ready,
        // everything completes synchronously.
        if (!PatchProxy.applyVoidBooleanObject(KdsBaiduMapModule.class, "4", this, initRouteSearch, promise)) {
            // No stream is built in this branch, and the search is created only when
            // initRouteSearch is true.
            if (MapPluginState.isPluginReady()) {
                if (initRouteSearch) {
                    this.mRoutePlanSearch = ((MapServiceApi) ServiceLocator.get(-115370941)).getUiSettings();
                }
                if (promise != null) {
                    promise.resolve("ENGINE_INIT_SUCCESS");
                    return;
                }
                return;
            }
            Application application = AppContextHolder.getInstance().getApplication();
            // A non-marker PatchProxy result replaces the whole load stream built below.
            Object applyOneRefs = PatchProxy.applyOneRefs(application, null, MapEngineLoader.class, "1");
            Observable loadObservable;
            if (applyOneRefs != PatchProxyResult.class) {
                loadObservable = (Observable) applyOneRefs;
            } else {
                // Start downloading the map plugin when it is not installed yet
                if (!MapPluginState.isPluginInstalled()) {
                    // Sets the download priority for "map_sdk_plugin" to 40 before any load work
                    // starts.
                    PluginDownloadExtension.INSTANCE.setPriority("map_sdk_plugin", 40);
                }
                // Three sources feed one final flatMap through MapInitResultFunction. If the
                // plugin is installed and ready, the stream emits TRUE at once. If it is installed
                // but not ready, it runs the service's checkPermission. If it is not installed, it
                // runs PluginCheckCallable on the background scheduler, switches to the main
                // scheduler and loads through PluginLoadFunction.
                loadObservable = (MapPluginState.isPluginInstalled()
                        ? MapPluginState.isPluginReady()
                                ? Observable.just(Boolean.TRUE)
                                : ((MapServiceApi) ServiceLocator.get(-115370941)).checkPermission(application)
                        : Observable.fromCallable(PluginCheckCallable.INSTANCE).subscribeOn(AppSchedulers.BACKGROUND).observeOn(AppSchedulers.MAIN)
                                .flatMap(new PluginLoadFunction(application))).flatMap(MapInitResultFunction.INSTANCE);
            }
            // The success consumer creates the search when initRouteSearch is true and resolves.
            // Any error rejects with "ENGINE_INIT_FAILED".
            loadObservable.subscribe(new InitEngineConsumer(initRouteSearch, this, promise), new InitErrorConsumer(promise));
        }
    }

    @ReactMethod
    public final void requestRoutePlan(@NotNull String str, @NotNull ReadableMap readableMap, @NotNull Promise promise2) {
        String str2 = str;
        ReadableMap readableMap2 = readableMap;
        Promise promise3 = promise2;
        if (!PatchProxy.applyVoidThreeRefs(str2, readableMap2, promise3, this, KdsBaiduMapModule.class, "6")) {
            Intrinsics.checkNotNullParameter(str2, "routeType");
            Intrinsics.checkNotNullParameter(readableMap2, "param");
            Intrinsics.checkNotNullParameter(promise3, "promise");
            // The checks run in a fixed order: plugin ready, both end points present, then a
            // supported route type. Each failure rejects with its own code and returns before the
            // shared promise field is touched, so a rejected call never displaces the promise of a
            // request still in progress.
            if (!MapPluginState.isPluginReady()) {
                promise3.reject("ENGINE_NOT_INITED", "please call init() or initRouteSearch() before");
                return;
            }
            // A missing key or a null map leaves the node null, and the check below turns that
            // into "START_OR_END_LATLNG_NULL".
            ReadableMap map = readableMap2.hasKey("startLatLng") ? readableMap2.getMap("startLatLng") : null;
            RoutePlanNode createOverlayOptions = map != null ? ((MapServiceApi) ServiceLocator.get(-115370941)).createOverlayOptions(MapConverters.toLatLng(map)) : null;
            ReadableMap map2 = readableMap2.hasKey("endLatLng") ? readableMap2.getMap("endLatLng") : null;
            RoutePlanNode createOverlayOptions2 = map2 != null ? ((MapServiceApi) ServiceLocator.get(-115370941)).createOverlayOptions(MapConverters.toLatLng(map2)) : null;
            if (createOverlayOptions == null || createOverlayOptions2 == null) {
                promise3.reject("START_OR_END_LATLNG_NULL", "please check startLatLng or endLatLng");
                return;
            }
            if (!str2.equals("driving") && !str2.equals("walking") && !str2.equals("biking")) {
                promise3.reject("ROUTE_TYPE_NOT_SUPPORTED", "routeType must be driving, walking or biking");
                return;
            }
            // RoutePlanResultHandler settles this promise when the search reports back.
            this.promise = promise3;
            // The search is created here when no init call made one; the engine is known to be
            // ready because of the check above.
            if (this.mRoutePlanSearch == null) {
                this.mRoutePlanSearch = ((MapServiceApi) ServiceLocator.get(-115370941)).getUiSettings();
            }
            RoutePlanSearch routePlanSearch = this.mRoutePlanSearch;
            if (routePlanSearch != null) {
                // The listener is set on every request, which also covers a search that was just
                // created on the line above.
                routePlanSearch.setOnGetRoutePlanResultListener(this.onGetRoutePlanResultListener);
            }
            // routeType was already limited to the three names above, and each branch confirms its
            // name with equals before starting a search. Nothing is resolved here, because the
            // promise waits for the listener.
            int hashCode = str.hashCode();
            if (hashCode != -1389048738) {
                if (hashCode != 1118815609) {
                    if (hashCode == 1920367559 && str2.equals("driving")) {
                        RoutePlanSearch routePlanSearch2 = this.mRoutePlanSearch;
                        if (routePlanSearch2 != null) {
                            // Driving requests use the ECAR_DIS_FIRST policy and the
                            // ROUTE_PATH_AND_TRAFFIC traffic policy, from the start node to the
                            // end node.
                            routePlanSearch2.drivingSearch(((MapServiceApi) ServiceLocator.get(-115370941)).getDrivingRouteOption().from(createOverlayOptions).to(createOverlayOptions2).policy(IDrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST).trafficPolicy(IDrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                        }
                    }
                } else if (str2.equals("walking")) {
                    RoutePlanSearch routePlanSearch3 = this.mRoutePlanSearch;
                    if (routePlanSearch3 != null) {
                        // Walking options come from the service's getMapSettings and are set with
                        // the same start and end nodes.
                        routePlanSearch3.walkingSearch(((MapServiceApi) ServiceLocator.get(-115370941)).getMapSettings().from(createOverlayOptions).to(createOverlayOptions2));
                    }
                }
            } else if (str2.equals("biking")) {
                RoutePlanSearch routePlanSearch4 = this.mRoutePlanSearch;
                if (routePlanSearch4 != null) {
                    // Biking options come from getMapStyle and use the same nodes.
                    routePlanSearch4.bikingSearch(((MapServiceApi) ServiceLocator.get(-115370941)).getMapStyle().from(createOverlayOptions).to(createOverlayOptions2));
                }
            }
        }
    }

    @Override
    @NotNull
    public String getName() {
        // Name under which JavaScript looks up this module.
        return "KSBAIDUMapModule";
    }

    /**
     * Empty holder with no members; the marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public KdsBaiduMapModule(@NotNull ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        Intrinsics.checkNotNullParameter(reactApplicationContext, "context");
        this.context = reactApplicationContext;
    }
}
