package app.login.binding

import android.view.View
import com.kwai.robust.PatchProxy
import com.velbeno.login.userlogin.activity.PhoneLoginActivity
import com.velbeno.login.userlogin.fragment.MeldeRioLoginFragment

class MeldeRioPhoneLoginClickListener(private val fragment: MeldeRioLoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.applyVoidOneRefs(v, this, MeldeRioPhoneLoginClickListener::class.java, "1")) {
            return
        }
        // Clicks do nothing unless the host is a PhoneLoginActivity; a detached fragment has a
        // null activity and fails this check.
        if (fragment.activity is PhoneLoginActivity) {
            (fragment.activity as PhoneLoginActivity).switchLoginMode(2)
        }
    }
}
