/*
 * Wraps one fragment so it can travel as an event object on RxBus, as ShowPageTask posts it.
 */
package slidepage;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;

/**
 * 传递fragment
 */
public class FragmentHolder {
    public Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, FragmentHolder.class, "1")) {
            return;
        }
        this.fragment = fragment;
    }

}
