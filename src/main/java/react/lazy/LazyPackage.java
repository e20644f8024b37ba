package react.lazy;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

/**
 * A lazy React package that lists its module infos as a map by module name.
 */
public abstract class LazyPackage extends LazyReactPackage {
    public abstract Map<String, ReactModuleInfo> getReactModuleInfos();

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return this::getReactModuleInfos;
    }
}
