package itempresenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A part of the presenter group of a download-picture card whose atlas holds several pictures,
 * added after the item presenter. Its callers only create it and add it to the group.
 */
public class SubPicPresenter extends PresenterV2 {
}
