// Stand-in for the Yoda SDK's launch-option merge: options a page sets override those of the model.
package launch;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.kwai.yoda.model.LaunchModel;

public final class LaunchModelMerger {
    // Copies every option that from sets (not null, false or 0) onto to; source names who set them.
    public static void merge(LaunchModel from, LaunchModel to, int source) {
        for (Field field : LaunchModel.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(from);
                if (value != null && !Boolean.FALSE.equals(value) && !(value instanceof Number && ((Number) value).doubleValue() == 0)) {
                    field.set(to, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
