/*
 * Wraps a Dva plugin-install Task whose result names one plugin or a list of plugins, and exposes
 * it as a PluginLoader. register wraps a UI listener in TaskListenerAdapter and attaches it to the
 * current task. load asks the install manager for a task and, when it differs, moves every stored
 * listener onto it. unregister detaches only the current adapter. The listeners set is guarded by
 * its own monitor, and every method first defers to PatchProxy.
 */
package plugin.task;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.collections.CollectionsKt;
import app.dva.work.Task;

import dialog.PluginLoader;
import dialog.UiTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginTask<T> implements PluginLoader {
    /**
     * Every adapter registered and not yet removed; load re-attaches all of them to a replacement
     * task.
     */
    @NotNull
    public HashSet<Task.TaskListener<T>> listeners = new HashSet<>();
    @Nullable
    public String pluginName;
    @Nullable
    public List<String> pluginNames;
    /**
     * Swapped by load when the install manager returns a different task; volatile makes the new
     * reference visible across threads.
     */
    @NotNull
    public volatile Task<T> task;
    /**
     * The most recent adapter; register and unregister remove only this one.
     */
    @Nullable
    public Task.TaskListener<T> taskListener;

    @Override
    public int getPluginType() {
        return 1;
    }

    @Override // dialog.PluginLoader
    public void register(@NotNull final UiTask.TaskListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, PluginTask.class, "1")) {
            // The previous adapter is detached from the current task and the set first, so this
            // loader keeps one UI listener at a time.
            Task.TaskListener<T> taskListener2 = this.taskListener;
            if (taskListener2 != null) {
                this.task.removeListener(taskListener2);
                synchronized (this.listeners) {
                    this.listeners.remove(taskListener2);
                }
            }
            this.taskListener = new TaskListenerAdapter(listener);
            synchronized (this.listeners) {
                this.listeners.add(this.taskListener);
            }
            this.task.addOnCompleteListener(this.taskListener);
        }
    }

    @Override // dialog.PluginLoader
    @NotNull
    public List<String> getPluginNames() {
        Object apply = PatchProxy.apply(this, PluginTask.class, "4");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // A single name wins over the list; for example a task result of "a" gives ["a"], a list
        // result is returned as is, and neither set gives an empty list.
        String name = this.pluginName;
        if (name != null) {
            return CollectionsKt.listOf(name);
        }
        List<String> list = this.pluginNames;
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override // dialog.PluginLoader
    public void load() {
        if (!PatchProxy.applyVoid(this, PluginTask.class, "2")) {
            // Uses installPlugin when a single name is set; otherwise installPlugins receives the
            // list.
            Task<T> loadPlugin = this.pluginName != null ? Dva.instance().getPluginInstallManager().installPlugin(this.pluginName) : Dva.instance().getPluginInstallManager().installPlugins(this.pluginNames);
            // A new task replaces the old one; the registered listeners move over to it
            if (!Objects.equals(loadPlugin, this.task)) {
                this.task = loadPlugin;
                synchronized (this.listeners) {
                    // Iterating under the lock keeps concurrent register or unregister from
                    // changing the set mid-loop; the old task keeps the listeners it had.
                    Iterator<Task.TaskListener<T>> it = this.listeners.iterator();
                    while (it.hasNext()) {
                        loadPlugin.addOnCompleteListener(it.next());
                    }
                }
            }
        }
    }

    @Override // dialog.PluginLoader
    public void unregister() {
        if (!PatchProxy.applyVoid(this, PluginTask.class, "3")) {
            // The taskListener field is left set, so a later call repeats the same removal.
            Task.TaskListener<T> taskListener2 = this.taskListener;
            if (taskListener2 != null) {
                this.task.removeListener(taskListener2);
                synchronized (this.listeners) {
                    this.listeners.remove(taskListener2);
                }
            }
        }
    }

    public PluginTask(@NotNull Task<T> task) {
        this.task = task;
        T result = task.getResult();
        // A null result fails fast with NullPointerException carrying this message.
        Objects.requireNonNull(result, "task.data is null.");
        // The task data is either a single plugin name or a list of them
        if (result instanceof String) {
            this.pluginName = (String) result;
        } else if (result instanceof List) {
            // The list is kept by reference through an unchecked cast; its element types are not
            // checked.
            this.pluginNames = (List) result;
        } else {
            // Any other result type is rejected, so one of the two name fields is always set after
            // construction.
            throw new IllegalStateException("task.data's type can't be identify.");
        }
    }

    @NotNull
    public final Task<T> getTask() {
        return this.task;
    }

    @Nullable
    public final Task.TaskListener<T> getListener() {
        return this.taskListener;
    }
}
