/*
 * Carries the absolute paths removed by a cleanup run over RxBus; a null list is replaced by an
 * empty one, and otherwise the given list is stored directly.
 */
package app.telrelia;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class DeletedFilesEvent {
    public List<String> paths;

    public DeletedFilesEvent(List<String> paths) {
        if (PatchProxy.applyVoidOneRefs(paths, this, DeletedFilesEvent.class, "1")) {
            return;
        }
        if (paths != null) {
            this.paths = paths;
        } else {
            this.paths = new ArrayList();
        }
    }
}
