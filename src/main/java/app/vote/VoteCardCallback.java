package app.vote;

import votecard.VoteCardDelegate;

/**
 * Controls a vote card's visibility and selection, and receives its delegate.
 */
public interface VoteCardCallback {

    void show();

    void hide();

    void toggle();

    void dismiss();

    boolean isVisible();

    void setSelected(boolean isSelected);

    void setDelegate(VoteCardDelegate delegate);
}
