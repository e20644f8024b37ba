/*
 * RxJava mapping step that turns a downloaded File into a CdnResource, passing the entry's mUniqId
 * as the id and 1 as the third argument.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

import java.io.File;

import io.reactivex.functions.Function;
import likeconfig.LikeResourceSet;

public final class UniqIdResourceMapper implements Function {
    public final LikeResourceSet.Entry request;

    public UniqIdResourceMapper(LikeResourceSet.Entry request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LikeResourceSet.Entry request = this.request;
        return CdnResource.create((File) obj, request.mUniqId, 1);
    }
}
