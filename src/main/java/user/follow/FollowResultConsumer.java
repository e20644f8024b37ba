/*
 * Handles the user returned by a follow request: a non-null user goes to the presenter's
 * onUserUpdated, and when created with fromProfile true and the user has a third-party name, the
 * alias dialog is shown. The dialog is skipped while the follow is still a request and when the
 * name is empty.
 */
package user.follow;

import io.reactivex.functions.Consumer;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

import app.relation.alias.RelationAliasModifyUtil;
import appcontext.AppContextHolder;
import pymk.AliasCallback;
import pymk.RecoTextHelper;
import util.text2.StringUtils;

public final class FollowResultConsumer implements Consumer {
    public final BaseFollowPresenter presenter;
    public final boolean fromProfile;

    public FollowResultConsumer(BaseFollowPresenter basePresenter, boolean fromProfile) {
        this.presenter = basePresenter;
        this.fromProfile = fromProfile;
    }

    @Override
    public final void accept(Object obj) {
        BaseFollowPresenter basePresenter = this.presenter;
        boolean fromProfile = this.fromProfile;
        User user = (User) obj;
        // Fails at once if no presenter was given.
        Objects.requireNonNull(basePresenter);
        // A null result skips the update but still reaches the third-party check.
        if (user != null) {
            basePresenter.onUserUpdated(user);
        }
        if (fromProfile && RecoTextHelper.hasThirdPartyName(user)) {
            GifshowActivity gifshowActivity = basePresenter.activity;
            if (!PatchProxy.applyVoidTwoRefs(gifshowActivity, user, null, RecoTextHelper.class, "11")
                    && User.FollowStatus.FOLLOW_REQUESTING != user.getFollowStatus()) {
                String thirdPartyName = user.getThirdPartyName();
                if (!StringUtils.isEmpty(thirdPartyName)) {
                    // The content package records the visited user's id in a profile package
                    // passed to the dialog.
                    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                    ClientContent.ProfilePackage profilePackage = new ClientContent.ProfilePackage();
                    profilePackage.visitedUid = user.getId();
                    contentPackage.profilePackage = profilePackage;
                    RelationAliasModifyUtil.showAliasDialog(gifshowActivity, user,
                            AppContextHolder.getAppContext().getString(R.string.followed), thirdPartyName,
                            contentPackage, new AliasCallback(user));
                }
            }
        }
    }
}
