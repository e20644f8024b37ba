/*
 * Base activity that hosts one content fragment in a container view. onCreate runs the parent
 * setup, optionally decorates the activity, sets the layout and then adds the fragment that
 * subclasses build in createContentFragment. Its page navigator resolves the current fragment from
 * a held reference first and otherwise from the container. Most methods first ask PatchProxy and,
 * if it returns a replacement, use that instead of their own body.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base2.ActivityDecorator;

import com.kwai.component.welvilio.web.WelviLioV2WebActivity;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.activity.PageNavigator;

public abstract class FragmentHostActivity extends GifshowActivity{

    @Override
    public PageNavigator createPageNavigator() {
        // PatchProxyResult.class marks "no replacement"; any other value is returned in place of a
        // new delegate.
        Object pageNavigator = PatchProxy.apply(this, FragmentHostActivity.class, "4");
        if (pageNavigator != PatchProxyResult.class) {
            return (PageNavigator) pageNavigator;
        }
        return new FragmentDelegate(this);
    }


    /**
     * Navigator that looks up the hosted fragment; its activity must be a FragmentHostActivity,
     * because getFragment casts to it.
     */
    public static class FragmentDelegate extends PageNavigator {

        public FragmentDelegate(GifshowActivity activity) {
            super(activity);
        }

        @Override
        public Fragment getFragment() {
            Object result = PatchProxy.apply(this, FragmentDelegate.class, "1");
            if (result != PatchProxyResult.class) {
                return (Fragment) result;
            }
            // A fragment still held in the inherited fragmentRef wins over the container lookup,
            // and the container lookup returns null if nothing has been added yet.
            Fragment fragment = fragmentRef.get();
            if (fragment != null){
                return fragment;
            }
            return activity.getSupportFragmentManager().findFragmentById(((FragmentHostActivity) activity).getContainerId());
        }
    }


    /**
     * Subclasses can override this to put content in another view; getCurrentFragment,
     * addContentFragment and the navigator all read it, so the layout must contain that id.
     */
    public int getContainerId() {
        return R.id.fragment_container;
    }


    public int getLayoutResId() {
        return 2131558431;
    }


    public Fragment getCurrentFragment() {
        Object fragment = PatchProxy.apply(this, FragmentHostActivity.class,"3");
        if (fragment != PatchProxyResult.class) {
            return (Fragment) fragment;
        }
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    public abstract Fragment createContentFragment();

    /**
     * Replaces whatever is in the container, so calling it again swaps the content; a null
     * fragment leaves the container unchanged.
     */
    public void addContentFragment() {
        if (PatchProxy.applyVoid(this, FragmentHostActivity.class, "2")) {
            return;
        }
        Fragment fragment = createContentFragment();
        if (fragment == null){
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getContainerId(), fragment);
        // commit only schedules the transaction, so getCurrentFragment may not see the new
        // fragment until it runs.
        transaction.commit();
    }

    /**
     * Only WelviLioV2WebActivity receives the decorator in onCreate.
     */
    public boolean isWelviLioWebPage() {
        return this instanceof WelviLioV2WebActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, FragmentHostActivity.class, "1")) {
            return;
        }
        // Decoration runs after the parent setup but before the layout is set.
        super.onCreate(savedInstanceState);
        if (isWelviLioWebPage()) {
            ActivityDecorator.decorate(this);
        }
        // setContentView must come before addContentFragment, because the container id only exists
        // once the layout is inflated.
        setContentView(getLayoutResId());
        addContentFragment();
    }
}
