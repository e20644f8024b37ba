package app.listener;

import java.util.List;

import app.loading.LoadingConfigInfo;
import app.loading.LoadingResInfo;

public interface LoadingListener {
    void onLoadingConfigUpdated(List<LoadingConfigInfo> configs);

    void onLoadingResourceUpdated(List<LoadingResInfo> resInfos);
}
