/*
 * Describes one tab whose page is a fragment of a given class, giving it a string key and fitting
 * each bound fragment with a log wrapper. The key is built once in the constructor, and
 * onFragmentBound runs when the strip binds the page's fragment.
 */
package app.krn.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.log.FragmentLogWrapper;

public class FragmentTabItem<T extends Fragment> extends FragmentDelegate<T> {
    public String key;

    /**
     * The key joins class name, bundle url, source and current user id with no separators, e.g.
     * "a.B", "u", "s" and user "42" give "a.Bus42"; if a patch handles construction the key stays
     * null.
     */
    public FragmentTabItem(PagerSlidingTabStrip.TabItem title, Class<T> clazz, Bundle args, String krnBundleUrl, String krnSource) {
        super(title, clazz, args);
        if (PatchProxy.isSupport(FragmentTabItem.class) && PatchProxy.applyVoid(new Object[]{title, clazz, args, krnBundleUrl, krnSource}, this, FragmentTabItem.class, "1")) {
            return;
        }
        //设置key
        key = clazz.getName() + krnBundleUrl + krnSource + QCurrentUser.me().getId();
    }

    public String getKey() {
        return key;
    }

    @Override
    public void onFragmentBound(int position, T fragment) {
        if (PatchProxy.applyVoidIntObject(FragmentTabItem.class, "2", this, position, fragment)) {
            return;
        }
        // Only BaseFragment instances take a log wrapper; other fragment types are left as they
        // are.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setLogWrapper(new FragmentLogWrapper(fragment));
        }
    }
}
