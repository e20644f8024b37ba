/*
 * Describes a resource by id, path and model, bound to the JSON keys "resourceId", "path" and
 * "model", on top of the code it inherits from CodeHolder. getProperties() widens the equality key
 * to id, code, path and model, in that order. toString renders the code, the model and the id.
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.gson.annotations.SerializedName;

public final class ResourceTask extends CodeHolder{

    @SerializedName("resourceId")
    @NotNull
    public final String id;

    @SerializedName("path")
    @NotNull
    public String path;

    @SerializedName("model")
    @NotNull
    public final String model;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @Override  // app.task.CodeHolder
    @NotNull
    public Function1[] getProperties() {
        return new Function1[]{ResourceTask$Id.INSTANCE, ResourceTask$Name.INSTANCE, ResourceTask$Path.INSTANCE, ResourceTask$Model.INSTANCE};
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, ResourceTask.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Example: code C, model "m" and id "r1" give "C: m@r1", and the path is not shown.
        return this.getCode() + ": " + this.model + '@' + this.id;
    }

    public ResourceTask(@NotNull String id, @NotNull String model) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(model, "model");
        this.id = id;
        this.model = model;
        // The path is not a constructor argument, so it starts empty.
        this.path = "";
    }

    public ResourceTask() {
        // Both id and model default to empty strings.
        this("", "");
    }
}
