package app.configsync;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.imsdk.msg.ImMessage;

import storage.MessageStore;

@RunWith(RobolectricTestRunner.class)
public class MessageClientTest {

    private static ImMessage stored(String target, long seq) {
        ImMessage message = new ImMessage(0, target);
        message.setSeq(seq);
        message.setClientSeq(seq);
        return message;
    }

    // An outgoing message takes the next seq after the stored ones, is stored, and a repeated client seq is refused.
    @Test
    public void anOutgoingMessageIsNumberedAfterTheLatestAndStoredOnce() {
        MessageClient client = MessageClient.getInstance("im-test");
        MessageStore.getInstance("im-test").insert(Arrays.asList(stored("u1", 40), stored("u1", 41)));

        ImMessage sent = client.prepareMessage(new ImMessage(0, "u1"), false);

        assertNotNull(sent);
        assertEquals(42, sent.getSeq());
        assertEquals(2, sent.getOutboundStatus());
        List<ImMessage> page = client.queryLocalMessages("u1", 0, 0, 2);
        assertEquals(Arrays.asList(sent.getSeq(), 41L), Arrays.asList(page.get(0).getSeq(), page.get(1).getSeq()));

        ImMessage again = new ImMessage(0, "u1");
        again.setClientSeq(sent.getClientSeq());
        assertNull(client.prepareMessage(again, false));
    }

    // Without a connected link a receipt request gets no answer and the client reports no counts.
    @Test
    public void receiptCountsAreEmptyWhileTheLinkIsDown() {
        assertTrue(MessageClient.getInstance("im-test2").getReceiptCount("u1", 0, Collections.singletonList(1L)).isEmpty());
    }
}
