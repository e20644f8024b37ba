package app.album.model;

/** A media file placed on the album time line. */
public class TimelineItem {
}
