/*
 * Lets the user pick and crop a profile picture on the registration screen. doInject and
 * doBindView fill the fields that onBind then needs. A tap on the avatar view runs
 * AvatarUploadFunction, which opens the picker and crop flow and writes the result into
 * avatarFile. AvatarResultConsumer then publishes that file through the shared holder and subject.
 * The holder key is the one the registration presenters read to decide whether to upload an
 * avatar.
 */
package app.publish2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import plugin3.ServiceLocator;
import io.reactivex.subjects.PublishSubject;
import utility.ViewBinder;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import io.reactivex.internal.functions.Functions;

import java.io.File;

import files.factory.AppPathProvider;
import service.registry.ValueHolder;
import ui.rx.ViewClicks;

//上传头像
public class AvatarPresenter extends PresenterV2 {

    //头像
    public com.velbeno.gifshow.image.KwaiImageView avatarView;

    /**
     * Placeholder icon over the avatar; it is hidden once a cropped image is shown.
     */
    public ImageView albumIcon;

    public com.velbeno.login.userlogin.fragment.LoginFragment fragment;

    //文件
    public File avatarFile;

    /**
     * Holder shared under REGISTER_AVATAR_UPLOAD_FILE. It stays empty until a crop succeeds, and
     * the registration code treats empty as no avatar.
     */
    public ValueHolder<File> uploadFile;

    /**
     * Receives true each time a new avatar is set.
     */
    public PublishSubject<Boolean> avatarSubject;

    public RxPermissions rxPermissions;

    @Override
    @SuppressLint("RxJavaEmptyErrorConsumer")
    public void onBind() {
        this.rxPermissions = new RxPermissions(this.getActivity());
        // Fixed target file avatar.png in the provider's directory, so every crop overwrites the
        // previous one.
        this.avatarFile = new File(((AppPathProvider) ServiceLocator.get(-1504323719)).getDirectory(), "avatar.png");
        // Each tap starts a new pick-and-crop chain. Errors go to an empty consumer, so after a
        // failure the holder and view keep their current state.
        ViewClicks.clicks(this.avatarView).flatMap(new AvatarUploadFunction(this)).subscribe(new AvatarResultConsumer(this), Functions.emptyConsumer());
    }

    @Override
    public void doInject() {
        this.fragment = (LoginFragment) this.inject("FRAGMENT");
        this.uploadFile = this.injectRef("REGISTER_AVATAR_UPLOAD_FILE");
        this.avatarSubject = (PublishSubject) this.inject("REGISTER_USER_INFO_HEAD_IMG");
    }

    @Override
    public void doBindView(View view) {
        this.avatarView = (KwaiImageView) ViewBinder.findView(view, R.id.avatar);
        this.albumIcon = (ImageView) ViewBinder.findView(view, R.id.album_icon);
    }


}
