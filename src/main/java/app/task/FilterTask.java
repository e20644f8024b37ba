/*
 * A filter entry configuration tagged with a FilterType, which is serialized under the key "type".
 * Its equality key covers type, code and entry, through the three accessor singletons that
 * getProperties() returns. toString gives a short readable form built from the code and the entry.
 */
package app.task;

import com.kuaishou.eve.packageinfo.model.FilterType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.gson.annotations.SerializedName;

public final class FilterTask extends EntryConfig implements TypedFilter{

    @SerializedName("type")
    @NotNull
    public final FilterType type;


    public FilterTask(@NotNull FilterType type) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override  // app.task.CodeHolder
    @NotNull
    public Function1[] getProperties() {
        return new Function1[]{FilterTask$Type.INSTANCE, FilterTask$Name.INSTANCE, FilterTask$Entry.INSTANCE};
    }

    @Override  // app.task.TypedFilter
    @NotNull
    public FilterType getType() {
        return this.type;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, FilterTask.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Example: with code C and entry E this yields "filter: C: E", and the type is left out.
        return "filter: " + getCode() + ": " + getEntry();
    }

    public FilterTask() {
        // Defaults the type to EXECUTABLE.
        this(FilterType.EXECUTABLE);
    }
}
