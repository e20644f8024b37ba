/*
 * Re-evaluates the alias mark each time the presenter's User observable emits, showing or hiding
 * it and storing that result in statusMap under the user id.
 */
package user.alias;

import com.kwai.framework.model.user.User;

import app.rx.Consumer2;

public final class AliasStatusConsumer implements Consumer2 {

    public final UserAliasMarkPresenter presenter;

    public AliasStatusConsumer(UserAliasMarkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        UserAliasMarkPresenter presenter=this.presenter;
        User mUser = (User)value;
        boolean shouldShow = presenter.shouldShowAlias(mUser);
        if (shouldShow) {
            presenter.showAlias();

            // The put follows showAlias, which logs an exposure only while the stored flag is not
            // true, so repeat emissions do not log again.
            presenter.callerContext.statusMap.put(mUser.mId, true);
        } else {
            presenter.hideAlias();
            presenter.callerContext.statusMap.put(mUser.mId, false);
        }
    }
}
