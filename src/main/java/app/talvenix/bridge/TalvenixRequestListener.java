/*
 * Receives a request's outcome: finished-request info, or an error string.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.AegonRequestFinishedInfo;

public interface TalvenixRequestListener {
    void onRequestFinished(AegonRequestFinishedInfo info);

    void onRequestError(String error);
}
