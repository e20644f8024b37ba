package app.player5

import com.kuaishou.tk.api.view.player.TextureRenderView
import com.kwai.component.stargateegg.view.StargateEggPlayerView

// Detaches the texture render view from the player view and releases it.
class RemoveRenderViewTask(private val playerView: StargateEggPlayerView) : Function0<Unit> {

    override fun invoke() {
        val playerView = this.playerView
        playerView.isRenderViewAttached = false
        val renderView = playerView.renderView
        if (renderView is TextureRenderView) {
            playerView.removeView(renderView)
        }
        playerView.release()
        playerView.renderView = null
    }
}
