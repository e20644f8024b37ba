/*
 * Contract for tracking state: level, sample and pending Long lists, key, error code, capacity,
 * size, last time and active flag.
 */
package app.trace2;

import java.util.List;

public interface TrackingState {
    void setLevel(int level);

    int getLevel();

    void setSamples(List<Long> list);

    List<Long> getSamples();

    void setPending(List<Long> list);

    List<Long> getPending();

    void clear();

    String getKey();

    int getErrorCode();

    int getCapacity();

    Long getLastTime();

    int getSize();

    boolean isActive();
}
