package app.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * How LazyFragmentPagerAdapter puts its fragments into the pager; all operations go into the
 * transaction that the adapter's provider hands out for the current update pass.
 */
public abstract class BaseFragmentSwitcher {
    private final Provider<FragmentTransaction> transactionProvider;

    public BaseFragmentSwitcher(Provider<FragmentTransaction> transactionProvider) {
        this.transactionProvider = transactionProvider;
    }

    public FragmentTransaction getTransaction() {
        return transactionProvider.get();
    }

    public abstract void addFragment(Fragment fragment, ViewGroup container, int position);

    public void attachFragment(Fragment fragment, ViewGroup container) {
    }

    public abstract boolean removeFragment(Fragment fragment, ViewGroup container, boolean removed);

    public abstract void setPrimaryFragment(Fragment fragment, Fragment oldFragment);

    public <T> void removeStaleFragments(List<? extends T> dataList, FragmentInfoRegistry fragmentCaches,
            Function1<? super FragmentInfo, Unit> removeCallback) {
    }
}
