/*
 * Runs the RecyclerView item animations queued in the inherited pending lists in phases. Removals
 * start at once; moves, changes and additions each start immediately or, when removals were
 * queued, after a delay posted on the first queued item's view. Each phase copies its pending list
 * into a batch, records the batch in the matching inherited list, clears the pending list and
 * hands the batch to a runnable. That runnable animates every entry, then clears and unregisters
 * the batch. dispatchFinished adds an optional onFinished callback on top of the inherited
 * completion report.
 */
package app.comment.animation;

import kotlin.jvm.functions.Function0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

public final class CommentItemAnimator extends ItemAnimator {

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Runs on every dispatchFinished call, including those the add and remove listeners make at
     * animation end when their animator is this instance, not only once per batch.
     */
    @Nullable
    public Function0<Unit> onFinished;

    @Override
    public void dispatchFinished() {
        if (PatchProxy.applyVoid(this, CommentItemAnimator.class, "2")) {
            return;
        }
        Logger2.get().debug("CommentItemAnimator","dispatchFinishedWhenDone");
        super.dispatchFinished();
        Function0<Unit> function0 = this.onFinished;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void runPendingAnimations() {
        if (PatchProxy.applyVoid(this, CommentItemAnimator.class, "1")) {
            return;
        }
      Collection pendingRemovals = this.pendingRemovals;
       Intrinsics.checkNotNullExpressionValue(pendingRemovals, "mPendingRemovals");
        boolean removalsPending = !pendingRemovals.isEmpty();
        Collection pendingMoves = this.pendingMoves;
         Intrinsics.checkNotNullExpressionValue(pendingMoves, "mPendingMoves");
        boolean movesPending = !pendingMoves.isEmpty();
        Collection pendingChanges = this.pendingChanges;
         Intrinsics.checkNotNullExpressionValue(pendingChanges, "mPendingChanges");
        boolean changesPending = !pendingChanges.isEmpty();
       Collection pendingAdditions = this.pendingAdditions;
       Intrinsics.checkNotNullExpressionValue(pendingAdditions, "mPendingAdditions");
        boolean additionsPending = !pendingAdditions.isEmpty();
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return;
        }
        Iterator remove = this.pendingRemovals.iterator();
        while (remove.hasNext()) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) remove.next();
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called remove");
            animateRemoveImpl(holder);
        }
        // Removals are started in the loop above, so the pending list is cleared only afterwards,
        // not during iteration.
        this.pendingRemovals.clear();
        if (movesPending) {
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called move");
            // Copying into a fresh batch lets pendingMoves be cleared and refilled for the next
            // pass while this batch is still waiting to run.
            ArrayList moves = new ArrayList();
             moves.addAll(this.pendingMoves);
            movesList.add(moves);
            this.pendingMoves.clear();
            MoveRunnable moveRunnable = new MoveRunnable(moves, this);
            // Moves wait this.moveDelay only if removals were queued in this pass; otherwise they
            // start within this call.
            if (removalsPending) {
                ItemAnimator.MoveInfo move = (ItemAnimator.MoveInfo) moves.get(0);
                RecyclerView.ViewHolder holder = move.holder;
                View itemView = holder.itemView;
                 Intrinsics.checkNotNullExpressionValue(itemView, "moves[0].holder.itemView");
                // The runnable is posted on the first move's item view, so its start is tied to
                // that view's animation frames.
                ViewCompat.postOnAnimationDelayed(itemView, moveRunnable, this.moveDelay);
            } else {
                moveRunnable.run();
            }
        }
        if (changesPending) {
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called change");
            ArrayList changes = new ArrayList();
           changes.addAll(this.pendingChanges);
             changesList.add(changes);
             this.pendingChanges.clear();
            ChangeRunnable changeRunnable = new ChangeRunnable(changes, this);
            if (removalsPending) {
                ItemAnimator.ChangeInfo change = (ItemAnimator.ChangeInfo) changes.get(0);
                RecyclerView.ViewHolder holder = change.oldHolder;
                // Changes wait the remove duration after removals, while moves use moveDelay.
                ViewCompat.postOnAnimationDelayed(holder.itemView, changeRunnable, getRemoveDuration());

            } else {
                changeRunnable.run();
            }
        }
        if (additionsPending) {
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called add");
            ArrayList additions = new ArrayList();
           additions.addAll(this.pendingAdditions);
             additionsList.add(additions);
            this.pendingAdditions.clear();
            AddRunnable addRunnable = new AddRunnable(additions, this);
            // Additions start after the remove duration when removals were queued and otherwise
            // immediately, whether or not moves or changes are also running.
            if (removalsPending) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) additions.get(0);
                View itemView = holder.itemView;
               Intrinsics.checkNotNullExpressionValue(itemView, "additions[0].itemView");
                ViewCompat.postOnAnimationDelayed(itemView, addRunnable, getRemoveDuration());

            } else {
                addRunnable.run();
            }
        }
    }

    // 始终允许复用holder
    @Override
    public boolean canReuseUpdatedViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull List<Object> payloads) {
        Object result = PatchProxy.applyTwoRefs(holder, payloads, this, CommentItemAnimator.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // These Kotlin checks throw NullPointerException for a null holder or payloads. Returning
        // true lets RecyclerView animate a change with the same ViewHolder for the old and new
        // content.
        Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
        return true;
    }

    public static final class AddRunnable implements Runnable {
        public final ArrayList<RecyclerView.ViewHolder> additions;
        public final CommentItemAnimator animator;

        public AddRunnable(ArrayList<RecyclerView.ViewHolder> additions, CommentItemAnimator animator) {
            this.additions = additions;
            this.animator = animator;
        }

        @Override
        public final void run() {
            if (PatchProxy.applyVoid(this, CommentItemAnimator.AddRunnable.class, "1")) {
                return;
            }
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called add run");
            // Every holder in the batch goes to animateAddImpl. The batch is emptied only after
            // the loop so iteration is not disturbed, then dropped from additionsList.
            for (RecyclerView.ViewHolder holder : additions) {
                this.animator.animateAddImpl(holder);
            }
            additions.clear();
            this.animator.additionsList.remove(this.additions);
        }
    }

    public static final class ChangeRunnable implements Runnable {
        public final ArrayList<ItemAnimator.ChangeInfo> changes;
        public final CommentItemAnimator animator;

        public ChangeRunnable(ArrayList<ItemAnimator.ChangeInfo> changes, CommentItemAnimator animator) {
            this.changes = changes;
            this.animator = animator;
        }

        @Override
        public final void run() {
            if (PatchProxy.applyVoid(this, CommentItemAnimator.ChangeRunnable.class, "1")) {
                return;
            }
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called change run");
            // Same pattern as the add batch: animateChangeImpl runs for each ChangeInfo, then the
            // batch is emptied and removed from changesList.
            for (ItemAnimator.ChangeInfo change : changes) {
                this.animator.animateChangeImpl(change);
            }
            changes.clear();
            this.animator.changesList.remove(this.changes);
        }
    }

    public static final class MoveRunnable implements Runnable {
        public final ArrayList<ItemAnimator.MoveInfo> moves;
        public final CommentItemAnimator animator;

        public MoveRunnable(ArrayList<ItemAnimator.MoveInfo> moves, CommentItemAnimator animator) {
            this.moves = moves;
            this.animator = animator;
        }

        @Override
        public final void run() {
            if (PatchProxy.applyVoid(this, CommentItemAnimator.MoveRunnable.class, "1")) {
                return;
            }
            Logger2.get().debug("CommentItemAnimator","runPendingAnimations() called move run");
            for (ItemAnimator.MoveInfo move : moves) {
                // Each recorded move passes its holder and from/to coordinates to animateMoveImpl;
                // afterwards the batch is emptied and removed from movesList.
                this.animator.animateMoveImpl(move.holder, move.fromX, move.fromY, move.toX, move.toY);
            }
            moves.clear();
            this.animator.movesList.remove(this.moves);
        }
    }

    /**
     * Holds no state; both constructors do nothing and the marker argument is ignored.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
