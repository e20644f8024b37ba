/*
 * Service contract that builds non-null left and right presenters, reports whether it is enabled,
 * and decides whether to show for a nullable Activity and fragment.
 */
package app.feed.contract;

import android.app.Activity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * Presenter 提供者接口
 */
public interface PresenterProvider extends Service2 {

    @NotNull
    PresenterV2 createLeftPresenter();

    @NotNull
    PresenterV2 createRightPresenter();

    boolean isEnabled();

    boolean shouldShow(@Nullable Activity activity, @Nullable BaseFragment fragment);
}
