// Stands in for the Kwai emotion SDK's host hook that lets the user pick a picture from the album.
package app.env;

public interface ImageSelector {
    void pickImage(Callback callback);

    interface Callback {
        void onImageSelected(String path);
    }
}
