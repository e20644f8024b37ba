// Stands in for the Kwai IM SDK's table of pending tasks of one sub-business (kept in memory).
package dao;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import task.PendingTask;

public class PendingTaskDao {
    private static final BizDispatcher<PendingTaskDao> DISPATCHER = new BizDispatcher<PendingTaskDao>() {
        @Override
        protected PendingTaskDao create(String biz) {
            return new PendingTaskDao();
        }
    };

    private final List<PendingTask> mTasks = new CopyOnWriteArrayList<>();

    public static PendingTaskDao getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public void insertTasks(List<PendingTask> tasks) {
        mTasks.addAll(tasks);
    }
}
