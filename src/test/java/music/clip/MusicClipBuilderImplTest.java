package music.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.os.Parcel;

import clipplugin.MusicClipPlugin;

import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicClipBuilderImplTest {

    // The clip page's intent: the plugin picks the page, the launch is reported with the enter type and
    // the max time (sent as "duration"), and the music wrapped by Parcels comes back whole after the
    // intent crosses a parcel (Music$$Parcelable writes and reads the same fields in the same order).
    @Test
    public void launchIntentCarriesTheMusicThroughAParcel() {
        Music music = new Music();
        music.mId = "m1";
        music.mName = "song";
        music.mArtist = "artist";
        music.mUrl = "file:///song.mp3";
        music.mType = MusicType.UNKNOWN;
        music.mCategoryId = "c2";
        music.mCSource = 3;
        music.mUsedStart = 4;
        music.mUsedDuration = 5;
        music.mDuration = 6;
        music.mExpTag = "exp";
        music.mLlsid = "llsid";
        music.mUssid = "ussid";
        music.mAiRapStyle = "rap";
        music.mTagSourcePhotoId = "photo";
        music.mRecommendReason = "reason";
        music.index = 7;
        StringBuilder launched = new StringBuilder();
        MusicClipPlugin plugin = new MusicClipPlugin() {
            @Override
            public boolean useClipActivity() {
                return false;
            }

            @Override
            public void onClipActivityLaunched(String activityName, int enterType, int maxTime) {
                launched.append(activityName).append(' ').append(enterType).append(' ').append(maxTime);
            }
        };

        MusicClipBuilderImpl builder = new MusicClipBuilderImpl();
        builder.launch(RuntimeEnvironment.getApplication(), 2, music, null, 30000, plugin);
        Intent intent = builder.request.intent;
        assertEquals("com.velbeno.gifshow.music.lyric.MusicClipAnchorActivity", intent.getComponent().getClassName());
        assertEquals("com.velbeno.gifshow.music.lyric.MusicClipAnchorActivity 2 30000", launched.toString());

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(Music.class.getClassLoader());
        assertEquals(2, copy.getIntExtra("enter_type", 0));
        assertEquals(30000, copy.getIntExtra("duration", 0));
        Music back = Parcels.unwrap(copy.getParcelableExtra("music"));
        assertNotSame(music, back);
        assertEquals(new com.google.gson.Gson().toJson(music), new com.google.gson.Gson().toJson(back));
    }
}
