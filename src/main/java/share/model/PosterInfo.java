package share.model;

public class PosterInfo {
}
