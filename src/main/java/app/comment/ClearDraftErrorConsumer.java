/*
 * Handles a failed attempt to clear the post-comment draft. It drops the owning holder's
 * disposable reference and shows the clear-draft-failed toast; the Throwable itself is cast but
 * not otherwise read.
 */
package app.comment;

import app.base2.DimensionUtils;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public final class ClearDraftErrorConsumer implements Consumer {
    public final DisposableHolder owner;

    public ClearDraftErrorConsumer(DisposableHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        DisposableHolder holder = owner;
        Throwable error = (Throwable) obj;
        // Nulling the field means a later DisposableHolder.dispose() passes null instead of this
        // finished subscription.
        holder.disposable = null;
        ToastUtils.showText(R.style.toast_icon_success, DimensionUtils.getString(R.string.clear_post_comment_draft_failed));
    }
}
