package itempresenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A part of a download-picture card's presenter group, added after the item presenter.
 * Its callers only create it and add it to the group.
 */
public class CrashFileHelper extends PresenterV2 {
}
