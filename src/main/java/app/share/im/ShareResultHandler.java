package app.share.im;

import androidx.annotation.NonNull;

import sharemodel.ImShareRequest;

/**
 * Receives the outcome of an IM share request.
 */
public interface ShareResultHandler {
    void handle(@NonNull ShareOutcome outcome, @NonNull ImShareRequest request);
}
