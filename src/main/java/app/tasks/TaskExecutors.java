/*
 * Process-wide holder of executors: two executors taken from BridgeInfo, and a thread pool created
 * once when the class is loaded.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.BridgeInfo;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE;
    public final ExecutorService threadPool;
    public final Executor primaryExecutor;
    public final Executor secondaryExecutor;


    public TaskExecutors() {
        ThreadPoolExecutor executor;
        BridgeInfo bridgeInfo = BridgeInfo.INSTANCE;
        this.primaryExecutor = bridgeInfo.primaryExecutor;
        this.secondaryExecutor = bridgeInfo.secondaryExecutor;
        
        // Core and maximum sizes come from BridgeInfo; threads beyond the core size are only added
        // when the queue refuses a task, which an unbounded LinkedBlockingQueue never does, and
        // idle threads, core ones included, stop after one second.
        executor = new ThreadPoolExecutor(BridgeInfo.CORE_POOL_SIZE, BridgeInfo.MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        executor.allowCoreThreadTimeOut(true);
        this.threadPool = executor;
    }
    
    public static Executor getPrimaryExecutor() {
        return TaskExecutors.INSTANCE.primaryExecutor;
    }

    static{
        INSTANCE = new TaskExecutors();
    }
   
}
