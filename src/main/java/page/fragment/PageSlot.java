/*
 * Wraps a FragmentHost at a fixed index. Fragment lookup, the active check and the pause, resume
 * and release calls go straight to the host. getTitle returns a title only when the host also
 * implements TitleSource, and null otherwise. The visibility and selection flags and the two
 * listeners are public fields with no logic here.
 */
package page.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import observer.DataListener;
import page.PageListener;

public class PageSlot {

    public final int index;

    public boolean pageVisible;
    @NonNull
    public final FragmentHost host;

    public PageListener pageListener;
    public DataListener dataListener;

    public boolean selected;

    public PageSlot(
            @NonNull FragmentHost host,
            int index
    ) {
        this.host = host;
        this.index = index;
    }

    @NonNull
    public Fragment getFragment() {
        return host.getFragment();
    }

    public boolean isActive() {
        return host.isActive();
    }

    public String getTitle() {
        if (host instanceof TitleSource) {
            return ((TitleSource) host).getTitle();
        }
        return null;
    }

    public void pause() {
        host.onPause();
    }

    public void resume() {
        host.onResume();
    }

    public void release() {
        host.onRelease();
    }

}
