/*
 * Contract for a prediction view: it binds to an Android View, takes a ShareTelriRaInfo and a
 * listener, holds a show flag and a description, and exposes its QPhoto.
 */
package telrira;

import android.view.View;

import com.velbeno.gifshow.entity.QPhoto;

public interface PredictionView {
    void bindView(View view);

    void setInfo(ShareTelriRaInfo info);
    void setListener(PredictionListener listener);

    void setCanShow(boolean canShow);
    boolean isCanShow();

    void setDesc(String desc);
    String getDesc();

    QPhoto getPhoto();

    public interface PredictionListener {
        void onConfirm();
        void onCancel();
        void onResult(int canShow);
    }
}
