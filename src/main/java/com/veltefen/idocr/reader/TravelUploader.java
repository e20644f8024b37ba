/*
 * Posts card-reading data over HTTPS to two endpoints on AppConfig's host and port, starting a new
 * PostThread per call. Each method returns right after start(), and the callback later runs on
 * that thread; the request body is the bean's toString().
 */
package com.veltefen.idocr.reader;

import com.veltefen.idocr.sdk.bean.BusinessDataBean;
import com.veltefen.idocr.sdk.bean.TravelFirstBean;

public class TravelUploader {

    public static void uploadFirst(TravelFirstBean data, ResultCallback httpCallback){
        Logger2.log("-----旅行证件首条firstData------" + data.toString(), Logger2.defaultLevel);
        String protocol = "https://";
        String url = protocol + AppConfig.host + ":" + AppConfig.port + "/idocr-iams/readCard/firstData";
        PostThread thread = new PostThread(url, data.toString(), httpCallback);
        thread.start();
    }
    public static void uploadBusiness(BusinessDataBean data, ResultCallback httpCallback){
        String protocol = "https://";
        String url = protocol + AppConfig.host + ":" + AppConfig.port
                + "/idocr-iams/readCard/businessData";
        PostThread thread = new PostThread(url, data.toString(), httpCallback);
        thread.start();
    }
}
