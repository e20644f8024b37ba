package manager;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EmotionManager {
    private static final EmotionManager INSTANCE = new EmotionManager();
    public final Map<String, List<EmotionInfo.EmotionCode>> emotionCodes = new ConcurrentHashMap<>();

    public static EmotionManager getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
