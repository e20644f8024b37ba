/*
 * Service contract for slide playback that registers and removes PresenterListener instances,
 * reports whether sliding is playing, decides on slide events and NfcFunction checks, resets slide
 * state, and stores key-value slide state.
 */
package app.feed.contract;

import com.smile.gifmaker.mvps.presenter.PresenterListener;

import plugin3.Service2;

import feedmodel.DisplayOptions;
import feedmodel.NfcFunction;

/**
 * 滑动播放控制
 */
public interface JalraTraController extends Service2 {

    void addSlidePresenter(PresenterListener slidePresenter);

    void removeSlidePresenter(PresenterListener slidePresenter);

    boolean isSlidePlaying();

    boolean handleSlideEvent(DisplayOptions displayOptions, boolean b);


    boolean canSlide(NfcFunction nfcFunction);

    void resetSlide();

    void saveSlideState(String key, String value);

}
