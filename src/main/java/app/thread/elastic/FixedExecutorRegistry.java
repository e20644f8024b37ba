/*
 * Maps executor names to their own ElasticQueueRecorder; initExecutor has to run for a name before
 * getExecutor, which throws RuntimeException for names never initialized.
 */
package app.thread.elastic;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.thread.config.ElasticConfig;

public class FixedExecutorRegistry {
   public Map<String, ElasticQueueRecorder> executors = new ConcurrentHashMap();

   @NonNull
   public ElasticQueueRecorder getExecutor(String executorName) {
      if (this.executors.containsKey(executorName)) {
         return this.executors.get(executorName);
      } else {
         throw new RuntimeException("fixed executor " + executorName + " is not inited");
      }
   }

   public void initExecutor(String executorName) {
      if (this.executors.containsKey(executorName)) {
         // A repeated name throws only when ElasticConfig.debug is set; otherwise the call is
         // ignored and the first recorder is kept.
         if (ElasticConfig.debug) {
            throw new IllegalArgumentException("executor name " + executorName + " already inited");
         }
      } else {
         // putIfAbsent keeps the existing entry if another thread adds the same name between the
         // containsKey check and this call.
         this.executors.putIfAbsent(executorName, new ElasticQueueRecorder());

      }
   }
}
