// Stand-in for the Kwai media-preview widget's page presenter: the page position, the controls' visibility and the preview hooks.
package com.kwai.widget.customer.mediapreview;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.subjects.PublishSubject;

public class MediaPreviewPresenter extends PresenterV2 {
    public int position;
    public PublishSubject<Integer> controlsVisibility;

    @Override
    public void doInject() {
        super.doInject();
        this.position = (Integer) this.inject("PREVIEW_MEDIA_POSITION");
        this.controlsVisibility = (PublishSubject) this.inject("PREVIEW_MEDIA_CONTROLS_VISIBILITY");
    }

    public void onPreviewPause() {
    }

    public void onPreviewReset() {
    }

    public void onShowControls() {
    }

    public void onHideControls() {
    }
}
