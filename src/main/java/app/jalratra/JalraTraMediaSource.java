/*
 * Media source for slides: it supplies an id, a PagedList of QPhoto items and the SlideMediaType
 * on which SlideFilter.shouldShow switches.
 */
package app.jalratra;

import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;

import paging.PagedList;

public interface JalraTraMediaSource {
    boolean accepts(@NonNull QPhoto qPhoto, boolean flag);

    @NonNull
    String getId();

    @NonNull
    PagedList<?, QPhoto> getPageList();

    @NonNull
    SlideMediaType getMediaType();
}
