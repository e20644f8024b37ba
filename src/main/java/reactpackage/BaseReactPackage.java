package reactpackage;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

/**
 * A lazily created React package whose module infos come from getReactModuleInfos().
 */
public abstract class BaseReactPackage extends LazyReactPackage {

    public abstract Map<String, ReactModuleInfo> getReactModuleInfos();

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return this::getReactModuleInfos;
    }
}
