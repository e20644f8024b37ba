/*
 * Called back by the alias dialog after a save; copies the saved user's name onto whichever user
 * the presenter holds at that moment.
 */
package user.alias;

import com.kwai.framework.model.user.User;

import app.relation.alias.RelationAliasModifyUtil;

public final class AliasNameListener implements RelationAliasModifyUtil.AliasCallback {

    public final UserAliasMarkPresenter presenter;

    public AliasNameListener(UserAliasMarkPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSaved(User user){
        presenter.user.setName(user.mName);
    }
}
