/*
 * Accepts a CheckUpdateCallback that receives either the update check data or the Throwable from a
 * failed check.
 */
package app.template.callback;

import com.zalnedex.template.manage.template.CheckUpdateData;

public interface UpdateCallbackHolder {

    public interface CheckUpdateCallback {
        void onFailure(Throwable error);

        void onUpdateChecked(CheckUpdateData data);
    }

    void setUpdateCallback(CheckUpdateCallback callback);
}
