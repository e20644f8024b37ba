/*
 * Builds HLS preload switchers and fills in HLS-specific task settings for the base preload
 * factory. createSwitcher returns a switcher only for an HlsPreloadConfig with hlsEnabled set.
 * That switcher carries the rate config, the switch code and the current adaptive network type,
 * and any other config gives null. configureTask then limits each HLS task either by segment count
 * or by bytes, not both.
 */
package app.preload.factory;

import com.kwai.video.cache.AwesomeCache;
import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.hodor.HlsPreloadPriorityTask;
import com.kwai.video.wayne.hodor.mid.HlsPreloadTaskSwitcher;
import com.kwai.video.wayne.hodor.mid.IPreloadTaskSwitcher;

import prefetchenv.AppEnvironment;

import preloadconfig.HlsPreloadConfig;
import prefetchmodel.PreloadConfig;

public class HlsPreloadTaskFactory extends PreloadTaskFactory {

    public static HlsPreloadTaskFactory instance = null;

    @Override
    public IPreloadTaskSwitcher createSwitcher(PreloadConfig config) {
        if (config instanceof HlsPreloadConfig) {
            HlsPreloadConfig c = (HlsPreloadConfig) config;
            if (c.hlsEnabled) {
                HlsPreloadPriorityTask.HlsAdaptiveConfig adaptive = new HlsPreloadPriorityTask.HlsAdaptiveConfig();
                adaptive.rateConfig = c.rateConfig;
                adaptive.switchCode = c.switchCode;
                adaptive.netType = AwesomeCache.VodAdaptive.getAdaptiveNetType(AppEnvironment.getContext());
                return new HlsPreloadTaskSwitcher(c.url, adaptive, null);
            }
        }
        return null;
    }

    @Override
    public void configureTask(AbstractHodorPreloadTask task, PreloadConfig config) {
        if (task instanceof HlsPreloadPriorityTask && config instanceof HlsPreloadConfig) {
            // A positive max segment count is used and the byte limit is set to zero. Zero or a
            // negative count falls back to the params' preload bytes with a segment count of 0.
            // For example, maxSegCnt 3 gives 3 segments and 0 bytes.
            if (((HlsPreloadConfig)config).getMaxSegCnt()>0)
            {
                 ((HlsPreloadPriorityTask) task).setMaxSegCnt(((HlsPreloadConfig)config).getMaxSegCnt());
                 ((HlsPreloadPriorityTask) task).setPreloadBytes(0);
            }
            else {
                 ((HlsPreloadPriorityTask) task).setMaxSegCnt(0);
                 ((HlsPreloadPriorityTask) task).setPreloadBytes(config.getParams().preloadBytes);
            }
            ((HlsPreloadPriorityTask) task).setPreloadTimeOffsetMs(((HlsPreloadConfig)config).preloadTimeOffsetMs);
        }
    }
}
