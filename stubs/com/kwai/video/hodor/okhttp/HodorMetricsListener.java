// Stands in for the Hodor SDK's OkHttp metrics callback: told what a call's responses cost, one record or all of them.
package com.kwai.video.hodor.okhttp;

import com.kwai.video.hodor.ResponseNetworkInfo;

import okhttp3.Call;

public interface HodorMetricsListener {
    void onHodorMetrics(Call call, ResponseNetworkInfo info);

    void onHodorMetrics(Call call, ResponseNetworkInfo[] infos);
}
