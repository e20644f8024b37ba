/*
 * An empty holder class with no fields or methods.
 */
package app.photodownload;

public class DownloadUtils {}
