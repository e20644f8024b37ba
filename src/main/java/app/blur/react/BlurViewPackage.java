/*
 * Registers one React Native view manager, under the name "BlurView", and no native modules. The
 * package therefore adds a view type to the bridge but exposes no callable module.
 */
package app.blur.react;

import com.cmcewen.blurview.BlurViewManager;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import com.facebook.react.TurboReactPackage;

public class BlurViewPackage extends TurboReactPackage {
    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        return Collections.emptyMap();
    }

    @Override
    public List<ModuleSpec> getNativeModules(ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ModuleSpec> getViewManagers(ReactApplicationContext reactApplicationContext) {
        ArrayList arrayList = new ArrayList();
        // The provider creates a new BlurViewManager each time get is called, so a manager is
        // built only when React asks for one.
        arrayList.add(ModuleSpec.viewManagerSpec(new Provider() {
            public final Object get() {
                return new BlurViewManager();
            }
        }, "BlurView"));
        return arrayList;
    }
}
