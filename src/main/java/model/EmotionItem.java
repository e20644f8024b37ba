package model;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;
import java.util.Objects;

/**
 * One recently used emoji: its code, id and image urls.
 */
public class EmotionItem {
    public String code;
    public String id;
    public List<CDNUrl> urls;
    public Object extra;

    public EmotionItem(String code, String id, List<CDNUrl> urls) {
        this(code, id, urls, null);
    }

    public EmotionItem(String code, String id, List<CDNUrl> urls, Object extra) {
        this.code = code;
        this.id = id;
        this.urls = urls;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmotionItem)) {
            return false;
        }
        EmotionItem other = (EmotionItem) o;
        return Objects.equals(code, other.code) && Objects.equals(id, other.id) && Objects.equals(urls, other.urls) && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, id, urls, extra);
    }
}
