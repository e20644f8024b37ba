/*
 * Loads cached material groups from the local file through the base LocalDataLoader. It then
 * stamps every detail entry with the business config's extension class before returning the cache.
 * The base load and the stamping pass are timed and logged separately, the second under the label
 * "with parseJson cost". A null cache, group list, group or detail list is skipped, so a null
 * cache is returned as null.
 */
package app.material;

import com.kwai.middleware.resourcemanager.material.cache.model.MaterialDetailInfo;
import com.kwai.middleware.resourcemanager.material.cache.model.MaterialGroupInfo;
import com.velbeno.utility.Log;

import util.FloatUtils;

import localloader.LocalDataLoader;

import material.cache.MaterialBizConfig;

import materialadapter.MaterialAdapter;

import response.GroupListResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MaterialGroupLocalLoader extends LocalDataLoader<MaterialGroupInfo> {

    /**
     * Source of the extension class applied to each loaded detail; it is set once in the
     * constructor.
     */
    @NotNull
    public final MaterialBizConfig bizConfig;

    public MaterialGroupLocalLoader(@NotNull MaterialBizConfig bizConfig, @NotNull MaterialAdapter<MaterialGroupInfo, ?> adapter) {
        super(adapter);
        this.bizConfig = bizConfig;
    }

    @Override
    @Nullable
    public GroupListResponse<MaterialGroupInfo> loadCacheFromFile() {
        long timeStamp = System.currentTimeMillis();
        GroupListResponse<MaterialGroupInfo> cache = super.loadCacheFromFile();
        Log.info("[RMResource] LocalDataLoader", "loadCacheFromFile cost = " + FloatUtils.elapsedSince(timeStamp));
        // The second timer starts after the first log line, so the second figure covers only the
        // stamping loop.
        long timeStamp2 = System.currentTimeMillis();
        if (cache != null) {
            Iterable<MaterialGroupInfo> groupList = cache.getGroupList();
            if (groupList != null) {
                for (MaterialGroupInfo materialGroupInfo : groupList) {
                    if (materialGroupInfo != null) {
                        Iterable<MaterialDetailInfo> detailInfoList = materialGroupInfo.getDetailInfoList();
                        if (detailInfoList != null) {
                            for (MaterialDetailInfo materialDetailInfo : detailInfoList) {
                                // getExtClass() is queried again for each detail, and every detail
                                // receives the value it returns.
                                materialDetailInfo.setExtClass(this.bizConfig.getExtClass());
                            }
                        }
                    }
                }
            }
        }
        Log.info("[RMResource] LocalDataLoader", "with parseJson cost = " + FloatUtils.elapsedSince(timeStamp2));
        return cache;
    }
}
