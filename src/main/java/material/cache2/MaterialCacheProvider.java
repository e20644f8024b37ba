/*
 * Material cache provider for one business config.
 */
package material.cache2;

import com.kwai.middleware.resourcemanager.material.cache.model.MaterialDetailInfo;
import com.kwai.middleware.resourcemanager.material.cache.model.MaterialGroupInfo;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.material2.MaterialLibraryDirs;
import material.cache.MaterialBizConfig;
import material.provider.BaseMaterialProvider;
import kotlin.jvm.internal.Intrinsics;

public class MaterialCacheProvider extends BaseMaterialProvider {
    public final MaterialBizConfig bizConfig;

    public MaterialCacheProvider(@NotNull MaterialBizConfig bizConfig) {
        Intrinsics.checkNotNullParameter(bizConfig, "bizConfig");
        this.bizConfig = bizConfig;
    }

    @Override
    @NotNull
    public File getCacheFile() {
        // Resolves to the union-data directory under the sub-business directory, so providers with
        // the same sub-business share one cache location.
        return new File(MaterialLibraryDirs.INSTANCE.getSubBizDir(this.bizConfig.getSubBiz()), MaterialLibraryDirs.unionDataDirName);
    }

    @Override
    public boolean isDetailValid(Object o) {
        // The cast throws ClassCastException for other types, and the check after it throws for
        // null.
        MaterialDetailInfo detailInfo = (MaterialDetailInfo) o;
        Intrinsics.checkNotNullParameter(detailInfo, "detailInfo");
        // Every non-null detail counts as valid.
        return true;
    }

    @Override
    public boolean isDetailUpToDate(Object o) {
        MaterialDetailInfo detailInfo = (MaterialDetailInfo) o;
        Intrinsics.checkNotNullParameter(detailInfo, "detailInfo");
        // Up to date when the detail's version is less than or equal to bizConfig.getBizType().
        return detailInfo.getVersion() <= this.bizConfig.getBizType();
    }

    @Override
    public boolean isGroupUpToDate(Object o) {
        MaterialGroupInfo groupInfo = (MaterialGroupInfo) o;
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        // Same comparison as for details, applied to the group's version.
        return groupInfo.getVersion() <= this.bizConfig.getBizType();
    }
}
