/*
 * Keeps four ElasticQueueRecorder instances, one for each configured queue key, and passes
 * recording start and end on to all of them. dispatch routes a finished task to the recorder at
 * the index of its key in ElasticConfig.queueKeys, or to the last recorder when no key matches.
 */
package app.thread.elastic;

import androidx.annotation.NonNull;

import com.smile.gifmaker.thread.statistic.recorders.Recordable;
import com.smile.gifmaker.thread.task.ElasticTask;

import app.thread.config.ElasticConfig;

public class ElasticQueueGroupRecorder implements Recordable {
   public final ElasticQueueRecorder[] queues;

   public ElasticQueueGroupRecorder() {
      this.queues = new ElasticQueueRecorder[4];
      // The fixed count of four must match ElasticConfig's key and settings arrays; a mismatch
      // throws only when ElasticConfig.debug is set, and otherwise construction goes on with four
      // recorders.
      if (ElasticConfig.queueKeys.length != 4 || ElasticConfig.queueSettings.length != 4) {
         if (ElasticConfig.debug) {
            throw new IllegalStateException("Elastic Queue size incompatible!");
         }
      }

      for(int i = 0; i < 4; ++i) {
         this.queues[i] = new ElasticQueueRecorder();
      }

   }

   @Override
   public void endRecord() {
      for(int i = 0; i < 4; ++i) {
         this.queues[i].endRecord();
      }

   }

   @Override
   public void startRecord() {
      for(int i = 0; i < 4; ++i) {
         this.queues[i].startRecord();
      }

   }

   public void dispatch(ElasticTask task) {
      // That recorder removes the task from its list and counts it only while recording.
      ElasticQueueRecorder queue = this.queueFor(task.getQueueKey());
      queue.onTaskFinished(task);
   }

   // Falls back to the last queue when the key is not configured.
   @NonNull
   public ElasticQueueRecorder queueFor(int poolType) {
      // Returns the recorder at the first matching index; for example, with keys {1, 2, 3, 4} and
      // poolType 3, the result is queues[2].
      for(int i = 0; i < ElasticConfig.queueKeys.length; ++i) {
         if (ElasticConfig.queueKeys[i] == poolType) {
            return this.queues[i];
         }
      }

      return this.queues[this.queues.length - 1];
   }
}
