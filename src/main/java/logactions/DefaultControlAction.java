package logactions;

import com.kuaishou.android.vader.config.ControlAction;

/**
 * The action for a log that no log-control rule matches: it goes on as logged.
 */
public class DefaultControlAction extends ControlAction {
}
