package share.panel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import panel.PanelConfig.ItemInfo;
import kotlin.Unit;

/**
 * Runs execFun before the wrapped op. Equality and hashing follow the wrapped op.
 */
public class ExecutableWrapper implements ExecutableOp {
    public final Function0<Unit> execFun;
    @NotNull
    public final ItemInfo taskInfo;
    @NotNull
    public final ExecutableOp wrapped;

    public ExecutableWrapper(@NotNull ExecutableOp executableOp, @NotNull Function0<Unit> execFun) {
        Intrinsics.checkNotNullParameter(executableOp, "op");
        Intrinsics.checkNotNullParameter(execFun, "execFun");
        this.wrapped = executableOp;
        this.execFun = execFun;
        // Task info is captured once here, so the wrapped op's later getTaskInfo results are not
        // seen.
        this.taskInfo = executableOp.getTaskInfo();
    }

    @Override
    public void execute() {
        if (!PatchProxy.applyVoid(this, ExecutableWrapper.class, "1")) {
            // Order matters: the hook runs first, and if it throws, the wrapped op never executes.
            this.execFun.invoke();
            this.wrapped.execute();
        }
    }

    @Override
    @Nullable
    public Map<String, String> getExtraInfo() {
        Object apply = PatchProxy.apply(this, ExecutableWrapper.class, "2");
        return apply != PatchProxyResult.class ? (Map) apply : this.wrapped.getExtraInfo();
    }

    @Override
    @NotNull
    public ItemInfo getTaskInfo() {
        return this.taskInfo;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, ExecutableWrapper.class, "4");
        // Uses the wrapped op's hash so it stays consistent with equals below.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : this.wrapped.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ExecutableWrapper.class, "3");
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : (obj instanceof ExecutableWrapper ? this.wrapped.equals(((ExecutableWrapper) obj).wrapped) : this.wrapped.equals(obj));
    }
}
