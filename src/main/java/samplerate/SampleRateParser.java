package samplerate;

import android.net.Uri;
import app.webview.session.SessionManager;
import java.util.Map;
import java.util.Random;

public final class SampleRateParser {
    public static final Companion companion = new Companion();
    public static final Companion instance = companion;

    public static final class Companion {
        public final Random random = new Random();

        // rates come from the switch map: host, then path ("*" matches any path of the host)
        public final SampleRateConfig parse(Uri uri) {
            Map<String, ? extends Map<String, SampleRateConfig>> rates = SessionManager.instance.getSwitchManager().webSampleRateMap;
            if (rates == null || uri == null || uri.getHost() == null) {
                return null;
            }
            Map<String, SampleRateConfig> byPath = rates.get(uri.getHost());
            if (byPath == null) {
                return null;
            }
            SampleRateConfig config = byPath.get(uri.getPath());
            return config != null ? config : byPath.get("*");
        }

        public final boolean isHit(Float rate) {
            return rate != null && random.nextFloat() < rate;
        }
    }
}
