/*
 * Reads and writes Bundle entries under keys prefixed with PREFIX_, and also carries a non-null
 * value object and two integer offsets fixed at construction.
 */
package ui.config;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * 以统一前缀读写 Bundle 键值，并持有一个附带的值对象。
 */
public final class BundlePrefixStore {


    public final Bundle bundle;
    public final int offsetX;
    public final int offsetY;
    public final Object value;
    /**
     * For example, key "dark" becomes "PREFIX_dark"; getBoolean, putBoolean and putString all pass
     * their key through here, so they share one namespace.
     */
    public static String prefixKey(String key) {
        return "PREFIX_" + key;
    }

    public boolean getBoolean(String key) {
        // Returns false when the prefixed key is absent, per Bundle's default.
        return bundle.getBoolean(prefixKey(key));
    }
    /**
     * 获取存储的值，并转换为指定类型
     * @param type 目标类型
     * @param <T> 目标类型
     * @return 转换后的值实例
     * @throws ClassCastException 如果类型转换失败
     */
    @NonNull
    public <T> T getValueAs(Class<T> type) {
        // Throws ClassCastException if value is not an instance of type.
        return type.cast(value);
    }

    public void putBoolean(String key,boolean value) {
        bundle.putBoolean(prefixKey(key),value);
    }
    public void putString(String key,String value) {
        bundle.putString(prefixKey(key),value);
    }


    public BundlePrefixStore(Bundle bundle,@NonNull Object value,int offsetX, int offsetY) {
        this.bundle = bundle;
        this.value = value;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
