package com.kwai.llmerchant.home;

import android.app.Application;

import app.cloudid.CloudDeviceIdManager;
import app.init.InitHost;

import app.velvara.AppEnvironment2;

import appcontext.AppContextHolder;

import com.kwai.framework.activitycontext.ActivityContext;

import host.bridge.AppHostBridge;
import host.bridge.HostBridgeHolder;

import plugin3.ServiceLocator;

/**
 * Starts the app: hands the context to AppContextHolder and the host bridge, picks the device id (CloudDeviceIdManager), starts the activity tracker (ActivityContext), hands the registered init modules to the init host and starts it.
 */
public class LLMerchantApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AppContextHolder.setApplication(this);
    AppEnvironment2.context = this;
    HostBridgeHolder.customHost = new AppHostBridge(this);
    CloudDeviceIdManager.initDeviceId(this);
    ActivityContext.getInstance();
    InitHost initHost = (InitHost) ServiceLocator.get(-2118755940);
    initHost.addInitTasks(new LLInitModules().get());
    initHost.startInit();
  }
}
