package emotiongrid;

import emotionpresenter.PagePresenter;

/**
 * Presenter of an emotion package page laid out as a grid.
 */
public class EmotionGridPresenter extends PagePresenter {
}
