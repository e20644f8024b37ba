package app.webview3;

import com.kwai.yoda.model.LaunchModel;

/**
 * loadWithModel takes the url and the LaunchModel that drives the load.
 */
public interface LaunchHandler {
    int getType();

    void loadWithModel(@f0.a_2 String url, LaunchModel launchModel);
}
