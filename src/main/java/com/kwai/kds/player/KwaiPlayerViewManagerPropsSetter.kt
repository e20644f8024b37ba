/*
 * Applies React Native prop updates to KwaiPlayerView through a fixed key-to-setter table.
 * getProperties lists each supported prop name with its JS type. setProperty routes each incoming
 * key to the matching setter on KwaiPlayerViewManager, either a player-specific one from the
 * manager or a common view setter reached through it. Incoming values are untyped, so private
 * helpers cast them and substitute a default when the value is null, which is how a removed prop
 * is reset. The manager and view passed in must be a KwaiPlayerViewManager and a KwaiPlayerView.
 */
package com.kwai.kds.player

import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerPropertyUpdater

/**
 * React Native's ViewManagerPropertyUpdater looks up a setter class named after the manager with
 * the $$PropsSetter suffix, so this exact class name must be kept for the class to be used.
 */
class `KwaiPlayerViewManager$$PropsSetter` : ViewManagerPropertyUpdater.ViewManagerSetter<ViewManager<*, *>, View> {
    /**
     * Each name here must have a matching branch in setProperty, and the type strings (boolean,
     * number, String, Map, Array, Color) describe what JS sends. A prop listed here without a
     * branch would be accepted and then silently ignored.
     */
    override fun getProperties(result: MutableMap<String, String>) {
        result["accessibilityActions"] = "Array"
        result["accessibilityHint"] = "String"
        result["accessibilityLabel"] = "String"
        result["accessibilityLiveRegion"] = "String"
        result["accessibilityRole"] = "String"
        result["accessibilityState"] = "Map"
        result["accessibilityValue"] = "Map"
        result["backgroundColor"] = "Color"
        result["elevation"] = "number"
        result["importantForAccessibility"] = "String"
        // Entries are alphabetical, mixing player props such as muted and paused with common view
        // props such as opacity and transform.
        result["muted"] = "boolean"
        result["nativeID"] = "String"
        result["opacity"] = "number"
        result["opaque"] = "boolean"
        result["paused"] = "boolean"
        result["playInBackground"] = "boolean"
        result["preventsDisplaySleepDuringVideoPlayback"] = "boolean"
        result["progressUpdateInterval"] = "number"
        result["renderToHardwareTextureAndroid"] = "boolean"
        result["repeat"] = "boolean"
        result["resizeMode"] = "String"
        result["retryPlayback"] = "boolean"
        result["rotation"] = "number"
        result["scaleX"] = "number"
        result["scaleY"] = "number"
        result["seek"] = "number"
        result["showNextFrameInPause"] = "boolean"
        result["source"] = "Map"
        result["speed"] = "number"
        result["stereoPan"] = "number"
        result["tapForDismiss"] = "boolean"
        result["testID"] = "String"
        result["transform"] = "Array"
        result["translateX"] = "number"
        result["translateY"] = "number"
        result["useHardDecode"] = "boolean"
        result["volume"] = "number"
        result["zIndex"] = "number"
    }

    /**
     * Keys not listed in any branch fall through to the empty else branch and are ignored.
     */
    override fun setProperty(manager: ViewManager<*, *>, view: View, key: String, value: Any?) {
        // Both casts throw ClassCastException if this setter is paired with any other view or
        // manager type.
        val kwaiPlayerView = view as KwaiPlayerView
        val kwaiPlayerViewManager = manager as KwaiPlayerViewManager
        // A null value, meaning the prop was removed, takes the defaults given in each branch.
        // Volume, speed, opacity and the scales reset to 1, and progressUpdateInterval resets to
        // 250, matching the manager's @ReactProp defaults where it declares them. Other floats
        // reset to 0 and booleans reset to false. String, map and array props pass null straight
        // through to the manager, except resizeMode, which is cast to a non-null String.
        // backgroundColor goes through toInt, and accessibilityState is routed to setViewState.
        when (key) {
            "source" -> kwaiPlayerViewManager.setSrc(kwaiPlayerView, value as ReadableMap?)
            "preventsDisplaySleepDuringVideoPlayback" -> kwaiPlayerViewManager.setPropPreventsDisplaySleepDuringVideoPlayback(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "resizeMode" -> kwaiPlayerViewManager.setResizeMode(kwaiPlayerView, value as String)
            "repeat" -> kwaiPlayerViewManager.setRepeat(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "paused" -> kwaiPlayerViewManager.setPaused(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "volume" -> kwaiPlayerViewManager.setVolume(
                kwaiPlayerView,
                toFloat(value, 1.0f)
            )
            "stereoPan" -> kwaiPlayerViewManager.setStereoPan(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "progressUpdateInterval" -> kwaiPlayerViewManager.setProgressUpdateInterval(
                kwaiPlayerView,
                toFloat(value, 250.0f)
            )
            "muted" -> kwaiPlayerViewManager.setMuted(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "seek" -> kwaiPlayerViewManager.setSeek(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "playInBackground" -> kwaiPlayerViewManager.setPlayInBackground(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "tapForDismiss" -> kwaiPlayerViewManager.setTapForDismiss(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "useHardDecode" -> kwaiPlayerViewManager.setUseHardDecode(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "showNextFrameInPause" -> kwaiPlayerViewManager.setShowNextFrameInPause(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "opaque" -> kwaiPlayerViewManager.setOpaque(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "speed" -> kwaiPlayerViewManager.setSpeed(
                kwaiPlayerView,
                toFloat(value, 1.0f)
            )
            "retryPlayback" -> kwaiPlayerViewManager.setRetryPlayback(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "translateX" -> kwaiPlayerViewManager.setTranslateX(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "translateY" -> kwaiPlayerViewManager.setTranslateY(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "opacity" -> kwaiPlayerViewManager.setOpacity(
                kwaiPlayerView,
                toFloat(value, 1.0f)
            )
            "scaleX" -> kwaiPlayerViewManager.setScaleX(
                kwaiPlayerView,
                toFloat(value, 1.0f)
            )
            "scaleY" -> kwaiPlayerViewManager.setScaleY(
                kwaiPlayerView,
                toFloat(value, 1.0f)
            )
            "testID" -> kwaiPlayerViewManager.setTestId(kwaiPlayerView, value as String?)
            "zIndex" -> kwaiPlayerViewManager.setZIndex(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "accessibilityHint" -> kwaiPlayerViewManager.setAccessibilityHint(kwaiPlayerView, value as String?)
            "accessibilityRole" -> kwaiPlayerViewManager.setAccessibilityRole(kwaiPlayerView, value as String?)
            "renderToHardwareTextureAndroid" -> kwaiPlayerViewManager.setRenderToHardwareTexture(
                kwaiPlayerView,
                toBoolean(value, false)
            )
            "rotation" -> kwaiPlayerViewManager.setRotation(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "elevation" -> kwaiPlayerViewManager.setElevation(
                kwaiPlayerView,
                toFloat(value, 0.0f)
            )
            "accessibilityLiveRegion" -> kwaiPlayerViewManager.setAccessibilityLiveRegion(kwaiPlayerView, value as String?)
            "importantForAccessibility" -> kwaiPlayerViewManager.setImportantForAccessibility(kwaiPlayerView, value as String?)
            "transform" -> kwaiPlayerViewManager.setTransform(kwaiPlayerView, value as ReadableArray?)
            "accessibilityLabel" -> kwaiPlayerViewManager.setAccessibilityLabel(kwaiPlayerView, value as String?)
            "accessibilityState" -> kwaiPlayerViewManager.setViewState(kwaiPlayerView, value as ReadableMap?)
            "accessibilityValue" -> kwaiPlayerViewManager.setAccessibilityValue(kwaiPlayerView, value as ReadableMap?)
            "backgroundColor" -> kwaiPlayerViewManager.setBackgroundColor(
                kwaiPlayerView,
                toInt(value, 0)
            )
            "accessibilityActions" -> kwaiPlayerViewManager.setAccessibilityActions(kwaiPlayerView, value as ReadableArray?)
            "nativeID" -> kwaiPlayerViewManager.setNativeId(kwaiPlayerView, value as String?)
            else -> {
            }
        }
    }

    /**
     * A non-null value must already be a Boolean, otherwise the cast throws.
     */
    private fun toBoolean(value: Any?, defaultValue: Boolean): Boolean =
        if (value != null) value as Boolean else defaultValue

    /**
     * Bridge numbers arrive as Double, so the value is cast to Double and then narrowed. For
     * example, 0.75 becomes 0.75f, and null gives the default, such as 250f for
     * progressUpdateInterval.
     */
    private fun toFloat(value: Any?, defaultValue: Float): Float =
        if (value != null) (value as Double).toFloat() else defaultValue

    /**
     * Like toFloat, this expects a Double and truncates toward zero, so 255.0 becomes 255 and 12.9
     * becomes 12. A null backgroundColor gives 0.
     */
    private fun toInt(value: Any?, defaultValue: Int): Int =
        if (value != null) (value as Double).toInt() else defaultValue
}
