/*
 * Uploads stored comment-show records in batches. It reads up to 1000 rows from the CommentShowDao
 * obtained in init(), groups them by photo id and exp tag into one ClientCommentShowLog, and posts
 * it Base64-encoded to the comment-show route. getUploadInterval, hasPendingLogs and upload
 * override LogUploader, and a CommentShowUploadConsumer receives each response together with the
 * records that were sent. init() must run before any load, because commentShowDao stays null until
 * then.
 */
package app.log;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.commentshow.nano.ClientCommentShowLogs.ClientCommentShowFeed;
import com.kuaishou.protobuf.log.commentshow.nano.ClientCommentShowLogs.ClientCommentShowLog;
import com.kuaishou.protobuf.log.commentshow.nano.ClientCommentShowLogs.ClientCommentShowPage;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.CommentShowUploadConsumer;
import com.velbeno.gifshow.log.LogUploader;
import com.velbeno.gifshow.log.realtime.CommentShow;
import com.velbeno.gifshow.log.realtime.CommentShowDao;
import com.velbeno.gifshow.log.realtime.RealTimeReporting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.LogApi;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import response.ResponseMapper;
import route.RouteUrls;
import scheduler.AppSchedulers;
import util.CollectionUtils;
import util.text2.StringUtils;

public class CommentShowReporter extends LogUploader {

    /**
     * Grouping key for comment shows: two keys are equal when StringUtils.equals holds for both
     * photoId and expTag, and only an exact CommentKey class can match.
     */
    public static class CommentKey {
        public String photoId;
        public String expTag;

        public CommentKey(String photoId, String expTag) {
            if (PatchProxy.applyVoidTwoRefs(photoId, expTag, this, CommentKey.class, "1")) {
                return;
            }
            this.photoId = photoId;
            this.expTag = expTag;
        }

        @Override
        public boolean equals(Object obj) {
            Object _klwSnapshot = PatchProxy.applyOneRefs(obj, this, CommentKey.class, "2");
            if (_klwSnapshot != PatchProxyResult.class) {
                return (boolean) _klwSnapshot;
            }
            if (this == obj) {
                return true;
            }
            if (obj == null || obj.getClass() != CommentKey.class) {
                return false;
            }
            CommentKey key = (CommentKey) obj;
            return StringUtils.equals(photoId, key.photoId) && StringUtils.equals(expTag, key.expTag);
        }

        @Override
        public int hashCode() {
            Object _klwSnapshot = PatchProxy.apply(this, CommentKey.class, "3");
            if (_klwSnapshot != PatchProxyResult.class) {
                return ((Number)_klwSnapshot).intValue();
            }
            // Sum of both hashes, or 0 when either field is null, so keys with a null field all
            // hash to 0 while equals still tells them apart. Because addition is symmetric,
            // ("a","b") and ("b","a") hash alike yet are unequal.
            return photoId == null || expTag == null ? 0 : photoId.hashCode() + expTag.hashCode();
        }
    }

    public static final CommentShowReporter instance = new CommentShowReporter();

    /**
     * Returned by getUploadInterval; volatile so a value written on another thread is seen by the
     * next read. Defaults to 4 * 1000 = 4000 ms.
     */
    public volatile long uploadIntervalMs;
    public String uploadUrl;
    /**
     * An empty Optional makes every load return an empty list; a null value means init() has not
     * run yet.
     */
    public volatile Optional<CommentShowDao> commentShowDao;

    public CommentShowReporter() {
        if (PatchProxy.applyVoid(this, CommentShowReporter.class, "1")) {
            return;
        }
        this.uploadIntervalMs = 4 * 1000;
        this.uploadUrl = RouteUrls.build("n/clc/comment/show", RouteType.API);
    }

    @Override
    public void init() {
        if (PatchProxy.applyVoid(this, CommentShowReporter.class, "2")) {
            return;
        }
        commentShowDao = RealTimeReporting.getInstance().getCommentShowDao();
    }

    @Override
    public long getUploadInterval() {
        return uploadIntervalMs;
    }

    public List<CommentShow> loadComments() {
        Object _klwSnapshot = PatchProxy.apply(this, CommentShowReporter.class, "9");
        if (_klwSnapshot != PatchProxyResult.class) {
            return (List<CommentShow>) _klwSnapshot;
        }
        // Reads at most 1000 rows per call, so rows beyond that are not part of this batch;
        // hasPendingLogs runs the same query only to test for emptiness.
        if (commentShowDao.isPresent()) {
            return commentShowDao.get().queryBuilder()
                .limit(1000).list();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public boolean hasPendingLogs(boolean foreground) {
        Object _klwSnapshot = PatchProxy.applyBoolean(CommentShowReporter.class, "7", this, foreground);
        if (_klwSnapshot != PatchProxyResult.class) {
            return (boolean)_klwSnapshot;
        }
        List<CommentShow> commentShows = loadComments();
        return CollectionUtils.isNotEmpty(commentShows);
    }

    @Override
    public Observable upload(boolean foreground) {
        Object _klwSnapshot = PatchProxy.applyBoolean(CommentShowReporter.class, "8", this, foreground);
        if (_klwSnapshot != PatchProxyResult.class) {
            return (Observable)_klwSnapshot;
        }
        List<CommentShow> commentShows = loadComments();
        return submitLogs(commentShows);
    }

    private Observable submitLogs(List<CommentShow> commentShows) {
        Object _klwSnapshot = PatchProxy.applyOneRefs(commentShows, this, CommentShowReporter.class, "5");
        if (_klwSnapshot != PatchProxyResult.class) {
            return (Observable)_klwSnapshot;
        }
        return uploadCommentShowLog(toClientCommentShowLog(commentShows), commentShows);
    }

    // Groups the stored comment shows by photo and exp tag into one page each
    private ClientCommentShowLog toClientCommentShowLog(List<CommentShow> commentShows) {
        // commentMap collects the decoded feeds per key, while firstCommentMap keeps the first
        // record seen for each key, which alone supplies the page's expTag, photoId and user id.
        // For example, shows (p1,t), (p1,t), (p2,t) give two pages, the p1 page holding two feeds.
        Map<CommentKey, List<ClientCommentShowFeed>> commentMap = new HashMap<>();
        Map<CommentKey, CommentShow> firstCommentMap = new HashMap<>();
        for (CommentShow commentShow : commentShows) {
            CommentKey commentKey = new CommentKey(commentShow.getPhotoId(), commentShow.getExpTag());
            List<ClientCommentShowFeed> feeds = commentMap.get(commentKey);
            if (feeds == null) {
                feeds = new ArrayList<>();
                commentMap.put(commentKey, feeds);
                firstCommentMap.put(commentKey, commentShow);
            }
            // A record whose content fails to decode is skipped, but its key is already
            // registered, so a page can end up with no comments.
            try {
                feeds.add(MessageNano.mergeFrom(new ClientCommentShowFeed(), commentShow.getContent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ClientCommentShowLog showLog = new ClientCommentShowLog();
        // Page order follows HashMap iteration, not the order of the stored records.
        showLog.page = new ClientCommentShowPage[commentMap.size()];
        int index = 0;
        for (Map.Entry<CommentKey, List<ClientCommentShowFeed>> entry : commentMap.entrySet()) {
            ClientCommentShowPage showPage = new ClientCommentShowPage();
            showLog.page[index++] = showPage;
            CommentShow commentShow = firstCommentMap.get(entry.getKey());
            showPage.expTag = commentShow.getExpTag();
            // Both ids are parsed as longs. If photoId fails, userId is not parsed either and both
            // keep their defaults; a failure on userId alone keeps the parsed photoId.
            try {
                showPage.photoId = Long.valueOf(commentShow.getPhotoId());
                showPage.photoUserId = Long.valueOf(commentShow.getUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            showPage.comment = entry.getValue().toArray(
                    new ClientCommentShowFeed[entry.getValue().size()]);
        }
        return showLog;
    }

    private Observable uploadCommentShowLog(ClientCommentShowLog showLog, List<CommentShow> ids) {
        Object _klwSnapshot = PatchProxy.applyTwoRefs(showLog, ids, this, CommentShowReporter.class, "6");
        if (_klwSnapshot != PatchProxyResult.class) {
            return (Observable)_klwSnapshot;
        }
        // The whole log travels as the single form parameter "log", holding Base64 text of the
        // serialized protobuf.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("log", Base64.encodeToString(MessageNano.toByteArray(showLog), 2));
        // The response is mapped with ResponseMapper, handling then moves to the background
        // scheduler and then to uploadScheduler, where CommentShowUploadConsumer gets the same
        // list of records that was encoded.
        return LogApi.get()
                .postLog(uploadUrl, parameters)
                .map(new ResponseMapper<>())
                .observeOn(AppSchedulers.background)
                .observeOn(uploadScheduler)
                .doOnNext(new CommentShowUploadConsumer(this, ids));
    }
}
