// Stand-in for the Kwai emotion SDK's GIF search answer: the GIFs found for a keyword.
package com.kwai.emotion.adapter.match.search;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.io.Serializable;
import java.util.List;

public class GifEmotionResponse implements Serializable {
    public List<EmotionInfo> mEmotions;
}
