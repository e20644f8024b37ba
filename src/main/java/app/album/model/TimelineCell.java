package app.album.model;

/** One cell of the album time line: type 1/3 a media cell, 5 a separator, 6 a day gap. */
public class TimelineCell {
    public int type;
    public long timestamp;
    public boolean hasExtraWidth;
}
