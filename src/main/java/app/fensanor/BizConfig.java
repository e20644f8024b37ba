/*
 * Holds three optional business settings that Gson fills from the JSON keys given in each
 * annotation; no constructor sets them, so any absent key leaves its field null.
 */
package app.fensanor;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class BizConfig {

    @SerializedName("expireTime")
    @JvmField
    @Nullable
    public Long expireTime;
    @SerializedName("ft")
    @JvmField
    @Nullable
    public List<String > ft;

    @SerializedName("isActivity")
    @Nullable
    @JvmField
    public Boolean isActivity;
}
