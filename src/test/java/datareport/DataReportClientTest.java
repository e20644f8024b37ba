package datareport;

import static org.junit.Assert.assertSame;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DataReportClientTest {

    // Two reports at once: each caller gets the result of its own upload, though the other one finishes first.
    @Test
    public void eachReportGetsItsOwnResult() throws Exception {
        DataReportRequest slow = new DataReportRequest();
        DataReportResult slowResult = new DataReportResult();
        DataReportResult fastResult = new DataReportResult();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        DataReportClient client = new DataReportClient(null, "http://localhost/");
        client.dataReportService = request -> {
            if (request != slow) {
                return fastResult;
            }
            started.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return slowResult;
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<DataReportResult> first = executor.submit(() -> client.reportData(slow));
            started.await(5, TimeUnit.SECONDS);
            assertSame(fastResult, client.reportData(new DataReportRequest()));
            Thread.sleep(200L);
            release.countDown();
            assertSame(slowResult, first.get(5, TimeUnit.SECONDS));
        } finally {
            release.countDown();
            executor.shutdownNow();
        }
    }
}
