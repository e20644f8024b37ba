package likeconfig;

public class LikeResourceConfig {
}
