/*
 * Fills an AliasParams object from an owner's tagged objects for the injection registry. register
 * clears the three fields, and attach copies in the caller context, adapter position and User only
 * when the owner has them, leaving a field untouched otherwise. getTags and getClasses build their
 * sets on first call and return the same set afterwards.
 */
package user.alias;

import com.kwai.framework.model.user.User;

import service.registry.Services;
import service.registry.TypeRegistry;

import java.util.HashSet;
import java.util.Set;

public final class AliasFieldInjector implements TypeRegistry {

    public Set<String> keys;

    public Set<Class> classes;

    @Override
    public final Set<Class> getClasses(){
        if (this.classes == null) {
            this.classes = new HashSet<>();
        }
        return classes;
    }

    @Override
    public final Set<String> getTags(){
        if (this.keys == null) {
            HashSet<String> tmp=new HashSet<>();
            this.keys = tmp;
            tmp.add("AUTO_ALIAS_CALLER_CONTEXT");
        }
        return this.keys;
    }

    @Override
    public void register(Object shell){
        UserAliasMarkPresenter.AliasParams params = (UserAliasMarkPresenter.AliasParams)shell;
        params.callerContext = null;
        // The position is reset to 0, not null, so if attach supplies none, onBind still calls the
        // resolver with position 0.
        params.adapterPosition=0;
        params.user=null;
    }

    @Override
    public void attach(Object shell,Object owner){
        UserAliasMarkPresenter.AliasParams params = (UserAliasMarkPresenter.AliasParams)shell;
        if (Services.hasTag(owner,"AUTO_ALIAS_CALLER_CONTEXT")) {
            AliasCallerContext callerContext = (AliasCallerContext)Services.getObjectByTag(owner,"AUTO_ALIAS_CALLER_CONTEXT");
            if (callerContext == null) {
                // A tag that is present but maps to null is rejected here, since onBind reads
                // callerContext.resolver without a null check.
                throw new IllegalArgumentException("mAutoAlisaCallerContext 不能为空");
            }

            params.callerContext = callerContext;
        }

        if (Services.hasTag(owner,"ADAPTER_POSITION")) {
            Integer position = (Integer)Services.getObjectByTag(owner,"ADAPTER_POSITION");
            params.adapterPosition = position;
        }

        if (Services.hasObject(owner,User.class)) {
            params.user = Services.getObject(owner,User.class);
        }
    }

}
