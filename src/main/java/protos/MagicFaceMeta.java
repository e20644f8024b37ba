package protos;

/**
 * Meta of the magic faces used in a photo; Info describes one face and its time range.
 */
public final class MagicFaceMeta {
    public static final class Info {
        public String name = "";
        public String id = "";
        public String resourceType = "";
        public String image = "";
        public String imageUrls = "";
        public String resource = "";
        public String activityId = "";
        public int groupId;
        public int columnIndex;
        public int rowIndex;
        public String requestId = "";
        public String strategyId = "";
        public long start;
        public long end;
        public String resourceUrls = "";
        public Seek lookupSeek;
        public float seekValue;
        public int seekType;
        public int seekState;
        public boolean hasExtra;
        public String extra = "";
        public String tag = "";
        public String magicUserInfo = "";
        public Wish[] wishes = new Wish[0];
        public Activity activity;
        public Vote vote;

        public static final class Seek {
            public float value;
            public int type;
            public int state;
        }

        public static final class Wish {
            public String content = "";
            public boolean isManual;
            public String title = "";
        }

        public static final class Activity {
            public String objectId = "";
            public long count;
        }

        public static final class Vote {
            public boolean isAdded;
            public String question = "";
            public String[] options = new String[0];
            public float[] position = new float[0];
        }
    }
}
