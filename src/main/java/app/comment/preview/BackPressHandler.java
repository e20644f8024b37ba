/*
 * Handles a back press for ImagePreviewPresenter2 by emitting false on its result subject, then
 * calling exitPreview(false), and always returning true. The emission comes before the exit, so
 * subscribers see the false result before the preview closes.
 */
package app.comment.preview;


public final class BackPressHandler implements backpress.BackPressHandler {
    public final ImagePreviewPresenter2 presenter;

    public BackPressHandler(ImagePreviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onBackPressed() {
        ImagePreviewPresenter2 presenter = this.presenter;
        presenter.setResultSubject.onNext(Boolean.FALSE);
        presenter.exitPreview(false);
        return true;
    }
}
