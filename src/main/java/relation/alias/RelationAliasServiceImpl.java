/*
 * Exposes RelationAliasManager through RelationAliasService. Every method except isAvailable first
 * gives PatchProxy a chance to answer, then fetches the manager from ServiceLocator by the same
 * numeric key and works on it.
 */
package relation.alias;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import plugin3.ServiceLocator;
import relationservice.RelationAliasService;

/**
 * @Description 用户备注名服务实现
 */
public class RelationAliasServiceImpl implements RelationAliasService {

    @Override
    public boolean isAvailable() {
        // Always reports true, with no check.
        return true;
    }

    @Override
    public String getAliasDisplayName(String userId, String originName) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(userId, originName, this, RelationAliasServiceImpl.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        return ((RelationAliasManager) ServiceLocator.get(-1878684066)).getDisplayName(userId, originName);
    }

    @Override
    public String getAlias(String userId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(userId, this, RelationAliasServiceImpl.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        return ((RelationAliasManager) ServiceLocator.get(-1878684066)).getAlias(userId);
    }

    @Override
    public boolean hasAlias(String userId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(userId, this, RelationAliasServiceImpl.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        // hasAlias does not call a manager method. It offers the manager's own PatchProxy slot
        // "5", and otherwise tests the prefixed key directly.
        RelationAliasManager manager = (RelationAliasManager) ServiceLocator.get(-1878684066);
        Objects.requireNonNull(manager);
        Object hasAliasResult = PatchProxy.applyOneRefs(userId, manager, RelationAliasManager.class, "5");
        // Unlike getAlias, this does not special-case an empty userId: with current user "100",
        // hasAlias("") checks the key "100#".
        return hasAliasResult != PatchProxyResult.class ? ((Boolean) hasAliasResult).booleanValue()
                : manager.aliasMap.containsKey(manager.getAliasKeyPrefix() + userId);
    }

    @Override
    public void loadAliasMap() {
        if (PatchProxy.applyVoid(this, RelationAliasServiceImpl.class, "4")) {
            return;
        }
        ((RelationAliasManager) ServiceLocator.get(-1878684066)).loadAliasMap();
    }

    @Override
    public boolean isAliasLoaded() {
        Object apply = PatchProxy.apply(this, RelationAliasServiceImpl.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // This stays false after a network-only load, because AliasListLoadConsumer never sets the
        // flag.
        return ((RelationAliasManager) ServiceLocator.get(-1878684066)).loaded;
    }
}
