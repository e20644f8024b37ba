package app.pager;

import androidx.viewpager.widget.PagerAdapter;

import lazypager.ChildListChange;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Pager items looked up by their data and by their fragment.
 */
public class FragmentInfoRegistry<T> {
    private final Map<Object, FragmentInfo<T>> byData = new HashMap<>();
    private final Map<Fragment, FragmentInfo<T>> byFragment = new HashMap<>();

    public FragmentInfo<T> put(T data, int position, Fragment fragment) {
        FragmentInfo<T> info = new FragmentInfo<>(data, position, fragment);
        byData.put(data, info);
        byFragment.put(fragment, info);
        return info;
    }

    public FragmentInfo<T> byData(Object data) {
        return byData.get(data);
    }

    public FragmentInfo<T> byFragment(Fragment fragment) {
        return byFragment.get(fragment);
    }

    public FragmentInfo<T> remove(Fragment fragment) {
        FragmentInfo<T> info = byFragment.remove(fragment);
        if (info != null) {
            byData.remove(info.getData());
        }
        return info;
    }

    // Runs on a copy, so the action may remove entries.
    public void forEachInfo(Function1<? super FragmentInfo<T>, ?> action) {
        for (FragmentInfo<T> info : new ArrayList<>(byFragment.values())) {
            action.invoke(info);
        }
    }

    // Drops entries that no longer hold a fragment.
    public void clear() {
        Iterator<FragmentInfo<T>> it = byData.values().iterator();
        while (it.hasNext()) {
            if (it.next().getFragment() == null) {
                it.remove();
            }
        }
        byFragment.values().removeIf(info -> info.getFragment() == null);
    }

    public FragmentInfo<T> get(Object data) {
        return byData(data);
    }

    public FragmentInfo<T> find(Object data) {
        return byData(data);
    }

    public void trim() {
        clear();
    }

    // After the item list changed, each cached item reports its new position once, or
    // POSITION_NONE when it left the list.
    public void update(ChildListChange change) {
        for (FragmentInfo<T> info : byFragment.values()) {
            int index = change.items.indexOf(info.getData());
            info.setPosition(index >= 0 ? index : PagerAdapter.POSITION_NONE);
        }
    }
}
