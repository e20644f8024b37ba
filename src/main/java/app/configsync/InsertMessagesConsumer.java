/*
 * Handles the server reply to deleting one message. When the reply packet succeeds, the message is
 * deleted locally, and only if that deletion reports success is a pending task queued to describe
 * it. The task is a kind-2 record whose JSON payload carries the message id, the content string
 * and the type, and it is stored through the PendingTaskDao of the same subBiz.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import dao.PendingTaskDao;
import app.imclient.ResponseParser;
import localstore.LocalMessageManager;
import net2.Packet;
import payload.SecretDisplaySystemMessageEncoder;
import task.PendingTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class InsertMessagesConsumer implements Consumer {
    public final MessageClient client;
    public final String content;
    public final long messageId;
    public final int type;

    public InsertMessagesConsumer(MessageClient messageClient, long messageId, String content, int type) {
        this.client = messageClient;
        this.messageId = messageId;
        this.content = content;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        ResponseParser client = this.client;
        long messageId = this.messageId;
        String content = this.content;
        int type = this.type;
        Packet packet = (Packet) obj;
        Objects.requireNonNull(client);
        // A missing packet or any nonzero error code leaves local data untouched.
        if (packet == null || packet.getErrorCode() != 0) {
            return;
        }
        LocalMessageManager messageManager = LocalMessageManager.getInstance(client.subBiz);
        List messageIds = Collections.singletonList(messageId);
        // If the local deletion fails, no task is queued.
        if (!messageManager.deleteMessages(messageIds, content)) {
            return;
        }
        ArrayList<PendingTask> tasks = new ArrayList<>();
        Iterator iterator = messageIds.iterator();
        while (iterator.hasNext()) {
            SecretDisplaySystemMessageEncoder secretDisplaySystemMessageEncoder = new SecretDisplaySystemMessageEncoder();
            // The encoder's timestamp field takes the message id, its name field takes the
            // content, and its size field takes the type.
            secretDisplaySystemMessageEncoder.timestamp = (Long) iterator.next();
            secretDisplaySystemMessageEncoder.name = content;
            secretDisplaySystemMessageEncoder.size = type;
            // Each task uses kind 2 and the current wall-clock time. Because messageIds is a
            // singleton, the list always holds exactly one task.
            tasks.add(new PendingTask(2, GsonUtil.toJson(secretDisplaySystemMessageEncoder), 0, System.currentTimeMillis(), null));
        }
        PendingTaskDao.getInstance(messageManager.subBiz).insertTasks(tasks);
    }
}
