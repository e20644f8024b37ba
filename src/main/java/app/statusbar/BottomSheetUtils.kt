package app.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.Window

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.facebook.react.uimanager.util.ReactFindViewUtil

import app.bottomsheet.BottomSheetConfig
import bottomsheet.BottomSheetHost
import kds.krn.bottomsheet.KrnFloatingConfig
import krn.bridge.KrnApiService
import launch.RnLaunchModel
import sheetmodel.SlideStatusInfo
import util.ColorUtils

object BottomSheetUtils {

    /** Paints the view with the launch model's background colour, where it gives a valid one. */
    fun applyStyle(view: View?, model: RnLaunchModel?) {
        if (view == null || model == null || !ColorUtils.isValidColor(model.getBgColor())) {
            return
        }
        view.setBackgroundColor(ColorUtils.parseColor(model.getBgColor()))
    }

    /** The view under root whose RN nativeID is the tag. */
    fun findChildByTag(root: View?, tag: String?): View? {
        return if (root == null) null else ReactFindViewUtil.findView(root, tag)
    }

    /** Keeps the launch model on the page's view, where the bottom sheet that hosts it looks it up. */
    @JvmStatic
    fun attachPage(page: View, model: RnLaunchModel?) {
        page.tag = model
    }

    /** Pages whose launch bundle asks for the multi-tab style are hosted in KrnMultiTabFragment. */
    @JvmStatic
    fun inMultiTabStyle(model: RnLaunchModel?): Boolean {
        return model != null && model.bundle != null && "1" == model.bundle.getString("multiTabStyle")
    }

    /** A sheet that settled hidden is closed whatever its last slide offset. */
    @JvmStatic
    fun shouldDismiss(config: KrnFloatingConfig?, behavior: BottomSheetBehavior<*>?): Boolean {
        return behavior != null && behavior.state == BottomSheetBehavior.STATE_HIDDEN
    }

    @JvmStatic
    fun isStatusBarTransitionEnabled(config: KrnFloatingConfig?): Boolean {
        return config != null && config.statusBarTransition
    }

    /** Dark status bar icons once a sheet as tall as the screen is at least half way up. */
    @JvmStatic
    fun updateStatusBar(window: Window, activity: Activity, contentHeight: Int, progress: Float) {
        val coversStatusBar = contentHeight >= activity.window.decorView.height
        StatusBarHelper.applyStatusBar(window, Color.TRANSPARENT, coversStatusBar && progress >= 0.5f)
    }

    /** Sets the status bar for the sheet's coming expanded state before it expands. */
    @JvmStatic
    fun applyStatusBar(context: Context?, behavior: BottomSheetBehavior<*>?, config: KrnFloatingConfig?) {
        if (context is Activity && behavior != null && isStatusBarTransitionEnabled(config)) {
            updateStatusBar(context.window, context, context.window.decorView.height, 1f)
        }
    }

    @JvmStatic
    fun isDragDisabled(config: KrnFloatingConfig?): Boolean {
        return config != null && config.dragDisabled
    }

    @JvmStatic
    fun getSlideStatusInfo(host: BottomSheetHost): SlideStatusInfo {
        val behavior = host.bottomSheetBehavior
        return SlideStatusInfo(behavior?.state ?: BottomSheetBehavior.STATE_HIDDEN)
    }

    /** Copies what source sets into target; 1 when merged, -1 when either is missing. */
    @JvmStatic
    fun mergeConfig(target: BottomSheetConfig?, source: BottomSheetConfig?): Int {
        if (target == null || source == null) {
            return -1
        }
        if (source.title != null) target.title = source.title
        if (source.darkMode != null) target.darkMode = source.darkMode
        if (source.leftIcon1 != null) target.leftIcon1 = source.leftIcon1
        if (source.leftIcon2 != null) target.leftIcon2 = source.leftIcon2
        if (source.rightIcon1 != null) target.rightIcon1 = source.rightIcon1
        if (source.rightIcon2 != null) target.rightIcon2 = source.rightIcon2
        if (source.rightIcon3 != null) target.rightIcon3 = source.rightIcon3
        return 1
    }

    @JvmStatic
    fun isSuccess(result: Int): Boolean {
        return result == 1
    }

    @JvmStatic
    fun isDarkMode(config: BottomSheetConfig?): Boolean {
        return config != null && true == config.darkMode
    }

    /** The navigation bar title's colour: white on a dark sheet, near black on a light one. */
    @JvmStatic
    fun getTitleColor(config: BottomSheetConfig?): Int {
        return if (isDarkMode(config)) Color.WHITE else 0xFF222222.toInt()
    }

    /** updateStatusBar for a controller that is the window whose status bar follows the sheet. */
    @JvmStatic
    fun syncStatusBar(controller: Any?, activity: Activity, contentHeight: Int, progress: Float) {
        if (controller is Window) {
            updateStatusBar(controller, activity, contentHeight, progress)
        }
    }

    /** A sheet link asks for the slide-to-full-screen sheet with openSlideFullScreen=true. */
    fun getOpenSlideFullScreen(uri: Uri?): Boolean {
        return uri != null && uri.isHierarchical && uri.getBooleanQueryParameter("openSlideFullScreen", false)
    }

    /** A sheet or dialog link asks to be shown in an activity of its own with useActivity=true. */
    fun shouldUseActivity(uri: Uri?): Boolean {
        return uri != null && uri.isHierarchical && uri.getBooleanQueryParameter("useActivity", false)
    }

    fun shouldLaunchActivity(uri: Uri?): Boolean {
        return shouldUseActivity(uri)
    }

    /** Logs a page link that opens in an activity of its own. */
    fun recordOpen(uri: Uri?) {
        KrnApiService.log("bottomSheet", "open in activity: $uri")
    }

    fun recordLaunch(uri: Uri?) {
        recordOpen(uri)
    }
}
