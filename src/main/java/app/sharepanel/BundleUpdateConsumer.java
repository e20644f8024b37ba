/*
 * Applies a PlaceHolderUpdate to the fragment's operation bundles, swapping matching placeholder
 * operations for the update's operations in place. The search walks the bundles in order and stops
 * at the first one holding an operation whose task id equals the placeholder id; only that bundle
 * changes. Afterwards only the affected row of the RecyclerView is refreshed, and only when its
 * adapter is a BundleAdapter. If no operation matches, nothing is changed or notified.
 */
package app.sharepanel;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.widget.ForwardFansSectionFragment;

import share.panel.ActionBatch;
import share.panel.PlaceHolderUpdate;

public final class BundleUpdateConsumer<T> implements Consumer2 {
    public final ForwardFansSectionFragment fragment;

    public BundleUpdateConsumer(ForwardFansSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        PlaceHolderUpdate placeHolderUpdate = (PlaceHolderUpdate) o;
        if (PatchProxy.applyVoidOneRefs(placeHolderUpdate, this, BundleUpdateConsumer.class, "1")) {
            return;
        }
        // Replaces the first run of operations carrying the placeholder id with the update's placeholders.
        int lastBundle = this.fragment.bundles.size() - 1;
        // An empty bundle list leaves nothing to search.
        if (lastBundle >= 0) {
            int bundleIndex = 0;
            int startIndex = -1;
            int foundBundle = -1;
            while (true) {
                ActionBatch actionBatch = this.fragment.bundles.get(bundleIndex);
                // Defaults to the list size, so a run that reaches the last operation is removed
                // through the end of the list.
                int endIndex = actionBatch.getOperations().size();
                int lastOperation = actionBatch.getOperations().size() - 1;
                if (lastOperation >= 0) {
                    int operationIndex = 0;
                    while (true) {
                        // The startIndex check keeps the first match; later matches only extend
                        // the run.
                        if (Intrinsics.areEqual(actionBatch.getOperations().get(operationIndex).getTaskInfo().mId, placeHolderUpdate.getPlaceholderId()) && startIndex == -1) {
                            foundBundle = bundleIndex;
                            startIndex = operationIndex;
                        }
                        // The first non-matching operation after the run fixes its exclusive end.
                        // For ids [A, P, P, B] and placeholder P, this gives startIndex 1 and
                        // endIndex 3.
                        if (!Intrinsics.areEqual(actionBatch.getOperations().get(operationIndex).getTaskInfo().mId, placeHolderUpdate.getPlaceholderId()) && startIndex != -1) {
                            endIndex = operationIndex;
                            break;
                        } else if (operationIndex == lastOperation) {
                            break;
                        } else {
                            operationIndex++;
                        }
                    }
                }
                if (foundBundle == -1) {
                    // Reaching the last bundle without a match ends the search with no change.
                    if (bundleIndex == lastBundle) {
                        return;
                    }
                    bundleIndex++;
                } else {
                    ActionBatch targetBatch = this.fragment.bundles.get(foundBundle);
                    // Removes from the back so the earlier indices stay valid. With 1 and 3 it
                    // removes index 2, then index 1, and the update's placeHolders are then
                    // inserted at 1.
                    int removeIndex = endIndex - 1;
                    if (removeIndex >= startIndex) {
                        while (true) {
                            targetBatch.getOperations().remove(removeIndex);
                            if (removeIndex == startIndex) {
                                break;
                            }
                            removeIndex--;
                        }
                    }
                    targetBatch.getOperations().addAll(startIndex, placeHolderUpdate.placeHolders);
                    RecyclerView recyclerView = this.fragment.getRecyclerView();
                    RecyclerView.Adapter<?> adapter;
                    if (recyclerView != null) {
                        adapter = recyclerView.getAdapter();
                    } else {
                        adapter = null;
                    }
                    if (!(adapter instanceof BundleAdapter)) {
                        adapter = null;
                    }
                    BundleAdapter bundleAdapter = (BundleAdapter) adapter;
                    if (bundleAdapter != null) {
                        // Only the changed bundle's row is rebound.
                        bundleAdapter.notifyItemChanged(foundBundle);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
