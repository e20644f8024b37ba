/*
 * Service2 that supplies a BaseInitModule through getInitConfig.
 */
package ui.host;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

public interface InitProvider extends Service2 {
  BaseInitModule getInitConfig();
}
