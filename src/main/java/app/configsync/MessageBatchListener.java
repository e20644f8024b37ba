/*
 * Callback that receives a batch of messages together with an int type code.
 */
package app.configsync;

import com.kwai.imsdk.msg.KwaiMsg;

import java.util.List;

public interface MessageBatchListener {
    void onMessages(int type, List<? extends KwaiMsg> kwaimsgs);
}
