/*
 * Optional interface that a FragmentHost may also implement, so that PageSlot.getTitle returns a
 * title instead of null.
 */
package page.fragment;

public interface TitleSource {

    String getTitle();

}
