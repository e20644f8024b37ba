/*
 * Static helpers that stamp paging and source metadata onto lists of QPhoto in place; each method
 * first lets PatchProxy take over and otherwise loops over the list.
 */
package app.feed7;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import androidx.annotation.NonNull;

import util.CollectionUtils;

public class QPhotoListUtils {
    /**
     * list is the page before appending and list2 the list after it; only the tail past list's
     * size is renumbered from 0. For example, sizes 3 and 5 give list2[3] position 0 and list2[4]
     * position 1. If list2 is not longer, nothing changes.
     */
    public static void setPositionsForAppended(@NonNull List<QPhoto> list, @NonNull List<QPhoto> list2) {
        if (!PatchProxy.applyVoidTwoRefs(list, list2, (Object) null, QPhotoListUtils.class, "9")) {
            int size = list.size();
            for (int i = 0; i < list2.size() - size; i++) {
                list2.get(i + size).setPositionInPage(i);
            }
        }
    }

    public static void setSourceAndLoadSequenceId(List<QPhoto> list, int source, String listLoadSequenceId) {
        if (!PatchProxy.applyVoidObjectIntObject(QPhotoListUtils.class, "1", (Object) null, (Object) list, source, (Object) listLoadSequenceId) && !CollectionUtils.isEmpty(list)) {
            for (QPhoto next : list) {
                next.setSource(source);
                // Source is set before this call, so a photo whose id assignment throws still gets
                // its source; the stack trace is printed and the loop continues.
                try {
                    next.setListLoadSequenceID(listLoadSequenceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setListLoadSequenceId(List<QPhoto> list, String listLoadSequenceId) {
        if (!PatchProxy.applyVoidTwoRefs(list, listLoadSequenceId, (Object) null, QPhotoListUtils.class, "5")) {
            if (!CollectionUtils.isEmpty(list)) {
                for (QPhoto next : list) {
                    try {
                        next.setListLoadSequenceID(listLoadSequenceId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void setFeedStreamType(List<QPhoto> list, int feedStreamType) {
        if (!PatchProxy.applyVoidObjectInt(QPhotoListUtils.class, "3", (Object) null, list, feedStreamType)) {
            if (!CollectionUtils.isEmpty(list)) {
                for (QPhoto next : list) {
                    // There is no exception handling here, so a failure stops the loop and leaves
                    // later photos unchanged.
                    next.setFeedStreamType(feedStreamType);
                }
            }
        }
    }
}
