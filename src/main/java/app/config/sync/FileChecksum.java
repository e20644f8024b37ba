/*
 * Digest pair, MD5 and SHA-256, that Gson fills from the checksum object inside
 * ConfigResponseData.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class FileChecksum {

    @SerializedName("md5")
    @Nullable
    @JvmField
    public String md5;

    @SerializedName("sha256")
    @Nullable
    @JvmField
    public String sha256;
}
