package emotioneditor;

import com.kwai.emotionsdk.bean.EmotionInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.data.gson.GsonConfig;
import emotion.EmotionPackage;

/** Maps a package to the emotions of it that the text holds as "[id]". */
public class EmotionPackageMapper implements Function<EmotionPackage, ObservableSource<List<EmotionInfo>>> {
    public final String text;

    public EmotionPackageMapper(String text) {
        this.text = text;
    }

    @Override
    public ObservableSource<List<EmotionInfo>> apply(EmotionPackage emotionPackage) {
        return Observable.just(findEmotions(emotionPackage, text));
    }

    public static List<EmotionInfo> findEmotions(EmotionPackage emotionPackage, String text) {
        List<EmotionInfo> found = new ArrayList<>();
        if (emotionPackage.mEmotions == null || text == null) {
            return found;
        }
        EmotionInfo[] emotions = GsonConfig.GSON.fromJson(emotionPackage.mEmotions, EmotionInfo[].class);
        if (emotions == null) {
            return found;
        }
        for (EmotionInfo emotion : emotions) {
            if (emotion != null && emotion.mId != null && text.contains("[" + emotion.mId + "]")) {
                found.add(emotion);
            }
        }
        return found;
    }
}
