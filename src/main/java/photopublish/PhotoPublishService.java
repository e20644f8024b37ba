package photopublish;

import android.app.Activity;

import app.base2.PostEntry;

/**
 * The post module's template photo publish, reached through PostLoader when that module is loaded.
 */
public interface PhotoPublishService extends PostEntry {
    void startPublish(Activity activity, PublishParams params);

    void onTemplateShow(String templateId);

    void onTemplateHide(String templateId);
}
