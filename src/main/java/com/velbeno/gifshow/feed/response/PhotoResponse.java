/*
 * One page of a cursor-paged photo feed, mapped by Gson from the pcursor and photos keys and
 * exposed through CursorResponse.
 */
package com.velbeno.gifshow.feed.response;

import com.kwai.framework.model.response.CursorResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pagination.CursorUtil;

public final class PhotoResponse implements CursorResponse<QPhoto>, Serializable {
    @SerializedName("pcursor")
    public String mCursor;

    @SerializedName("photos")
    public List<QPhoto> mPhotos;

    @Override // com.kwai.framework.model.response.CursorResponse
    public String getCursor() {
        return this.mCursor;
    }

    @Override // com.kwai.framework.model.response.CursorResponse
    public List<QPhoto> getItems() {
        // Null when the photos key is absent from the response, because Gson leaves missing fields
        // unset.
        return this.mPhotos;
    }

    @Override // com.kwai.framework.model.response.CursorResponse
    public boolean hasMore() {
        Object apply = PatchProxy.apply(this, PhotoResponse.class, "1");
        // Whether another page exists is decided by CursorUtil.hasMore on the page cursor, unless
        // a PatchProxy hook supplies a Boolean instead.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : CursorUtil.hasMore(this.mCursor);
    }
}
