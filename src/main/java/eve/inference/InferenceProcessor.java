/*
 * Abstract base for a step that turns a TypeValue input into a TypeValue output using an
 * ExtendedTaskStore, while wrapping a CodeHolder. Its label is a hex identity hash, computed once
 * on first getLabel. run() throws unless PatchProxy handles it, so process is where subclasses do
 * their work. The upload flag and the display name both depend on the CodeHolder's runtime class.
 */
package eve.inference;

import kotlin.jvm.functions.Function0;

import app.lua.TypeValue;
import app.task.CodeHolder;
import app.task.ConfiguredFilter;
import app.task.ResourceTask;
import app.task.UploadPolicy;

import com.kuaishou.eve.utils.UnreachableException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.inference.ExecutableAtomicType;
import com.kwai.sdk.eve.internal.nn.InferenceException;

import eve.inference2.ExtendedTaskStore;
import schedule.LabeledRunnable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class InferenceProcessor implements LabeledRunnable {

    /**
     * The wrapped code; its concrete type decides getExecutableName and isResultUploadDisabled.
     */
    @NotNull
    public final CodeHolder executableInfo;
    /**
     * Holds the hex label, computed on first access and then reused for this instance.
     */
    @NotNull
    public final Lazy lazyId;

    @NotNull
    public abstract ExecutableAtomicType getAtomicType();

    /**
     * Subclasses may throw any of these checked exceptions, and callers must handle them.
     */
    @NotNull
    public abstract TypeValue process(@NotNull TypeValue input, @NotNull ExtendedTaskStore store2) throws UnreachableException, InferenceException, IOException, JSONException;

    public InferenceProcessor(@NotNull CodeHolder executableInfo) {
        Intrinsics.checkNotNullParameter(executableInfo, "executableInfo");
        this.executableInfo = executableInfo;
        // This local class captures InferenceProcessor.this, so the label is based on the outer
        // processor's identity, not on any hashCode override.
        final class IdentityHashLazy extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                Object apply = PatchProxy.apply(this, IdentityHashLazy.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (String) apply;
                }
                // For example, an identity hash of 255 gives the label "ff".
                return Integer.toHexString(System.identityHashCode(InferenceProcessor.this));
            }

            public IdentityHashLazy() {
                super(0);
            }
        }
        this.lazyId = LazyKt.lazy(new IdentityHashLazy());
    }

    @Override
    @NotNull
    public String getLabel() {
        Object apply = PatchProxy.apply(this, InferenceProcessor.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return (String) this.lazyId.getValue();
    }

    @Override
    public void run() {
        // applyVoid returns true only when a patch handled the call; otherwise running this
        // processor always throws.
        if (!PatchProxy.applyVoid(this, InferenceProcessor.class, "1")) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public @NotNull String toString() {
        Object apply = PatchProxy.apply(this, InferenceProcessor.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "processor: " + this.executableInfo;
    }

    /** Whether this processor's code keeps its result from being uploaded: a filter's or an upload policy's flag. */
    public boolean isResultUploadDisabled() {
        // ConfiguredFilter is checked before UploadPolicy, and any other CodeHolder type gives
        // false.
        if (this.executableInfo instanceof ConfiguredFilter) {
            return ((ConfiguredFilter) this.executableInfo).isResultUploadDisabled();
        }
        if (this.executableInfo instanceof UploadPolicy) {
            return ((UploadPolicy) this.executableInfo).getResultUploadDisabled();
        }
        return false;
    }

    public final @NotNull CodeHolder getExecutableInfo() {
        return this.executableInfo;
    }

    @NotNull
    public final String getExecutableName() {
        Object apply = PatchProxy.apply(this, InferenceProcessor.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // UploadPolicy gives its name and ConfiguredFilter gives name@id, for example "blur@3".
        // ResourceTask gives its id and any other type gives an empty string. UploadPolicy is
        // checked first here, the reverse of the order in isResultUploadDisabled.
        CodeHolder codeHolder = this.executableInfo;
        if (codeHolder instanceof UploadPolicy) {
            return ((UploadPolicy) codeHolder).getName();
        }
        if (codeHolder instanceof ConfiguredFilter) {
            return ((ConfiguredFilter) this.executableInfo).getName() + '@' + ((ConfiguredFilter) this.executableInfo).getId();
        } else if (codeHolder instanceof ResourceTask) {
            return ((ResourceTask) codeHolder).getId();
        } else {
            return "";
        }
    }
}
