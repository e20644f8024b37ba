package e83;

import java.io.Serializable;
import java.util.List;

import app.model6.DebugOption;

/**
 * What the single-select debug page shows: its title, the options and the one now chosen.
 */
public class SingleSelectData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mTitle;
    public List<DebugOption> mSelectOptions;
    public DebugOption mSelectedOption;
}
