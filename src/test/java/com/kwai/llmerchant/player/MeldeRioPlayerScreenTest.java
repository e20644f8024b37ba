package com.kwai.llmerchant.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.kwai.ksquan.R;
import com.kwai.library.kwaiplayerkit.framework.KwaiPlayerKitView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeldeRioPlayerScreenTest {

    @Test
    public void launchUriArgumentsReachTheDetailFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?photoId=p42&postId=77&videoType=post&autoOpenComment=1&expTag=tag9"));

        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MeldeRioPlayerFragment fragment = activity.fragment;
        assertNotNull(fragment);
        assertSame(activity, fragment.getActivity());
        assertEquals("p42", fragment.detailParams.photoId);
        assertEquals("77", fragment.detailParams.postId);
        assertEquals("post", fragment.detailParams.videoType);
        assertEquals(Integer.valueOf(1), fragment.detailParams.autoOpenComment);
        assertNotNull((KwaiPlayerKitView) fragment.rootView.findViewById(R.id.player_view));
        assertEquals("{\"photo_id\":\"p42\",\"post_id\":\"77\",\"exp_tag\":\"tag9\",\"entry_src\":\"null__null\"}", activity.getPageParams());
    }
}
