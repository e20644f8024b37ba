package navigation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config13.ConfigKey;
import app.config13.Consumer2;
import app.config13.Deferred;
import app.config13.TaggedBool;
import app.config13.TracedStore;
import app.config13.ValueObserver;
import app.config13.ValueSource;
import app.observer.ContainerTab2;
import app.tree.view.Tab;

/**
 * The values a container keeps for its tab tree: set through it as a store, read and observed
 * through it as a source. A tab's own value stands in its config's params under the key's id and
 * wins over the container's value; without either the key's default is read.
 */
public final class TabSwitcher implements ValueSource, TracedStore {

    @NotNull
    public final ContainerTab2 container;

    public final Map<ConfigKey<?>, Object> values = new ConcurrentHashMap<>();

    public final List<Watch> watches = new CopyOnWriteArrayList<>();

    public TabSwitcher(@NotNull ContainerTab2 container) {
        this.container = container;
    }

    /**
     * One observation: the tab it reads for (null for the container), the keys, and who is told.
     */
    public final class Watch<T> implements Deferred<T> {
        @Nullable
        public final Tab tab;
        public final List<? extends ConfigKey<?>> keys;
        @Nullable
        public final Consumer2<T> consumer;
        @Nullable
        public final ValueObserver observer;
        public boolean released;

        Watch(@Nullable Tab tab, List<? extends ConfigKey<?>> keys, @Nullable Consumer2<T> consumer,
                @Nullable ValueObserver observer) {
            this.tab = tab;
            this.keys = keys;
            this.consumer = consumer;
            this.observer = observer;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public T value() {
            ConfigKey<T> key = (ConfigKey<T>) keys.get(0);
            return tab == null ? getValue(key) : getValueFor(tab, key);
        }

        @Override
        public void release() {
            released = true;
            watches.remove(this);
        }

        @Override
        public boolean isReleased() {
            return released;
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyChanged(ConfigKey<?> key) {
        for (Watch watch : watches) {
            if (!watch.keys.contains(key)) {
                continue;
            }
            if (watch.consumer != null) {
                watch.consumer.accept(watch.tab == null ? getValue(key) : getValueFor(watch.tab, key));
            }
            if (watch.observer != null) {
                watch.observer.onChanged(key, watch.tab == null ? getValue(key) : getValueFor(watch.tab, key));
            }
        }
    }

    private <T> Watch<T> watch(@Nullable Tab tab, List<? extends ConfigKey<?>> keys, @Nullable Consumer2<T> consumer,
            @Nullable ValueObserver observer) {
        Watch<T> watch = new Watch<>(tab, keys, consumer, observer);
        watches.add(watch);
        return watch;
    }

    @Override
    public <T> void set(@NotNull ConfigKey<T> key, @NotNull T value) {
        values.put(key, value);
        notifyChanged(key);
    }

    @Override
    public <T> void putWithSource(@NotNull ConfigKey<T> key, @NotNull T value, @NotNull String source) {
        set(key, value);
    }

    @Override
    public <T> void putWithReason(@NotNull ConfigKey<T> key, @NotNull T value, @NotNull String reason) {
        set(key, value);
    }

    @Override
    public <T> void remove(@NotNull ConfigKey<T> key) {
        if (values.remove(key) != null) {
            notifyChanged(key);
        }
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(@NotNull ConfigKey<T> key) {
        return (T) values.get(key);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getValue(@NotNull ConfigKey<T> key) {
        Object value = values.get(key);
        return value != null ? (T) value : key.getDefaultValue();
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getValueFor(@NotNull Tab tab, @NotNull ConfigKey<T> key) {
        Object own = tab.getStore().params.get(key.getId());
        return own != null ? (T) own : getValue(key);
    }

    @NotNull
    @Override
    public Deferred<Object> observeChildren(@NotNull Tab tab, @NotNull List<? extends ConfigKey<?>> childrenIds,
            @NotNull ValueObserver observer) {
        return watch(tab, childrenIds, null, observer);
    }

    @NotNull
    @Override
    public <T> Deferred<T> observe(@NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> observer) {
        return watch(null, java.util.Collections.singletonList(configKey), observer, null);
    }

    @NotNull
    @Override
    public <T> Deferred<T> observeWith(@NotNull Tab tab, @NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> consumer,
            @NotNull TaggedBool isRes) {
        return observeFor(tab, configKey, consumer);
    }

    @NotNull
    @Override
    public <T> Deferred<T> observeFor(@NotNull Tab tab, @NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> observer) {
        return watch(tab, java.util.Collections.singletonList(configKey), observer, null);
    }

    @NotNull
    @Override
    public <T> Deferred<T> observeWithFlag(@NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> consumer,
            @NotNull TaggedBool isResource) {
        return observe(configKey, consumer);
    }
}
