package flowbase;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseFlow<T> {
    public final FlowConfig config = new FlowConfig();

    public void prepare() {
        config.context = null;
        config.extras = null;
    }

    public static class FlowConfig {
        public Context context;
        public Bundle extras;
    }
}
