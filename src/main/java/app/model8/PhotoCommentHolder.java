package app.model8;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

public class PhotoCommentHolder {
    @f0.a_2
    public QComment comment;
    @f0.a_2
    public QPhoto photo;

    /**
     * When PatchProxy reports the constructor handled, neither photo nor comment is assigned, and
     * both remain null.
     */
    public PhotoCommentHolder(@f0.a_2 QPhoto qPhoto, @f0.a_2 QComment qComment) {
        if (PatchProxy.applyVoidTwoRefs(qPhoto, qComment, this, PhotoCommentHolder.class, "1")) {
            return;
        }
        this.photo = qPhoto;
        this.comment = qComment;
    }
}
