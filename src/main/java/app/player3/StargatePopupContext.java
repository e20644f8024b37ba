package app.player3;

import com.kwai.library.widget.popup.common.Popup;

import egg.EggContext;
import egg.EggEvent;

/** What the egg popup's presenters read: the egg request it plays, its queued event and its popup. */
public interface StargatePopupContext {
    EggContext currentEgg();

    EggContext getEggSource();

    /** The queued event, whose listener hears the play start and errors. */
    EggEvent handlers();

    Popup popup();
}
