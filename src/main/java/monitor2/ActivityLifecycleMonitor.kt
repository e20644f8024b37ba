/*
 * On each activity destroy, the activity's hash code is written into its mTitleColor field, and
 * the hex hash is recorded with a timestamp under the activity's class name. For each
 * FragmentActivity, a fragment callback is registered that records each detached fragment's mWho
 * string the same way. Both paths lock ActivityRecords.records before updating it, so each class
 * name maps to one shared RecordEntry.
 */
package monitor2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import logging.Log2

class ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    @SuppressLint("SoonBlockedPrivateApi")
    override fun onActivityDestroyed(activity: Activity) {
        // 记录 Activity 代码
        val code = activity.hashCode()

        // 记录 Activity 类型
        val key = activity.javaClass.name

        try {
            // 反射设置代码到 Activity 的 mTitleColor
            activity.setTitleColor(code)

            // The same value is also written by reflection. Any failure here is only logged, and
            // recording below still happens.
            val f = Activity::class.java.getDeclaredField("mTitleColor")
            f.isAccessible = true
            f.set(activity, code)
        } catch (e: Exception) {
            Log2.e("MonitorActivityRecord", "failed to record hash:\n ${e.message}\n ${e.stackTraceToString()}")
        }

        synchronized(ActivityRecords.records) {
            // getOrPut makes the entry on the first destroy of a class, and later instances append
            // to it. The hash is stored in base 16, so 255 becomes "ff".
            ActivityRecords.records.getOrPut(key) { ActivityRecords.RecordEntry() }.record(
                code.toString(16),
                System.currentTimeMillis()
            )
        }
    }

    // region 仅用来注册 FragmentLifecycleCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            val fm = activity.supportFragmentManager
            // Passing true registers the callback recursively, so fragments nested inside other
            // fragments are reported too.
            fm.registerFragmentLifecycleCallbacks(FragmentCallback(), true)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
    // endregion

    class FragmentCallback : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            val key = f.javaClass.name

            // 获取 Fragment 的 mWho 值
            val who : String
            try {
                val ws = Fragment::class.java.getDeclaredField("mWho")
                ws.isAccessible = true
                who = ws.get(f) as String
            } catch (e: java.lang.Exception) {
                Log2.e("MonitorActivityRecord", "failed to get fragment who:\n ${e.message}\n ${e.stackTraceToString()}")
                // If mWho can't be read, this fragment is not recorded at all.
                return
            }

            synchronized(ActivityRecords.records) {
                ActivityRecords.records.getOrPut(key) { ActivityRecords.RecordEntry() }.record(who, System.currentTimeMillis())
            }
        }
    }
}
