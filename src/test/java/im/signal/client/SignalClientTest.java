package im.signal.client;

import static org.junit.Assert.*;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.payload.PhotoListPayload;
import cache.CategoryCache;
import listeners.SignalListener;
import message.MessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalClientTest {

    // Changed messages reach the listeners of their own sub business only, grouped by change type
    // (3) and by conversation category (2), in arrival order.
    @Test
    public void changedMessagesReachTheirBizGroupedByTypeAndCategory() {
        List<String> heard = new ArrayList<>();
        SignalListener listener = new SignalListener() {
            @Override public void onIndexChanged(int index) { }
            @Override public void onChanged(int changeType, int key, List<KwaiMessage> messages) {
                StringBuilder targets = new StringBuilder();
                for (KwaiMessage message : messages) {
                    targets.append(message.getTarget());
                }
                heard.add(changeType + ":" + key + ":" + targets);
            }
        };
        SignalClient.getInstance("shop").listeners.add(listener);
        SignalClient.getInstance("other").listeners.add(listener);
        KwaiMessage a = new KwaiMessage("a", 0, 0);
        KwaiMessage b = new KwaiMessage("b", 0, 5);
        KwaiMessage c = new KwaiMessage("c", 0, 5);

        SignalClient.getInstance("shop").onEvent((PhotoListPayload) new PhotoListPayload(Arrays.asList(
                new MessageItem(1, a), new MessageItem(1, b), new MessageItem(2, c))).setValue("shop"));
        SignalClient.getInstance("other").onEvent((PhotoListPayload) new PhotoListPayload(Arrays.asList(new MessageItem(1, a))).setValue("shop"));
        SignalClient.getInstance("shop").listeners.remove(listener);
        SignalClient.getInstance("other").listeners.remove(listener);

        heard.sort(null);
        assertEquals(Arrays.asList("2:0:a", "2:5:bc", "3:1:ab", "3:2:c"), heard);
        // The changed conversation categories are marked, not the change types.
        assertTrue(CategoryCache.getInstance("shop").categories.containsAll(Arrays.asList(0, 5)));
    }
}
