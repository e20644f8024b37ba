package com.kwai.llmerchant.tabview;

import androidx.fragment.app.Fragment;

/**
 * A tab's page; its load times go to statsListener.
 */
public class LLKrnFragment extends Fragment {
    public static StatsListener statsListener;

    public interface StatsListener {
        void reportStats(long tti1, long tti2, long tti3, long pageCreateTime, long bundleLoadStartTime,
                long engineEndTime, long bundleLoadEndTime);
    }
}
