/*
 * Interface that checks encode states for acceptance, ranks decode states by priority, answers key
 * and level queries, and registers QosListener callbacks until release.
 */
package qos;

import androidx.annotation.NonNull;

import codec.buffer.DecodeState;
import codec.buffer.EncodeState;

public interface QosMonitor {

    boolean accept(@NonNull EncodeState state);

    int getPriorityOf(@NonNull DecodeState state);

    int getQosByKey(String key);

    int getLevel();

    void addListener(@NonNull QosListener listener);

    void removeListener(@NonNull QosListener listener);

    void release();

    int getState();

    int getCount();

}
