package com.kwai.llmerchant.home;

import app.init.InitTaskList;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.llmerchant.home.init.LLHomeInitModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The registered init modules.
 */
public final class LLInitModules implements InitTaskList {
  @Override
  public Collection<BaseInitModule> get() {
    List<BaseInitModule> modules = new ArrayList<>();
    modules.add(new SwitchConfigInitModule());
    modules.add(new LLHomeInitModule());
    return modules;
  }
}
