package krnbase;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.List;
import java.util.Map;

/**
 * The base of KRN's React packages: subclasses list their native modules and view managers as
 * module specs, created lazily, and their module infos.
 */
public abstract class BaseReactPackage extends LazyReactPackage {

    public abstract Map<String, ReactModuleInfo> getReactModuleInfos();

    public abstract List<ModuleSpec> createKrnNativeModules(ReactApplicationContext reactContext);

    public abstract List<ModuleSpec> createKrnViewManagers(ReactApplicationContext reactContext);

    @Override
    protected List<ModuleSpec> getNativeModules(ReactApplicationContext reactContext) {
        return createKrnNativeModules(reactContext);
    }

    @Override
    public List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext) {
        return createKrnViewManagers(reactContext);
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return this::getReactModuleInfos;
    }
}
