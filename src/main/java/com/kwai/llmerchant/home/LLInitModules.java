package com.kwai.llmerchant.home;

import app.init.InitTaskList;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.switchs.SwitchConfigInitModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import plugin3.ServiceLocator;

import route.InitModuleProvider;

/**
 * The registered init modules: the switch config's and the home's (from the app's init provider).
 */
public final class LLInitModules implements InitTaskList {
  @Override
  public Collection<BaseInitModule> get() {
    List<BaseInitModule> modules = new ArrayList<>();
    modules.add(new SwitchConfigInitModule());
    InitModuleProvider home = ServiceLocator.getService(-441451602);
    modules.add(home.getHomeInitModule());
    modules.add(home.getKrnPreRequestInitModule());
    return modules;
  }
}
