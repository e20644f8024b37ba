/*
 * Requests an export for pkgPath between start and end, and emits ExportResult values carrying a
 * success flag, path and size. Unset fields stay false, null and zero.
 */
package app.shoot.entry;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;

import app.base2.PostEntry;

public interface ExportTaskApi extends PostEntry {

    public static class ExportResult {

        public boolean success;

        public String path;

        public long size;

    }

    public Observable<ExportResult> requestExport(GifshowActivity activity, String pkgPath, long start, long end);

}
