/*
 * Builds a diagnostic snapshot of the app's UI. It reads the window roots held by the window
 * manager, gets each root's decor view and activity, and turns every view tree into nested
 * JSONObjects that hold layout, flag, touch and bitmap details. prepareReflect must run first,
 * because isTouching and getDecorView read the fields it stores and return false or null while
 * those fields are unset. A typical path is getTopViewRootImpl, then takeViewRoots or
 * collectActivities to cap the number of roots, then getDecorView and dumpView for each root. All
 * reflection handles live in this singleton and every caller shares them.
 */
package app.monitor

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import collect.ListUtils
import app.frame2.FrameUtil
import logging.Log2
import com.kwai.performance.stability.crash.monitor.util.ReflectUtil
import java.io.PrintWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

object ViewDumper {
    /**
     * Gives Java callers a static field that holds this singleton.
     */
    @JvmField val instance: ViewDumper = this
    /**
     * SimpleDateFormat and the reused Date are shared mutable state, so formatTime reads and
     * writes both only while it holds this formatter's lock.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    private val date = Date()

    /**
     * Formats an epoch-millisecond timestamp. The lock covers both setting the shared Date and
     * formatting it, so two threads cannot interleave between those two steps.
     */
    fun formatTime(ts: Long): String {
        synchronized(dateFormat) {
            date.time = ts
            return dateFormat.format(date)
        }
    }

    /**
     * ViewRoot 相关反射
     */
    private var viewRootClass: Class<*>? = null
    /**
     * The reflected fields stay null until prepareReflect sets them. Callers check for null and
     * fall back to false or null.
     */
    private var isInTraversalField: Field? = null
    private var attachInfoField: Field? = null
    private var handlingPointerEventField: Field? = null
    private var viewField: Field? = null
    private var windowManagerGlobal: Any? = null//android.view.WindowManagerGlobal.getInstance()

    /**
     * Looks up the ViewRootImpl and AttachInfo members in order. If one lookup throws, the fields
     * that come after it stay null and the ones already set keep their values. The window manager
     * instance is fetched in a separate try, so it does not depend on whether the first block
     * succeeded.
     */
    fun prepareReflect() {
        try {
            Log2.d("UiMonitor", "prepareUiReflect begin")
            //ViewRootImpl
            viewRootClass = Class.forName("android.view.ViewRootImpl")
            isInTraversalField = viewRootClass!!.getDeclaredField("mIsInTraversal")
            isInTraversalField?.isAccessible = true
            attachInfoField = viewRootClass!!.getDeclaredField("mAttachInfo")
            attachInfoField?.isAccessible = true
            viewField = viewRootClass!!.getDeclaredField("mView")
            viewField?.isAccessible = true
            //AttachInfo
            val attachInfoClass = Class.forName("android.view.View\$AttachInfo")
            // The pointer-event field is looked up only above M. isTouching applies the same SDK
            // check, so both methods agree on when touch state is available.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                handlingPointerEventField = attachInfoClass.getDeclaredField("mHandlingPointerEvent")
                handlingPointerEventField?.isAccessible = true
            }

            Log2.d("UiMonitor", "prepareUiReflect suc!!")
        } catch (e: Throwable) {
            Log2.e("UiMonitor", "prepareReflect error \n ${Log.getStackTraceString(e)}")
        }

        try {
            windowManagerGlobal = ReflectUtil.invokeStaticMethod("android.view.WindowManagerGlobal",
                    "getInstance")

        } catch (e: Exception) {
            Log2.e("UiMonitor", "prepareReflect error \n ${Log.getStackTraceString(e)}")
        }
    }

    fun elapsedTime(): Long {
        return FrameUtil.getLastFrameTimeNanos2()
    }

    /**
     * 是否在主线程
     */
    fun isMainThread(): Boolean {
        // Compares the process id with the calling thread's id. On Android these match only on the
        // thread that started the process.
        return Process.myPid() == Process.myTid()
    }

    fun dumpHeader(): String {
        return "pid=${Process.myPid()},dump time=${formatTime(System.currentTimeMillis())}"
    }

    /**
     * Reads the pointer-event flag from the root's AttachInfo. It returns false on M and below,
     * when prepareReflect has not run or failed, when AttachInfo is null, or when the read or the
     * cast throws.
     */
    fun isTouching(viewRoot: Any): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return false
        }
        val attachInfoField = this.attachInfoField
        val handlingPointerEventField = this.handlingPointerEventField
        if (attachInfoField != null && handlingPointerEventField != null) {
            try {
                val attachInfo = attachInfoField.get(viewRoot)
                attachInfo ?: return false
                return handlingPointerEventField.get(attachInfo) as Boolean
            } catch (e: Throwable) {
                Log2.e("UiMonitor", "isTouching error \n ${Log.getStackTraceString(e)}")
            }
        }
        return false
    }

    /**
     * 取前 takeTopViews 个 ViewRoot
     */
    fun takeViewRoots(takeTopViews: Int, viewRoots: List<Any?>): List<Any> {
        // The limit works like this: 0 returns an empty list, a negative value keeps every
        // non-null root, and a positive n keeps the first n non-null roots. For example, n=2 with
        // [null, a, b, c] gives [a, b].
        val list = ArrayList<Any>()
        if (takeTopViews != 0) {
            for (root in viewRoots) {
                if (root != null) {
                    list.add(root)
                }
                // This check also runs after a null entry. That is harmless, because the list size
                // does not change for a null entry.
                if (takeTopViews > 0 && list.size >= takeTopViews) {
                    break
                }
            }
        }
        return list
    }

    fun getTopViewRootImpl(): List<Any?>? {
        return try {
            // Any exception here, including a failed cast, is caught and makes the method return
            // null instead of a list.
            val mRoots = ReflectUtil.getField(windowManagerGlobal, "mRoots") as ArrayList<Any?>
            val viewList = ArrayList<Any?>()
            // The roots are copied before reversing, so the window manager's own list keeps its
            // order. The last-added root comes first in the result.
            viewList.addAll(mRoots)
            ListUtils.reverse(viewList)
            viewList
        } catch (e: Exception) {
            Log2.e("UiMonitor", "getTopViewRootImpl fail ${Log.getStackTraceString(e)}")
            null
        }
    }

    fun getDecorView(viewRoot: Any?): View? {
        try {
            val field = viewField
            if (field != null) {
                // Returns null when prepareReflect has not set viewField or when the read throws.
                return field.get(viewRoot) as View?
            }
        } catch (e: Throwable) {
            Log2.e("UiMonitor", "getDecorView fail ${Log.getStackTraceString(e)}")
        }
        return null
    }

    fun asView(weakThiz: Any?): View? {
        // Returns the referent only if the argument is a WeakReference whose target is still alive
        // and is a View. In every other case it returns null.
        if (weakThiz != null && weakThiz is WeakReference<*>) {
            val view = weakThiz.get()
            if (view != null && view is View) {
                return view
            }
        }
        return null
    }

    //com.android.internal.policy.DecorView
    fun getViewContext(view: View?): Context? {
        if (view == null) {
            return null
        }
        // For the framework decor view, the context of its first child takes priority, and the
        // view's own context is the fallback.
        if (view.javaClass.name == "com.android.internal.policy.DecorView") {
            val viewGroup = view as ViewGroup
            if (viewGroup.childCount > 0) {
                val child = viewGroup.getChildAt(0)
                if (child != null && child.context != null) {
                    return child.context
                }
            }
        }
        return view.context
    }

    /**
     * Reads the window object from the given view under a field name that depends on the SDK
     * level. Any failure, including a cast failure, leaves window null.
     */
    private fun isActivityWindow(windowObj: Any?): Boolean {
        var window: Window? = null
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                window = ReflectUtil.getField(windowObj, "mWindow") as Window
            } else {
                window = ReflectUtil.getField(windowObj, "this\$0") as Window
            }
        } catch (e: Throwable) {
            //ignore
        }
        // The window counts as an activity window only when its callback is an Activity.
        return window != null && window.callback is Activity
    }

    /**
     * Builds "package:type/entry" for a resource id. It returns "" for NO_ID, for ids whose top
     * byte is zero, for non-positive ids, when resources are null, or when the lookup throws
     * NotFoundException.
     */
    fun getViewIdName(resId: Int, resource: Resources?): String {
        if (resId == View.NO_ID) {
            return ""
        }
        val builder = StringBuilder()
        if (resId > 0 && resId.ushr(24) != 0 && resource != null) {
            val packageName: String
            val typeName: String
            val entryName: String
            try {
                // The mask keeps only the top byte, which is the package id. For example,
                // 0x7f0a0012 masks to 0x7f000000 and gives "app", 0x01xxxxxx gives "android", and
                // any other package is looked up.
                when (resId and 0x00ffffff.inv()) {
                    0x01000000 -> packageName = "android"
                    0x7f000000 -> packageName = "app"
                    else -> packageName = resource.getResourcePackageName(resId)
                }
                typeName = resource.getResourceTypeName(resId)
                entryName = resource.getResourceEntryName(resId)
                // Appending happens only after all three lookups succeed, so a NotFoundException
                // leaves the builder empty rather than half-filled.
                builder.append(packageName).append(":").append(typeName).append("/")
                        .append(entryName)
            } catch (e: Resources.NotFoundException) {
                Log2.e("UiMonitor", "getViewIdName Fail ${Log.getStackTraceString(e)}")
            }
        }
        return builder.toString()
    }

    /**
     * Each flags field is paired with a printer method. putReflectValue reads the field's Int
     * value and passes it to the matching method to get a text description.
     */
    private val viewFlagsField: FieldAccessor
    private val printFlagsMethod: MethodAccessor
    private val privateFlagsField: FieldAccessor
    private val printPrivateFlagsMethod: MethodAccessor

    /**
     * Read directly into the dump with no type check. Whatever readValue returns is stored under
     * the key "mRecreateDisplayList".
     */
    private val recreateDisplayListField = FieldAccessor(View::class.java, "mRecreateDisplayList")

    private val lastTouchDownTimeField = FieldAccessor(ViewGroup::class.java, "mLastTouchDownTime")
    private val lastTouchDownXField = FieldAccessor(ViewGroup::class.java, "mLastTouchDownX")
    private val lastTouchDownYField = FieldAccessor(ViewGroup::class.java, "mLastTouchDownY")


    /**
     * These three accessors walk the ViewGroup's touch-target chain: the first target, each node's
     * child view, and the next node.
     */
    private val firstTouchTargetField: FieldAccessor
    private val touchTargetChildField: FieldAccessor
    private val touchTargetNextField: FieldAccessor

    /**
     * One decimal place, used for the megabyte sizes of large bitmaps.
     */
    private val decimalFormat = DecimalFormat("0.0")

    init {
        viewFlagsField = FieldAccessor(View::class.java, "mViewFlags")
        privateFlagsField = FieldAccessor(View::class.java, "mPrivateFlags")
        printFlagsMethod = MethodAccessor(View::class.java, "printFlags", Int::class.java)
        printPrivateFlagsMethod =
                MethodAccessor(View::class.java, "printPrivateFlags", Int::class.java)
        firstTouchTargetField = FieldAccessor(ViewGroup::class.java, "mFirstTouchTarget")
        touchTargetChildField = FieldAccessor("android.view.ViewGroup\$TouchTarget", "child")
        touchTargetNextField = FieldAccessor("android.view.ViewGroup\$TouchTarget", "next")
    }

    /**
     * Uses the identity hash, so it is not affected by overridden hashCode methods. A null
     * argument gives the text "null".
     */
    fun identityHex(obj: Any?): String {
        if (obj == null) {
            return "null"
        }
        val str = Integer.toHexString(System.identityHashCode(obj))
        return str
    }

    /**
     * Records a bitmap only when it needs attention. A recycled bitmap is marked "recycled". A
     * bitmap over 20 MB (20,971,520 bytes) gets its size, so 25,165,824 bytes becomes "24.0MB".
     * Any other drawable adds nothing.
     */
    private fun putBitmapInfo(key: String, drawable: Drawable?, json: JSONObject) {
        if (drawable is BitmapDrawable) {
            var isBitmapRecycledOrBig = false
            val bitmapInfo = JSONObject()
            val bitmap = drawable.bitmap
            // The recycled check comes first, so a recycled bitmap is reported as recycled and its
            // byte count is not read.
            if (bitmap.isRecycled) {
                bitmapInfo.put("recycled", true)
                isBitmapRecycledOrBig = true
            } else if (bitmap.byteCount > 20 * 1024 * 1024) {
                val byteSize = bitmap.byteCount / 1024.0 / 1024.0
                val sizeStr = decimalFormat.format(byteSize) + "MB"
                bitmapInfo.put("bitmapBigSize", sizeStr)
                isBitmapRecycledOrBig = true
            }
            if (isBitmapRecycledOrBig) {
                json.put(key, bitmapInfo)
            }
        }
    }

    /**
     * Writes the raw flag value under the field's name. If the printer method can be found and
     * invoked, it also writes "<name>.desc". Nothing is written when the field value is not an
     * Int.
     */
    private fun putReflectValue(fieldAccessor: FieldAccessor, methodAccessor: MethodAccessor,
                                view: View, json: JSONObject) {
        val valueObj = fieldAccessor.readValue(view)
        if (valueObj is Int) {
            json.put(fieldAccessor.memberName, valueObj)

            val args = arrayOf(valueObj)
            // state: 0 未查找, 1 已找到, -1 查找失败
            if (methodAccessor.state == 0) {
                // The method is looked up only in state 0 and the result is cached. State 1 reuses
                // the method on later views, and state -1 is never retried.
                try {
                    if (methodAccessor.parameterTypes == null) {
                        methodAccessor.method = methodAccessor.targetClass
                                .getDeclaredMethod(methodAccessor.memberName)
                    } else {
                        methodAccessor.method = methodAccessor.targetClass
                                .getDeclaredMethod(methodAccessor.memberName,
                                        *methodAccessor.parameterTypes!!)
                    }
                    methodAccessor.method?.isAccessible = true
                    methodAccessor.setState(1)
                } catch (e: Throwable) {
                    methodAccessor.setState(-1)
                }
            }
            var desc: Any? = null
            val method = methodAccessor.method
            if (methodAccessor.state == 1 && method != null) {
                try {
                    // The call uses a null receiver, so only a static method can return a
                    // description. Any failure leaves desc null, and then no ".desc" key is
                    // written.
                    desc = method.invoke(null, *args)
                } catch (e: Throwable) {
                    //ignore
                }
            }
            if (desc != null) {
                json.put(fieldAccessor.memberName + ".desc", desc)
            }
        }
    }

    /**
     * Recursively serializes a view and its subtree. Every call in one dump shares viewCount.
     * droppedBuffer, when not null, collects focused children that are no longer attached to a
     * window.
     */
    fun dumpView(droppedBuffer: MutableList<View>?, view: View, viewCount: AtomicInteger,
                 elapsedTimeNanos: Long): JSONObject {
        // The count goes up on entry, before any child is visited. The child loop below relies on
        // this to stop the whole dump at its size limit.
        viewCount.incrementAndGet()

        val json = JSONObject()
        json.put("cla", view.javaClass.toString() + "@" + identityHex(view))
        val viewId = view.id
        // "res-id" is added only when a resource name could be resolved. The numeric id is always
        // written.
        val resName = getViewIdName(viewId, view.resources)
        if (resName.isNotEmpty()) {
            json.put("res-id", resName)
        }
        json.put("id", viewId)

        json.put("rect", "l-${view.left} t-${view.top} r-${view.right} b-${view.bottom}")
        json.put("measure",
                "w-${view.measuredWidth} h-${view.measuredHeight} state-${view.measuredState}")

        json.put("mRecreateDisplayList", recreateDisplayListField.readValue(view))

        putReflectValue(viewFlagsField, printFlagsMethod, view, json)
        putReflectValue(privateFlagsField, printPrivateFlagsMethod, view, json)

        val isViewGroup = view is ViewGroup

        if (isViewGroup) {
            //lastTouchDownTime
            var lastTouchDownTime = lastTouchDownTimeField.readValue(view)
            // Touch-down details are written only when a positive down time was read, so a
            // ViewGroup that was never touched leaves out these keys.
            if (lastTouchDownTime is Long) {
                if (lastTouchDownTime > 0) {
                    json.put("downTimeMs", lastTouchDownTime)
                    val timeDif = (elapsedTimeNanos - lastTouchDownTime) / 1000.toDouble()
                    json.put("dumpToDownTimeSec", String.format("%.2f", timeDif))
                    //TouchPoint
                    val lastDownX = lastTouchDownXField.readValue(view)
                    val lastDownY = lastTouchDownYField.readValue(view)
                    json.put("lastDownX", lastDownX)
                    json.put("lastDownY", lastDownY)
                }
            }

            val viewGroup = view as ViewGroup
            //focusedChild
            val focusedChild = viewGroup.focusedChild
            if (focusedChild != null) {
                // A focused child that is not attached to a window is still listed under "focused"
                // and is also handed to the caller through droppedBuffer.
                if (!focusedChild.isAttachedToWindow && droppedBuffer != null) {
                    droppedBuffer.add(focusedChild)
                }

                json.put("focused",
                        "${focusedChild.javaClass}@${identityHex(focusedChild)}")
            }

            //firstTouchTarget
            var firstTouchTarget = firstTouchTargetField.readValue(view)
            // Walks the linked touch targets until next is null. Each child is written as touch0,
            // touch1, and so on in chain order.
            var i = 0
            while (firstTouchTarget != null) {
                val touchTargetChild = touchTargetChildField.readValue(firstTouchTarget)
                if (touchTargetChild != null) {
                    json.put("touch$i", "${touchTargetChild.javaClass}@${identityHex(touchTargetChild)}")
                }
                firstTouchTarget = touchTargetNextField.readValue(firstTouchTarget)
                i++
            }
        }

        json.put("rect", "l-${view.left} t-${view.top} r-${view.right} b-${view.bottom}")
        // Visibility is written as a single character: G, I, V, or '.' for any other value.
        json.put("visibility", when (view.visibility) {
            View.GONE -> 'G' //"gone"
            View.INVISIBLE -> 'I' //"invisible"
            View.VISIBLE -> 'V' //"visible"
            else -> '.' //""
        })
        json.put("pressed", view.isPressed)
        json.put("isDirty", view.isDirty)
        if (view is ImageView) {
            putBitmapInfo("img", view.drawable, json)
        }
        if (view is TextView) {
            json.put("text", view.text)
        }
        // The background is checked for every view type, while the drawable is checked only for
        // ImageView.
        putBitmapInfo("bg", view.background, json)

        if (isViewGroup) {
            val childArray = JSONArray()
            json.put("children", childArray)
            val viewGroup = view as ViewGroup
            val count = viewGroup.childCount
            if (count > 0) {
                var ii = 0
                while (ii < count) {
                    // The counter includes this view and all views dumped before it. Once it
                    // passes 3000, no more children are added at any level, so one dump holds at
                    // most 3001 views.
                    if (viewCount.get() > 3000) {//限制dump数量
                        break
                    }
                    val child = viewGroup.getChildAt(ii)
                    if (child != null) {
                        // Each child's JSON goes into the "children" array, which is already
                        // attached to this view's JSON.
                        childArray.put(dumpView(droppedBuffer, child, viewCount, elapsedTimeNanos))
                    }
                    ii++
                }
            }
        }
        return json
    }

    /**
     * Writes the activity's own dump between begin and end markers, indenting its lines by two
     * spaces.
     */
    fun dumpActivity(activity: Activity, pw: PrintWriter) {
        pw.println("=============== $activity begin ===============")
        pw.println("intent:${activity.intent}")
        activity.dump("  ", null, pw, null)
        pw.println("=============== $activity end ===============")
    }

    /**
     * Uses the same limit rules as takeViewRoots: 0 gives an empty list, a negative value has no
     * cap, and a positive n stops after n activities.
     */
    fun collectActivities(collectTopActivity: Int, topViewRoots: List<Any?>): List<Activity> {
        val list = ArrayList<Activity>()
        //若 collectTopActivity==0 直接返回
        if (collectTopActivity != 0) {

            for (root in topViewRoots) {
                if (root != null) {
                    val decorView = ViewDumper.getDecorView(root)
                    // A root is accepted only when its view's class name ends with DecorView and
                    // its window callback is an Activity. Its context must also be an Activity.
                    if (decorView != null
                            && decorView.javaClass.name.endsWith("DecorView")
                            && ViewDumper.isActivityWindow(decorView)) {
                        val contextImpl = ViewDumper.getViewContext(decorView)
                        if (contextImpl is Activity) {
                            list.add(contextImpl)
                        }
                    }
                }
                // This check runs for every root, even null ones, so the loop can end as soon as
                // the cap is reached.
                if (collectTopActivity > 0 && list.size >= collectTopActivity) {
                    break
                }
            }
        }
        return list
    }
}
