/*
 * Contract for the music picker page as a MemberPage. It creates tab strips, presenters and launch
 * intents, reacts to page creation and visibility, binds a video context to a picker source,
 * uploads a music file, and opens music lists or pages.
 */
package music.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import member.MemberPage;

import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicType;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import presenter.MusicPresenter;

import response.BindClickResult;

import retrofit2.http.Part;

public interface MusicPageController extends MemberPage {
    FragmentDelegate createTabStrip(PagerSlidingTabStrip.TabItem spec, Bundle args, boolean isGroupByPlayingList);

    void onPageCreate(Activity anchorActivity, Bundle args);

    void bindVideoContext(VideoContext videoContext, MusicPickerSource source);

    Observable<BindClickResult> uploadMusicFile(@Part MultipartBody.Part part, @Part("photoId") String photoId);

    void onPageVisibilityChanged(@NonNull Fragment fragment, boolean visible);

    MusicPresenter createMusicPresenter(Bundle args);

    void onMusicChosen(Activity activity, Music music, String page, String bizType);

    boolean isPageShowing(@NonNull Fragment fragment);

    Intent createLocalMusicIntent(Activity anchorActivity);

    Intent createSearchIntent(Activity anchorActivity);

    /**
     * openMusicList targets a URL while openMusicPage targets a named page; both take a music
     * type, and the page variant also a business type.
     */
    void openMusicList(Activity anchorActivity, String url, MusicType specifyMusicType);

    void openMusicPage(Activity anchorActivity, String page, MusicType defaultMusicType, String bizType);

}
