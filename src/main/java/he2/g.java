package he2;

import com.kwai.yoda.model.LaunchModel;

/**
 * Room converter of the yoda biz info launch options column: JSON text to a LaunchModel.
 */
public final class g {
    public LaunchModel a(String value) {
        return value == null ? null : e_2.GSON.fromJson(value, LaunchModel.class);
    }
}
