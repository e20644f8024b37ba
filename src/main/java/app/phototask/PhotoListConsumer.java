/*
 * Function object that takes a list of photos and queues it on a PhotoTaskDispatcher's task
 * runner. Its shape, an ArrayList of QPhoto in and Unit out, is what AdjacentPhotoCollector's
 * output expects.
 */
package app.phototask;

import android.os.Handler;
import android.os.Message;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListConsumer implements Function1 {
    public final PhotoTaskDispatcher owner;

    @Override
    public final Object invoke(Object obj) {
        PhotoTaskDispatcher dispatcher = this.owner;
        ArrayList<QPhoto> photos = (ArrayList) obj;
        // A result from PatchProxy other than the marker class replaces the whole body below;
        // otherwise the list goes to the dispatcher's current taskRunner.
        Object result = PatchProxy.applyTwoRefsWithListener(dispatcher, photos, null, PhotoTaskDispatcher.class, "4");
        Unit unit;
        if (result != PatchProxyResult.class) {
            unit = (Unit) result;
        } else {
            Intrinsics.checkNotNullParameter(dispatcher, "this$0");
            Intrinsics.checkNotNullParameter(photos, "it");
            BridgeModuleManager taskRunner = dispatcher.taskRunner;
            Objects.requireNonNull(taskRunner);
            if (!PatchProxy.applyVoidOneRefs(photos, taskRunner, BridgeModuleManager.class, "1")) {
                Intrinsics.checkNotNullParameter(photos, "photoList");
                // Without a handler the list is dropped. Otherwise it is sent as a message with
                // what set to 1 and the list as obj. The message is put at the front of the queue,
                // so it is handled before messages already waiting.
                if (taskRunner.mHandler != null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = photos;
                    Handler handler = taskRunner.mHandler;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mHandler");
                        handler = null;
                    }
                    handler.sendMessageAtFrontOfQueue(message);
                }
            }
            unit = Unit.INSTANCE;
            PatchProxy.onMethodExit(PhotoTaskDispatcher.class, "4");
        }
        return unit;
    }

    public PhotoListConsumer(PhotoTaskDispatcher dispatcher) {
        this.owner = dispatcher;
    }
}
