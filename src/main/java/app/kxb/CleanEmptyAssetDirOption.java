/*
 * Backs KxbConfig.isCleanEmptyAssetDir through the lazy cleanEmptyAssetDir field with the
 * ksk_clean_empty_asset_id_dir flag, which is false when the config has no value.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class CleanEmptyAssetDirOption extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CleanEmptyAssetDirOption INSTANCE;

    static {
        CleanEmptyAssetDirOption instance = new CleanEmptyAssetDirOption();
        INSTANCE = instance;
    }

    public CleanEmptyAssetDirOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The Lazy holder keeps the first computed value, so config updates made after the first
        // read are not seen.
        Object result = PatchProxy.apply(this, CleanEmptyAssetDirOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("ksk_clean_empty_asset_id_dir", boolean.class, Boolean.FALSE)
                : result);
    }
}
