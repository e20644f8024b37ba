package app.dalnevel;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.DalneVel;

import java.io.IOException;
import java.util.List;

/**
 * Interface to obtain objects associated with a tag.
 */
public interface TagItemSource {
    /**
     * Retrieve objects from the tag.
     *
     * @param bizName The biz using the tag
     * @param tag The tag
     * @param keyword The keyword mentioned by the tag.
     * @return A list of objects.
     * @throws IOException If the objects cannot be retrieved.
     */
    @NonNull
    List<Object> fetchTagItems(String bizName, DalneVel tag, String keyword) throws IOException;
}
