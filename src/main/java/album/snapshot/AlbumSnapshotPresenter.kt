/*
 * Overlays a snapshot layout on the host fragment's list container and drives its transparency
 * through a subject of alpha values. setViewModel must run first, because it inflates and attaches
 * the view and starts the subscription that release later disposes.
 */
package album.snapshot

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import velsatro.HostViewModelHolder
import com.velbeno.gifshow.album.R
import com.velbeno.gifshow.album.home.AlbumFragment
import com.velbeno.utility.Log
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import common.util.ThrowableLogger
import util.dpToPx
import util.inflate

class AlbumSnapshotPresenter(host: AlbumFragment) : HostViewModelHolder<AlbumFragment>(host) {

    /**
     * Values are applied on whichever thread emits them, since no scheduler sits between subject
     * and view.
     */
    private val alphaSubject: PublishSubject<Float> = PublishSubject.create()
    private var subscription: Disposable? = null
    private var snapshotView: LinearLayout? = null

    /**
     * After an error is logged, the subscription ends, so later alpha values are ignored.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ThrowableLogger.logThrowable(t)
        }
    }

    /**
     * Only stops alpha updates; the inflated view stays attached to the container.
     */
    override fun release() {
        subscription?.dispose()
    }

    override fun getContentView(): View? {
        return host.getListContainer()
    }

    override fun setViewModel(viewModel: ViewModel?) {
        super.setViewModel(viewModel)
        snapshotView = inflate(host.context, R.layout._cube_recycler_view_snapshot, null) as LinearLayout
        // The cast requires the list container to be a FrameLayout.
        with ((getContentView() as FrameLayout)) {
            // The 50 dp top margin leaves the container's top strip uncovered.
            addView(snapshotView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply { topMargin = 50f.dpToPx() })
        }
        subscription = alphaSubject
            .subscribe(Consumer {
                setSnapshotAlpha(it)
            }, ErrorLogger)
    }

    /**
     * Requires setViewModel to have run, because snapshotView is forced non-null when visibility
     * is set.
     */
    private fun setSnapshotAlpha(alpha: Float) {
        Log.b(TAG, "setSnapshotAlpha: $alpha")
        snapshotView?.alpha = alpha
        // A fully transparent snapshot is removed from layout entirely
        snapshotView!!.visibility = if (alpha == 0F) View.GONE else View.VISIBLE
    }

    companion object {
        var TAG = "AlbumListSnapshotStub"
    }
}
