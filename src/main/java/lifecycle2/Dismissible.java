/*
 * Callback contract for an object that can be dismissed on request.
 */
package lifecycle2;

public interface Dismissible {
    void dismiss();
}
