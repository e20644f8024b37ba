package entity;

public class FeedItem {
}
