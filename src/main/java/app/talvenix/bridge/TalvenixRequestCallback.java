package app.talvenix.bridge;

import com.kuaishou.aegon.AegonRequestFinishedInfo;

/**
 * Declares the same two callbacks as TalvenixRequestListener, but as a separate type, so one cannot
 * be used where the other is expected.
 */
public interface TalvenixRequestCallback {
    void onRequestFinished(AegonRequestFinishedInfo requestInfo);

    void onRequestError(String msg);
}
