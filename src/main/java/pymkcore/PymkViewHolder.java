package pymkcore;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import detail.binding.CardView;

/**
 * A people-you-may-know list holder: a card or the footer, with the view type it was made for.
 */
public class PymkViewHolder extends CardView {
    public final int viewType;

    public PymkViewHolder(View itemView, PresenterV2 presenter, int viewType) {
        super(itemView, presenter);
        this.viewType = viewType;
    }
}
