/*
 * FieldDumper that reads the field named thread from objects of the given class through
 * FieldAccessor and renders it as threadName=<name>. When the value is not a Thread, including
 * null, it returns null. ThreadPoolRejectDetector registers it for the executor's Worker class.
 */
package welremex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dump.DumpNode;
import app.dump.FieldDumper;
import app.monitor.FieldAccessor;

public final class ThreadNameResolver implements FieldDumper {
    @NotNull
    public final FieldAccessor threadReader;

    public ThreadNameResolver(@NotNull Class<?> clazz) {
        threadReader = new FieldAccessor(clazz, "thread");
    }

    @Override
    @Nullable
    public String dump(@NotNull DumpNode objNode, @NotNull Object object) {

        Object fieldValue = threadReader.readValue(object);
        if (fieldValue instanceof Thread) {
            return "threadName=" + ((Thread) fieldValue).getName();
        } else {
            return null;
        }

    }
}
