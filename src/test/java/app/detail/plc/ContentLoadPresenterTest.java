package app.detail.plc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.player.MeldeRioPlayerActivity;

import app.content.model.CommonResponse;
import app.net.sign.AdapterHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import net.sydalor.ApiResponse2;
import okhttp3.Request;
import okio.Buffer;
import plugin3.ServiceLocator;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentLoadPresenterTest {

    private final List<Request> sent = new ArrayList<>();

    @After
    public void tearDown() {
        AdapterHolder.factory = null;
        ServiceLocator.registry.instances.remove(2023987819);
    }

    // Serves the forum API with calls that answer later on the main thread, as a server's answer arrives.
    private void answer(Object response) {
        ServiceLocator.registry.instances.remove(2023987819);
        AdapterHolder.factory = new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                return new CallAdapter<Object, Object>() {
                    public Type responseType() {
                        return getParameterUpperBound(0, (ParameterizedType) returnType);
                    }

                    public Object adapt(Call<Object> call) {
                        sent.add(call.request());
                        return Observable.just(response).observeOn(AndroidSchedulers.mainThread());
                    }
                };
            }
        };
    }

    private View open(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?" + query));
        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.fragment.rootView;
    }

    private static String sent(Request request) throws Exception {
        Buffer body = new Buffer();
        request.body().writeTo(body);
        return request.url().encodedPath() + " " + body.readUtf8();
    }

    // The detail screen asks the served forum API for its content: a post by its post id, anything else by
    // its photo id, each falling back to the other id when it has none. A response without content shows
    // the error container in place of the content.
    @Test
    public void theDetailIsLoadedByItsIdAndAnEmptyAnswerShowsTheError() throws Exception {
        answer(new ApiResponse2<>(new CommonResponse<>(1, 0, null, null), 1, null, null, 0, 0));
        View root = open("photoId=p42&postId=77&videoType=post");
        assertEquals("/rest/melderio/forum/feed/detail {\"contentIds\":[\"77\"]}", sent(sent.get(0)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.data_error_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.content_container).getVisibility());

        open("postId=78&videoType=photo");
        assertEquals("/rest/melderio/forum/home/content/rank/detail {\"contentIds\":[\"78\"]}", sent(sent.get(1)));
    }
}
