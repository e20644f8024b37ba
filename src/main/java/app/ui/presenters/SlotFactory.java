/*
 * Contract each slot factory implements; SlotFactoryHelper implements createView and
 * createItemHolder in terms of getLayoutId and createPresenter.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import androidx.annotation.NonNull;

import detail.binding.CardView;

/**
 * 评论区槽factory接口
 */
public interface SlotFactory {
    @NonNull PresenterV2 createPresenter();

    @NonNull View createView(@NonNull ViewGroup parent);

    @NonNull CardView createItemHolder(@NonNull ViewGroup parent);

    int getLayoutId();
}
