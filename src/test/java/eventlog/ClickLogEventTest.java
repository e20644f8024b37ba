package eventlog;

import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickLogEventTest {

    // A logged click names the clicked photo by its package's id and carries the exp tag of the
    // page it happened on, the newest of the tag list (the list runs oldest first).
    @Test
    public void aLoggedClickCarriesThePhotoIdAndItsExpTag() {
        ClientContent.PhotoPackage photo = new ClientContent.PhotoPackage();
        photo.identity = "5208";
        ClientEvent.ExpTagTrans older = new ClientEvent.ExpTagTrans();
        older.serverExpTag = "1_a";
        ClientEvent.ExpTagTrans current = new ClientEvent.ExpTagTrans();
        current.serverExpTag = "2_b";
        ClientEvent.ExpTagTransList tags = new ClientEvent.ExpTagTransList();
        tags.expTagTrans = new ClientEvent.ExpTagTrans[]{older, current};

        String json = new ClickLogEvent(photo, tags, 1, 2, null).serialize();

        assertTrue(json, json.contains("\"pid\":\"5208\""));
        assertTrue(json, json.contains("\"exp_tag\":\"2_b\""));
    }
}
