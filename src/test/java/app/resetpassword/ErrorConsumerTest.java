package app.resetpassword;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorConsumerTest {

    // A password reset that fails (here the network is down) tells the user why.
    @Test
    public void aFailedResetIsShownToTheUser() {
        new ErrorConsumer(new ResetPasswordPresenter()).accept(new IOException("Network is unreachable"));
        assertEquals("Network is unreachable", ShadowToast.getTextOfLatestToast());
    }
}
