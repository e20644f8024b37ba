/*
 * Shows a React Native page as a full-screen transparent dialog: a mask view covers the screen and
 * a rounded container, sized and placed from the model read from q, holds the content.
 * onCreateView inflates the layout, onViewCreated wires the mask, sizes the container, hides both
 * and posts a fade-in task, and onActivityCreated makes the window transparent and edge to edge.
 * The maskView and containerView fields are filled in onViewCreated and handed to the fade-in and
 * fade-out tasks. dismissAllowingStateLoss posts the fade-out instead of closing at once, while
 * dismissWithoutAnimation calls the base dismissal directly.
 */
package com.kwai.kds.krn.api.page

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.kwai.ksquan.R
import com.velbeno.widget.selector.view.RoundedRelativeLayout
import kds.krn.bottomsheet.DialogFadeInTask
import krnfloating.DialogFadeOutTask
import app.base2.NavigationBarUtils
import util.ViewUtils

class KwaiKrnDialogFragmentV2 : KwaiKrnDialogFragment() {

    companion object {

    }

    @JvmField
    var maskView: View? = null

    @JvmField
    var containerView: View? = null

    /**
     * When the base class gives NO_GRAVITY the container is centred; onViewCreated applies this
     * value to the container's layout params.
     */
    override fun getGravity(): Int {
        var gravity = super.getGravity()
        if (gravity == Gravity.NO_GRAVITY) {
            gravity = Gravity.CENTER
        }
        return gravity
    }

    override fun dismissAllowingStateLoss() {
        val container = containerView
        val maskView = this.maskView
        val model = q
        // Before onViewCreated has run there is no container, so the call returns and the dialog
        // stays open.
        if (container == null) {
            return
        }
        container.post(DialogFadeOutTask(this, model, container, maskView))
    }

    /**
     * Returning true consumes the back press, so back always goes through the animated dismissal.
     */
    override fun onBackPressed(): Boolean {
        dismissAllowingStateLoss()
        return true
    }

    /**
     * Skips the posted fade-out by calling the base class's dismissAllowingStateLoss directly.
     */
    fun dismissWithoutAnimation() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.krn_kds_rn_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        val model = q
        val maskView = view.findViewById<View>(R.id.rn_bg)
        maskView?.setOnClickListener {
            onMaskClick()
            // A null model or a null result both pass the check; only an explicit false keeps the
            // dialog open on a mask tap.
            if (model?.isOutsideCloseEnabled() != false) {
                closeDialog(true)
            }
        }
        this.maskView = maskView
        // The mask starts fully transparent and is expected to be faded in by the posted task.
        maskView?.alpha = 0f

        val cornerRadius = model?.getCornerRadius() ?: 0
        // Throws if the inflated layout has no rn_container view.
        val container = view.findViewById<RoundedRelativeLayout>(R.id.rn_container)!!
        containerView = container
        container.cornerRadius = cornerRadius

        // With no model both sizes are 0. Otherwise the model's values go in unchanged, so -1 and
        // -2 act as MATCH_PARENT and WRAP_CONTENT.
        val (width, height) = model?.let {
            it.getWidth() to it.height
        } ?: (0 to 0)
        val layoutParams = container.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = height
        layoutParams.width = width
        layoutParams.gravity = getGravity()
        container.layoutParams = layoutParams

        //1. 首先隐藏 container
        container.alpha = 0f
        //2. 监听layout后处理动画
        container.post(DialogFadeInTask(this, model, container, maskView))
    }

    /**
     * Returns the distance that moves the view just past the chosen screen edge. For example,
     * "left" with view.right = 300 gives -300, and "bottom" with an activity height of 2000 and
     * view.top = 1500 gives 500. A null view counts as 0, and an unknown mode gives 0.
     */
    fun getEdgeOffset(view: View?, mode: String): Float {
        val actHeight = ViewUtils.getActivityHeight(activity)
        val actWidth = ViewUtils.getActivityWidth(activity)
        return when (mode) {
            "left" -> -(view?.right ?: 0)
            "right" -> actWidth - (view?.left ?: 0)
            "top" -> -(view?.bottom ?: 0)
            "bottom" -> actHeight - (view?.top ?: 0)
            else -> 0
        }.toFloat()
    }

    /**
     * Gives the property that goes with getEdgeOffset: vertical modes move along Y, and every
     * other mode moves along X.
     */
    fun getTranslationProperty(mode: String): String {
        return when (mode) {
            "top", "bottom" -> "translationY"
            else -> "translationX"
        }
    }

    /**
     * Returning 0 sets no window animation style, so only the posted tasks animate.
     */
    override fun getAnimStyle(): Int {
        return 0
    }

    override fun getThemeResId(): Int {
        return R.style.rn_dialog_full
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //可以绘制状态栏
            window.statusBarColor = Color.TRANSPARENT
            window.setDimAmount(0.0f)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lets the content draw behind the status bar and the navigation bar, with both bars
            // made transparent.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            NavigationBarUtils.setNavigationBarColor(window, Color.TRANSPARENT)
        }
    }

}
