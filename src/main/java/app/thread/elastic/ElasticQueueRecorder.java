/*
 * Holds the pending ElasticTasks of one queue in insertion order and, while recording, adds up the
 * cost time and count of finished tasks. enqueue appends a task and marks it WAITING with a start
 * time. onTaskFinished removes the task and updates the totals only in RECORDING state.
 */
package app.thread.elastic;

import android.os.SystemClock;

import com.smile.gifmaker.thread.statistic.recorders.Recordable;
import com.smile.gifmaker.thread.task.ElasticTask;

import java.util.LinkedList;
import java.util.List;

public class ElasticQueueRecorder implements Recordable {
   /**
    * Appended by enqueue and read from the head by peekFirstTask, so the first task enqueued is
    * the first one returned.
    */
   public List<ElasticTask> tasks = new LinkedList();
   public long totalCost = 0L;
   public long taskCount = 0L;
   public Recordable.RecordStatus recordStatus;

   public ElasticQueueRecorder() {
      this.recordStatus = Recordable.RecordStatus.UNINITIATED;
   }

   @Override
   public void endRecord() {
      this.recordStatus = Recordable.RecordStatus.RECORD_END;
   }

   @Override
   public void startRecord() {
      // Each start resets both totals to zero, so every recording window is measured on its own;
      // endRecord leaves the totals unchanged.
      this.totalCost = 0L;
      this.taskCount = 0L;
      this.recordStatus = Recordable.RecordStatus.RECORDING;
   }

   public boolean hasNoTasks() {
      return this.tasks.isEmpty();
   }

   public ElasticTask peekFirstTask() {
      return this.tasks.isEmpty() ? null : this.tasks.get(0);
   }

   public void onTaskFinished(ElasticTask task) {
      this.tasks.remove(task);
      // Tasks that finish before startRecord or after endRecord are removed but not counted; for
      // example, costs of 5 and 7 during recording give totalCost 12 and taskCount 2.
      if (this.recordStatus == Recordable.RecordStatus.RECORDING) {
         this.totalCost += task.getCostTime();
         ++this.taskCount;
      }

   }

   public void enqueue(ElasticTask task) {
      // A null task is ignored; the status and wait start time are set while holding the task's
      // lock, after the task is added to the list.
      if (task != null) {
         this.tasks.add(task);
         synchronized(task) {
            task.status = ElasticTask.Status.WAITING;
            task.waitStartTime = SystemClock.elapsedRealtime();
         }

      }
   }
}
