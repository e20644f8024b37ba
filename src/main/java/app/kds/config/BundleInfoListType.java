package app.kds.config;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * {@link BundleInfo} 列表的 Gson 类型
 */
public final class BundleInfoListType extends TypeToken<List<? extends BundleInfo>> {
}
