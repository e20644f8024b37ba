/*
 * Service contract for a card list. It creates view holders for header, footer and items and
 * supplies presenters for cover, footer, header and title. It also binds presenters either by
 * position or against a player state.
 */
package app.presenter5;

import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.player.support.PlayerState2;

import androidx.annotation.NonNull;

import plugin3.Service2;

import detail.binding.CardView;

public interface ItemPresenterBinder extends Service2 {
    void bindPresenter(PresenterV2 presenterV2, int index);

    CardView createFooterHolder(ViewGroup viewGroup);

    CardView createHeaderHolder(ViewGroup viewGroup);

    CardView createItemHolder(ViewGroup viewGroup, boolean flag);

    PresenterV2 getCoverPresenter();

    PresenterV2 getFooterPresenter();

    PresenterV2 getHeaderPresenter();

    PresenterV2 getTitlePresenter();

    /**
     * The two booleans are passed through as given; the player state is required to be non-null.
     */
    void onBindPresenter(PresenterV2 presenterV2, @NonNull PlayerState2 playerState2, boolean firstFlag, boolean secondFlag);
}
