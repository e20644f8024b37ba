/*
 * Merges the popup and photo-list service contracts, adding no members.
 */
package photo.ui;

public interface PhotoHost extends PhotoPopupHost, PhotoListHost {
}
