/*
 * Declares how an item builds its view under a parent and its presenter, how the two are paired,
 * and which Item subclass it serves.
 */
package app.mvp.factory;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.item.Item;

import mvp.PresenterViewPair;

public interface ViewPresenterSpec {
    View createView(ViewGroup viewGroup);

    PresenterV2 createPresenter();

    PresenterViewPair createController(ViewGroup viewGroup);

    Class<? extends Item> getPresenterClass();
}
