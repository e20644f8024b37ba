/*
 * Comparator for PluginConfig values that orders them by the position of their exact name in
 * getPreloadPlugins, so configs named earlier in that list sort first.
 */
package com.kwai.framework.plugin.downloader;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

public final class PluginPriorityComparator implements Comparator {
  public static final PluginPriorityComparator INSTANCE = new PluginPriorityComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    PluginConfig config = (PluginConfig) o1;
    PluginConfig otherConfig = (PluginConfig) o2;
    PluginDownloadExtension extension = PluginDownloadExtension.INSTANCE;
    Object result = PatchProxy.applyTwoRefsWithListener(config, otherConfig, null, PluginDownloadExtension.class, "28");
    int order;
    if (result != PatchProxyResult.class) {
      order = ((Number) result).intValue();
    } else {
      PluginDownloadExtension downloadExtension = PluginDownloadExtension.INSTANCE;
      // indexOf needs an equal string, unlike the substring match in PluginNamePriorityComparator;
      // example: indices 1 and 3 give -2, and 1 and -1 give -1 - 1 = -2 as well, both placing
      // config first.
      int index = downloadExtension.getPreloadPlugins().indexOf(config.name);
      int otherIndex = downloadExtension.getPreloadPlugins().indexOf(otherConfig.name);
      // plugins missing from the preload list are ordered after the listed ones
      order = index != -1 && otherIndex != -1 ? index - otherIndex : otherIndex - index;
      PatchProxy.onMethodExit(PluginDownloadExtension.class, "28");
    }
    return order;
  }
}
