/*
 * Plugin entry that always reports itself as available. Unless PatchProxy supplies a module, each
 * getInitModule call logs through the shared CommonBridges logger and returns a new
 * BridgeCenterInitModule.
 */
package app.platform.bridge;

import com.kwai.bridge.common.BridgeCenterInitModule;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import bridgeapi.BridgePlugin;

/**
 * 桥接中心插件类，实现BridgePlugin接口
 */
public class BridgeCenterPlugin implements BridgePlugin {

    /**
     * 获取初始化模块
     * @return 初始化模块实例
     */
    @Override
    public BaseInitModule getInitModule() {
        // 如果补丁返回了结果，则直接返回该结果
        Object module = PatchProxy.apply(this, BridgeCenterPlugin.class, "1");
        // A patched result skips both the log line and the creation of the module.
        if (module != PatchProxyResult.class) {
            return (BaseInitModule) module;
        }
        // 记录日志并返回BridgeCenterInitModule实例
        CommonBridges.getInstance().log("BridgeCenterPluginImpl", "getInitModule");
        return new BridgeCenterInitModule();
    }

    /**
     * @return 始终返回true
     */
    @Override
    public boolean isAvailable() {
        return true;
    }
}
