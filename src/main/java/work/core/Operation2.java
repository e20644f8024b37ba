/*
 * Runs a WorkManager cancellation as a Runnable and exposes its outcome as an Operation: run calls
 * the subclass's execute, then sets operationResult to SUCCESS or to a FAILURE holding what was
 * thrown. The static factories build cancel-all, by-name, by-id and by-tag operations. Each
 * cancels inside one database transaction through cancelWork, which marks the work and its
 * dependents CANCELLED, stops it in the processor and removes it from every scheduler. pruneWork
 * then hands the database's work to the schedulers again, always for by-name and by-id and only on
 * request for by-tag.
 */
package work.core;

import androidx.room.RoomDatabase;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.UUID;

import androidx.work.Operation;

import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import androidx.work.impl.OperationImpl;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.WorkManagerImpl;

public abstract class Operation2 implements Runnable {
    public final OperationImpl operationResult = new OperationImpl();

    /**
     * Covers every stored work spec, finished ones too, though cancelDependents leaves SUCCEEDED
     * and FAILED states unchanged; unlike the other factories it never calls pruneWork.
     */
    public static Operation2 cancelAllWork(@NonNull final WorkManagerImpl workManager) {
        return new Operation2() {
            @Override
            public void execute() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                // setTransactionSuccessful() is reached only when every step before it completes.
                // endTransaction() runs in finally even when a step throws.
                workDatabase.beginTransaction();
                try {
                    Iterator<String> it = workDatabase.workSpecDao().getAllWorkSpecIds().iterator();
                    while (it.hasNext()) {
                        cancelWork(workManager, it.next());
                    }
                    // Recorded inside the try before setTransactionSuccessful(), only after every work
                    // id has been cancelled.
                    new PreferenceUtils(workManager.getWorkDatabase()).setLastCancelAllTimeMillis(System.currentTimeMillis());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
        };
    }

    public static Operation2 cancelWorkByName(@NonNull final String name, @NonNull final WorkManagerImpl workManager) {
        return new Operation2() {
            @Override
            public void execute() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    // Only unfinished specs carrying this name are returned, so finished ones are
                    // left as they are.
                    for (String workSpecId : workDatabase.workSpecDao().getUnfinishedWorkWithName(name)) {
                        cancelWork(workManager, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Runs after endTransaction() and outside the try, so it is skipped whenever the
                // cancellation step throws.
                pruneWork(workManager);
            }
        };
    }

    public static Operation2 cancelWorkById(@NonNull final UUID uuid, @NonNull final WorkManagerImpl workManager) {
        return new Operation2() {
            @Override
            public void execute() {
                // Typed as RoomDatabase because only the transaction calls are needed here;
                // cancelWork fetches the WorkDatabase itself.
                RoomDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    cancelWork(workManager, uuid.toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                pruneWork(workManager);
            }
        };
    }

    /**
     * reschedule decides whether pruneWork runs after the transaction, and with false the
     * schedulers are not asked to pick up pending work.
     */
    public static Operation2 cancelWorkByTag(@NonNull final String tag, @NonNull final WorkManagerImpl workManager, final boolean reschedule) {
        return new Operation2() {
            @Override
            public void execute() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    for (String workSpecId : workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag)) {
                        cancelWork(workManager, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                if (reschedule) {
                    pruneWork(workManager);
                }
            }
        };
    }

    public void pruneWork(WorkManagerImpl workManagerImpl) {
        // Passes the configuration, database and scheduler list to Schedulers.schedule, which
        // hands eligible pending work to those schedulers.
        Schedulers.schedule(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
    }

    /**
     * The database is updated first, then the running worker is stopped, then every scheduler
     * drops the id. Dependents are only marked in the database and are not stopped or unscheduled
     * here.
     */
    public void cancelWork(WorkManagerImpl workManagerImpl, String workSpecId) {
        cancelDependents(workManagerImpl.getWorkDatabase(), workSpecId);
        workManagerImpl.getProcessor().stopWork(workSpecId);
        for (Scheduler scheduler : workManagerImpl.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }

    // Marks the work and everything depending on it as cancelled, unless already finished.
    public final void cancelDependents(WorkDatabase workDatabase, String workSpecId) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        // Breadth-first queue of ids to visit. For a chain A to B to C, A is marked and B queued,
        // B is marked and C queued, then C is marked and the queue empties.
        LinkedList linkedList = new LinkedList();
        linkedList.add(workSpecId);
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            // SUCCEEDED and FAILED keep their state, yet their dependents are still queued and
            // cancelled.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
            }
            // There is no visited set, so an id reached through two dependency paths is processed
            // once per path.
            linkedList.addAll(dependencyDao.getDependentWorkIds(currentId));
        }
    }

    public abstract void execute();

    /**
     * Returns the same OperationImpl that run updates, so callers can hold it before the operation
     * runs and observe the outcome afterwards.
     */
    public Operation getResult() {
        return this.operationResult;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            execute();
            this.operationResult.setState(Operation.SUCCESS);
        } catch (Throwable throwable) {
            this.operationResult.setState(new Operation.State.FAILURE(throwable));
        }
    }
}
