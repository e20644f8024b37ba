package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A part of a comment item's presenter group; the slot factories add it after the main-comment extra presenter.
 * Its callers only create it and add it to the group.
 */
public class CrashFileType extends PresenterV2 {
}
