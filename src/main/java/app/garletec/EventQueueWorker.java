/*
 * Runs work on its own HandlerThread, which the constructor creates and starts. Tasks put in
 * taskQueue before the thread's looper exists are replayed in queue order onto a Handler once
 * onLooperPrepared runs on the worker thread. After that, the handler field is set so other
 * threads can use it. A Task2 either removes the pending messages tagged with its token or posts
 * its runnable as a message tagged with that token.
 */
package app.garletec;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.kwai.robust.PatchProxy;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventQueueWorker {
    /**
     * Stays null until onLooperPrepared has drained the queue. Volatile, so the write on the
     * worker thread is visible to other threads.
     */
    @Nullable
    public volatile Handler handler;
    /**
     * A concurrent queue, so any thread can add tasks while the worker thread polls them.
     */
    @NotNull
    public ConcurrentLinkedQueue<Task2> taskQueue;
    @NotNull
    public WorkerThread thread;

    /**
     * An inner class, so it reaches the outer queue and fields through EventQueueWorker.this.
     */
    public final class WorkerThread extends HandlerThread {

        public WorkerThread(String name) {
            super(name);
        }

        // Drains the tasks queued before the looper was ready, then publishes the handler.
        @Override
        public void onLooperPrepared() {
            if (PatchProxy.applyVoid(this, WorkerThread.class, "1")) {
                return;
            }
            EventQueueWorker eventQueueWorker = EventQueueWorker.this;
            Objects.requireNonNull(eventQueueWorker);
            if (PatchProxy.applyVoid(eventQueueWorker, EventQueueWorker.class, "11")) {
                return;
            }
            // onLooperPrepared runs on the worker thread after its looper exists, so getLooper
            // returns at once. Every message sent through this handler runs on that thread.
            Handler handler = new Handler(eventQueueWorker.thread.getLooper());
            if (!PatchProxy.applyVoidOneRefs(handler, eventQueueWorker, EventQueueWorker.class, "10")) {
                while (!eventQueueWorker.taskQueue.isEmpty()) {
                    Task2 poll = eventQueueWorker.taskQueue.poll();
                    // A null poll is skipped in case the queue was emptied by another thread
                    // between isEmpty and poll.
                    if (poll != null && !PatchProxy.applyVoidTwoRefs(poll, handler, eventQueueWorker, EventQueueWorker.class, "9")) {
                        if (poll.cancel) {
                            // Removes pending messages whose obj is this token. With a null token,
                            // Android removes every pending callback and message on the handler.
                            handler.removeCallbacksAndMessages(poll.getToken());
                        } else {
                            Message obtain = Message.obtain(handler, poll.runnable);
                            // Tagging the message with the token lets a later cancel task for the
                            // same token remove it.
                            obtain.obj = poll.getToken();
                            // Example: task A (normal) is queued, then task B (atFront). B is
                            // placed ahead of A, so B runs first.
                            if (poll.atFront) {
                                handler.sendMessageAtFrontOfQueue(obtain);
                            } else {
                                handler.sendMessage(obtain);
                            }
                        }
                    }
                }
            }
            // Set only after the loop, so every task already queued has been handed to the handler
            // first.
            eventQueueWorker.handler = handler;
        }
    }

    /**
     * One queued instruction. The cancel flag chooses removal by token over posting the runnable.
     */
    public static final class Task2 {
        public boolean atFront;
        public boolean cancel;
        @Nullable
        public Object token;
        @Nullable
        public Runnable runnable;

        @Nullable
        public final Object getToken() {
            return this.token;
        }
    }

    public EventQueueWorker(@Nullable String threadName) {
        if (PatchProxy.applyVoidOneRefs(threadName, this, EventQueueWorker.class, "1")) {
            return;
        }
        this.taskQueue = new ConcurrentLinkedQueue<>();
        this.thread = new WorkerThread(threadName);
        if (PatchProxy.applyVoid(this, EventQueueWorker.class, "3")) {
            return;
        }
        // Starting the thread prepares its looper, which then calls onLooperPrepared on that
        // thread.
        this.thread.start();
    }
}
