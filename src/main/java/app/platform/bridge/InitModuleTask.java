/*
 * Runnable that initializes the bridge center and then runs its registration, unless the module's
 * patch hook takes over.
 */
package app.platform.bridge;

import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.common.BridgeCenterInitModule;
import com.kwai.robust.PatchProxy;

/**
 * 初始化模块任务，实现Runnable接口
 */
public final class InitModuleTask implements Runnable {
    public final BridgeCenterInitModule module;

    /**
     * 构造函数
     * @param module BridgeCenterInitModule实例
     */
    public InitModuleTask(BridgeCenterInitModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        // The hook is keyed on the module, not on this task.
        if (!PatchProxy.applyVoid(this.module, BridgeCenterInitModule.class, "2")) {
            BridgeCenter.ensureInit();
            BridgeCenter.runRegister();
        }
    }
}
