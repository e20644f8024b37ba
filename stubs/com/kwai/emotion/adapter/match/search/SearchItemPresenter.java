// Stand-in for the Kwai emotion SDK's search result item presenter: the item, its position and the search keyword.
package com.kwai.emotion.adapter.match.search;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.concurrent.atomic.AtomicReference;

import app.emotion.search.EmotionActionListener;

public class SearchItemPresenter extends PresenterV2 {
    public EmotionActionListener listener;
    public final AtomicReference<String> keyword = new AtomicReference<>();
    public EmotionInfo emotionInfo;
    public int position;
}
