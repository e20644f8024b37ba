/*
 * Collects the option objects that configure the album preview and turns them into one Bundle.
 * Builder starts every required option from its own builder defaults and lets callers replace
 * them. build() supplies a default ViewBinderOption and adjusts a few display flags before passing
 * itself to the constructor. The constructor copies each builder field, so reassigning a builder
 * field later does not change a built instance, though both hold the same option objects.
 * toBundle() writes the base options; getBundle() also adds the optional title, album and filter
 * params on its first call and keeps the result.
 */
package album

import android.os.Bundle
import albumoption.AlbumFilterParams
import albumoption.AlbumTitleParams
import preview.PreviewOptions
import viewbinder.ViewBinderOption

class AlbumPreviewParams(builder: Builder) {

    companion object

    lateinit var commonArgs: GeneralOptions
    lateinit var displayArgs: DisplayOptions
    lateinit var shareArgs: InteractiveArea
    lateinit var albumArgs: AlbumConfig
    lateinit var selectArgs: AlbumExtras
    lateinit var viewBinderOption: ViewBinderOption
    lateinit var previewArgs: PreviewOptions
    var titleParams: AlbumTitleParams? = null
    var albumParams: AlbumParams? = null
    var filterParams: AlbumFilterParams? = null
    /**
     * Set by the first getBundle() call and returned unchanged afterwards, so option changes made
     * after that call are not written into it.
     */
    private var bundle: Bundle? = null

    init {
        this.commonArgs = builder.commonArgs!!
        this.displayArgs = builder.displayArgs!!
        this.shareArgs = builder.shareArgs!!
        this.albumArgs = builder.albumArgs!!
        this.selectArgs = builder.selectArgs!!
        this.viewBinderOption = builder.viewBinderOption
        this.previewArgs = builder.previewArgs!!
        this.titleParams = builder.titleParams
        this.albumParams = builder.albumParams
        this.filterParams = builder.filterParams
    }

    /** The bundle the album starts with: made once from toBundle(), so what callers write into it goes along. */
    fun getBundle(): Bundle {
        // toBundle() alone never writes the three nullable params; a null one is skipped here.
        val made = bundle ?: toBundle().also {
            titleParams?.writeToBundle(it)
            albumParams?.writeToBundle(it)
            filterParams?.writeToBundle(it)
        }
        bundle = made
        return made
    }

    fun toBundle(): Bundle {
        // The bundle from albumArgs.withAlbumInfo() is the base every other option writes into, so
        // the result carries no title, album or filter params.
        val args = albumArgs.withAlbumInfo()

        commonArgs.writeToBundle(args)
        displayArgs.writeToBundle(args)
        shareArgs.writeToBundle(args)
        viewBinderOption.writeToBundle(args)
        selectArgs.saveToBundle(args)
        previewArgs.writeToBundle(args)

        return args
    }

    class Builder {
        internal lateinit var viewBinderOption: ViewBinderOption

        @JvmField
        var commonArgs: GeneralOptions

        @JvmField
        var displayArgs: DisplayOptions

        @JvmField
        var shareArgs: InteractiveArea

        @JvmField
        var albumArgs: AlbumConfig

        @JvmField
        var selectArgs: AlbumExtras

        @JvmField
        var previewArgs: PreviewOptions

        @JvmField
        var titleParams: AlbumTitleParams? = null

        @JvmField
        var albumParams: AlbumParams? = null

        @JvmField
        var filterParams: AlbumFilterParams? = null

        /**
         * Every required option gets a default built instance. selectArgs and previewArgs have no
         * setter method here, so callers replace them by assigning the public field.
         */
        init {
            this.commonArgs = GeneralOptions.builder().build()
            this.displayArgs = DisplayOptions.builder().build()
            this.shareArgs = InteractiveArea.builder().build()
            this.albumArgs = AlbumConfig.builder().build()
            this.selectArgs = AlbumExtras.builder().build()
            this.previewArgs = PreviewOptions.builder().build()
        }

        public fun build(): AlbumPreviewParams {
            // viewBinderOption is the only builder field with no default before build(), which
            // falls back to a fresh ViewBinderOption.
            if (!::viewBinderOption.isInitialized) {
                viewBinderOption = ViewBinderOption()
            }
            // These flags are changed on the option objects the builder holds, so a DisplayOptions
            // or GeneralOptions passed in by a caller sees the change too. For example, a visible
            // top bar outside full screen turns showMenu off, and a non-empty selectedItems list
            // turns showPreviewBar off; a null list counts as empty.
            if (displayArgs.isTopBarVisible() && !this.displayArgs.fullScreen) {
                this.commonArgs.showMenu = false
            }
            if (!this.shareArgs.selectedItems.isNullOrEmpty()) {
                this.displayArgs.showPreviewBar = false
            }

            return AlbumPreviewParams(this)
        }

        fun setCommonArgs(commonArgs: GeneralOptions): Builder {
            this.commonArgs = commonArgs
            return this
        }

        fun setDisplayArgs(displayArgs: DisplayOptions): Builder {
            this.displayArgs = displayArgs
            return this
        }

        fun setShareArgs(shareArgs: InteractiveArea): Builder {
            this.shareArgs = shareArgs
            return this
        }

        fun setAlbumArgs(albumArgs: AlbumConfig): Builder {
            this.albumArgs = albumArgs
            return this
        }

        fun setTitleParams(titleParams: AlbumTitleParams): Builder {
            this.titleParams = titleParams
            return this
        }

        fun setAlbumParams(albumParams: AlbumParams): Builder {
            this.albumParams = albumParams
            return this
        }

        fun setFilterParams(filterParams: AlbumFilterParams): Builder {
            this.filterParams = filterParams
            return this
        }

        fun setViewBinderOption(viewBinderOption: ViewBinderOption): Builder {
            this.viewBinderOption = viewBinderOption
            return this
        }
    }
}
