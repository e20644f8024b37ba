/*
 * Static entry points for the three comment list requests. Each one first asks PatchProxy for a
 * replacement result and returns it if there is one. Otherwise it fetches the CommentApi through
 * ServiceLocator and forwards the arguments unchanged. PatchProxy.apply signals no replacement by
 * returning the PatchProxyResult.class sentinel, so any other value, null included, is cast and
 * returned. Each method passes its own string key, and every request calls ServiceLocator.get
 * again.
 */
package app.comment2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.response.CommentResponse;

import retrofit2.http.Tag;

import plugin3.ServiceLocator;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

public class CommentApiFacade {
    /**
     * Unlike the list methods, this calls apply directly with no isSupport check and no arguments.
     * The integer given to ServiceLocator.get is the lookup key for the service. The cast throws
     * ClassCastException if that key resolves to some other type.
     */
    public static CommentApi getCommentApi() {
        Object apply = PatchProxy.apply(null, CommentApiFacade.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CommentApi) apply;
        }
        return (CommentApi) ServiceLocator.get(-437774926);
    }

    public static Observable<ApiResponse2<CommentResponse>> listConversationComments(String photoId, String pcursor, int photoPageType, boolean enableEmotion, String expTag, String urlPackagePage2, String ptp, @Tag RequestTiming requestTiming, String rootCommentId, String subCommentId, String transparentParam, String conversation) {
        // isSupport gates the patch path, so the array of boxed arguments is built only when it
        // returns true.
        if (PatchProxy.isSupport(CommentApiFacade.class)) {
            Object apply = PatchProxy.apply(new Object[]{photoId, pcursor, Integer.valueOf(photoPageType), Boolean.valueOf(enableEmotion), expTag, urlPackagePage2, ptp, requestTiming, rootCommentId, subCommentId, transparentParam, conversation}, null, CommentApiFacade.class, "3");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        return getCommentApi().listConversationComments(photoId, pcursor, photoPageType, enableEmotion, expTag, urlPackagePage2, ptp, requestTiming, rootCommentId, subCommentId, transparentParam, conversation);
    }

    /**
     * This facade takes requestTiming before feedCommentCount, but CommentApi.listComments expects
     * feedCommentCount first. The forwarding call therefore passes them in the interface's order,
     * and both orders matter when adding parameters.
     */
    public static Observable<ApiResponse2<CommentResponse>> listComments(String photoId, String userId, String order, String pcursor, String count, int photoPageType, boolean enableEmotion, String expTag, String urlPackagePage2, String ptp, RequestTiming requestTiming, int feedCommentCount, int commentPanelType) {
        if (PatchProxy.isSupport(CommentApiFacade.class)) {
            Object apply = PatchProxy.apply(new Object[]{photoId, userId, order, pcursor, count, Integer.valueOf(photoPageType), Boolean.valueOf(enableEmotion), expTag, urlPackagePage2, ptp, requestTiming, Integer.valueOf(feedCommentCount), Integer.valueOf(commentPanelType)}, null, CommentApiFacade.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        return getCommentApi().listComments(photoId, userId, order, pcursor, count, photoPageType, enableEmotion, expTag, urlPackagePage2, ptp, feedCommentCount, requestTiming, commentPanelType);
    }

    public static Observable<ApiResponse2<CommentResponse>> listFirstPageComments(String photoId, String pcursor, int photoPageType, boolean enableEmotion, String expTag, String urlPackagePage2, String ptp, RequestTiming requestTiming, String commentIds, String rootCommentId, String commentId, String transparentParam, boolean filterSubComment, int feedCommentCount, int commentPanelType) {
        if (PatchProxy.isSupport(CommentApiFacade.class)) {
            // Primitives are boxed in parameter order, for example photoPageType 2 becomes Integer
            // 2 at index 2 and filterSubComment becomes a Boolean at index 12.
            Object apply = PatchProxy.apply(new Object[]{photoId, pcursor, Integer.valueOf(photoPageType), Boolean.valueOf(enableEmotion), expTag, urlPackagePage2, ptp, requestTiming, commentIds, rootCommentId, commentId, transparentParam, Boolean.valueOf(filterSubComment), Integer.valueOf(feedCommentCount), Integer.valueOf(commentPanelType)}, null, CommentApiFacade.class, "4");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        return getCommentApi().listFirstPageComments(photoId, pcursor, photoPageType, enableEmotion, expTag, urlPackagePage2, ptp, requestTiming, commentIds, rootCommentId, commentId, transparentParam, filterSubComment, feedCommentCount, commentPanelType);
    }
}
