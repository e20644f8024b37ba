package keyconfigmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The key config the server hands out; its base part carries the server time.
 */
public class KeyConfig {
    @SerializedName("baseConfig")
    public BaseConfig mBaseConfig;
}
