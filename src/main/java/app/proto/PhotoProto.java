package app.proto;

/**
 * Photo part of a video context: its id, same-frame meta and flash template.
 */
public final class PhotoProto {
    public static final class PhotoInfo {
        public PhotoIdInfo photoIdInfo;
        public SameFrameMeta sameFrame;
        public FlashTemplateInfo flashTemplate;
    }

    public static final class PhotoIdInfo {
        public String photoId = "";
    }

    public static final class SameFrameMeta {
        public int availableDepth;
        public String originInfo = "";
    }

    public static final class FlashTemplateInfo {
        public long useCount;
        public long groupId;
        public String name = "";
        public int id;
    }
}
