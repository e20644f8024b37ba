/*
 * Reacts to config updates that carry the server's alias modify time. If a signed-in user gets a
 * nonzero time equal to the stored one, and the app version matches the saved version, the cache
 * is still current, so preferences are read only when the in-memory map is empty. Otherwise it
 * fetches the alias list from the remote API and, on the async scheduler, hands the result to
 * AliasListLoadConsumer or the error to AliasLoadErrorConsumer.
 */
package relation.alias;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.BaseConfigListener;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import account.AccountConstants;
import im.remote.RemoteApi;
import appcontext.AppContextHolder;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;
import logging.AppLogger;
import preferences.RelationPreferences;
import response.ResponseMapper;
import util.text2.StringUtils;

/**
 * @desc 监听备注名配置，修改时间变化时重新拉取备注名列表
 */
public class RelationAliasSyncProcessor extends BaseConfigListener<RelationAliasResponse> {

    public RelationAliasSyncProcessor() {
        // The base class gets its Gson instance from this supplier.
        super(RelationAliasHolderSupplier.INSTANCE);
    }

    @Override
    public void onConfigUpdate(RelationAliasResponse obj) throws Exception {
        RelationAliasResponse response = obj;
        if (PatchProxy.applyVoidOneRefs(response, this, RelationAliasSyncProcessor.class, "2")) {
            return;
        }
        RelationAliasManager manager = (RelationAliasManager) ServiceLocator.get(-1878684066);
        long modifyTime = response.mRelationAliasModifyTime;
        Objects.requireNonNull(manager);
        // The manager's own PatchProxy slot "12" can take over the whole update.
        if (PatchProxy.applyVoidLong(RelationAliasManager.class, "12", manager, modifyTime)) {
            return;
        }
        AppLogger.info(manager.getAliasKeyPrefix() + "updateAliasList", "RelationAliasManager");
        // A signed-out user or a zero modify time leaves everything untouched.
        if (QCurrentUser.me().isLogined() && modifyTime != 0L) {
            // Both values must match: a new app version forces a refetch even when the modify time
            // is unchanged.
            if (modifyTime == RelationPreferences.preferences.getLong("alias_modify_time", 0L)
                    && StringUtils.equals(AppContextHolder.version, AccountConstants.getSavedVersion())) {
                // 本地数据仍然有效，仅在内存为空时读取缓存
                if (manager.aliasMap.isEmpty()) {
                    manager.loadAliasMap();
                }
            } else {
                // The id is captured at request time, so AliasListLoadConsumer can discard the
                // result if the signed-in user changed before it arrived.
                String id = QCurrentUser.me().getId();
                ((RemoteApi) ServiceLocator.get(-312968496)).getAliasList(RequestTiming.COLD_START)
                        .map(new ResponseMapper<>())
                        .observeOn(AppSchedulers.asyncScheduler)
                        .subscribe(new AliasListLoadConsumer(manager, id), new AliasLoadErrorConsumer(manager));
            }
        }
    }
}
