/*
 * provideDetailModel ignores its host argument and returns null on every call.
 */
package detail.binding;

import androidx.annotation.NonNull;

import paging.PagedList;

public final class DetailFactory {
    @NonNull
    public static PagedList provideDetailModel(DetailHost host) {
        return null;
    }
}
