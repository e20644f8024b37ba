/*
 * Drives the engine's director from a layout cache. updateLayout stores the cache and calls
 * reloadStreamLayout. That method reads participant nodes for the confirmed channel, sizes the
 * canvas, builds the director on first use, reports duplicate node indices and sends nodes and
 * buffers to the engine. setupDirector and destroyDirector share the config flags: setup turns cut
 * and inner mix off and remembers whether cut was on, and destroy restores cut and turns mix back
 * on. A null layoutSize means the next successful reload rebuilds the director.
 */
package app.rtc.engine;

import androidx.annotation.NonNull;

import static app.audio.api.KeyValueLogKt.logMessage;

import android.graphics.Bitmap;

import com.kuaishou.snow.SnowException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import config.RtcConfig;
import app.layout.LayoutCache;
import app.layout.LayoutNode;
import app.layout.Size;
import app.audio.api.Logger2;
import common.params.StringParams;
import video.VideoConfig;

public class KsrtcDirectorEngine extends AbstractRtcEngine implements DirectorCallback {

    public @NonNull StringParams sourceTable;
    public @NonNull RtcConfig config;

    public boolean directorStarted = false;
    /**
     * Set only when setupDirector switched cut off, so destroyDirector re-enables cut once and
     * never turns on a cut that was already off.
     */
    public boolean cutRestorePending = false;

    /**
     * Canvas size of the last applied layout; null before the first successful reload and again
     * after destroyDirector, which forces a rebuild.
     */
    public Size layoutSize;

    /**
     * Creates the director at the canvas size, optionally clears the renderer, then starts it; cut
     * and inner mix are switched off before startDirector is called.
     */
    public void setupDirector(Size canvasSize, boolean clearRenderer) {
        engine.createDirector(canvasSize.getWidth(), canvasSize.getHeight(), 1, 100);
        if (clearRenderer) {
            engine.clearRenderer(100, 2);
        }

        // disable cut and inner mix while the director is running
        {
            // A second setup without a destroy leaves cutRestorePending true, because this block
            // only ever sets the flag.
            if (config.videoEnableCutForVoiceParty) {
                config.videoEnableCutForVoiceParty = false;
                cutRestorePending = true;
            }

            // Inner mix is forced off on every setup whatever its previous value; destroyDirector
            // does not restore this config field, it only calls setMixInfo.
            config.videoEnableInnerMix = false;
            engine.setMixInfo(false, false);
        }

        engine.startDirector();
        directorStarted = true;
        logMessage("KSRTCDirectorEngine", "setup director success, canvasSize = [" + canvasSize.getWidth() + ", " + canvasSize.getHeight() + "]");
    }

    public void destroyDirector() {
        logMessage("KSRTCDirectorEngine", "destroyDirector");
        engine.stopDirector();
        directorStarted = false;
        layoutSize = null;

        engine.removeDirector(100);

        // restore the cut setting taken away by setupDirector
        {
            if (cutRestorePending) {
                config.videoEnableCutForVoiceParty = true;
                cutRestorePending = false;
            }
            // Mix info is always re-enabled, with cut taken from the restored config. Example: cut
            // on before setup, so restore sets it true and the call is setMixInfo(true, true).
            engine.setMixInfo(true, config.videoEnableCutForVoiceParty);
        }
    }

    /**
     * Does nothing without a confirmed channel or participant list; with no cache it also tears
     * down a running director.
     */
    public void reloadStreamLayout() {
        if (!hasChannelId()) {
            logMessage("KSRTCDirectorEngine", "reloadStreamLayout current channelId not valid");
            return;
        }
        // Uses the confirmed channelId only, never pendingChannelId, together with this app user's
        // id.
        List<LayoutNode> participants = engine.getStreamLayout(channelId, config.appUserId);

        if (participants == null) {
            logMessage("KSRTCDirectorEngine", "reloadStreamLayout: arya stream layout for participant is not found");
            return;
        }

        if (layout == null) {
            logMessage("KSRTCDirectorEngine", "reloadStreamLayout: mKSRTCLayout is null");
            if (directorStarted) {
                logMessage("KSRTCDirectorEngine", "reloadStreamLayout: mKSRTCLayout is null destroy director");
                destroyDirector();
            }
            return;
        }

        logMessage("KSRTCDirectorEngine", "reloadStreamLayout: participants size = " + participants.size());
        // The holder is rebuilt on every reload from the current target size, user id and the
        // engine's video mode.
        layout.holder = new VideoConfig(config.videoTargetWidth, config.videoTargetHeight, config.appUserId, engine.getVideoMode());

        layout.nodes = participants;
        // The size is computed after the new nodes are assigned; a null size returns before the
        // director is touched.
        Size canvasSize = layout.getSize();
        if (canvasSize == null) {
            logMessage("KSRTCDirectorEngine", "reloadStreamLayout: layoutSize is null");
            return;
        }

        // First reload, or first after a destroy: destroyDirector runs first, restoring cut, then
        // setupDirector runs without clearing the renderer. Later reloads skip both and only
        // update the layout.
        if (layoutSize == null) {
            destroyDirector();

            setupDirector(canvasSize, false);
        }

        layoutSize = canvasSize;

        final List<LayoutNode> nodes = layout.getNodes();

        // only the first duplicated source id is reported
        {
            // Example: indices 0, 1, 1, 2 fail to add at the second 1, so one report is logged
            // with sourceTable and the node list, and the loop stops. The layout is still applied
            // afterwards.
            Set<Integer> indexSet = new HashSet<>();
            for (LayoutNode node : nodes) {
                if (!indexSet.add(node.index)) {
                    String attach = sourceTable.toString();
                    String text = nodes.toString();
                    SnowException.Extra detail = new SnowException.Extra(attach, text);

                    Logger2.logger.get().log("KSRTCDirectorEngine", "find duplicated sourceId", new SnowException(detail));
                    break;
                }
            }
        }

        layout.putNodes(nodes);

        // The buffer from allocateByteBufferVOR, the cache and the canvas size are sent with the
        // same node list that was just stored.
        engine.updateDirectorLayout(100, nodes,
                layout.allocateByteBufferVOR(nodes), layout.getCache(),
                canvasSize);
    }

    @Override
    public void updateLayout(LayoutCache holder) {
        layout = holder;
        reloadStreamLayout();
    }

    @Override
    public void pushVideoFrame(Bitmap bitmap, int sourceIndex) {
        engine.pushVideoFrame(bitmap, sourceIndex);
    }
}
