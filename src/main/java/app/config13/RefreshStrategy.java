/*
 * Declares how a ConfigKey's value is chosen from a tab's children. The trigger tells ConfigKey
 * whether a default value is required. select may return null for no reading.
 */
package app.config13;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.Tab;

public interface RefreshStrategy {
    @NotNull
    RefreshTrigger getRefreshTrigger();

    @Nullable
    Reading<Object> select(@NotNull ConfigKey<Object> key, @NotNull List<? extends Tab> children, int index, int currentIndex, float offset, @NotNull Object callerInfo, @NotNull RefreshStrategy.ChildSelector callback);

    /**
     * select implementations call back into this to get one child's reading for the key. wrapValue
     * turns a raw value into a Reading.
     */
    public interface ChildSelector {
        @Nullable
        Reading<Object> selectChild(@NotNull Tab child, @NotNull ConfigKey<Object> key, @NotNull Object callerInfo);

        @NotNull
        Reading<Object> wrapValue(@NotNull Object value);
    }
}
