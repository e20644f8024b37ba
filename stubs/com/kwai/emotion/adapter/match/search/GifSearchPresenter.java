// Stand-in for the Kwai emotion SDK's GIF search presenter: a plain presenter with the lifecycle its holders drive.
package com.kwai.emotion.adapter.match.search;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public class GifSearchPresenter extends PresenterV2 {
}
