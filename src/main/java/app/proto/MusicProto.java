package app.proto;

/**
 * Music part of a video context.
 */
public final class MusicProto {
    public static final class MusicInfo {
        public String id = "";
        public String name = "";
        public String url = "";
        public String artist = "";
        public int type;
        public String categoryId = "";
        public long usedStart;
        public long usedDuration;
        public String expTag = "";
        public int index;
        public String llsid = "";
        public String ussid = "";
        public String aiRapStyle = "";
        public String tagSourcePhotoId = "";
    }
}
