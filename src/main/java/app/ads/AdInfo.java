package app.ads;

/** The ad shown in a live room's social ad card. */
public class AdInfo {
}
