package app.album.api;

import java.util.ArrayList;

/**
 * Told when the selection changes on the album's preview sheet.
 */
public interface SheetParams {
    void onSelectionChanged(ArrayList<GeneralOptions> options);
}
