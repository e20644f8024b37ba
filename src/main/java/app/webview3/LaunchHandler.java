/*
 * Reports a type code and loads a non-null url with its LaunchModel.
 */
package app.webview3;

import androidx.annotation.NonNull;

import com.kwai.yoda.model.LaunchModel;

public interface LaunchHandler {
    int getType();

    void loadWithModel(@NonNull String url, LaunchModel launchModel);
}
