package app.photo.action;

import androidx.fragment.app.Fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import plugin3.Service2;
import paging.PagedList;

/**
 * Links fragments and photos: tags for fragments and paged lists, opening photo detail, a
 * presenter for a URL, scheme and photo checks, and paged list builders that take both a position
 * and an index.
 */
public interface PhotoFragmentBridge extends Service2 {
    String getPhotoTag(Fragment fragment, PagedList pagedList);
    /**
     * Many arguments share types, so swapping two booleans or two strings still compiles; callers
     * must keep the declared order.
     */
    void openPhotoDetail(QPhoto photo, Fragment fragment, int position, boolean flag1, int index, boolean flag2, String source, String tag1, String tag2, String tag3, boolean flag3, String tag4);
    PresenterV2 createLinkPresenter(String url);
    /**
     * Redeclares isAvailable from Service2 as an override.
     */
    @Override
    boolean isAvailable();
    boolean isSupportedScheme(String scheme);
    PagedList<?, QPhoto> buildPhotoListAt(List<QPhoto> photos, QPhoto photo, int position, int index, String source, boolean flag, String tag);
    String getFragmentTag(BaseFragment fragment);
    /**
     * Same arguments as buildPhotoListAt followed by an int count.
     */
    PagedList<?, QPhoto> buildPhotoListWithCount(List<QPhoto> photos, QPhoto photo, int position, int index, String source, boolean flag, String tag, int count);
    boolean canShowPhoto(QPhoto photo);
}
