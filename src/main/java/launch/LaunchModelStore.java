package launch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.kwai.yoda.model.LaunchModel;

/**
 * The registered launch-model callbacks.
 */
public class LaunchModelStore {
    public final List<LaunchModelCallback<LaunchModel>> callbacks = new CopyOnWriteArrayList<>();
}
