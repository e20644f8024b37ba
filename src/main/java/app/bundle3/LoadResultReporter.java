package app.bundle3;

import android.os.Environment;

import com.kwai.kxb.PlatformType;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the params of the kxb_v2_load_result event that BundleManager logs per load.
 */
public final class LoadResultReporter {
    public static final LoadResultReporter INSTANCE = new LoadResultReporter();

    private static final long LOW_DISK_BYTES = 100L * 1024 * 1024;

    @NotNull
    public Map<String, Object> buildParams(int result, boolean localOnly, @NotNull PlatformType platformType, long startTime, long endTime, boolean patchUpdate) {
        Map<String, Object> params = new HashMap<>();
        params.put("result", result);
        params.put("localOnly", localOnly);
        params.put("platformType", platformType.name());
        params.put("cost", endTime - startTime);
        params.put("isPatchUpdate", patchUpdate);
        return params;
    }

    /** 1 when the data partition has less than 100 MB free, else 0. */
    public int getLowDiskState() {
        return Environment.getDataDirectory().getUsableSpace() < LOW_DISK_BYTES ? 1 : 0;
    }
}
