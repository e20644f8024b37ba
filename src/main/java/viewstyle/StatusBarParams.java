package viewstyle;

import params.ResultParams;

/** The status bar's style: the status-bar fields of ResultParams. */
public class StatusBarParams extends ResultParams {
}
