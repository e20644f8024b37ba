package pymk;

import com.kwai.framework.model.user.User;

import app.relation.alias.RelationAliasModifyUtil;

/**
 * Alias dialog callback for a user just followed; the saver already updates the user.
 */
public class AliasCallback implements RelationAliasModifyUtil.AliasCallback {
    public final User user;

    public AliasCallback(User user) {
        this.user = user;
    }

    @Override
    public void onSaved(User user) {
    }
}
