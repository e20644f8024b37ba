/*
 * Subtype of TaskStage; it adds nothing beyond restating getStage.
 */
package app.batch;

import task.TaskStage;

public interface DecodeStage extends TaskStage {
    @Override
    int getStage();
}
