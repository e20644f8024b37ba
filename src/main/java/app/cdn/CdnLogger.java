package app.cdn;

/** A CDN logger that a player is handed to log the CDN requests of what it plays. */
public interface CdnLogger {
}
