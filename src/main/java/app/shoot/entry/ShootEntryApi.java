/*
 * Contract for entering the shoot feature, reached as a PostEntry. It builds Intents for the
 * different ways into shooting and can also open the entry directly from PublishParams or a
 * Bundle. It creates ActionCallback controllers over a PublishModel and exposes the UI pieces and
 * modules a host needs. Shoot state moves through setParams and getParams, getState and
 * clearState, and saveCache. Arguments marked NonNull must not be null; unmarked ones carry no
 * such rule.
 */
package app.shoot.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwai.feature.post.api.componet.prettify.beauty.BeautyApi;
import com.kwai.gifshow.post.api.core.model.TakePictureType;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.publish.ActionCallback;
import app.publish.PublishListener;
import app.publish.PublishModel;

import app.base2.PostEntry;

import app.magic.publish.PublishParams;
import app.magic.publish.PublishParams.PublishParamsBuilder;

import shoot.ShootOptions;
import shoot.ShootParams;

import tab.TabConfig;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public interface ShootEntryApi extends PostEntry {

    /**
     * Passed to buildConfigIntent. It is Serializable with a fixed serialVersionUID, so change
     * that number only to reject older serialized copies.
     */
    public static final class ShootTabConfig implements Serializable {

        public static final long serialVersionUID = -8375857957987162421L;

        public String mDefaultTab;

        public List<String> mTabs;

        public String mTitle;

        public String mMessageTargetName;

        public String mTaskId;

        public String mLogSource;

        public int mIconRes;

    }

    public Intent buildParamsIntent(PublishParams params);

    public Intent buildTakePictureIntent(Activity activity, TakePictureType takePictureType, String logSource);

    public boolean canOpen(Activity activity);

    public void openEntry(Activity activity, PublishParams params);

    public void openWithParams(Activity activity, PublishParams params);

    /**
     * Returns nothing; the builder, photo and request options are all required to be non-null.
     */
    public void handleResult(@NonNull GifshowActivity activity, @NonNull PublishParamsBuilder paramsBuilder, @NonNull QPhoto photo, @NonNull ShootOptions requestOptions);

    public boolean isFromShoot(Intent intent);

    public boolean isVisible(Fragment fragment);

    public View getView(Activity activity);

    public String getTitle();

    public String getSource(Activity activity);

    public long getDuration();

    public void setParams(ShootParams params);

    public void openWithBundle(@NonNull GifshowActivity activity, @NonNull PublishParams.PublishParamsBuilder paramsBuilder, Bundle params);

    public com.kwai.framework.init.BaseInitModule getInitConfig();

    public BeautyApi getBeautyApi();

    public boolean isSupported();

    public Intent buildSourceIntent(@NonNull Activity activity, @NonNull String url, String logSource, int shootMode, String taskId);

    public Intent buildTabIntent(Activity activity, String logSource, String paramName, String logName);

    public Intent buildIntent(Activity activity, String taskId);

    public TabConfig getTabConfig();

    public BaseFragment getFragment();

    /**
     * Takes the same arguments as createControllerNoTag plus a taskId; both return an
     * ActionCallback.
     */
    public ActionCallback createController(@NonNull PublishModel model, @NonNull PublishListener listener, @NonNull PublishParamsBuilder paramsBuilder, String taskId);

    /**
     * Marked NonNull, so implementations must return an object even before setParams has been
     * called.
     */
    @NonNull
    public ShootParams getParams();

    public Intent buildConfigIntent(@NonNull Activity activity, @NonNull ShootTabConfig activityResultParams);

    public Object getState(Activity activity);

    /**
     * The parameter named closeable is a File, not a Closeable.
     */
    public void saveCache(@NonNull Context context, @NonNull File closeable);

    public void clearState();

    public ActionCallback createControllerNoTag(@NonNull PublishModel model, @NonNull PublishListener listener, @NonNull PublishParamsBuilder paramsBuilder);

}
