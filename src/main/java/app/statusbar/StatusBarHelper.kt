/*
 * Sets the status bar color and icon contrast for a window. applyStatusBar is the entry point and
 * does nothing when ImmersiveUtils reports no support. Otherwise it finds the root view with
 * findContentView and builds system UI flags. On Android M and later it also turns on dark icons
 * through the standard flag, plus a MIUI reflection call or StatusBarDarkModeUtils on other ROMs
 * that need it. Every method first calls PatchProxy and returns its answer when one is given.
 */
package app.statusbar

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.webcontainer.ImmersiveUtils
import app.common.util.StatusBarDarkModeUtils
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.utility.RomUtils

object StatusBarHelper {

    @JvmStatic
    fun isSupported(): Boolean {
        val result = PatchProxy.apply(null, StatusBarHelper::class.java, "1")
        if (result != PatchProxyResult::class.java) {
            return result as Boolean
        }
        return ImmersiveUtils.isSupported()
    }

    @JvmStatic
    fun findContentView(window: Window): View? {
        val result = PatchProxy.applyOneRefs(window, null, StatusBarHelper::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return result as View?
        }
        var builtInStatusView: View? = null
        try {
            // Any exception from reading the decor view is swallowed so that the fallback below is
            // tried.
            builtInStatusView = window.decorView
        } catch (ignored: Exception) {}

        if (builtInStatusView != null) {
            return builtInStatusView
        }

        // Without a decor view, climb from the content view to its topmost ancestor view
        var view: View? = window.findViewById(android.R.id.content)
        while (view != null && view.parent is View) {
            view = view.parent as View
        }
        return view
    }

    @JvmStatic
    fun setMiuiDarkMode(window: Window, dark: Boolean): Boolean {
        val result = PatchProxy.applyObjectBoolean(StatusBarHelper::class.java, "4", null, window, dark)
        if (result != PatchProxyResult::class.java) {
            return result as Boolean
        }
        val windowClass = window.javaClass
        return try {
            val windowManagerClz = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag = windowManagerClz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(windowManagerClz)
            // setExtraFlags takes a value and a mask. When dark is true the flag is passed as the
            // value to set it; otherwise 0 clears those same bits.
            windowClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(window, if (dark) darkModeFlag else 0, darkModeFlag)
            true
        } catch (exception: Exception) {
            // Any reflection failure, such as the class being absent on non-MIUI builds, gives
            // false.
            false
        }
    }

    @JvmStatic
    fun applyStatusBar(window: Window, color: Int, dark: Boolean) {
        if (PatchProxy.applyVoidObjectIntBoolean(StatusBarHelper::class.java, "2", null, window, color, dark)) {
            return
        }
        if (!ImmersiveUtils.isSupported()) {
            return
        }

        val contentView = findContentView(window)
        // These layout flags let content draw behind the status bar while keeping the insets
        // stable.
        var systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // statusBarColor only takes effect when translucent status is cleared and the window
            // draws system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Vendor dark modes are set or cleared to match dark.
            if (dark) {
                // The light-status-bar flag makes the system draw dark icons, and it is set only
                // when dark is true.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            if (RomUtils.isMiui()) {
                setMiuiDarkMode(window, dark)
            } else if (RomUtils.isDarkStatusBarRom()) {
                StatusBarDarkModeUtils.setDarkMode(window, dark)
            }
        }

        // Below M only the layout flags and the color are applied; a null content view skips the
        // flags.
        contentView?.systemUiVisibility = systemUiVisibility
        window.statusBarColor = color
        window.navigationBarColor = window.navigationBarColor
    }
}
