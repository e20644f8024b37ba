/*
 * Relays fragment logging events to the hosting activity, but only while the wrapped fragment
 * counts as visible. Visibility walks the fragment and its parent chain, and any BaseFragment on
 * that chain whose page is not visible blocks the event. The host activity gets the event only if
 * it implements FragmentLogListener. If it does not, or if the fragment has no activity, the event
 * is dropped.
 */
package app.log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

public class FragmentLogWrapper implements FragmentLogListener {
    public Fragment fragment;

    public FragmentLogWrapper(Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, FragmentLogWrapper.class, "1")) {
            return;
        }
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int index) {
        if (PatchProxy.applyVoidInt(FragmentLogWrapper.class, "4", this, index)) {
            return;
        }
        if (!isFragmentVisible(this.fragment)) {
            return;
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof FragmentLogListener) {
            ((FragmentLogListener) activity).onPageSelected(index);
        }
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, FragmentLogWrapper.class, "3")) {
            return;
        }
        // Visibility is tested on the wrapped fragment, while the fragment passed in is the one
        // forwarded.
        if (isFragmentVisible(this.fragment)) {
            FragmentActivity activity = this.fragment.getActivity();
            if (!(activity instanceof FragmentLogListener)) {
                return;
            }
            ((FragmentLogListener) activity).onFragmentAttached(fragment);
        }
    }

    /**
     * Ancestors that are not BaseFragment never block, and a null fragment yields true. Example: a
     * visible BaseFragment inside a parent BaseFragment whose isPageVisible is false gives false
     * at the parent step.
     */
    public final boolean isFragmentVisible(Fragment fragment) {
        Object result = PatchProxy.applyOneRefs(fragment, this, FragmentLogWrapper.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Fragment current = fragment;
        while (current != null) {
            if ((current instanceof BaseFragment) && !((BaseFragment) current).isPageVisible()) {
                return false;
            }
            current = current.getParentFragment();
        }
        return true;
    }
}
