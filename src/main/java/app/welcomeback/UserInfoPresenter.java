/*
 * Shows the returning user's name and avatar. doInject reads both strings by the keys Provider2
 * registers, doBindView finds the label and the image view, and onBind puts the values into them.
 */
package app.welcomeback;

import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;

import utility.ViewBinder;

public class UserInfoPresenter extends PresenterV2 {
    public String userName;
    public String userAvatar;
    public TextView nameView;
    public KwaiImageView avatarView;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, UserInfoPresenter.class, "1")) {
            return;
        }
        userName = (String) inject("KEY_USER_NAME");
        userAvatar = (String) inject("KEY_USER_AVATAR");
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, UserInfoPresenter.class, "2")) {
            return;
        }
        nameView = (TextView) ViewBinder.bindWidget(view, R.id.tv_username);
        avatarView = (KwaiImageView) ViewBinder.bindWidget(view, R.id.kiv_avatar);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, UserInfoPresenter.class, "3")) {
            return;
        }
        // Relies on doInject and doBindView having filled all four fields first.
        avatarView.setImageURI(userAvatar);
        nameView.setText(userName);
    }

    public UserInfoPresenter() {
    }
}
