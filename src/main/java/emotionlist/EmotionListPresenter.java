package emotionlist;

import emotionpresenter.PagePresenter;

/**
 * Presenter of an emotion package page laid out as a list.
 */
public class EmotionListPresenter extends PagePresenter {
}
