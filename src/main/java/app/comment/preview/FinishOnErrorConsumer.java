/*
 * Finishes the host activity for any value passed to accept. The value itself is ignored.
 */
package app.comment.preview;

import app.rx.Consumer2;

public final class FinishOnErrorConsumer implements Consumer2 {
    public final ImagePreviewPresenter2 presenter;

    public FinishOnErrorConsumer(ImagePreviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.getActivity().finish();
    }
}
