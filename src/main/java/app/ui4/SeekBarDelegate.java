/*
 * Contract for the geometry behind a two-thumb seek bar. It covers offsets, the progress range and
 * limit, and the mapping between track positions and progress values used to lay out and move the
 * thumbs.
 */
package app.ui4;

import android.view.View;

public interface SeekBarDelegate {

    void setStartOffset(float startOffset);

    void setTrackOffset(float trackOffset);

    void setProgressRange(int min, int max);

    void setProgressLimit(int limit);

    void layoutThumb(View thumb);

    float getTrackPosition();

    int getMinProgress();

    int getMaxProgress();

    void updateThumbs(View startThumb, View endThumb, float position);

    float computeThumbPosition(View thumb, int progress);

    int positionToProgress(float position);

    int progressFromPosition(float trackPosition);
}
