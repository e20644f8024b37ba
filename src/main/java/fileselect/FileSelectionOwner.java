/*
 * Empty type passed to FileSelection's constructor; it declares no members.
 */
package fileselect;

public class FileSelectionOwner {
}
