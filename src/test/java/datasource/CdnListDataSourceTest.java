package datasource;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.datasource.CDNListDatasource;
import com.kwai.video.wayne.player.multisource.switcher.DataSourceFetchCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CdnListDataSourceTest {

    @Test
    public void anErrorWithoutThrowableStillEndsTheFetch() {
        CancellableRequest<List<String>> source = new CancellableRequest<List<String>>() {
            @Override
            public void subscribe(Callback2<List<String>> callback) {
                callback.onError(null);
            }

            @Override
            public void cancel() {
            }
        };
        WayneBuildData buildData = new WayneBuildData();
        new CdnListDataSource(Collections.singletonList("http://cdn.example/a.mp4"), 1, source).configure(buildData);

        List<String> answers = new ArrayList<>();
        buildData.fetcher.fetch(new DataSourceFetchCallback() {
            @Override
            public void onSucceed(CDNListDatasource datasource) {
                answers.add("succeeded");
            }

            @Override
            public void onFailed(String reason) {
                answers.add("failed");
            }
        });

        assertEquals(Collections.singletonList("failed"), answers);
    }
}
