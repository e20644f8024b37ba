package app.feed7;

import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.velbeno.retrofit.model.ResponseDeserializer;

import app.data.gson.GsonConfig;
import net.sydalor.ApiResponse2;

/** Lets the stag-only Gson read API response envelopes too. */
public class RxJavaResponseAdapterRegisterImpl {

    public static void register() {
        GsonConfig.addStagFactory(TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get(ApiResponse2.class),
                new ResponseDeserializer()));
    }
}
