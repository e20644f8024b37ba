/*
 * Sends a global event to several receivers in a fixed order. The page bridge comes first, and
 * only when notifyPage is true. Next is the EventDispatcher singleton, then DelegatingKrnBridge
 * through both sendEvent and postEvent.
 */
package app.platform.bridge;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.event.EventDispatcher;

import app.hybrid.bridge.EventModuleHelper;
import app.hybrid.bridge.GlobalEventBridge;
import app.hybrid.bridge.PageBridge;
import krn.bridge.DelegatingKrnBridge;

/**
 * 桥接事件监听类，实现GlobalEventBridge接口
 */
public class BridgeEventListener implements GlobalEventBridge {

    /**
     * 分发全局事件
     * @param space 命名空间
     * @param event 事件名称
     * @param notifyPage 是否通知页面
     * @param data 数据包
     */
    @Override
    public void dispatchGlobalEvent(String space, String event, boolean notifyPage, String data) {
        // 如果支持补丁，则直接应用补丁并返回
        if (PatchProxy.isSupport(BridgeEventListener.class) && PatchProxy.applyVoidFourRefs(space, event, notifyPage, data, this, BridgeEventListener.class, "2")) {
            return;
        }
        // 如果需要通知页面，则发送页面消息
        if (notifyPage) {
            // Only the page bridge receives the data string.
            BridgeCenter.getBridgeModule(PageBridge.class).sendPageMessage(space, event, data);
        }
        // The dispatcher gets null as its first argument and only the namespace and event name.
        EventDispatcher.getInstance().dispatch(null, space, event);
        // 发送全局事件
        DelegatingKrnBridge bridge = DelegatingKrnBridge.INSTANCE;
        bridge.sendEvent(space, event);
        bridge.postEvent(space, event);
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String moduleName() {
        return EventModuleHelper.moduleName(this);
    }
}
