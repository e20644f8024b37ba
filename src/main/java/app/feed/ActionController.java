/*
 * Declares the calls that set, read and refresh a title and toggle visibility and status.
 */
package app.feed;

public interface ActionController {
    void setTitle(String title);

    void refresh();

    void show();

    void hide();

    void setStatus(int status);

    String getTitle();
}
