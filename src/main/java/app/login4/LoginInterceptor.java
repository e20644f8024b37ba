/*
 * Abstract base for login interceptors: execute takes a LoginSession plus a coroutine
 * Continuation, and the default body logs the concrete subclass name and finishes at once with
 * Unit. Companion holds no state, only constructors.
 */
package app.login4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import login3.LoginSession;

import app.velvara.AppEnvironment;

/**
 * LoginInterceptor - 登录拦截器基类
 * <p>
 * 职责：定义登录拦截器的统一接口和基础实现
 */
public abstract class LoginInterceptor {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * 执行拦截逻辑。
     * 子类覆写此方法实现具体的登录校验或拦截。
     *
     * @param session 登录会话
     */
    @Nullable
    public Object execute(@NotNull LoginSession session, @NotNull Continuation<? super Unit> continuation) {
        // A result other than the PatchProxyResult.class sentinel is returned in place of the
        // default body.
        Object result = PatchProxy.applyTwoRefs(session, continuation, this, LoginInterceptor.class, "1");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // getSimpleName tags the log with the runtime subclass, so subclasses that call super are
        // told apart.
        AppEnvironment.get().getLogger().d("LoginInterceptor", "execute " + getClass().getSimpleName());
        // Returning Unit.INSTANCE rather than a suspension marker completes the call without
        // suspending.
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }
}
