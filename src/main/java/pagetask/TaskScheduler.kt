/*
 * Runs tasks on a Handler's looper while keeping a locked queue of pending tasks that can be
 * looked up, cancelled and released by id. Each task's 64-bit id is folded into a Message what
 * value. Because of this, cancelling removes both the pending message and the queue entry. runTask
 * and finishTask make sure a task leaves the queue and is released once it has run.
 */
package pagetask

import android.os.Handler
import android.os.Looper
import android.os.Message
import taskdispatcher.TaskExecutor
import tasks.Task2 as Task
import tasks.TaskCallback
import tasks.TaskPoster

open class TaskScheduler : TaskExecutor<Task>() {

    @JvmField
    var taskQueue = ArrayDeque<Task>()

    private val handlerLazy = lazy(PageHandlerFactory(this) as () -> Handler)

    val handler: Handler
        get() = handlerLazy.value

    class TaskMessageHandler(private val owner: TaskScheduler, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            owner.runTask(msg.obj as Task)
        }
    }

    fun obtainMessage(task: Task): Message {
        val message = Message.obtain()
        message.obj = task
        // what is the xor of the id's high and low 32 bits; for example, id 0x100000002 gives 3.
        // cancelById folds the id the same way.
        message.what = (task.id xor (task.id ushr 32)).toInt()
        return message
    }

    override fun hasTask(id: Long): Boolean {
        synchronized(taskQueue) {
            return taskQueue.any { it.id == id }
        }
    }

    /**
     * Pending messages are dropped and every queued task is released before the looper stops,
     * since no message will run them afterwards.
     */
    override fun shutdown(quitSafely: Boolean) {
        state.set(-2)
        handler.removeCallbacksAndMessages(null)
        synchronized(taskQueue) {
            taskQueue.removeAll { it.release(); true }
        }
        // 终止Looper
        if (quitSafely) {
            handler.looper.quitSafely()
        } else {
            handler.looper.quit()       // 立即退出
        }
    }

    fun cancelById(id: Long) {
        // 清除消息队列（根据id清理）
        handler.removeMessages((id ushr 32 xor id).toInt())

        synchronized(taskQueue) {
            // finishTask locks taskQueue again. The lock is reentrant, so calling it while already
            // holding the lock is allowed.
            taskQueue.find { it.id == id }?.let { task ->
                finishTask(task)
            }
        }
    }

    override fun postTask(task: Task): Long {
        return TaskPoster.Companion.scheduleTask(task,
            EnqueueTask(this) as (Task) -> Boolean
        )
    }

    fun finishTask(task: Task) {
        synchronized(taskQueue) {
            taskQueue.remove(task)
            task.release()
        }
    }

    /**
     * The finally block removes and releases the task even when run throws.
     */
    open fun runTask(task: Task) {
        try {
            task.run()
        } finally {
            finishTask(task)
        }
    }

    override fun cancel(id: Long) {
        cancelById(id)
    }

    override fun schedule(id: Long, callback: TaskCallback?) {
        synchronized(taskQueue) {
            taskQueue.removeAll(RemoveTaskMessages(id, this) as (Task) -> Boolean)
        }
    }

    override fun cancelTasks(immediate: Boolean, vararg taskIds: Long) {
        taskIds.forEach {
            cancelById(it)
        }
    }

}
