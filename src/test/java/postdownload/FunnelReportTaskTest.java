package postdownload;

import static org.junit.Assert.*;

import app.post.funnel.PostFunnel;
import app.post.funnel.PostFunnelCallback;

import com.kuaishou.protobuf.photo.funnel.PostFunnelStat;
import com.kuaishou.protobuf.photo.funnel.ResourceDownloadStat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunnelReportTaskTest {

    // A finished download's record is added to the funnel's stat on the funnel's flush thread;
    // sizes go in as decimal strings and the task type as the QoS rank. The earlier message is
    // left as it was.
    @Test
    public void reportAddsDownloadStatToFunnel() throws Exception {
        PostFunnel funnel = new PostFunnel();
        PostFunnelStat before = funnel.postStat;
        PostDownloadRecord record = new PostDownloadRecord("shoot", "pre_download", "musicResourceType");
        record.taskType = "PRE_DOWNLOAD";
        record.preloadSize = 307200L;
        record.reportReason = "downloadSuccess";

        new FunnelReportTask(record, new PostFunnelCallback() {
            @Override
            public void onTrigger() {
            }

            @Override
            public PostFunnel getFunnel() {
                return funnel;
            }

            @Override
            public boolean isAvailable() {
                return true;
            }
        }).run();
        funnel.getFlushExecutor().submit(() -> { }).get();

        assertEquals(1, funnel.postStat.resourceDownloadStat.size());
        ResourceDownloadStat stat = funnel.postStat.resourceDownloadStat.get(0);
        assertEquals("307200", stat.preloadReceivedSize);
        assertEquals("PRE_DOWNLOAD", stat.qosRank);
        assertEquals("downloadSuccess", stat.reportReason);
        assertEquals(1, funnel.modifyCount);
        assertTrue(before.resourceDownloadStat.isEmpty());
    }
}
