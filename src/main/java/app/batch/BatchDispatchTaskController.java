/*
 * Keeps task ids per batch, grouped by an integer stage and then by a string tag, and cancels or
 * flushes them through the scheduler of the dispatcher's event loop. A stage k and the stage -k
 * form a pair: entries under the same tag in both stages are cancelled or flushed together.
 * cancelBatch empties the non-state table, while flushTasks and cancelTasks work on the state
 * table through getBatchTasks and choose stages with matchesStage. Most methods first offer the
 * call to PatchProxy and return early when it handles the call.
 */
package app.batch;

import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import annotation.LogOnly;
import kotlin.collections.CollectionsKt;
import dispatcher.DispatcherContext;
import logging.Logger2;
import task.Task;
import task.TaskCanceller;
import task.TaskPoster;
import task.TaskStage;

public final class BatchDispatchTaskController implements DispatchTaskController {

    /**
     * Map from batch id to stage to tag to task id; cancelBatch reads it and empties the tag maps,
     * but leaves the stage entries in place.
     */
    @NotNull
    public final ArrayMap<Long, SparseArray<ArrayMap<String, Long>>> residualNonStateTasks;

    /**
     * Map from batch id to stage to tag to task id for staged tasks. Stage keys may be negative,
     * and key -k holds the partners of key k under the same tags. SparseArray iterates keys in
     * ascending order, so negative stages are visited before their positive partners.
     */
    @NotNull
    public final ArrayMap<Long, SparseArray<LinkedHashMap<String, Long>>> residualStateTasks;

    /**
     * Stores the given maps by reference, so both tables are owned by this instance from here on.
     */
    private BatchDispatchTaskController(
            DispatcherContext dispatcherContext,
            ArrayMap<Long, SparseArray<ArrayMap<String, Long>>> residualNonStateTasks,
            ArrayMap<Long, SparseArray<LinkedHashMap<String, Long>>> residualStateTasks) {
        this.dispatcherContext = dispatcherContext;
        this.residualNonStateTasks = residualNonStateTasks;
        this.residualStateTasks = residualStateTasks;
    }

    /**
     * Returns the live state map for a batch, creating an empty one and storing it on first use.
     * Callers therefore never get null, and changes they make show up in residualStateTasks.
     */
    @NotNull
    public final SparseArray<LinkedHashMap<String, Long>> getBatchTasks(long batchId) {
        // A PatchProxy handler may supply the result; the PatchProxyResult.class sentinel means it
        // did not, and the normal code runs.
        Object result = PatchProxy.applyLong(BatchDispatchTaskController.class, "8", this, batchId);
        if (result != PatchProxyResult.class) {
            return (SparseArray) result;
        }
        SparseArray<LinkedHashMap<String, Long>> batchTasks = this.residualStateTasks.get(batchId);
        if (batchTasks == null) {
            batchTasks = new SparseArray<>();
            this.residualStateTasks.put(batchId, batchTasks);
        }

        return batchTasks;
    }

    /**
     * Supplies the event loop, whose task scheduler serves both as TaskCanceller and as
     * TaskPoster, and the name used in log lines.
     */
    @NotNull
    public final DispatcherContext dispatcherContext;

    @Override
    public void cancelBatch(long batchId) {
        if (PatchProxy.applyVoidLong(BatchDispatchTaskController.class, "5", this, batchId)) {
            return;
        }
        SparseArray<ArrayMap<String, Long>> residualTask = this.residualNonStateTasks.get(batchId);
        if (residualTask != null) {
            if (residualTask.size() == 0) {
                return;
            }

            LinkedList<Long> taskIds = new LinkedList<>();
            int size = residualTask.size();
            for (int index = 0; index < size; index++) {
                residualTask.keyAt(index);
                ArrayMap<String, Long> tags = residualTask.valueAt(index);
                for (Map.Entry<String, Long> entry : tags.entrySet()) {
                    Long taskId = entry.getValue();
                    taskIds.add(taskId);
                }
                // Clearing each tag map after copying its ids means a second cancelBatch call for
                // the same batch finds nothing and posts no cancel.
                tags.clear();
            }

            // A batch whose stages all hold empty tag maps collects no ids, so the scheduler is
            // not called.
            if (!taskIds.isEmpty()) {
                String message = batchId + " :execute cancelNormalTasks-> "
                        + CollectionsKt.joinToString(taskIds, ", ", "", "", -1, "...", null);
                Logger2.log("BatchDispatchTaskController", message);
                TaskCanceller canceller = this.dispatcherContext.getEventLoop().getTaskScheduler();
                long[] ids = CollectionsKt.toLongArray(taskIds);
                canceller.cancel(true, Arrays.copyOf(ids, ids.length));
            }
        }
    }

    @Override
    public boolean matchesStage(int residualStage, int currentStage, boolean overStep) {
        if (PatchProxy.isSupport(BatchDispatchTaskController.class)) {
            Object result = PatchProxy.applyThreeRefs(residualStage, currentStage, overStep, this,
                    BatchDispatchTaskController.class, "15");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        // Stage selection is delegated to the interface's default rule, which takes the stored
        // stage, the requested stage and the overStep flag.
        return DispatchTaskController.DefaultImpls.matchesStage(this, residualStage, currentStage, overStep);
    }

    @Override
    public void cancelTasksWithoutFlush(long batchId, @NotNull TaskStage type, boolean overStep) {
        if (PatchProxy.isSupport(BatchDispatchTaskController.class)
                && PatchProxy.applyVoidThreeRefs(batchId, type, overStep, this,
                BatchDispatchTaskController.class, "14")) {
            return;
        }
        // Uses the interface's default behaviour with no override of its own.
        DispatchTaskController.DefaultImpls.cancelTasksWithoutFlush(this, batchId, type, overStep);
    }

    @Override
    public void flushTasks(long batchId, @NotNull TaskStage type, boolean overStep) {
        if (PatchProxy.isSupport(BatchDispatchTaskController.class)
                && PatchProxy.applyVoidThreeRefs(batchId, type, overStep, this,
                BatchDispatchTaskController.class, "13")) {
            return;
        }
        SparseArray<LinkedHashMap<String, Long>> residualTasks = getBatchTasks(batchId);
        if (PatchProxy.applyVoidObjectObjectBoolean(BatchDispatchTaskController.class, "12", this,
                residualTasks, type, overStep)) {
            return;
        }
        if (residualTasks.size() == 0) {
            String message = "flushTasks residualTasks is empty";
            Logger2.log("BatchDispatchTaskController", message);
            return;
        }
        String message = "flushTasks type:" + type + " , overStep:" + overStep + ", data:" + residualTasks;
        Logger2.log("BatchDispatchTaskController", message);
        // A TreeSet drops an id reached twice, once from stage k and once as the partner of -k,
        // and it flushes the ids in ascending order.
        TreeSet<Long> flushTasks = new TreeSet<>();
        int size = residualTasks.size();
        for (int index = 0; index < size; index++) {
            int key = residualTasks.keyAt(index);
            LinkedHashMap<String, Long> value = residualTasks.valueAt(index);
            if (matchesStage(key, type.getStage(), overStep)) {
                for (Map.Entry<String, Long> entry : value.entrySet()) {
                    if (Task.Companion.isValid(entry.getValue())) {
                        flushTasks.add(entry.getValue());
                    }
                    // The partner id is looked up by the same tag in the negated stage. For
                    // example, a matching stage 2 with {"a"=7} and a stage -2 with {"a"=5} flushes
                    // 5 and 7 even if -2 itself does not match.
                    LinkedHashMap<String, Long> pairTask = residualTasks.get(-key);
                    if (pairTask != null) {
                        Long pairId = pairTask.get(entry.getKey());
                        if (pairId != null && Task.Companion.isValid(pairId)) {
                            flushTasks.add(pairId);
                        }
                    }
                }
            }
        }

        if (!flushTasks.isEmpty()) {
            message = dispatcherContext.getName() + " :execute flushTasks-> "
                    + CollectionsKt.joinToString(flushTasks, ", ", "", "", -1, "...", null);
            Logger2.log("BatchDispatchTaskController", message);
            TaskPoster<Task> poster = dispatcherContext.getEventLoop().getTaskScheduler();
            long[] ids = CollectionsKt.toLongArray(flushTasks);
            poster.flush(Arrays.copyOf(ids, ids.length));
        }
    }

    @Override
    public void cancelTasks(long batchId, @NotNull TaskStage type, boolean overStep, boolean flushRemain) {
        if (PatchProxy.isSupport(BatchDispatchTaskController.class)
                && PatchProxy.applyVoidFourRefs(batchId, type, overStep, flushRemain, this,
                BatchDispatchTaskController.class, "11")) {
            return;
        }
        String message = "ready to cancelTasks batchId:" + batchId + ", type:" + type + " , overStep:" + overStep;
        Logger2.log("BatchDispatchTaskController", message);

        // 当前的 residual task
        SparseArray<LinkedHashMap<String, Long>> residualTasks = getBatchTasks(batchId);
        if (PatchProxy.isSupport(BatchDispatchTaskController.class)
                && PatchProxy.applyVoidFourRefs(residualTasks, type, overStep, flushRemain, this,
                BatchDispatchTaskController.class, "10")) {
            return;
        }
        message = "ready to cancelTasks type:" + type.getStage() + " , overStep:" + overStep
                + " , flushRemain:" + flushRemain;
        Logger2.log("BatchDispatchTaskController", message);
        if (residualTasks.size() == 0) {
            return;
        }
        // The loop walks a per-stage copy while it removes entries from the live maps. Removing
        // from a LinkedHashMap during its own iteration would throw
        // ConcurrentModificationException.
        SparseArray<LinkedHashMap<String, Long>> originTask = new SparseArray<>(residualTasks.size());
        int residualSize = residualTasks.size();
        for (int index = 0; index < residualSize; index++) {
            int key = residualTasks.keyAt(index);
            LinkedHashMap<String, Long> value = residualTasks.valueAt(index);
            originTask.append(key, new LinkedHashMap<>(value));
        }
        LinkedList<Long> cancelTasks = new LinkedList<>();
        TreeSet<Long> flushTasks = new TreeSet<>();
        int originSize = originTask.size();
        for (int index = 0; index < originSize; index++) {
            int key = originTask.keyAt(index);
            LinkedHashMap<String, Long> value = originTask.valueAt(index);
            if (matchesStage(key, type.getStage(), overStep)) {
                // Lookups go to the live maps and not to the copy. Entries already removed as the
                // partner of an earlier, negative stage therefore read as invalid and are not
                // cancelled twice.
                LinkedHashMap<String, Long> tasks = residualTasks.get(key);
                int pairKey = -key;
                LinkedHashMap<String, Long> tasks1 = residualTasks.get(pairKey);
                // For a positive stage, a valid id is cancelled together with its valid partner in
                // -key. If only the partner is valid, it is kept aside for a possible flush.
                if (key > 0) {
                    for (Map.Entry<String, Long> mapEntry : value.entrySet()) {
                        String taskBelongTo = mapEntry.getKey();
                        Long storedId = tasks != null ? tasks.get(taskBelongTo) : null;
                        long taskId = storedId != null ? storedId : Task.INVALID_ID;
                        if (Task.Companion.isValid(taskId)) {
                            message = dispatcherContext.getName() + " :addCancelTask-> stage:" + key
                                    + " , key:" + taskBelongTo + ",id:" + taskId;
                            Logger2.log("BatchDispatchTaskController", message);
                            cancelTasks.add(taskId);
                            tasks.remove(taskBelongTo);
                            Long storedPairId = tasks1 != null ? tasks1.get(taskBelongTo) : null;
                            long pairTaskId = storedPairId != null ? storedPairId : Task.INVALID_ID;
                            if (Task.Companion.isValid(pairTaskId)) {
                                message = dispatcherContext.getName() + ":addCancelTask-> stage:" + pairKey
                                        + " , key:" + taskBelongTo + ",id:" + pairTaskId;
                                Logger2.log("BatchDispatchTaskController", message);
                                cancelTasks.add(pairTaskId);
                                tasks1.remove(taskBelongTo);
                            }
                        } else {
                            // The own id here is invalid or already removed, so a remaining
                            // partner is flushed and not cancelled.
                            Long storedPairId = tasks1 != null ? tasks1.get(taskBelongTo) : null;
                            long pairTaskId = storedPairId != null ? storedPairId : Task.INVALID_ID;
                            if (Task.Companion.isValid(pairTaskId)) {
                                message = dispatcherContext.getName() + ":addRemainTask-> stage:" + key
                                        + " , key:" + taskBelongTo + ", id:" + taskId;
                                Logger2.log("BatchDispatchTaskController", message);
                                flushTasks.add(pairTaskId);
                            }
                        }
                    }
                } else {
                    // For stage zero or a negative stage, both ids are cancelled only when the
                    // partner in -key is valid; otherwise the own id is kept for a flush. For
                    // example, stage -2 {"a"=5} with stage 2 {"a"=7} queues 7 then 5 for
                    // cancelling and removes both from the table.
                    for (Map.Entry<String, Long> mapEntry : value.entrySet()) {
                        Long storedId = tasks != null ? tasks.get(mapEntry.getKey()) : null;
                        long taskId = storedId != null ? storedId : Task.INVALID_ID;
                        if (Task.Companion.isValid(taskId)) {
                            Long storedPairId = tasks1 != null ? tasks1.get(mapEntry.getKey()) : null;
                            long pairTaskId = storedPairId != null ? storedPairId : Task.INVALID_ID;
                            if (Task.Companion.isValid(pairTaskId)) {
                                message = dispatcherContext.getName() + " :addCancelTask-> stage:" + pairKey
                                        + " , key:" + mapEntry.getKey() + ",id:" + pairTaskId;
                                Logger2.log("BatchDispatchTaskController", message);
                                cancelTasks.add(pairTaskId);
                                tasks1.remove(mapEntry.getKey());
                                message = dispatcherContext.getName() + " :addCancelTask-> stage:" + key
                                        + " , key:" + mapEntry.getKey() + ",id:" + taskId;
                                Logger2.log("BatchDispatchTaskController", message);
                                cancelTasks.add(taskId);
                                tasks.remove(mapEntry.getKey());
                            } else {
                                message = dispatcherContext.getName() + " :addRemainTask-> stage:" + key
                                        + " , key:" + mapEntry.getKey() + ", id:" + taskId;
                                Logger2.log("BatchDispatchTaskController", message);
                                flushTasks.add(taskId);
                            }
                        } else {
                            Long storedPairId = tasks1 != null ? tasks1.get(mapEntry.getKey()) : null;
                            long pairTaskId = storedPairId != null ? storedPairId : Task.INVALID_ID;
                            if (Task.Companion.isValid(pairTaskId)) {
                                message = dispatcherContext.getName() + " :addCancelTask-> stage:" + key
                                        + " , key:" + mapEntry.getKey() + ",id:" + taskId;
                                Logger2.log("BatchDispatchTaskController", message);
                                cancelTasks.add(pairTaskId);
                                tasks1.remove(mapEntry.getKey());
                            }
                        }
                    }
                }
            }
        }
        message = "cancelTask filter end-> originSize:" + originTask.size() + " , left:" + residualTasks.size()
                + ",cancelTaskSize: " + cancelTasks.size();
        Logger2.log("BatchDispatchTaskController", message);
        // Cancellations are posted before any flush, so a task that is being cancelled is never
        // flushed in the same call.
        if (!cancelTasks.isEmpty()) {
            message = dispatcherContext.getName() + " :execute cancelTasks-> "
                    + CollectionsKt.joinToString(cancelTasks, ", ", "", "", -1, "...", null);
            Logger2.log("BatchDispatchTaskController", message);
            TaskCanceller canceller = dispatcherContext.getEventLoop().getTaskScheduler();
            long[] ids = CollectionsKt.toLongArray(cancelTasks);
            canceller.cancel(true, Arrays.copyOf(ids, ids.length));
        }
        // Left-over ids stay in the table and are flushed only when flushRemain is set.
        if (flushRemain && !flushTasks.isEmpty()) {
            message = dispatcherContext.getName() + " :execute flushTasks-> "
                    + CollectionsKt.joinToString(flushTasks, ", ", "", "", -1, "...", null);
            Logger2.log("BatchDispatchTaskController", message);
            TaskPoster<Task> poster = dispatcherContext.getEventLoop().getTaskScheduler();
            long[] ids = CollectionsKt.toLongArray(flushTasks);
            poster.flush(Arrays.copyOf(ids, ids.length));
        }
    }

    @LogOnly
    public BatchDispatchTaskController(@NotNull DispatcherContext dispatcherContext) {
        this(dispatcherContext, new ArrayMap<>(), new ArrayMap<>());
    }

    @NotNull
    public static final Companion defaults = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
