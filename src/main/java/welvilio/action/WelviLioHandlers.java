/*
 * Keeps one static table from a card's dimension string to the handler that serves it, and routes
 * handleWithParams calls through that table. The table is filled once, when the class is loaded.
 */
package welvilio.action;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import card.CardInfo;
import app.welvilio.WelviLioParams;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;

public final class WelviLioHandlers {
    @NotNull
    public static final WelviLioHandlers INSTANCE;
    @NotNull
    public static final Map<String, EmitHandler> handlers;

    static {
        INSTANCE = new WelviLioHandlers();
        // Each key gets its own handler object. fans_group_task and fans_group_rights share the
        // WelviLioTaskHandler class, which tells them apart by comparing the dimension against
        // fans_group_task.
        handlers = new HashMap<>();
        handlers.put("create_chat_group", new CreateGroupEmitHandler());
        handlers.put("change_fans_group_name", new ChangeWelviLioNameHandler());
        handlers.put("give_red_pack", new WelviLioCallbackAction());
        handlers.put("show_my_fans_group_banner_v2", new FollowAuthorAction());
        handlers.put("fans_group_task", new WelviLioTaskHandler());
        handlers.put("fans_group_rights", new WelviLioTaskHandler());
        handlers.put("close_fans_group", new RefreshEmitHandler());
        handlers.put("to_fans_group_intro", new KoiFansRuleAction());
        handlers.put("open_half_webview", new OpenWelviLioWebAction());
        handlers.put("open_live_webview", new PostWelviLioUrlAction());
        handlers.put("router_jump", new OpenUrlAction());
        handlers.put("change_light_status", new StatusEmitHandler());
        handlers.put("update_fans_group_status", new PostAuthorWelviLioEventAction());
        handlers.put("exit_super_fans_group", new ExitSuperWelviLioHandler());
    }

    /**
     * Hands the card to the handler registered for its dimension; other cards are ignored.
     */
    public static void handleWithParams(CardInfo cardInfo, WelviLioParams params, WelviLioDialogFragment dialogFragment) throws UnsupportedEncodingException {
        // A dimension with no entry returns null here, and the call ends without error. This
        // includes a null dimension, since HashMap accepts a null key.
        EmitHandler handler = handlers.get(cardInfo.mDimension);
        if (handler != null) {
            handler.handleWithParams(cardInfo, params, dialogFragment);
        }
    }
}
