/*
 * Holds Eve actions back until initSubject has a value, then replays them. Once the subject has a
 * value, execute runs an action directly. Before that, it drops DISCARD_NOT_READY actions and
 * queues POSITIVE and NEGATIVE actions by key; a pending action of the opposite kind for the same
 * key is removed together with the new one. On a value, the observer drains both queues under
 * lock, positive first, then runs InitFinishReporter.
 */
package eve.wrapper;

import com.google.common.collect.ArrayListMultimap;
import com.kuaishou.eve.kit.api.init.Op;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;
import event.EveLogger2;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import scheduler.AppSchedulers;
import util.FloatUtils;
import util.rx.SingleShotObserver;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PendingInstanceDelegate {
    /**
     * Queued actions by key; runnables under one key keep call order, but keys sit in a HashMap,
     * so replay order across keys is not call order.
     */
    public ArrayListMultimap<String, Runnable> pendingPositiveActions;
    public ArrayListMultimap<String, Runnable> pendingNegativeActions;
    /**
     * Guards both multimaps between execute and the replay in onNext.
     */
    @NotNull
    public Object lock;
    /**
     * Readiness signal: hasValue turns true as soon as any value is emitted, and execute tests it.
     */
    @NotNull
    public BehaviorSubject<Object> initSubject;

    public PendingInstanceDelegate() {
        if (PatchProxy.applyVoid(this, PendingInstanceDelegate.class, "1")) {
            return;
        }
        lock = new Object();
        BehaviorSubject<Object> subject = BehaviorSubject.create();
        Observable observable = subject;
        initSubject = subject;
        // At device level 2 the replay moves to AppSchedulers.async; at any other level it runs on
        // whichever thread emits into initSubject.
        if (EveManagerWrapper.INSTANCE.getDeviceLevel() == 2) {
            EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#observeOn async");
            observable = initSubject.observeOn(AppSchedulers.async);
        } else {
            EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#observeOn main");
        }
        observable.subscribe(
                new SingleShotObserver<Object>() {
                    // Mode 1 posts the action instead of running it inline.
                    public final void runAction(Runnable runnable) {
                        if (PatchProxy.applyVoidOneRefs(runnable, this, getClass(), "2")) {
                            return;
                        }

                        // Levels other than 1, including 2 whose replay is already off the
                        // emitting thread, run the action inline while lock is held.
                        if (EveManagerWrapper.INSTANCE.getDeviceLevel() == 1) {
                            FloatUtils.postDelayed(runnable, 0L);
                        } else {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onNext(@NotNull Object t) {
                        if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "1")) {
                            return;
                        }

                        super.onNext(t);
                        synchronized (lock) {
                            // Counts are read before replay; size counts every runnable, so key a
                            // with two and key b with one give 3.
                            EveManagerWrapperMonitor.INSTANCE.recordInitFinish(pendingPositiveActions.size(), pendingNegativeActions.size());
                            Map<String, Collection<Runnable>> positiveMap = pendingPositiveActions.asMap();
                            for (Map.Entry<String, Collection<Runnable>> entry : positiveMap.entrySet()) {
                                for (Runnable runnable : entry.getValue()) {
                                    runAction(runnable);
                                }
                            }
                            // The positive queue is cleared right after its replay; the negative
                            // queue only after InitFinishReporter has been run or posted.
                            pendingPositiveActions.clear();
                            Map<String, Collection<Runnable>> negativeMap = pendingNegativeActions.asMap();
                            for (Map.Entry<String, Collection<Runnable>> entry : negativeMap.entrySet()) {
                                for (Runnable runnable2 : entry.getValue()) {
                                    runAction(runnable2);
                                }
                            }
                            runAction(InitFinishReporter.INSTANCE);
                            EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#runnable run in async ? " + (EveManagerWrapper.INSTANCE.getDeviceLevel() == 2));
                            pendingNegativeActions.clear();
                        }
                    }
                }
        );
        // Created after subscribing; onNext reads them, so they must be set before initSubject
        // emits.
        pendingPositiveActions = ArrayListMultimap.create();
        pendingNegativeActions = ArrayListMultimap.create();
    }

    /**
     * Stores the start timestamp and both queue sizes under the monitor lock, as recordInitFinish
     * does; the sizes are read without lock, and the monitor's PatchProxy index 2 can take over
     * the write.
     */
    public final void reportInitStart() {
        if (PatchProxy.applyVoid(this, PendingInstanceDelegate.class, "3")) {
            return;
        }
        EveManagerWrapperMonitor monitor = EveManagerWrapperMonitor.INSTANCE;
        int positiveCount = pendingPositiveActions.size();
        int negativeCount = pendingNegativeActions.size();
        if (!PatchProxy.applyVoidIntInt(EveManagerWrapperMonitor.class, "2", monitor, positiveCount, negativeCount)) {
            synchronized (monitor) {
                monitor.getEveManager().put("init_start_ts", System.currentTimeMillis());
                monitor.getEveManager().put("positive_runnable_count_when_init_start", positiveCount);
                monitor.getEveManager().put("negative_runnable_count_when_init_start", negativeCount);
                Log.g("EveManagerWrapperMonitor", "recordInitStart, positive:" + positiveCount + ", negative:" + negativeCount);
            }
        }
    }

    /**
     * Any op reaching the switch other than POSITIVE or NEGATIVE is neither queued nor run.
     */
    public final void execute(@NotNull Op op, @NotNull String key, @NotNull Runnable runnable) {
        if (PatchProxy.applyVoidThreeRefs(op, key, runnable, this, PendingInstanceDelegate.class, "6")) {
            return;
        }
        // Lock-free fast path once ready.
        if (initSubject.hasValue()) {
            EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#execute direct run " + op + ' ' + key);
            runnable.run();
            return;
        } else if (op == Op.DISCARD_NOT_READY) {
            EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#execute " + op + ' ' + key + " no op");
            return;
        }
        // A pending action of the opposite kind for the same key cancels this one instead of queuing it.
        boolean ready;
        synchronized (lock) {
            // Checked again under lock, since init may have completed after the first test; a
            // ready action then runs after the lock is released.
            ready = initSubject.hasValue();
            if (!ready) switch (op) {
                case POSITIVE:
                    // Example: with two NEGATIVE runnables pending for key k, a POSITIVE for k
                    // removes both, is not queued and logs removed 2; with none pending it is
                    // queued and logs removed 0.
                    List<Runnable> ls = pendingNegativeActions.removeAll(key);
                    if (ls.isEmpty()) {
                        pendingPositiveActions.get(key).add(runnable);
                    }
                    EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#execute " + op + ' ' + key + " removed " + ls.size() + ' ' + runnable);
                    break;
                case NEGATIVE:
                    List<Runnable> ls2 = pendingPositiveActions.removeAll(key);
                    if (ls2.isEmpty()) {
                        pendingNegativeActions.get(key).add(runnable);
                    }
                    EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#execute " + op + ' ' + key + " removed " + ls2.size() + ' ' + runnable);
                    break;
            }
        }
        if (ready) {
            EveLogger2.INSTANCE.logInfo("PendingInstanceDelegate#execute direct run " + op + ' ' + key);
            runnable.run();
        }
    }
}
