/*
 * Re-declares TaskStage's getStage, so implementers supply an int stage number.
 */
package app.batch;

import task.TaskStage;

public interface StageHolder extends TaskStage {
    @Override // task.TaskStage
    int getStage();
}
