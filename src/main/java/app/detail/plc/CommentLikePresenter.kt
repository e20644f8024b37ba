/*
 * Drives the comment and like buttons of a detail page. doBindView finds the views, and onBind
 * subscribes to detail data and to bus events for finished comments and like changes; onUnbind
 * disposes those two bus subscriptions. bindCommentAction and updateLikeView repaint the counters,
 * store the counts in fields and attach click listeners. The like click runs toggleLike, which
 * asks for login first and then calls addLike or deleteLike depending on the stored liked flag. A
 * successful response repaints the view and posts a like-change event, and comment clicks log the
 * tap and open the player route with the stored photo id.
 */
package app.detail.plc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.content.model.CommonResponse
import io.reactivex.disposables.Disposable
import app.forum.ForumApi
import app.melderio.player.MeldeRioPhotoLogger
import app.melderio.player.MeldeRioPlayerRouter
import login.LoginService
import app.rx.Consumer2
import scheduler.AppSchedulers
import response.ResponseMapper
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.ksquan.R
import com.kwai.llmerchant.player.event.KQuanCommentFinishEvent
import com.kwai.llmerchant.player.event.KQuanLikeChangeEvent
import com.kwai.robust.PatchProxy
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.gifshow.image.KwaiImageView
import com.velbeno.gifshow.util.rx.RxBus
import plugin3.ServiceLocator

class CommentLikePresenter : MeldeRioBasePresenter() {

    /**
     * Chooses the request that toggleLike sends: true means the next click calls deleteLike, false
     * means addLike. Only updateLikeView writes it, so it flips only after a successful response
     * or a bus event.
     */
    @JvmField var liked: Boolean = false

    /**
     * Base for the new count after a successful request: add increments it, and delete decrements
     * it but never below 0.
     */
    var likeCount: Int = 0

    /**
     * Running comment total. Each KQuanCommentFinishEvent adds its count, so an event count of 2
     * on a total of 5 gives 7.
     */
    @JvmField var commentCount: Int = 0

    /**
     * Sent to addLike as its second argument; null is sent as an empty string.
     */
    @JvmField var likeSource: String? = null
    /**
     * Photo id that the comment button's route and later comment repaints use; bindCommentAction
     * sets it.
     */
    @JvmField var photoId2: String? = null

    @JvmField var rightContainer: ViewGroup? = null

    @JvmField var userAvatar: KwaiImageView? = null

    var commentActionText: TextView? = null
    var commentActionContainer: ViewGroup? = null

    var likeActionIcon: KwaiImageView? = null
    var likeActionText: TextView? = null
    var likeActionContainer: ViewGroup? = null

    /**
     * Kept so onUnbind can dispose the comment-finish subscription; until it is disposed, the
     * handler keeps changing this presenter's fields and views.
     */
    var commentDisposable: Disposable? = null

    var likeDisposable: Disposable? = null

    override fun onBind() {
        // When PatchProxy.applyVoid returns true, the whole body is skipped; the other methods
        // here open with the same kind of guard under their own key string.
        if (PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "1")) {
            return
        }
        super.onBind()
        // Each subscription step has its own guard, so a true result skips only that step and the
        // rest of onBind still runs.
        if (!PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "4")) {
            // Passes this presenter to DetailInfoConsumer as the subscriber of the detail
            // publisher; nothing is subscribed when the publisher is null.
            postDetailPublisher?.subscribe(DetailInfoConsumer<Any>(this))
        }

        if (!PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "10")) {
            // Observed on the main scheduler because the handler changes a TextView.
            commentDisposable = RxBus.INSTANCE.toObservable(KQuanCommentFinishEvent::class.java)
                .observeOn(AppSchedulers.MAIN)
                .subscribe {
                    // The event count is added, not assigned. bindCommentAction then repaints with
                    // the running total and the current photoId2, which also rebinds the click
                    // listener.
                    commentCount += it.getCount()
                    bindCommentAction(commentCount, photoId2)
                }
        }

        if (!PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "9")) {
            // Events for another photo or post id are ignored.
            // The event count replaces the stored one. This presenter's own post after a
            // successful request also arrives here and reapplies the same values. The event id
            // becomes the photo id that the next like click uses.
            likeDisposable = RxBus.INSTANCE.toObservable(KQuanLikeChangeEvent::class.java)
                .observeOn(AppSchedulers.MAIN)
                .subscribe {
                    if (it.getId() == photoId || it.getId() == postId) {
                        updateLikeView(it.getLiked(), it.getCount(), it.getId())
                    }
                }
        }
    }

    override fun onUnbind() {
        if (PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "3")) {
            return
        }
        if (!PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "11")) {
            // The null-safe calls also cover an unbind after onBind skipped a subscription, which
            // leaves that disposable null.
            commentDisposable?.dispose()
        }
        if (!PatchProxy.applyVoid(this, CommentLikePresenter::class.java, "12")) {
            likeDisposable?.dispose()
        }
    }

    override fun doBindView(root: View?) {
        if (PatchProxy.applyVoidOneRefs(root, this, CommentLikePresenter::class.java, "2")) {
            return
        }
        // Every lookup is null-safe: a null root leaves all view fields null, and the binding
        // methods then skip their view updates through safe calls.
        rightContainer = root?.findViewById<ViewGroup>(R.id.right_container)
        commentActionContainer = root?.findViewById(R.id.comment_action_item_container)
        commentActionText = root?.findViewById(R.id.comment_action_item_text)
        userAvatar = root?.findViewById(R.id.user_avatar)
        likeActionContainer = root?.findViewById(R.id.like_action_item_container)
        likeActionIcon = root?.findViewById(R.id.like_action_item_icon)
        likeActionText = root?.findViewById(R.id.like_action_item_text)
    }

    fun bindCommentAction(commentCount: Int, photoId: String?) {
        if (PatchProxy.applyVoidIntObject(
                CommentLikePresenter::class.java,
                "6",
                this,
                commentCount,
                photoId
            )
        ) {
            return
        }
        // Without an activity nothing is updated, including the stored count and photoId2.
        val activity = activity ?: return
        /*评论*/
        commentActionText?.run {

            // A zero count shows the text label instead of the digit 0, while 12 shows as "12".
            text = if (commentCount == 0) "评论" else commentCount.toString()

        }
        this@CommentLikePresenter.commentCount = commentCount
        photoId2 = photoId

        // A new listener replaces the previous one on each call. It reads photoId2 from the
        // presenter at click time, so a later rebind changes its target.
        commentActionContainer?.setOnClickListener(
            CommentClickListener(
                activity,
                this@CommentLikePresenter
            )
        )
    }

    fun updateLikeView(liked: Boolean, likeCount: Int, photoId: String) {
        // Unlike the other guards, this one first checks PatchProxy.isSupport and calls
        // applyVoidThreeRefs only when that is true.
        if (PatchProxy.isSupport(CommentLikePresenter::class.java) && PatchProxy.applyVoidThreeRefs(
                liked,
                likeCount,
                photoId,
                this,
                CommentLikePresenter::class.java,
                "7"
            )
        ) {
            return
        }
        /*点赞*/
        val iconId = if (liked) 2131233109 else 2131233108
        likeActionIcon?.setImageResource(iconId)
        likeActionText?.run {
            text = if (likeCount == 0) "点赞" else likeCount.toString()
        }

        // Stored so that toggleLike picks the opposite request next time and counts from this
        // value.
        this@CommentLikePresenter.liked = liked
        this@CommentLikePresenter.likeCount = likeCount

        // Replaced on every call, so only one like listener is active on the container.
        likeActionContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.applyVoidOneRefs(view, this, javaClass, "1")) {
                    return
                }

                // Logging runs only while an activity is present; toggleLike runs either way.
                activity?.run {

                    /*埋点*/
                    val activity = activity as GifshowActivity
                    MeldeRioPhotoLogger.reportButtonClick(this, activity.page2, "like")

                }

                toggleLike(photoId)
            }
        })

    }

    fun toggleLike(photoId: String) {
        if (PatchProxy.applyVoidOneRefs(photoId, this, CommentLikePresenter::class.java, "8")) {
            return
        }

        // When not logged in, login is requested, and its callback calls toggleLike again with the
        // same photoId, so the like goes ahead after login. If the service lookup returns null,
        // nothing happens.
        if (!QCurrentUser.ME.isLogined) {
            val loginService = ServiceLocator.get(-140622024) as LoginService?
            loginService?.login(context, object : Runnable {
                override fun run() {

                    if (PatchProxy.applyVoid(
                            this,
                            javaClass,
                            "1"
                        )
                    ) {
                        return
                    }

                    toggleLike(photoId)
                }
            })

            // Returns so that no request is sent before login.
            return
        }

        // A current like means this click removes it.
        if (liked) {
            // addDisposable ties the request to the presenter's disposables, which are not among
            // those onUnbind disposes here.
            addDisposable(
                (ServiceLocator.get(2023987819) as ForumApi)
                    .deleteLike(photoId)
                    .map(ResponseMapper())
                    .subscribe(
                        object :
                            Consumer2<CommonResponse<*>> {
                            override fun accept(commonResponse: CommonResponse<*>) {
                                if (PatchProxy.applyVoidOneRefs(
                                        commonResponse,
                                        this,
                                        javaClass,
                                        "1"
                                    )
                                ) {
                                    return
                                }

                                // The view changes only when mResult is 1 and mCode is 200. Any
                                // other response, or a null in either field, leaves the view and
                                // the count unchanged.
                                val mResult = commonResponse.mResult
                                if (mResult != null) {
                                    if (mResult == 1) {
                                        val mCode = commonResponse.mCode
                                        if (mCode != null) {
                                            if (mCode == 200) {
                                                // Decrement with a floor: 3 becomes 2, and 0 stays
                                                // 0.
                                                likeCount = if (likeCount > 0) likeCount - 1 else 0
                                                updateLikeView(false, likeCount, photoId)
                                                // Other subscribers of KQuanLikeChangeEvent receive
                                                // the new state and count for this photoId.
                                                RxBus.INSTANCE.post(
                                                    KQuanLikeChangeEvent(
                                                        photoId,
                                                        likeCount,
                                                        false
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }


                            }
                        },
                        UnlikeErrorHandler)
            )
        } else {
            val forumApi = ServiceLocator.get(2023987819) as ForumApi
            // Same request chain as the delete branch, but the request also carries the like
            // source and the exp tag.
            addDisposable(
                forumApi.addLike(
                    photoId,
                    if (likeSource != null) likeSource!! else "",
                    if (expTag != null) expTag!! else ""
                )
                    .map(ResponseMapper())
                    .subscribe(
                        object :
                            Consumer2<CommonResponse<*>> {
                            override fun accept(commonResponse: CommonResponse<*>) {
                                if (PatchProxy.applyVoidOneRefs(
                                        commonResponse,
                                        this,
                                        javaClass,
                                        "1"
                                    )
                                ) {
                                    return
                                }

                                val mResult = commonResponse.mResult
                                if (mResult != null) {
                                    if (mResult == 1) {
                                        val mCode = commonResponse.mCode
                                        if (mCode != null) {
                                            if (mCode == 200) {
                                                // After a successful add, a count of 4 becomes 5;
                                                // this path has no upper bound.
                                                likeCount++
                                                updateLikeView(true, likeCount, photoId)
                                                RxBus.INSTANCE.post(
                                                    KQuanLikeChangeEvent(
                                                        photoId,
                                                        likeCount,
                                                        true
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }


                            }
                        },
                        LikeErrorHandler)
            )
        }
    }

    /**
     * Holds the activity for logging and the presenter for the route arguments, which are read
     * when the button is clicked.
     */
    class CommentClickListener(val activity: Activity,
        val presenter: CommentLikePresenter) : View.OnClickListener {

        override fun onClick(view: View) {
            if (PatchProxy.applyVoidOneRefs(
                    view,
                    this,
                    CommentLikePresenter.CommentClickListener::class.java,
                    "1"
                )
            ) {
                return
            }

            /*埋点*/
            val activity = activity as GifshowActivity
            MeldeRioPhotoLogger.reportButtonClick(activity, activity.page2, "commend")


            // Opens the route with the presenter's current photoId2 and first source, with the
            // type "PHOTO" and null as the last argument.
            MeldeRioPlayerRouter.INSTANCE.openWithSrc(
                presenter.context,
                presenter.photoId2,
                presenter.meldeRioFirstSrc,
                "PHOTO",
                null
            )
        }
    }

    /**
     * Receives add-like errors and does nothing, so a failed request leaves the view and counts as
     * they were.
     */
    object LikeErrorHandler : Consumer2<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
    /**
     * The unlike counterpart of LikeErrorHandler: errors from deleteLike change nothing.
     */
    object UnlikeErrorHandler : Consumer2<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

}
