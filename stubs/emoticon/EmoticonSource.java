// Stands in for the Kwai IM SDK's emoticon description that an emoticon message is built from.
package emoticon;

public class EmoticonSource {
    public String id;
    public String url;
    public String thumbUrl;
    public String name;
    public int width;
    public int height;
    public int type;
    public Frame[] frames;

    public static class Frame {
        public String url;
        public int delay;
    }
}
