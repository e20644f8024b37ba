package widget

/**
 * A feed card that plays by itself; the list tells its listeners how it scrolls.
 */
interface AutoPlayFeedCard<T> {
    val listeners: List<ScrollListener?>

    interface ScrollListener {
        fun onScrollStateChanged(state: Int)

        fun onScrolled(dx: Int, dy: Int, direction: Int, position: Int, count: Int, idle: Int)
    }
}
