package app.krn.instance;

import com.kuaishou.krn.instance.BaseJsExecutorType;

/**
 * Which JS executor a React instance is created with: the preferred type, whether that type is
 * forced, and whether the executor creates a code snapshot.
 */
public class ExecutorConfig {

    public final BaseJsExecutorType.Type mType;

    /** True when the type must be used, e.g. V8 lite even though V8 JIT could be prepared. */
    public final boolean mIsForceUsed;

    public boolean mIsCreateSnapshot;

    public ExecutorConfig(BaseJsExecutorType.Type type, boolean isForceUsed) {
        this.mType = type;
        this.mIsForceUsed = isForceUsed;
    }
}
