package plugin;

import java.util.List;
import java.util.Map;

/** Body of a model diff request: the device parameters and the models whose updates are asked for. */
public class KrnCommonParams {
    public final Map<String, String> deviceInfo;
    public final List<BitmapSupplier> models;

    public KrnCommonParams(Map<String, String> deviceInfo, List<BitmapSupplier> models) {
        this.deviceInfo = deviceInfo;
        this.models = models;
    }
}
