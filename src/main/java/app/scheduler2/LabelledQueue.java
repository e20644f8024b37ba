package app.scheduler2;

import org.jetbrains.annotations.NotNull;

/**
 * Provides label-based identification for queues
 */
public interface LabelledQueue {

    @NotNull
    String getLabel();

    /**
     * TaskExecutor.setCurrentLabel reaches this only when its queue implements this interface.
     */
    void setLabel(@NotNull String label);

    int getSize();

}
