// Stand-in for the Kwai logger SDK's log-retrieve task manager: only its task model.
package com.kwai.logger.upload.retrieve.azeroth;

public class RetrieveTaskManager {
    public static class RetrieveTask {
        public String taskId;
    }
}
