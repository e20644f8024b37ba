/*
 * Subtype of TaskStage, implemented here by ForegroundStage; it redeclares only getStage.
 */
package app.batch;

import task.TaskStage;

public interface IdleStage extends TaskStage {
    @Override
    int getStage();
}
