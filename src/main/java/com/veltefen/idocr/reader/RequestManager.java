/*
 * Holds a process-wide singleton that collects url, body, tag and callback through chained
 * setters, then runs the request on a bounded thread pool. The fields are not cleared after
 * sending, so any value not set again is reused by the next request.
 */
package com.veltefen.idocr.reader;

import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestManager {

    /**
     * http请求结果的回调
     */
    public ResultCallback callback;
    public String url;
    /**提交的数据*/
    public String body;
    public String tag;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile RequestManager instance;
    /**
     * corePoolSize 核心线程数
     * maximumPoolSize 最大线程数
     * keepAliveTime  最长空闲时间
     * unit 时间单位
     * workQueue 任务队列
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 1L, TimeUnit.SECONDS, new
            LinkedBlockingQueue<Runnable>(100));


    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }


    public void send() {
        RequestTask task = new RequestTask(url, tag, body, callback);
        // send copies the current field values into the task, so later setter calls do not change
        // a queued request. With three core threads busy, tasks queue up to 100; only then are up
        // to two extra threads started, and past that execute throws RejectedExecutionException.
        executor.execute(task);
    }

    public RequestManager setCallback(ResultCallback callback) {
        this.callback = callback;
        // Returns the singleton rather than this; they are the same object when reached through
        // getInstance.
        return instance;
    }

    public RequestManager setTag(String tag) {
        // A null or empty tag falls back to "eidtag".
        if (TextUtils.isEmpty(tag)) {
            this.tag = "eidtag";
        } else {
            this.tag = tag;
        }
        return instance;
    }

    public RequestManager setBody(String body) {
        this.body = body;
        return instance;
    }

    public RequestManager setUrl(String url) {
        this.url = url;
        Logger2.log("Http URL  " + url,Logger2.defaultLevel);
        return instance;
    }
}
