package photoshare;

/**
 * The info of the download dialog a photo download started from; the download hands it to its reports.
 */
public class Task {
}
