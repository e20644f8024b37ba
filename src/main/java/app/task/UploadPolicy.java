/*
 * Entry configuration with a resultUploadDisabled switch read from the JSON key
 * "resultUploadDisabled"; the flag defaults to false. Its equality key spans code, entry, that
 * flag and the resource, in that order. toString shows only the code and the entry, so code C and
 * entry E give "C: E".
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import com.google.gson.annotations.SerializedName;

public class UploadPolicy extends EntryConfig{

    @SerializedName("resultUploadDisabled")
    public boolean resultUploadDisabled;

    public final boolean getResultUploadDisabled() {
        return this.resultUploadDisabled;
    }

    @Override  // app.task.CodeHolder
    @NotNull
    public Function1[] getProperties() {
        return new Function1[]{UploadPolicy$Name.INSTANCE, UploadPolicy$Entry.INSTANCE, UploadPolicy$ResultUploadDisabled.INSTANCE, UploadPolicy$Resource.INSTANCE};
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, UploadPolicy.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return getCode() + ": " + getEntry();
    }
}
