/*
 * Compares oldList with newList through DiffUtil and then hands the result to the main thread,
 * where it replaces the differ's list only if this task is still the newest one scheduled. All six
 * fields must be assigned before run() is called, because nothing here sets them. On the main
 * thread the stored generation is checked first. Then the list and its read-only view are swapped,
 * the size delta and the per-item updates are sent to the update callback, loading is cleared, the
 * optional list-updated callback runs, and completion is signalled last.
 */
package app.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.presenter.ListUpdateCallback;

import java.util.Collections;
import java.util.List;

/**
 * 在后台计算差异，并在主线程上应用最新一次调度的结果
 */
public class DiffTask implements Runnable {
    public List oldList;
    public List newList;
    /**
     * The generation this task was scheduled under. It is compared with the differ's
     * maxScheduleGeneration to decide whether this result is still wanted.
     */
    public int runGeneration;
    public boolean forceDispatch;
    public ListUpdateCallback updateCallback;
    public AsyncListDiffer differ;

    @Override
    public void run() {
        // When the patch hook reports that it handled the call, the whole diff is skipped and
        // nothing is posted to the main thread.
        if (PatchProxy.applyVoid(this, DiffTask.class, "1")) {
            return;
        }
        // calculateDiff runs synchronously on whichever thread calls run(). The anonymous callback
        // maps list positions onto the differ's item callback, so both lists must stay unchanged
        // until the diff finishes.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getNewListSize() {
                Object patchResult = PatchProxy.apply(this, getClass(), "2");
                if (patchResult != PatchProxyResult.class) {
                    return ((Number) patchResult).intValue();
                }
                return DiffTask.this.newList.size();
            }

            @Override
            public int getOldListSize() {
                Object patchResult = PatchProxy.apply(this, getClass(), "1");
                if (patchResult != PatchProxyResult.class) {
                    return ((Number) patchResult).intValue();
                }
                return DiffTask.this.oldList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object patchResult = PatchProxy.applyIntInt(getClass(), "4", this, oldPosition, newPosition);
                if (patchResult != PatchProxyResult.class) {
                    return ((Boolean) patchResult).booleanValue();
                }
                // DiffUtil only passes positions below the sizes reported above, so these get()
                // calls stay in range as long as neither list is modified during the diff.
                return DiffTask.this.differ.config.getItemCallback().areItemsTheSame(DiffTask.this.oldList.get(oldPosition), DiffTask.this.newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object patchResult = PatchProxy.applyIntInt(getClass(), "3", this, oldPosition, newPosition);
                if (patchResult != PatchProxyResult.class) {
                    return ((Boolean) patchResult).booleanValue();
                }
                return DiffTask.this.differ.config.getItemCallback().areContentsTheSame(DiffTask.this.oldList.get(oldPosition), DiffTask.this.newList.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                Object patchResult = PatchProxy.applyIntInt(getClass(), "5", this, oldPosition, newPosition);
                if (patchResult != PatchProxyResult.class) {
                    return patchResult;
                }
                // 读取两项但不提供变更负载
                DiffTask.this.differ.config.getItemCallback();
                DiffTask.this.oldList.get(oldPosition);
                DiffTask.this.newList.get(newPosition);
                return null;
            }
        });
        // The state change is deferred to the main thread so that the list swap and the adapter
        // notifications happen on the same thread.
        AsyncListDiffer.MAIN_THREAD_EXECUTOR.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.applyVoid(this, getClass(), "1")) {
                            return;
                        }
                        DiffTask diffTask = DiffTask.this;
                        AsyncListDiffer differ = diffTask.differ;
                        // Stale results are dropped. For example, if tasks were scheduled with
                        // generations 1 and 2 and maxScheduleGeneration is 2, task 1's result is
                        // ignored even if it arrives after task 2's.
                        if (differ.maxScheduleGeneration == diffTask.runGeneration) {
                            List newList = diffTask.newList;
                            DiffUtil.DiffResult diffResult = result;
                            boolean forceDispatch = diffTask.forceDispatch;
                            ListUpdateCallback updateCallback = diffTask.updateCallback;
                            if (!PatchProxy.isSupport(AsyncListDiffer.class) || !PatchProxy.applyVoidFourRefs(newList, diffResult, forceDispatch, updateCallback, differ,
                                    AsyncListDiffer.class, "3")) {
                                // The delta is computed before differ.list is replaced, otherwise
                                // it would always be 0. For example, 3 old items and 5 new items
                                // give notifySizeDelta(2). differ.list must already be non-null at
                                // this point.
                                int size = newList.size() - differ.list.size();
                                differ.list = newList;
                                // unmodifiableList wraps newList as a view rather than copying it,
                                // so readers see the same instance that differ.list now holds.
                                differ.readOnlyList = Collections.unmodifiableList(newList);
                                updateCallback.notifySizeDelta(size);
                                // Sends the insert, remove, move and change callbacks that
                                // DiffUtil computed between the old list and the new one.
                                diffResult.dispatchUpdatesTo(updateCallback);
                                // Loading is cleared only after the updates have been dispatched,
                                // and before the listeners are told the update is done.
                                differ.isLoading = false;
                                if (differ.config.getListUpdatedCallback() != null) {
                                    differ.config.getListUpdatedCallback().run();
                                }
                                updateCallback.dispatchComplete();
                            }
                        }
                    }
                });
    }
}
