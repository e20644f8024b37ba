/*
 * Attaches and detaches an ItemView; AttachListener declares onAttach and onDetach callbacks.
 */
package app.view;

public interface Attacher {

    void attach(ItemView itemView);

    void detach(ItemView itemView);

    interface AttachListener {
        void onAttach();

        void onDetach();
    }
}
