/*
 * Activity that hosts the debug login screen and supplies one DebugLoginFragment as its content.
 */
package login.ui2;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.debuglogin.DebugLoginFragment;

import app.navigation.FragmentHostActivity;

public class DebugLoginPage extends FragmentHostActivity {
    public static final int DEFAULT_CODE = 0;
    public DebugLoginFragment loginFragment;

    @Override
    public Fragment createContentFragment() {
        // A patch result replaces the fragment and bypasses the cached field.
        Object objApply = PatchProxy.apply(this, DebugLoginPage.class, "1");
        if (objApply != PatchProxyResult.class) {
            return (Fragment) objApply;
        }
        // Created on the first call and reused afterwards, so repeated calls return the same
        // fragment instance.
        if (this.loginFragment == null) {
            this.loginFragment = new DebugLoginFragment();
        }
        return this.loginFragment;
    }
}
