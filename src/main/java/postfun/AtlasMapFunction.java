package postfun;

import android.app.Activity;

import java.util.List;

import io.reactivex.functions.Function;
import postbridgeapi.AtlasPostParams;

/** Puts the checked image paths into the atlas's params for publishing. */
public class AtlasMapFunction implements Function<List<String>, AtlasPostParams> {
    public final AtlasPostParams params;
    public final Activity activity;

    public AtlasMapFunction(AtlasPostParams params, Activity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public AtlasPostParams apply(List<String> paths) {
        params.mImagePaths = paths;
        return params;
    }
}
