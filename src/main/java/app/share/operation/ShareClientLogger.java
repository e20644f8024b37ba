/*
 * Share logger for the base configuration type; its fill step leaves the client log record exactly
 * as it receives it.
 */
package app.share.operation;

import androidx.annotation.NonNull;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;
import share.panel.ShareConfiguration;
import sharing.BaseShareLogger;

public class ShareClientLogger extends BaseShareLogger<ShareConfiguration> {

    @Override
    public void fillClientLog(@NonNull ShareConfiguration conf, @NonNull DSUserShareClientLog log) {
        // Nothing to add.
    }
}
