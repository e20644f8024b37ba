package app.ad.view2;

import com.velbeno.gifshow.activity.GifshowActivity;

import ad.page.AdPageParams;

import plugin3.Service2;

public interface AdEntranceProvider extends Service2 {
    /**
     * Builds the presenter for an ad page from its activity and page params.
     */
    hm3.a0_2<?> createAdPresenter(@f0.a_2 GifshowActivity activity, @f0.a_2 AdPageParams adPageParams);
}
