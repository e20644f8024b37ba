package likeconfig;

public class LikeResourceSet {

    public static class Entry {
        public String mUniqId;
    }
}
