package paneladapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwai.library.widget.viewpager.tabstrip.PagerTabAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The tabs panel's pager adapter with the multi-tab cache: a page that leaves the pager is detached
 * and kept, and comes back as it was instead of being created again.
 */
public class TabsPagerAdapter extends PagerTabAdapter {

    public final Map<Integer, Fragment> cached = new HashMap<>();

    public TabsPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public Fragment instantiateItem(ViewGroup viewGroup, int position) {
        Fragment f = cached.remove(position);
        if (f == null) {
            return super.instantiateItem(viewGroup, position);
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        delegates.get(position).bindFragment(position, f);
        fragments.put(position, f);
        transaction.attach(f);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object o) {
        Fragment fragment = (Fragment) o;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        fragments.remove(position);
        cached.put(position, fragment);
        transaction.detach(fragment);
    }
}
