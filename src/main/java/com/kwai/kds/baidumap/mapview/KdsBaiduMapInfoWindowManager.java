/*
 * React Native view manager that registers the native component name BaiduMapInfoWindow, creates
 * one BaiduMapInfoWindowView per instance from the themed context, and exports a direct event so
 * the native onInfoWindowClick event reaches JavaScript as the onBaiduMapInfoWindowClick prop.
 */
package com.kwai.kds.baidumap.mapview;

import com.facebook.react.common.MapBuilder;

import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.uimanager.ThemedReactContext;

import infowindow.BaiduMapInfoWindowView;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class KdsBaiduMapInfoWindowManager extends ViewGroupManager<BaiduMapInfoWindowView> {
    @Override
    @NotNull
    public String getName() {
        // This string is the name the JavaScript side uses to look up the component, so changing
        // it breaks existing references.
        return "BaiduMapInfoWindow";
    }

    @Override
    @NotNull
    public BaiduMapInfoWindowView createViewInstance(@NotNull ThemedReactContext reactContext) {
        Object applyOneRefs =
                PatchProxy.applyOneRefs(reactContext, this, KdsBaiduMapInfoWindowManager.class, "1");
        // A result other than the PatchProxyResult class is returned instead of a new view.
        if (applyOneRefs != PatchProxyResult.class) {
            return (BaiduMapInfoWindowView) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(reactContext, "context");
        return new BaiduMapInfoWindowView(reactContext);
    }

    @Override
    @NotNull
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Object apply = PatchProxy.apply(this, KdsBaiduMapInfoWindowManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // Direct events go only to the view that emitted them, without bubbling.
        Map<String, Object> of = MapBuilder.of("onInfoWindowClick", MapBuilder.of("registrationName", "onBaiduMapInfoWindowClick"));
        Intrinsics.checkNotNullExpressionValue(of, "of(\n        \"onInfoWindo\u2026apInfoWindowClick\")\n    )");
        return of;
    }
}
