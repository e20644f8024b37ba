/*
 * Empty interface with no members to implement.
 */
package app.obiwan;

public interface UploadObserver {
}
