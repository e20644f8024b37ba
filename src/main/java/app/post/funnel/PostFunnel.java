/*
 * Funnel record for the post flow whose payload is a PostFunnelStat protobuf message. The
 * constructor prebuilds that message with an empty sub-stat in every record and edit field, and
 * installs a PostLogger listener that marks the record for forced upload. Edits arrive through
 * modifyAsync, which queues ModifyTask instances on a lazily created one-thread executor. end()
 * thins out the performance samples, hands the record to FunnelTracker and shuts that executor
 * down. getData serialises postStat to JSON unless useSuperJson selects the superclass's data.
 */
package app.post.funnel;

import funnel.FunnelRecordImpl;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.bizmonitor.framework.funnel.FunnelLifecycle;
import com.kuaishou.bizmonitor.framework.funnel.FunnelTracker;
import com.kuaishou.protobuf.photo.funnel.AiCutStat;
import com.kuaishou.protobuf.photo.funnel.AlbumStat;
import com.kuaishou.protobuf.photo.funnel.BeautyStat;
import com.kuaishou.protobuf.photo.funnel.BodyStat;
import com.kuaishou.protobuf.photo.funnel.CoverStat;
import com.kuaishou.protobuf.photo.funnel.EncodeStat;
import com.kuaishou.protobuf.photo.funnel.FilterStat;
import com.kuaishou.protobuf.photo.funnel.MagicFaceStat;
import com.kuaishou.protobuf.photo.funnel.MakeUpStat;
import com.kuaishou.protobuf.photo.funnel.MusicStat;
import com.kuaishou.protobuf.photo.funnel.Performance;
import com.kuaishou.protobuf.photo.funnel.PostFunnelStat;
import com.kuaishou.protobuf.photo.funnel.PrettifyStat;
import com.kuaishou.protobuf.photo.funnel.PublishStat;
import com.kuaishou.protobuf.photo.funnel.RecordBaseStat;
import com.kuaishou.protobuf.photo.funnel.RecordStat;
import com.kuaishou.protobuf.photo.funnel.StickerStat;
import com.kuaishou.protobuf.photo.funnel.SubtitleStat;
import com.kuaishou.protobuf.photo.funnel.TemplateStat;
import com.kuaishou.protobuf.photo.funnel.TextStat;
import com.kwai.async.AsyncThreadPool;
import com.kwai.feature.post.log.PostCommonBiz;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.biz.monitor.log.BizLogger;
import com.velbeno.gifshow.biz.monitor.log.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import postlog.PostLogger;

import protoutil.ProtoJsonUtils;

import threads.NamedThreadFactory;

import com.google.gson.JsonObject;

public class PostFunnel extends FunnelRecordImpl {
    /**
     * Starts false and is set true by ForceUploadListener on any log callback. isForceUpload
     * returns it, and nothing in this class sets it back to false.
     */
    public boolean reportable;
    /**
     * When true, getData returns the superclass data and skips the protobuf conversion; this class
     * never assigns it.
     */
    public boolean useSuperJson;
    /**
     * Edits since the last save. ModifyTask increments it and resets it to 0 on the 11th edit.
     */
    public int modifyCount;
    /**
     * Replaced as a whole and never changed in place: both ModifyTask and end() go through
     * toBuilder() and assign the result of build().
     */
    @NotNull
    public PostFunnelStat postStat;
    /**
     * Null until the first getFlushExecutor call; volatile because that method reads it outside
     * the lock in its double-checked creation.
     */
    @Nullable
    public volatile AsyncThreadPool flushExecutor;
    /**
     * Set to an empty string in the constructor and not read anywhere else in this class.
     */
    @NotNull
    public String tag;

    // 收到日志回调后强制上报
    public class ForceUploadListener implements BizLogger.LogListener {
        /**
         * Ignores level, tag and message, so a call of any kind sets reportable and isForceUpload
         * starts returning true.
         */
        @Override
        public void onLog(@NotNull LogLevel level, @NotNull String tag, @NotNull String msg) {
            if (PatchProxy.applyVoidThreeRefs(level, tag, msg, this, ForceUploadListener.class, "1")) {
                return;
            }
            reportable = true;
        }
    }

    @Override
    public boolean isForceUpload() {
        return reportable;
    }

    // 采样率，默认 0.1
    @Override
    public double getSamplingRate() {
        // A value supplied through PatchProxy takes precedence; otherwise the rate comes from the
        // SwitchConfigManager key androidPostFunnelSamplingRate, read as a double.
        Object apply = PatchProxy.apply(this, PostFunnel.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).doubleValue();
        } else {
            return ((Number) SwitchConfigManager.getInstance().getValue("androidPostFunnelSamplingRate", double.class, 0.1d)).doubleValue();
        }
    }

    // 数据上报
    @NotNull
    @Override
    public JsonObject getData() {
        Object apply = PatchProxy.apply(this, PostFunnel.class, "4");
        if (apply != PatchProxyResult.class) {
            return (JsonObject) apply;
        } else {
            if (useSuperJson) {
                return super.getData();
            }
            // If conversion fails, the error is logged and an empty JsonObject is returned, so
            // callers get neither null nor an exception.
            try {
                return ProtoJsonUtils.toJsonObject(this.postStat);
            } catch (Exception e) {
                PostLogger.Companion.getInstance().error(PostCommonBiz.COMMON, "PostFunnel", "toJson error", e);
                return new JsonObject();
            }
        }
    }

    @NotNull
    @Override
    public FunnelLifecycle getLifecycle() {
        return FunnelLifecycle.AutoEnd;
    }

    @Override
    public void end() {
        if (PatchProxy.applyVoid(this, PostFunnel.class, "5")) {
            return;
        } else {
            // The sample thinning is skipped only when a patch takes over this step;
            // FunnelTracker.finish and the executor shutdown run either way.
            if (!PatchProxy.applyVoid(this, PostFunnel.class, "7")) {
                PostFunnelStat.Builder builder = this.postStat.toBuilder();
                List<Performance> perfsList = this.postStat.getPerfsList();
                // The step is n/20 - 1 with integer division. With 41 to 59 samples the step is 1
                // and all are kept; 100 samples give step 4 and keep 25 (indices 0, 4, ..., 96);
                // 400 give step 19 and keep 22. For any n above 40 the step is at least 1, so the
                // loop always advances.
                if (perfsList.size() > 40) {
                    // 性能采样点过多时按固定间隔抽样
                    ArrayList<Performance> arrayList = new ArrayList<>();
                    int size = (perfsList.size() / 20) - 1;
                    for (int i = 0; i < perfsList.size() && size > 0; i += size) {
                        arrayList.add(perfsList.get(i));
                    }
                    // Clearing first and then adding leaves only the chosen subset in the builder,
                    // in its original order.
                    if (PatchProxy.apply(builder, PostFunnelStat.Builder.class, "174") == PatchProxyResult.class) {
                        builder.copyOnWrite();
                        builder.instance.clearPerfs();
                    }
                    if (PatchProxy.applyOneRefs(arrayList, builder, PostFunnelStat.Builder.class, "173") == PatchProxyResult.class) {
                        builder.copyOnWrite();
                        builder.instance.addAllPerfs(arrayList);
                    }
                }
                // Runs even when no thinning happened, in which case it rebuilds an equal message.
                this.postStat = builder.build();
            }
            // After shutdown, new modifyAsync submissions are rejected, and the DiscardPolicy set
            // at creation drops them without an exception; tasks already queued still run.
            FunnelTracker.finish(this);
            getFlushExecutor().shutdown();
        }
    }

    /**
     * Double-checked lazy creation: the volatile field is tested, then tested again inside a lock
     * on the BizLogger class object, so one pool is created per funnel. The pool has exactly one
     * thread (core and maximum are both 1), a queue bounded at 64 and DiscardPolicy. Tasks
     * therefore run in submission order, and a task submitted while 64 are already waiting is
     * dropped silently.
     */
    @NotNull
    public final AsyncThreadPool getFlushExecutor() {
        Object apply = PatchProxy.apply(this, PostFunnel.class, "10");
        if (apply != PatchProxyResult.class) {
            return (AsyncThreadPool) apply;
        } else {
            if (this.flushExecutor == null) {
                AsyncThreadPool asyncThreadPool;
                synchronized (BizLogger.class) {
                    if (this.flushExecutor == null) {
                        asyncThreadPool = new AsyncThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(64), new NamedThreadFactory("post-funnel"), new ThreadPoolExecutor.DiscardPolicy());
                        this.flushExecutor = asyncThreadPool;
                    }
                    asyncThreadPool = this.flushExecutor;
                }
                // Keeps the single thread alive while idle; this is reached only on the path where
                // the field was null at the first check.
                asyncThreadPool.allowCoreThreadTimeOut(false);
            }
            return this.flushExecutor;
        }
    }

    /**
     * Sets every message field to an empty default message, so each sub-stat is present before any
     * edit. Nested messages must be assembled inner-first, because each setter takes a finished
     * message: PrettifyStat goes inside RecordStat, which goes inside PostFunnelStat.
     */
    public PostFunnel() {
        if (PatchProxy.applyVoid(this, PostFunnel.class, "1")) {
            return;
        }
        this.tag = "";
        PostFunnelStat.Builder builder = PostFunnelStat.newBuilder();
        // 补丁可接管 setter，返回的 builder 替换当前 builder
        PrettifyStat.Builder prettifyBuilder = PrettifyStat.newBuilder();
        BeautyStat beauty = BeautyStat.newBuilder().build();
        Object patched = PatchProxy.applyOneRefs(beauty, prettifyBuilder, PrettifyStat.Builder.class, "21");
        if (patched != PatchProxyResult.class) {
            prettifyBuilder = (PrettifyStat.Builder) patched;
        } else {
            prettifyBuilder.copyOnWrite();
            prettifyBuilder.instance.setBeauty(beauty);
        }
        MakeUpStat makeup = MakeUpStat.newBuilder().build();
        patched = PatchProxy.applyOneRefs(makeup, prettifyBuilder, PrettifyStat.Builder.class, "27");
        if (patched != PatchProxyResult.class) {
            prettifyBuilder = (PrettifyStat.Builder) patched;
        } else {
            prettifyBuilder.copyOnWrite();
            prettifyBuilder.instance.setMakeup(makeup);
        }
        BodyStat body = BodyStat.newBuilder().build();
        patched = PatchProxy.applyOneRefs(body, prettifyBuilder, PrettifyStat.Builder.class, "33");
        if (patched != PatchProxyResult.class) {
            prettifyBuilder = (PrettifyStat.Builder) patched;
        } else {
            prettifyBuilder.copyOnWrite();
            prettifyBuilder.instance.setBody(body);
        }
        FilterStat filter = FilterStat.newBuilder().build();
        patched = PatchProxy.applyOneRefs(filter, prettifyBuilder, PrettifyStat.Builder.class, "15");
        if (patched != PatchProxyResult.class) {
            prettifyBuilder = (PrettifyStat.Builder) patched;
        } else {
            prettifyBuilder.copyOnWrite();
            prettifyBuilder.instance.setFilter(filter);
        }
        PrettifyStat prettify = prettifyBuilder.build();
        RecordStat.Builder recordBuilder = RecordStat.newBuilder();
        RecordBaseStat pageBase = RecordBaseStat.newBuilder().build();
        patched = PatchProxy.applyOneRefs(pageBase, recordBuilder, RecordStat.Builder.class, "9");
        if (patched != PatchProxyResult.class) {
            recordBuilder = (RecordStat.Builder) patched;
        } else {
            recordBuilder.copyOnWrite();
            recordBuilder.instance.setPageBase(pageBase);
        }
        MusicStat music = MusicStat.newBuilder().build();
        patched = PatchProxy.applyOneRefs(music, recordBuilder, RecordStat.Builder.class, "21");
        if (patched != PatchProxyResult.class) {
            recordBuilder = (RecordStat.Builder) patched;
        } else {
            recordBuilder.copyOnWrite();
            recordBuilder.instance.setMusic(music);
        }
        MagicFaceStat magicFace = MagicFaceStat.newBuilder().build();
        patched = PatchProxy.applyOneRefs(magicFace, recordBuilder, RecordStat.Builder.class, "15");
        if (patched != PatchProxyResult.class) {
            recordBuilder = (RecordStat.Builder) patched;
        } else {
            recordBuilder.copyOnWrite();
            recordBuilder.instance.setEvdeLia(magicFace);
        }
        // prettify is attached only after all four of its own sub-stats have been set and it has
        // been built.
        patched = PatchProxy.applyOneRefs(prettify, recordBuilder, RecordStat.Builder.class, "27");
        if (patched != PatchProxyResult.class) {
            recordBuilder = (RecordStat.Builder) patched;
        } else {
            recordBuilder.copyOnWrite();
            recordBuilder.instance.setPrettify(prettify);
        }
        RecordStat record = recordBuilder.build();
        if (PatchProxy.applyOneRefs(record, builder, PostFunnelStat.Builder.class, "23") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setRecord(record);
        }
        // The edit-stage fields reuse the record-stage message types (FilterStat, BeautyStat,
        // MakeUpStat, BodyStat, MusicStat) but are separate fields with their own values.
        FilterStat editFilter = FilterStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(editFilter, builder, PostFunnelStat.Builder.class, "32") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setEditFilter(editFilter);
        }
        BeautyStat editBeauty = BeautyStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(editBeauty, builder, PostFunnelStat.Builder.class, "38") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setEditBeauty(editBeauty);
        }
        MakeUpStat editMakeup = MakeUpStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(editMakeup, builder, PostFunnelStat.Builder.class, "44") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setEditMakeup(editMakeup);
        }
        BodyStat editBody = BodyStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(editBody, builder, PostFunnelStat.Builder.class, "50") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setEditBody(editBody);
        }
        TextStat text = TextStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(text, builder, PostFunnelStat.Builder.class, "56") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setText(text);
        }
        SubtitleStat subtitle = SubtitleStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(subtitle, builder, PostFunnelStat.Builder.class, "62") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setSubtitle(subtitle);
        }
        MusicStat editMusic = MusicStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(editMusic, builder, PostFunnelStat.Builder.class, "68") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setEditMusic(editMusic);
        }
        StickerStat sticker = StickerStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(sticker, builder, PostFunnelStat.Builder.class, "74") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setSticker(sticker);
        }
        CoverStat cover = CoverStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(cover, builder, PostFunnelStat.Builder.class, "80") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setCover(cover);
        }
        AiCutStat aiCut = AiCutStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(aiCut, builder, PostFunnelStat.Builder.class, "86") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setAiCut(aiCut);
        }
        TemplateStat template = TemplateStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(template, builder, PostFunnelStat.Builder.class, "92") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setTemplate(template);
        }
        EncodeStat encode = EncodeStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(encode, builder, PostFunnelStat.Builder.class, "98") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setEncode(encode);
        }
        PublishStat publish = PublishStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(publish, builder, PostFunnelStat.Builder.class, "104") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setPublish(publish);
        }
        AlbumStat album = AlbumStat.newBuilder().build();
        if (PatchProxy.applyOneRefs(album, builder, PostFunnelStat.Builder.class, "110") == PatchProxyResult.class) {
            builder.copyOnWrite();
            builder.instance.setAlbum(album);
        }
        this.postStat = builder.build();
        // Assigning logListener replaces whatever listener PostLogger held, so the most recently
        // constructed funnel is the one whose reportable flag log callbacks set.
        PostLogger logger = PostLogger.Companion.getInstance();
        BizLogger.LogListener listener = new ForceUploadListener();
        logger.logListener = listener;
    }

    // Runs the change on the flush executor, one at a time in submission order.
    public final void modifyAsync(@NotNull kotlin.jvm.functions.Function1<? super PostFunnelStat.Builder, String> modifier) {
        // After end() has shut the executor down, the field stays non-null, so no new pool is
        // created and this submission is dropped by the DiscardPolicy.
        getFlushExecutor().execute(new ModifyTask(this, modifier));
    }

    @Override
    public int getBiz() {
        return 2;
    }

    @NotNull
    @Override
    public String getUploadKey() {
        return "POST_STAT_ADR_LOG";
    }
}
