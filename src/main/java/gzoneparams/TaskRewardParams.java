package gzoneparams;

import java.io.Serializable;

/**
 * Bridge params of showTaskRewardDialog (game zone bridge).
 */
public class TaskRewardParams implements Serializable {
}
