package feed;

public class HomeFeed {
}
