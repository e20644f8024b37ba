/*
 * Supplies the bridge context for the main business: a fixed business id, the application Context,
 * and a resolver chain that the constructor builds once and getPageSession returns. The
 * constructor and getContext first ask PatchProxy, and a patched result replaces their built-in
 * behavior.
 */
package app.platform.bridge;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import appcontext.AppContextHolder;
import appresolver.AppResolver;
import app.bridge13.BaseBridgeContext;
import resolvers.DebugResolver;
import resolvers.DefaultResolver;
import verdict.Resolver;
import verdict.ResolverChain;

/**
 * 桥接中心业务提供者类，继承自BaseBridgeContext
 */
public class BridgeCenterBizProvider extends BaseBridgeContext {
    // 链解析器
    public Resolver bridgeChain;

    /**
     * 构造函数
     */
    public BridgeCenterBizProvider() {
        // 如果支持补丁，则直接应用补丁并返回
        if (PatchProxy.applyVoid(this, BridgeCenterBizProvider.class, "1")) {
            // Returning here skips building the chain, so bridgeChain stays null and
            // getPageSession returns null.
            return;
        }
        // 初始化链解析器
        ArrayList list = new ArrayList<>();
        if (!SystemUtil.isDebugBuild()) {
            // 返回值未使用
            AppContextHolder.getAppInfo().isTestChannel();
        }
        // Resolvers are added in this order: AppResolver first, DebugResolver only in debug
        // builds, and DefaultResolver last. The chain therefore holds two entries in release
        // builds and three in debug builds.
        list.add(new AppResolver());
        if (SystemUtil.isDebugBuild()) {
            list.add(new DebugResolver());
        }
        list.add(new DefaultResolver());
        this.bridgeChain = new ResolverChain(list);
    }

    /**
     * 获取业务ID
     * @return 业务ID
     */
    @NotNull
    @Override
    public String getBizId() {
        return "Kwai";
    }

    /**
     * 获取页面会话
     * @return 页面会话
     */
    @Override
    @Nullable
    public Resolver getPageSession() {
        return this.bridgeChain;
    }

    /**
     * 获取上下文
     * @return 上下文
     */
    @Override
    public Context getContext() {
        // 如果补丁返回了结果，则直接返回该结果
        Object result = PatchProxy.apply(this, BridgeCenterBizProvider.class, "2");
        // Any value other than the PatchProxyResult.class marker is a patched result and is used
        // as the Context.
        if (result != PatchProxyResult.class) {
            return (Context) result;
        }
        return AppContextHolder.getAppContext();
    }
}
