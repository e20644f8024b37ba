package plugin.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.kwai.framework.plugin.ui.PluginLinkInterceptActivity;
import com.kwai.plugin.dva.Dva;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchEdgeLaunchLogTest {

    // A search link opened through the plugin intercept page before the search plugin is installed reports
    // a first edge launch once, with its launch type and download state as a JSON text; once the plugin is
    // installed, and for any other feature, nothing is reported.
    @Test
    public void onlyASearchLaunchBeforeItsPluginIsInstalledIsReported() {
        Dva.instance().getPluginInstallManager().uninstall("search_feature");
        open("search_feature");
        List<String> reports = searchReports();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("\"exception_type\":\"search_first_edge_launch\""));
        assertTrue(reports.get(0), reports.get(0).contains(
                "\"exception_context\":\"{\\\"launchSearchType\\\":1,\\\"hasDownloadPlugin\\\":true}\""));

        open("search_feature");
        open("other_feature");
        assertEquals(1, searchReports().size());
    }

    private static void open(String feature) {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), PluginLinkInterceptActivity.class)
                .putExtra("feature_name", feature)
                .putExtra("specified_data", new Intent(Intent.ACTION_VIEW, Uri.parse("kwai://search")));
        Robolectric.buildActivity(PluginLinkInterceptActivity.class, link).setup();
    }

    private static List<String> searchReports() {
        return ShadowLog.getLogsForTag("EventLogger").stream()
                .filter(log -> log.type == Log.INFO && log.msg.contains("SEARCH_BUSINESS_INFO_OFFLINE"))
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
