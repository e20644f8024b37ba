/*
 * Implements LanteTecProvider by combining two memoized switch reads with live device checks. Each
 * switch is queried at most once per instance, so later switch changes are not seen. Every method
 * first asks PatchProxy for a replacement result and returns it when one is given. The config
 * getters share the one cached LanteTecConfig.
 */
package app.lantetec;

import bottombar.BottomActionBarSkinConfig;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import device.DeviceUtil;


public class LanteTecProviderImpl implements LanteTecProvider {

    public Supplier<Boolean> enabledSupplier;
    public Supplier<LanteTecConfig> configSupplier;

    public LanteTecProviderImpl() {
        // A true result skips the rest of the constructor, so neither supplier field is assigned
        // here.
        if (PatchProxy.applyVoid(this, LanteTecProviderImpl.class, "1")){
            return;
        }
        // Guava memoize calls the delegate on the first get and afterwards returns that same
        // value, null included.
        enabledSupplier = Suppliers.memoize(LanteTecEnabledSupplier.INSTANCE);
        configSupplier = Suppliers.memoize(LanteTecConfigSupplier.INSTANCE);
    }

    @Override
    public boolean isLanteTecActive() {
        Object result = PatchProxy.apply(this, LanteTecProviderImpl.class, "2");
        // Any object other than PatchProxyResult.class is cast and returned in place of the body
        // below; the other methods follow the same rule.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The dark mode and low-end checks run on every call; only the switch value is cached.
        // Low-end devices pass isLanteTecAllowed but fail here.
        boolean allowed = enabledSupplier.get() &&
                !DeviceUtil.isLowEndDevice() &&
                !DeviceUtil.isDarkMode();
        return allowed;
    }

    @Override
    public boolean isLanteTecAllowed() {
        Object result = PatchProxy.apply(this, LanteTecProviderImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The switch value is read first, so when it is false the && stops and isDarkMode is not
        // called.
        boolean allowed = enabledSupplier.get() && !DeviceUtil.isDarkMode();
        return allowed;
    }

    @Override
    public LanteTecConfig getActionBarSkinConfig() {
        Object result = PatchProxy.apply(this, LanteTecProviderImpl.class, "4");
        if (result != PatchProxyResult.class) {
            return (LanteTecConfig) result;
        }
        return configSupplier.get();
    }

    @Override
    public HomeTabbarConfig getHomeTabbarConfig() {
        Object result = PatchProxy.apply(this, LanteTecProviderImpl.class, "5");
        if (result != PatchProxyResult.class) {
            return (HomeTabbarConfig) result;
        }
        LanteTecConfig config = configSupplier.get();
        // A null config from the switch yields null, and so does a present config whose JSON had
        // no homeTabbarConfig key.
        return config == null ? null : config.mHomeBottomBarSkinConfig;
    }

    @Override
    public BottomActionBarSkinConfig getBottomActionBarSkinConfig() {
        Object result = PatchProxy.apply(this, LanteTecProviderImpl.class, "6");
        if (result != PatchProxyResult.class) {
            return (BottomActionBarSkinConfig) result;
        }
        LanteTecConfig config = configSupplier.get();
        return config == null ? null : config.mBottomActionBarSkinConfig;
    }

}
