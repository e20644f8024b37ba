package app.photo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.net.sign.AdapterHolder;
import net.sydalor.ApiResponse2;
import okhttp3.FormBody;
import okhttp3.Request;
import playauth.TrialPlayAuthResponse;
import plugin3.ServiceLocator;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoFeedFetcherTest {

    private final List<Request> sent = new ArrayList<>();

    @After
    public void tearDown() {
        AdapterHolder.factory = null;
        ServiceLocator.registry.instances.remove(1597107355);
    }

    // A paid photo asks the served play-auth API for a trial before it is handed on; a free one is handed on at once.
    @Test
    public void aPaidPhotoAsksForTrialPlayAuthFirst() {
        ServiceLocator.registry.instances.remove(1597107355);
        AdapterHolder.factory = new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return getParameterUpperBound(0, (ParameterizedType) returnType);
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        sent.add(call.request());
                        return Observable.just(new ApiResponse2<>(new TrialPlayAuthResponse(), 1, null, null, 0, 0));
                    }
                };
            }
        };
        VideoFeed feed = new VideoFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5001";
        feed.mVideoMeta = new VideoMeta();
        QPhoto photo = new QPhoto(feed);

        PhotoFeedFetcher.fetch(photo, 2).test().assertValue(photo);
        assertEquals(0, sent.size());

        feed.mVideoMeta.mTubePhotoPayInfo = new VideoMeta.TubePhotoPayInfo();
        PhotoFeedFetcher.fetch(photo, 2).test().assertValue(photo);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).url().encodedPath().endsWith("/lightks/n/photo/playAuth/v1"));
        FormBody body = (FormBody) sent.get(0).body();
        assertEquals("photoId=5001&withTrial=false", body.encodedName(0) + "=" + body.encodedValue(0) + "&" + body.encodedName(1) + "=" + body.encodedValue(1));
    }
}
