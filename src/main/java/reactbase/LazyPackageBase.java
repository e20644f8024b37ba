package reactbase;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public abstract class LazyPackageBase extends LazyReactPackage {
    public abstract Map<String, ReactModuleInfo> getReactModuleInfos();

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return this::getReactModuleInfos;
    }
}
