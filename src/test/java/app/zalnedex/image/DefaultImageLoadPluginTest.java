package app.zalnedex.image;

import static org.junit.Assert.*;

import android.widget.ImageView;

import com.velbeno.gifshow.image.KwaiImageView;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import image.ImageLoaderRegistry;
import kotlin.jvm.internal.Ref;
import zalnedex.V8LoadConsumer;

@RunWith(RobolectricTestRunner.class)
public class DefaultImageLoadPluginTest {

    // The TK engine's start (V8LoadConsumer, once the runtime loaded) registers the image plugin. A load without a
    // source reports start then failure to the view's callback, an icon load without a name fails, and one
    // corner's radius leaves the others at 0.
    @Test
    public void theEngineStartRegistersThePluginWhoseLoadsReportToTheView() {
        new V8LoadConsumer(System.currentTimeMillis(), new Ref.LongRef()).accept(1);
        ImageLoadPlugin plugin = ImageLoaderRegistry.getInstance().imageLoadPlugin;
        ImageView view = plugin.createImageView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        TKImageLoadParam param = new TKImageLoadParam();
        param.controller = new TKImageLoadParam.Controller();
        param.controller.callId = 7;
        param.controller.callback = new TKImageLoadParam.Callback() {
            @Override
            public void onLoadStart() {
                events.add("start");
            }

            @Override
            public void onLoadProgress(float progress) {
            }

            @Override
            public void onLoadFail(String message, Throwable throwable, TKImageLoadParam.LoadInfo info, long callId) {
                events.add("fail " + message + " " + callId);
            }

            @Override
            public void onImageSet(boolean success, TKImageLoadParam.LoadInfo info, long callId) {
                events.add("set " + callId);
            }

            @Override
            public void onPrefetch(boolean success) {
            }
        };

        plugin.loadImage(view, param, 7, false);
        assertEquals(Arrays.asList("start", "fail uri is null 7"), events);

        events.clear();
        param.pathType = 2;
        plugin.loadImage(view, param, 7, false);
        assertEquals(Arrays.asList("fail iconName is null 7"), events);

        plugin.setCornerRadii(view, 2, 10);
        float[] radii = ((KwaiImageView) view).getHierarchy().getRoundingParams().getCornersRadii();
        assertTrue(radii[2] > 0);
        assertEquals(0f, radii[0], 0f);
        assertEquals(0f, radii[4], 0f);
    }
}
