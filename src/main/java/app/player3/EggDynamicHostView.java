package app.player3;

/** A popup holder whose content hosts the egg video player, reached through its controller. */
public abstract class EggDynamicHostView extends PopupHolder {
    public EggPlayerController playerController;
}
