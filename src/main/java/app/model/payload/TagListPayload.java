/*
 * ValueHolder of string tags plus an int type; tags stays null until setTags is called.
 */
package app.model.payload;

import java.util.Arrays;
import java.util.List;

/**
 * 标签列表
 */
public class TagListPayload extends ValueHolder {
    public List<String> tags;
    public int type;

    public List<String> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public TagListPayload(int type) {
        this.type = type;
    }

    /**
     * Arrays.asList returns a fixed-size view backed by the varargs array, so adding to it or
     * removing from it throws.
     */
    public void setTags(String... tags) {
        this.tags = Arrays.asList(tags);
    }
}
