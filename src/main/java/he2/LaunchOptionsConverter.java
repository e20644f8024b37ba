package he2;

import com.kwai.yoda.model.LaunchModel;

/**
 * Room converter of the yoda biz info launch options column: JSON text to a LaunchModel.
 */
public final class LaunchOptionsConverter {
    public LaunchModel a(String value) {
        return value == null ? null : YodaGsonUtil.GSON.fromJson(value, LaunchModel.class);
    }
}
