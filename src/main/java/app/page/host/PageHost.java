/*
 * Defines what a page host exposes on top of ModalHost: the page id, whether the page is added,
 * resumed and visible to the user, and the Activity, Fragment and fragment managers it runs in.
 */
package app.page.host;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import modal.ModalHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only getActivity and getFragmentManager are nullable, so callers need null checks for those two
 * alone.
 */
public interface PageHost extends ModalHost {

    /**
     * @return 页面ID
     */
    long getPageId();

    /**
     * @return 当前页面对用户是否可见
     */
    boolean isVisibleToUser();

    /**
     * @return Host所应用的Activity
     */
    @Nullable
    Activity getActivity();

    /**
     * @return Host所应用的Fragment
     */
    @NotNull
    BaseFragment getFragment();

    /**
     * @return Host所应用的FragmentManager
     */
    @Nullable
    FragmentManager getFragmentManager();

    /**
     * @return Host是否被添加
     */
    boolean isAdded();

    /**
     * 获取子Fragment管理器
     *
     * @return 返回该Fragment下的FragmentManager
     */
    @NotNull
    FragmentManager getChildFragmentManager();

    /**
     * @return Host是否可见
     */
    boolean isResumed();

}
