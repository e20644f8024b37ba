/*
 * Runnable that applies one caller-supplied edit to a PostFunnel's stat message. It copies the
 * immutable PostFunnelStat into a builder, lets the modifier fill the builder and return a log
 * tag, then writes the rebuilt message back and counts the edit. Every eleventh edit saves the
 * funnel through FunnelStore and calls onTrigger on the PostFunnelCallback, if PostLoader returns
 * one. Any exception is logged, not rethrown.
 */
package app.post.funnel;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.bizmonitor.framework.funnel.FunnelStore;
import com.kuaishou.protobuf.photo.funnel.PostFunnelStat;
import com.kwai.feature.post.log.PostCommonBiz;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.base2.PostLoader;

import postlog.PostLogger;

import kotlin.jvm.functions.Function1;

// 修改漏斗统计数据，修改次数超过阈值时保存并通知回调
public final class ModifyTask implements Runnable {
    public final PostFunnel funnel;
    public final Function1<PostFunnelStat.Builder, String> modifier;

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(this, ModifyTask.class, "1")) {
            return;
        }
        PostFunnel localFunnel = this.funnel;
        Function1<PostFunnelStat.Builder, String> localModifier = this.modifier;
        if (PatchProxy.applyVoidOneRefs(localModifier, localFunnel, PostFunnel.class, "12")) {
            return;
        }
        try {
            // This read, copy and rebuild of postStat takes no lock; tasks submitted through
            // modifyAsync run on PostFunnel's one-thread executor, so they apply one after
            // another.
            PostFunnelStat.Builder builder = localFunnel.postStat.toBuilder();
            String tag = localModifier.invoke(builder);
            if (!PatchProxy.applyVoidOneRefs(tag, localFunnel, PostFunnel.class, "13")) {
                Log.info("PostFunnel", "trigger " + tag);
            }
            localFunnel.postStat = builder.build();
            int count = localFunnel.modifyCount + 1;
            localFunnel.modifyCount = count;
            // The counter runs 1 to 10 without saving, and the 11th edit resets it to 0 and saves,
            // so a save happens once per 11 modifications.
            if (count > 10) {
                localFunnel.modifyCount = 0;
                FunnelStore.getInstance().save(localFunnel);
                PostFunnelCallback callback = PostLoader.getPostOrNull(PostFunnelCallback.class);
                if (callback != null) {
                    callback.onTrigger();
                }
            }
        } catch (Exception e) {
            PostLogger.Companion.getInstance().error(PostCommonBiz.COMMON, "PostFunnel", "modify error", e);
        }
    }

    public ModifyTask(PostFunnel funnel, Function1<? super PostFunnelStat.Builder, String> modifier) {
        this.funnel = funnel;
        this.modifier = (Function1<PostFunnelStat.Builder, String>) modifier;
    }
}
