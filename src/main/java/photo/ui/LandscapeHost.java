/*
 * Declares a plugin service for viewing a photo in landscape: checking support, opening, building,
 * switching and entering a landscape view, each tied to an activity and usually a LandscapeParam.
 */
package photo.ui;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.feature.api.corona.player.model.LandscapeParam;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import corona.state.CoronaSubjects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import player.source2.MultiSourcePlayer;

import plugin3.Service2;

import paging.PagedList;

public interface LandscapeHost extends Service2 {

    /**
     * May return null; the player and the paged photo list are optional inputs.
     */
    @Nullable
    CoronaSubjects openLandscape(@NotNull GifshowActivity activity, @NotNull LandscapeParam param, @Nullable MultiSourcePlayer player, boolean isEntry, @Nullable PagedList<?, QPhoto> pages);

    /**
     * Unlike openLandscape, this promises a non-null result, and both the preview object and the
     * URL package may be null.
     */
    @NotNull
    CoronaSubjects createLandscapeView(@NotNull GifshowActivity activity, @NotNull LandscapeParam param, @Nullable Object preview, @Nullable ClientEvent.UrlPackage url);

    boolean switchLandscape(@NotNull GifshowActivity activity, @NotNull LandscapeParam param, boolean escape);

    boolean isLandscapeSupported(@NotNull GifshowActivity activity, @NotNull LandscapeParam param);

    void enterLandscape(@NotNull GifshowActivity activity, @NotNull QPhoto photo);
}
