/*
 * Shared building blocks for SlotFactory implementations; each one calls back into the given
 * factory.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import androidx.annotation.NonNull;

import detail.binding.CardView;

import layout.LayoutInflaterUtil;

/**
 * 通用辅助类，封装最基本操作
 */
public final class SlotFactoryHelper {
    @NonNull
    public static PresenterV2 newPresenter(SlotFactory thisRef) {
        // thisRef is not read; the result is always a new, empty presenter.
        return new PresenterV2();
    }

    @NonNull
    public static View inflateView(@NonNull SlotFactory thisRef, ViewGroup parent) {
        return LayoutInflaterUtil.inflate(parent, thisRef.getLayoutId());
    }


    @NonNull
    public static CardView createItemHolder(@NonNull SlotFactory thisRef, ViewGroup parent) {
        // Arguments evaluate left to right, so the view is inflated before createPresenter runs;
        // both calls dispatch to the factory's overrides.
        return new CardView(thisRef.createView(parent), thisRef.createPresenter());
    }
}
