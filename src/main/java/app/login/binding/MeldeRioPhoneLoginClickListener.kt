/*
 * Forwards a phone-login tap from the fragment to the activity that hosts it.
 */
package app.login.binding

import android.view.View
import com.kwai.robust.PatchProxy
import com.kwai.llmerchant.login.LLLoginActivity
import com.kwai.llmerchant.login.MeldeRioLoginFragment

class MeldeRioPhoneLoginClickListener(private val fragment: MeldeRioLoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.applyVoidOneRefs(v, this, MeldeRioPhoneLoginClickListener::class.java, "1")) {
            return
        }
        // If the fragment is detached (its activity is null) or hosted by another activity type,
        // the tap does nothing.
        if (fragment.activity is LLLoginActivity) {
            (fragment.activity as LLLoginActivity).onPhoneLoginClick()
        }
    }
}
