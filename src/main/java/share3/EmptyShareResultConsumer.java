/*
 * Share result handler that ignores every outcome; ShareTaskConsumer passes it so share results
 * are dropped.
 */
package share3;

import androidx.annotation.NonNull;
import app.share.im.ShareOutcome;
import app.share.im.ShareResultHandler;
import sharemodel.ImShareRequest;

public class EmptyShareResultConsumer implements ShareResultHandler {

    @Override
    public void handle(@NonNull ShareOutcome outcome, @NonNull ImShareRequest request) {

    }
}
