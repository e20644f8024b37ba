package gzoneparams;

import java.io.Serializable;

/**
 * Bridge params of showSelectOnCalenderAlert and showSelectOnGameAlert (game zone bridge).
 */
public class SelectAlertParams implements Serializable {
}
