/*
 * Keeps a "current / total" index label in step with the preview pager. doInject supplies the
 * shared params and action-bar subject, and doBindView finds the pager and the index views; onBind
 * needs both. onBind attaches a page listener that records the selected position in params and
 * refreshes the label. It also attaches a drag listener that hides the index layout, sets a reset
 * listener that shows it again, and shows it whenever the action-bar subject emits. onUnbind
 * detaches the page and drag listeners that onBind added.
 */
package app.comment.preview;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.KwaiActionBar;

import imagepreview.ImageDetailParams;

import io.reactivex.internal.functions.Functions;

import io.reactivex.subjects.PublishSubject;
import scheduler.AppSchedulers;
import utility.ViewBinder;

public class ImageIndexPresenter extends PresenterV2 {
    public KwaiActionBar actionBar;
    public PublishSubject<Boolean> actionBarShow;
    public BaseFragment fragment;
    public View indexLayout;
    public TextView indexText;
    /**
     * Created lazily and kept across binds, so onUnbind removes exactly the instance that onBind
     * added.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener;
    public PreviewViewPager.DragListener pageMoveListener;
    public ImageDetailParams params;
    public PreviewViewPager viewPager;

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, ImageIndexPresenter.class, "1")) {
            this.fragment = (BaseFragment) inject("IMAGES_PREVIEW_FRAGMENT");
            this.params = (ImageDetailParams) inject("IMAGES_PREVIEW_PARAMS");
            this.actionBarShow = (PublishSubject) inject("IMAGES_PREVIEW_ACTIONBAR_SHOW");
        }
    }

    @Override
    public void onUnbind() {
        if (!PatchProxy.applyVoid(this, ImageIndexPresenter.class, "4")) {
            // The null checks let onUnbind run safely even if onBind never created the listeners.
            if (this.pageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            }
            if (this.pageMoveListener != null) {
                this.viewPager.removeDragListener(this.pageMoveListener);
            }
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, ImageIndexPresenter.class, "3")) {
            if (this.pageChangeListener == null) {
                this.pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        if (!PatchProxy.applyVoidInt(getClass(), "1", this, position)) {
                            // Writes the selected page back into the injected params, which
                            // updateIndexText reads on the next onBind.
                            ImageIndexPresenter.this.params.currentIndex = position;
                            ImageIndexPresenter.this.updateIndexText(position);
                        }
                    }
                };
            }
            this.viewPager.addOnPageChangeListener(this.pageChangeListener);
            if (this.pageMoveListener == null) {
                this.pageMoveListener = new HideIndexOnTapListener(this);
            }
            this.viewPager.addDragListener(this.pageMoveListener);
            this.viewPager.setOnMoveResetListener(new ShowIndexOnMoveListener(this));
            // Draws the label right away for the stored index, since no page-selected callback
            // fires on bind.
            updateIndexText(this.params.currentIndex);
            // Every emission, true or false, makes the index layout visible. Errors are ignored by
            // the empty consumer.
            addDisposable(this.actionBarShow.observeOn(AppSchedulers.MAIN).subscribe(new IndexLayoutVisibilityConsumer(this), Functions.emptyConsumer()));
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, ImageIndexPresenter.class, "2")) {
            this.viewPager = (PreviewViewPager) ViewBinder.findView(view, R.id.view_pager);
            this.indexLayout = ViewBinder.findView(view, R.id.preview_index_layout);
            this.indexText = (TextView) ViewBinder.findView(view, R.id.comment_index_tips_text);
        }
    }

    public void updateIndexText(int index) {
        if (!PatchProxy.applyVoidInt(ImageIndexPresenter.class, "5", this, index)) {
            int i = index;
            int size = this.params.items.size();
            // With no items, the text is hidden and the method returns before the modulo below,
            // which would otherwise divide by zero.
            if (size == 0) {
                this.indexText.setVisibility(View.INVISIBLE);
                return;
            }
            this.indexText.setVisibility(View.VISIBLE);
            // Shown as a 1-based "current / total"
            this.indexText.setText(((i % size) + 1) + " / " + size);
        }
    }
}
