/*
 * Singleton log tag "postApi" whose getBiz always reports PostCommonBiz.RECORD. The holder class
 * creates the instance on the first getInstance call.
 */
package app.base2;

import androidx.annotation.NonNull;

import com.kwai.feature.post.log.PostCommonBiz;
import postlog.BaseTag;

public final class PostApiTag extends BaseTag {

    private PostApiTag() {
        super("postApi", false);
    }

    public static PostApiTag getInstance() {
        return PostApiTagHolder.INSTANCE;
    }

    @NonNull
    @Override
    public PostCommonBiz getBiz() {
        return PostCommonBiz.RECORD;
    }

    public static final class PostApiTagHolder {
        public static final PostApiTag INSTANCE = new PostApiTag();
    }
}
