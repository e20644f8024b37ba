package app.login3

import android.view.View
import com.kwai.llmerchant.login.MeldeRioLoginFragment
import com.kwai.llmerchant.login.LLLoginActivity

class PhoneLoginSwitchListener(@JvmField val mFragment: MeldeRioLoginFragment) :
    View.OnClickListener {


    override fun onClick(view: View?) {

        // Only an LLLoginActivity host can switch to phone login; other hosts ignore the click.
        if (mFragment.activity is LLLoginActivity) {

            // Logs the OTP login click and shows the phone login fragment
            (mFragment.activity as LLLoginActivity).onPhoneLoginClick()


        }


    }


}
