package app.profile2;

import com.velbeno.gifshow.profile.profileinstaller.ProfileWriter;

/**
 * Passes a result code and its payload to the owner's result callback.
 */
public final class ProfileInstallTask implements Runnable
{
    public final ProfileWriter owner;
    public final int index;
    public final Object payload;

    @Override
    public final void run()
    {
        // owner.callback is read when the task runs, not when it is built, so a callback replaced
        // in between gets the result.
        this.owner.callback.onResult(index, payload);
    }


    public ProfileInstallTask(ProfileWriter owner, int index, Object  payload)
    {
        this.owner = owner;

        this.index = index;

        this.payload = payload;
    }
}
