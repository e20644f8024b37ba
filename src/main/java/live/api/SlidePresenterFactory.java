/*
 * Plugin contract that builds a PresenterV2 from a stream of ReservationCard items, a
 * PredictionView and an enabled flag.
 */
package live.api;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.Observable;

import telrira.PredictionView;
import telrira.ReservationCard;

import plugin.Plugin;

public interface SlidePresenterFactory extends Plugin {
    PresenterV2 createSlidePresenter(Observable<ReservationCard> observable, PredictionView predictionView, boolean enabled);
}
