/*
 * Abstract base for a task that produces a Result2 of type R: subclasses supply an id prefix and
 * build the result, and the public nullable result field holds it. createId() runs from this
 * constructor, before subclass field initializers.
 */
package app.async;

import app.lazy2.Result2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseTask<R> {
    @NotNull
    public String id;

    @Nullable
    public Result2<R> result;

    public BaseTask() {
        if (PatchProxy.applyVoid(this, BaseTask.class, "1")) {
            return;
        }
        // Unique per instance: prefix, creation time and hash code
        this.id = createId() + "_" + System.currentTimeMillis() + "_" + this.hashCode();
    }

    @NotNull
    public abstract Result2<R> buildResult();

    @NotNull
    public abstract String createId();

}
