/*
 * Reads the comment guide attached to a photo's metadata.
 */
package photo.comment;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.model.CommentGuide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

public final class PhotoMetaKt {
    @Nullable
    public static final CommentGuide getCommentGuide(@NotNull PhotoMeta photoMeta) {
        Object apply = PatchProxy.applyOneRefs(photoMeta, null, PhotoMetaKt.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CommentGuide) apply;
        }
        // The receiver is checked for null under the name <this>, the Kotlin label for an
        // extension receiver.
        NullChecks.checkNotNullParam(photoMeta, "<this>");
        Object partData = photoMeta.getPartData("commentGuide");
        // A missing part, or a part of any other type, gives null.
        if (partData instanceof CommentGuide) {
            return (CommentGuide) partData;
        }
        return null;
    }
}
