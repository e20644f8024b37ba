/*
 * Declares one boolean query, needsCustomLayoutForChildren, for implementers to answer.
 */
package ui.viewops;

public interface CustomLayoutChildren {
    boolean needsCustomLayoutForChildren();
}
