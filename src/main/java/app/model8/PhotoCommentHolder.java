/*
 * Pairs a QPhoto with a QComment, and both fields are declared non-null. When PatchProxy handles
 * the constructor call, it returns early and skips both assignments here.
 */
package app.model8;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

public class PhotoCommentHolder {
    @NonNull
    public QComment comment;
    @NonNull
    public QPhoto photo;

    public PhotoCommentHolder(@NonNull QPhoto qPhoto, @NonNull QComment qComment) {
        if (PatchProxy.applyVoidTwoRefs(qPhoto, qComment, this, PhotoCommentHolder.class, "1")) {
            return;
        }
        this.photo = qPhoto;
        this.comment = qComment;
    }
}
