package com.velbeno.login.userlogin.fragment;

import android.util.Log;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.io.File;

import io.reactivex.subjects.PublishSubject;

/**
 * The register step that sets nickname and head image; its presenters share the subjects and
 * the chosen image file through this fragment.
 */
public class RegisterUserInfoSettingFragment extends BaseFragment {
    public PublishSubject nicknameSubject;
    public PublishSubject headImgSubject;
    public PublishSubject confirmFinishSubject;
    public File file;

    public ClientContent.ContentPackage getContentPackage() {
        return new ClientContent.ContentPackage();
    }

    public void logClickAction(String action) {
        Log.i("RegisterUserInfo", "click " + action);
    }
}
