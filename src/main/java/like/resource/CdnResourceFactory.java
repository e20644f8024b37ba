/*
 * RxJava mapping step that wraps a downloaded File in a CdnResource, passing the loading info's
 * mTraceId as the id and 1 as the third argument.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

import java.io.File;

import io.reactivex.functions.Function;
import loading.LoadingResourceInfo;

public final class CdnResourceFactory implements Function {
    public final LoadingResourceInfo downloadTask;

    public CdnResourceFactory(LoadingResourceInfo downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        LoadingResourceInfo downloadTask = this.downloadTask;
        return CdnResource.create((File) o, downloadTask.mTraceId, 1);
    }
}
