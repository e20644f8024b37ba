/*
 * Comparator for PluginItem values that ranks each item by the position of the first
 * preload-plugin entry found inside its name. Sorting with it puts items matched by earlier
 * preload entries first and unmatched items last. Both indices come from two identical linear
 * scans over getPreloadPlugins.
 */
package com.kwai.framework.plugin.downloader;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import java.util.Comparator;
import java.util.Iterator;

import pluginmodel.PluginItem;

public final class PluginNamePriorityComparator implements Comparator {
  public static final PluginNamePriorityComparator INSTANCE = new PluginNamePriorityComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    PluginItem first = (PluginItem) o1;
    PluginItem second = (PluginItem) o2;
    PluginDownloadExtension extension = PluginDownloadExtension.INSTANCE;
    Object result = PatchProxy.applyTwoRefsWithListener(first, second, null, PluginDownloadExtension.class, "29");
    int order;
    if (result == PatchProxyResult.class) {
      Iterator<String> iterator = PluginDownloadExtension.INSTANCE.getPreloadPlugins().iterator();
      int firstIndex = 0;
      while (true) {
        // -1 when no preload entry matches
        if (!iterator.hasNext()) {
          firstIndex = -1;
          break;
        }
        String preloadName = iterator.next();
        // Case-sensitive substring test: an entry matches any name that contains it, and when
        // several entries match, the earliest one sets the index.
        if (StringsKt.contains(first.name, preloadName, false)) {
          break;
        }
        firstIndex++;
      }
      Iterator<String> otherIterator = PluginDownloadExtension.INSTANCE.getPreloadPlugins().iterator();
      int secondIndex = 0;
      while (true) {
        if (!otherIterator.hasNext()) {
          secondIndex = -1;
          break;
        }
        String preloadName = otherIterator.next();
        if (StringsKt.contains(second.name, preloadName, false)) {
          break;
        }
        secondIndex++;
      }
      // Example: indices 2 and -1 give -1 - 2 = -3, so the matched item sorts first; -1 and -1
      // give 0, so unmatched items tie.
      order = firstIndex != -1 && secondIndex != -1 ? firstIndex - secondIndex : secondIndex - firstIndex;
      PatchProxy.onMethodExit(PluginDownloadExtension.class, "29");
      return order;
    }
    order = ((Number) result).intValue();
    return order;
  }
}
