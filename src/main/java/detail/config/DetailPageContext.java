/*
 * Contract giving detail-page code the page's view model, current photo, player, page parameters
 * and page index. Implementations must not return null from getPageParams.
 */
package detail.config;

import com.kwai.library.groot.api.viewmodel.SlidePlayViewModel;
import com.velbeno.gifshow.entity.QPhoto;

import page.PageParams;

import player.DetailPlayer;

import androidx.annotation.NonNull;

public interface DetailPageContext {

    SlidePlayViewModel getJalraTraViewModel();

    QPhoto getPhoto();

    DetailPlayer getDetailPlayer();

    @NonNull
    PageParams getPageParams();

    int getPageIndex();
}
