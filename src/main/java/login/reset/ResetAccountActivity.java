/*
 * Hosts a ResetAccountLoadingFragment as the page content, handing it the launching intent's
 * extras. Each overridden method first asks PatchProxy for a replacement result and runs its own
 * body only when none is given.
 */
package login.reset;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.userlogin.fragment.ResetAccountLoadingFragment;

import app.base2.ActivityInjector;
import app.navigation.FragmentHostActivity;

/**
 * 重置账号页面
 */
public class ResetAccountActivity extends FragmentHostActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public String getUrl() {
        return "ks://bind/resetaccountcheck";
    }

    @Override
    public Fragment createContentFragment() {
        // PatchProxy returns the PatchProxyResult.class sentinel when it supplies no replacement;
        // any other value is used as the fragment instead of the code below.
        Object result = PatchProxy.apply(this, ResetAccountActivity.class, "3");
        if (result != PatchProxyResult.class) {
            return (Fragment) result;
        }

        // Extras may be null when the intent carries none; they are passed on unchanged as the
        // fragment's arguments.
        Bundle args = getIntent().getExtras();

        // 创建 ResetAccountLoadingFragment 并传入页面参数
        Object patched = PatchProxy.applyOneRefs(args, null, ResetAccountLoadingFragment.class, "1");
        Fragment fragment;
        if (patched != PatchProxyResult.class) {
            fragment = (Fragment) patched;
        } else {
            fragment = new ResetAccountLoadingFragment();
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports true, the whole method is skipped, including super.onCreate.
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, ResetAccountActivity.class, "2")) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection sees an activity whose base setup is done.
        ActivityInjector.injectIfShouldEnable(this);
    }
}
