package ixvetix;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.kwai.sdk.wsd.model.FrameworkType;
import com.kwai.sdk.wsd.model.WsdReportData;

import app.callback13.CaptureSession;
import app.callback13.FeatureChecker;
import app.callback13.FrameFilter;
import app.callback13.ImageProcessor;
import app.callback13.ViewTextProvider;
import app.shot.detect.SdkConfig;
import app.shot.detect.ShotDetectConfig;
import app.solnetec.BackgroundColorProbe;
import app.solnetec.LoggerWrapper;
import app.solnetec.WsdReporter;

@RunWith(RobolectricTestRunner.class)
public class DetectAndReportTaskTest {

    static final class Report extends WsdReportData {
        @Override
        public String getEventName() {
            return "wsd_event";
        }
    }

    private final List<String> events = new ArrayList<>();
    private final List<Report> created = new ArrayList<>();

    // A root whose scanned views are all of excepted classes shows no content and is reported with the
    // framework type and each scanned view (class, "x,y,w,h", first+last char of its text, image file
    // name); a view of any other class counts as content and nothing is reported; the view budget
    // (maxLayerDetect) ends the scan early, a budget of 0 skips it as content, and a view under the
    // minimum size ends it as content.
    @Test
    public void onlyARootWithoutContentIsReported() {
        FrameLayout root = sized(new FrameLayout(RuntimeEnvironment.getApplication()), 0, 0, 100, 200);
        View image = sized(new View(root.getContext()), 10, 20, 60, 80);
        root.addView(image);

        run(detector(10), root);
        assertEquals(List.of("wsd_event"), events);
        assertEquals(FrameworkType.KRN, created.get(0).mFrameworkType);
        assertEquals("[{\"cs\":\"FrameLayout\",\"t\":\"hd\",\"n\":\"\",\"fm\":\"0,0,100,200\"},"
                + "{\"cs\":\"View\",\"t\":\"\",\"n\":\"cover.png\",\"fm\":\"10,20,50,60\"}]", created.get(0).mViewsInfo);

        run(detector(1), root);
        assertEquals(2, events.size());
        assertEquals("[{\"cs\":\"FrameLayout\",\"t\":\"hd\",\"n\":\"\",\"fm\":\"0,0,100,200\"}]", created.get(1).mViewsInfo);

        root.addView(sized(new TextView(root.getContext()), 0, 100, 100, 150));
        run(detector(10), root);
        run(detector(0), root);
        root.removeViewAt(1);
        root.addView(sized(new View(root.getContext()), 0, 0, 1, 50));
        run(detector(10), root);
        assertEquals(2, events.size());
    }

    private ViewShotDetector detector(int maxViews) {
        ShotDetectConfig config = new ShotDetectConfig();
        config.maxIxveTix = maxViews;
        config.classExcepts = new ArrayList<>(List.of("FrameLayout", "View"));
        WsdReporter reporter = new WsdReporter((key, data) -> events.add(key));
        CaptureSession session = new CaptureSession() {
            @Override
            public boolean isActive() {
                return false;
            }

            @Override
            public WsdReporter getDisplayConfig() {
                return reporter;
            }

            @Override
            public LoggerWrapper getCaptureConfig() {
                return new LoggerWrapper();
            }

            @Override
            public BackgroundColorProbe getOverlayConfig() {
                return new BackgroundColorProbe();
            }

            @Override
            public ViewTextProvider getTextProvider() {
                return new ViewTextProvider() {
                    @Override
                    public String getPrimaryText(View view) {
                        return view instanceof FrameLayout ? "hello world, ad" : "";
                    }

                    @Override
                    public String getSecondaryText(View view) {
                        return view instanceof FrameLayout ? "" : "/sdcard/img/cover.png";
                    }
                };
            }

            @Override
            public ImageProcessor getImageProcessor() {
                return null;
            }

            @Override
            public FrameFilter getFrameFilter() {
                return null;
            }

            @Override
            public FeatureChecker getFeatureChecker() {
                return null;
            }
        };
        return new ViewShotDetector(FrameworkType.KRN, new SdkConfig(config, null, null), session, null, () -> {
            Report report = new Report();
            created.add(report);
            return report;
        });
    }

    private static void run(ViewShotDetector detector, View root) {
        new DetectAndReportTask(detector, root, "test").run();
    }

    private static <T extends View> T sized(T view, int l, int t, int r, int b) {
        view.layout(l, t, r, b);
        return view;
    }
}
