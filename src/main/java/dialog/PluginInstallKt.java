/*
 * Begins plugin installs and wraps them in a started UiTask. The install Task comes from the
 * install manager of Dva.instance(). It is wrapped in a PluginTask, set on the caller's
 * UiTask.Builder, and then the task is built and started before it is returned. installPlugin and
 * installPlugins differ only in taking one name or a list of names.
 */
package dialog;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.dva.work.Task;
import app.common.util.NullChecks;
import annotation.LogOnly;
import app.dva.install.PluginInstallManager;
import plugin.task.PluginTask;

public final class PluginInstallKt {

   @LogOnly
   @NotNull
   public static final UiTask installPlugin(@NotNull PluginInstallManager manager, @NotNull String plugin, @NotNull UiTask.Builder builder) {
      Object result = PatchProxy.applyThreeRefs(manager, plugin, builder, null, PluginInstallKt.class, "1");
      if (result != PatchProxyResult.class) {
         return (UiTask) result;
      }
      NullChecks.checkParameter(manager, "<this>");
      NullChecks.checkParameter(plugin, "plugin");
      NullChecks.checkParameter(builder, "builder");
      // The install Task is obtained before the UiTask is built. The manager argument is only
      // null-checked and is not the object used here.
      Task task = Dva.instance().getPluginInstallManager().startInstall(plugin);
      NullChecks.checkExpression(task, "instance().pluginInstall\u2026ager.startInstall(plugin)");
      builder.setTask(new PluginTask<Task>(task));
      UiTask uiTask = builder.build();
      // start() is called before returning, so callers receive a task that has already been
      // started.
      uiTask.start();
      return uiTask;
   }

   @LogOnly
   @NotNull
   public static final UiTask installPlugins(@NotNull PluginInstallManager manager, @NotNull List<String> plugins, @NotNull UiTask.Builder builder) {
      Object result = PatchProxy.applyThreeRefs(manager, plugins, builder, null, PluginInstallKt.class, "2");
      if (result != PatchProxyResult.class) {
         return (UiTask) result;
      }
      NullChecks.checkParameter(manager, "<this>");
      NullChecks.checkParameter(plugins, "plugins");
      NullChecks.checkParameter(builder, "builder");
      Task task = Dva.instance().getPluginInstallManager().startInstall(plugins);
      NullChecks.checkExpression(task, "instance().pluginInstall\u2026ger.startInstall(plugins)");
      builder.setTask(new PluginTask<Task>(task));
      UiTask uiTask = builder.build();
      uiTask.start();
      return uiTask;
   }
}
