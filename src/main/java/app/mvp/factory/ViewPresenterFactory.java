/*
 * createController asks the spec for its view under the parent first, then for its presenter, and
 * pairs both in a PresenterViewPair. createPresenter builds a plain new PresenterV2.
 */
package app.mvp.factory;

import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import mvp.PresenterViewPair;

public final class ViewPresenterFactory {
    public static PresenterV2 createPresenter(ViewPresenterSpec viewPresenterSpec) {
        return new PresenterV2();
    }

    public static PresenterViewPair createController(ViewPresenterSpec viewPresenterSpec, ViewGroup viewGroup) {
        return new PresenterViewPair(viewPresenterSpec.createView(viewGroup), viewPresenterSpec.createPresenter());
    }
}
