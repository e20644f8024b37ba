package app.detail;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.model.response.CommentResponse;

import paging.PagedList;

/**
 * The comment list of a photo's detail page (injected as "DETAIL_PAGE_LIST"); getPageResponse is the last
 * loaded comment page, which also carries the signed-in user's pendant.
 */
public interface DetailPageList extends PagedList<CommentResponse, QComment> {
    CommentResponse getPageResponse();
}
