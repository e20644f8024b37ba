package app.loginutil;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.entity.QPreInfo;

import app.base2.ParamsBuilder;
import calvelio.PhotoPackageUtils;
import loginparams.LoginParams;

/**
 * Starts the params of a login log entry with where the login was started from.
 */
public final class LoginLogger {
    private LoginLogger() {
    }

    public static ParamsBuilder createParamsBuilder(LoginParams loginParams) {
        ParamsBuilder builder = ParamsBuilder.create();
        if (loginParams != null) {
            builder.put("login_source", loginParams.mLoginSource);
            builder.put("source_page", loginParams.mSourcePage);
            builder.put("login_session_id", loginParams.mSourcePageSessionId);
        }
        return builder;
    }

    public static ClientContent.PhotoPackage buildPhotoPackage(QPhoto photo) {
        return PhotoPackageUtils.buildPhotoPackage(photo);
    }

    /**
     * The photo seen before the login, known by its id only.
     */
    public static ClientContent.PhotoPackage buildReferPhotoPackage(QPreInfo preInfo) {
        ClientContent.PhotoPackage photoPackage = new ClientContent.PhotoPackage();
        photoPackage.identity = preInfo.mPrePhotoId == null ? "" : preInfo.mPrePhotoId;
        return photoPackage;
    }
}
