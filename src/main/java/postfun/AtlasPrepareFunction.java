package postfun;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import postbridgeapi.AtlasPostParams;

/** Checks the atlas's images: each path must be a file; gives their absolute paths. */
public class AtlasPrepareFunction implements Function<Boolean, ObservableSource<List<String>>> {
    public final AtlasPostParams params;

    public AtlasPrepareFunction(AtlasPostParams params) {
        this.params = params;
    }

    @Override
    public ObservableSource<List<String>> apply(Boolean ready) {
        List<String> paths = new ArrayList<>();
        for (String path : params.mImagePaths) {
            File file = new File(path);
            if (!file.isFile()) {
                return Observable.error(new FileNotFoundException(path));
            }
            paths.add(file.getAbsolutePath());
        }
        return Observable.just(paths);
    }
}
