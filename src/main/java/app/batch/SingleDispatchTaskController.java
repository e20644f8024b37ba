/*
 * Keeps task ids for each batch id, filed under stage keys and under string-keyed groups, and
 * cancels or posts them through the poster of the dispatcher context's task runner. flushTasks
 * posts the tasks whose stage magnitude passes matchesStage and does not remove them. cancelTasks
 * cancels and removes matching tasks and can post the ones it keeps. cancelBatch cancels every
 * grouped id of a batch. Both stage methods get the batch's array through getOrCreateStateTasks,
 * so a call for an unseen batch leaves an empty entry behind. Most methods first offer the call to
 * PatchProxy and return early when it reports the call handled.
 */
package app.batch;

import android.util.SparseArray;
import android.util.SparseLongArray;

import androidx.collection.ArrayMap;
import androidx.core.util.SparseLongArrayKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import dispatcher.DispatcherContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

import task.Task;
import task.TaskCallbacks;
import task.TaskPoster;
import task.TaskStage;

public final class SingleDispatchTaskController implements DispatchTaskController {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * For each batch, an int-keyed SparseArray of maps from a string to a task id. Only
     * cancelBatch reads it; it empties the inner maps but leaves their keys and the batch entry in
     * place.
     */
    @NotNull
    public final ArrayMap<Long, SparseArray<ArrayMap<String, Long>>> allResidualNonStateTasks;
    /**
     * For each batch, a map from stage key to task id. A stage can hold one task under its
     * positive key and one under its negated key, and cancelTasks treats the two signs
     * differently.
     */
    @NotNull
    public final ArrayMap<Long, SparseLongArray> allResidualStateTasks;
    @NotNull
    public final DispatcherContext dispatcherContext;

    /**
     * Bit 2 of mask replaces the given non-state map with a new ArrayMap, and bit 4 does the same
     * for the state map. The public constructor passes 6, so both null arguments are replaced.
     */
    public SingleDispatchTaskController(DispatcherContext dispatcherContext, ArrayMap allResidualNonStateTasks, ArrayMap allResidualStateTasks, int mask, DefaultConstructorMarker marker) {
        this.dispatcherContext = dispatcherContext;
        this.allResidualNonStateTasks = (mask & 2) != 0 ? new ArrayMap<>() : allResidualNonStateTasks;
        this.allResidualStateTasks = (mask & 4) != 0 ? new ArrayMap<>() : allResidualStateTasks;
    }

    @JvmOverloads
    public SingleDispatchTaskController(@NotNull DispatcherContext dispatcherContext) {
        this(dispatcherContext, null, null, 6, null);
    }

    @Override // app.batch.BatchCanceller
    public void cancelBatch(long batchId) {
        if (PatchProxy.applyVoidLong(SingleDispatchTaskController.class, "4", this, batchId)) {
            return;
        }
        SparseArray<ArrayMap<String, Long>> binInfo = this.allResidualNonStateTasks.get(Long.valueOf(batchId));
        if (binInfo == null) {
            return;
        }
        if (!(binInfo.size() == 0)) {
            List cancelTasks = new LinkedList();
            int size = binInfo.size();
            for (int i = 0; i < size; i++) {
                binInfo.keyAt(i);
                ArrayMap<String, Long> bizInfo = binInfo.valueAt(i);
                // Every value of every inner map is collected, with no isValidTask check. The map
                // is then cleared, so a second call for the same batch finds nothing to cancel.
                Iterator<Map.Entry<String, Long>> iterator = bizInfo.entrySet().iterator();
                while (iterator.hasNext()) {
                    cancelTasks.add(iterator.next().getValue());
                }
                bizInfo.clear();
            }
            if (!cancelTasks.isEmpty()) {
                Log.b("BatchDispatchTaskController", ((Object) batchId) + " :execute cancelNormalTasks-> " + CollectionsKt.joinToString(cancelTasks, ", ", "", "", -1, "...", null));
                TaskCallbacks taskPoster = this.dispatcherContext.getTaskRunner().getPoster();
                long[] longArray = CollectionsKt.toLongArray(cancelTasks);
                // All collected ids go to the poster in one cancelTasks call with true as the
                // first argument, the same call that cancelTasks makes.
                taskPoster.cancelTasks(true, Arrays.copyOf(longArray, longArray.length));
            }
        }
    }

    @Override // app.batch.TaskDispatcher
    public boolean matchesStage(int original, int target, boolean includeEqual) {
        if (PatchProxy.isSupport(SingleDispatchTaskController.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(Integer.valueOf(original), Integer.valueOf(target), Boolean.valueOf(includeEqual), this, SingleDispatchTaskController.class, "13");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Boolean) applyThreeRefs).booleanValue();
            }
        }
        // Matching is by absolute stage value, as DefaultImpls defines it.
        return DispatchTaskController.DefaultImpls.matchesStage(this, original, target, includeEqual);
    }

    @Override // app.batch.TaskDispatcher
    public void cancelTasksWithoutFlush(long batchId, @NotNull TaskStage taskStage, boolean includeEqual) {
        if (PatchProxy.isSupport(SingleDispatchTaskController.class)) {
            if (PatchProxy.applyVoidThreeRefs(Long.valueOf(batchId), taskStage, Boolean.valueOf(includeEqual), this, SingleDispatchTaskController.class, "12")) {
                return;
            }
        }
        // This ends in cancelTasks with needFlushLeftTasks false, so tasks kept under a negative
        // key are not posted.
        DispatchTaskController.DefaultImpls.cancelTasksWithoutFlush(this, batchId, taskStage, includeEqual);
    }

    @Override // app.batch.TaskDispatcher
    public void flushTasks(long batchId, @NotNull TaskStage type, boolean includeEqual) {
        if (PatchProxy.isSupport(SingleDispatchTaskController.class)) {
            if (PatchProxy.applyVoidThreeRefs(Long.valueOf(batchId), type, Boolean.valueOf(includeEqual), this, SingleDispatchTaskController.class, "10")) {
                return;
            }
        }
        SparseLongArray residualTasks = getOrCreateStateTasks(batchId);
        // A second hook, keyed "9", receives the fetched array itself and can take over the flush.
        if (PatchProxy.applyVoidObjectObjectBoolean(SingleDispatchTaskController.class, "9", this, residualTasks, type, includeEqual)) {
            return;
        }
        // i works as a flag: it stays 1 only when flushTasks holds ids, and only then is anything
        // logged and posted.
        int i = 1;
        if (!(residualTasks.size() == 0)) {
            LinkedList flushTasks = new LinkedList();
            int size = residualTasks.size();
            for (int i2 = 0; i2 < size; i2++) {
                int stageId = residualTasks.keyAt(i2);
                residualTasks.valueAt(i2);
                // The negated key is read here only when it does not match on its own, so each
                // id is posted once.
                if (matchesStage(stageId, type.getStage(), includeEqual)) {
                    long posStageTask = residualTasks.get(stageId);
                    if (Task.Companion.isValidTask(posStageTask)) {
                        flushTasks.add(Long.valueOf(posStageTask));
                    }
                    long posStateTask = residualTasks.get(-stageId);
                    if (Task.Companion.isValidTask(posStateTask) && !matchesStage(-stageId, type.getStage(), includeEqual)) {
                        flushTasks.add(Long.valueOf(posStateTask));
                    }
                }
            }
            if (flushTasks.isEmpty()) {
                i = 0;
            }
            if (i != 0) {
                Logger2.log("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :execute flushTasks-> " + CollectionsKt.joinToString(flushTasks, ", ", "", "", -1, "...", null));
                TaskPoster<Task> poster = this.dispatcherContext.getTaskRunner().getPoster();
                long[] longArray = CollectionsKt.toLongArray(flushTasks);
                poster.post(Arrays.copyOf(longArray, longArray.length));
            }
        }
    }

    @Override // app.batch.TaskDispatcher
    public void cancelTasks(long batchId, @NotNull TaskStage type, boolean includeEqual, boolean needFlushLeftTasks) {
        if (PatchProxy.isSupport(SingleDispatchTaskController.class)) {
            if (PatchProxy.applyVoidFourRefs(Long.valueOf(batchId), type, Boolean.valueOf(includeEqual), Boolean.valueOf(needFlushLeftTasks), this, SingleDispatchTaskController.class, "8")) {
                return;
            }
        }
        SparseLongArray residualTasks = getOrCreateStateTasks(batchId);
        if (PatchProxy.isSupport(SingleDispatchTaskController.class) && PatchProxy.applyVoidFourRefs(residualTasks, type, Boolean.valueOf(includeEqual), Boolean.valueOf(needFlushLeftTasks), this, SingleDispatchTaskController.class, "7")) {
            return;
        }
        if (!(residualTasks.size() == 0)) {
            // The loop walks a copied snapshot because entries are removed from residualTasks
            // during it. Walking residualTasks itself would shift the indexes after each removal.
            SparseLongArray originTasks = new SparseLongArray(residualTasks.size());
            int size = residualTasks.size();
            for (int i = 0; i < size; i++) {
                originTasks.append(residualTasks.keyAt(i), residualTasks.valueAt(i));
            }
            List cancelTasks = new ArrayList();
            List remainTasks = new ArrayList();
            int size2 = originTasks.size();
            SparseLongArray sparseLongArray = residualTasks;
            // Keys are visited in ascending order, so a negative key such as -3 is seen before 3.
            for (int i2 = 0; i2 < size2; i2++) {
                int stageId = originTasks.keyAt(i2);
                originTasks.valueAt(i2);
                if (matchesStage(stageId, type.getStage(), includeEqual)) {
                    // A matching positive key cancels its own task and the task under its negated
                    // key, removing each one from residualTasks. SparseLongArrayKt.remove drops an
                    // entry only while the key still maps to that id.
                    if (stageId > 0) {
                        long posStageTask = sparseLongArray.get(stageId);
                        if (Task.Companion.isValidTask(posStageTask)) {
                            cancelTasks.add(Long.valueOf(posStageTask));
                            SparseLongArrayKt.remove(sparseLongArray, stageId, posStageTask);
                            Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :addCancelTask-> stage:" + stageId + " , id:" + posStageTask);
                        }
                        long negStateTask = sparseLongArray.get(-stageId);
                        if (Task.Companion.isValidTask(negStateTask)) {
                            cancelTasks.add(Long.valueOf(negStateTask));
                            SparseLongArrayKt.remove(sparseLongArray, -stageId, negStateTask);
                            Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :addCancelTask-> stage:" + (-stageId) + " , id:" + negStateTask);
                        }
                    } else {
                        // A task under a negative stage is cancelled only together with the task of the positive stage;
                        // otherwise it is kept as a remaining task.
                        long posStateTask2 = sparseLongArray.get(stageId);
                        if (Task.Companion.isValidTask(posStateTask2)) {
                            long negStageTask = sparseLongArray.get(-stageId);
                            if (Task.Companion.isValidTask(negStageTask)) {
                                cancelTasks.add(Long.valueOf(negStageTask));
                                SparseLongArrayKt.remove(sparseLongArray, -stageId, negStageTask);
                                Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :addCancelTask-> stage:" + (-stageId) + " , id:" + negStageTask);
                                cancelTasks.add(Long.valueOf(posStateTask2));
                                SparseLongArrayKt.remove(residualTasks, stageId, posStateTask2);
                                Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :addCancelTask-> stage:" + stageId + " , id:" + posStateTask2);
                                sparseLongArray = residualTasks;
                            } else {
                                remainTasks.add(Long.valueOf(posStateTask2));
                                Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :addRemainTask-> stage:" + stageId + " , id:" + posStateTask2);
                            }
                        }
                    }
                }
            }
            // originSize minus left is the number of entries this call removed.
            Log.b("BatchDispatchTaskController", "cancelTask filter end-> originSize:" + originTasks.size() + " , left:" + residualTasks.size() + ",cancelTaskSize: " + cancelTasks.size());
            if (!cancelTasks.isEmpty()) {
                Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :cancelTasks-> " + CollectionsKt.joinToString(cancelTasks, ", ", "", "", -1, "...", null));
                TaskCallbacks taskPoster = this.dispatcherContext.getTaskRunner().getPoster();
                long[] longArray = CollectionsKt.toLongArray(cancelTasks);
                taskPoster.cancelTasks(true, Arrays.copyOf(longArray, longArray.length));
            }
            // Kept tasks are posted only when needFlushLeftTasks is set. They stay in
            // residualTasks either way, so a later call can still cancel them.
            if (needFlushLeftTasks && (!remainTasks.isEmpty())) {
                Log.b("SingleDispatchTaskController", this.dispatcherContext.getLogTag() + " :flashTasks-> " + CollectionsKt.joinToString(remainTasks, ", ", "", "", -1, "...", null));
                TaskPoster<Task> poster = this.dispatcherContext.getTaskRunner().getPoster();
                long[] longArray2 = CollectionsKt.toLongArray(remainTasks);
                poster.post(Arrays.copyOf(longArray2, longArray2.length));
            }
        }
    }

    @NotNull
    public final SparseLongArray getOrCreateStateTasks(long batchId) {
        Object applyLong = PatchProxy.applyLong(SingleDispatchTaskController.class, "6", this, batchId);
        if (applyLong != PatchProxyResult.class) {
            return (SparseLongArray) applyLong;
        }
        SparseLongArray tasks = this.allResidualStateTasks.get(Long.valueOf(batchId));
        if (tasks == null) {
            tasks = new SparseLongArray();
            this.allResidualStateTasks.put(Long.valueOf(batchId), tasks);
        }
        return tasks;
    }

    /**
     * Has no members; the marker constructor only chains to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
