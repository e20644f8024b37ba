package app.crash.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import appcontext.AppContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusMapHolderTest {

    private final Context saved = AppContextHolder.CONTEXT;

    @After
    public void tearDown() {
        AppContextHolder.CONTEXT = saved;
        StatusMapHolder.statusMap = null;
    }

    // The crash status map is null until there is a context, then one store per name keeps its
    // values for a later holder instance.
    @Test
    public void theStatusMapKeepsItsValuesPerNameAcrossInstances() {
        StatusMapHolder.statusMap = null;
        AppContextHolder.CONTEXT = null;
        assertNull(StatusMapHolder.INSTANCE.getStatusMap());

        AppContextHolder.CONTEXT = RuntimeEnvironment.getApplication();
        StatusMapHolder.INSTANCE.getStatusMap().prefs.edit().putString("last_page", "home").commit();
        StatusMapHolder.statusMap = null;

        assertEquals("home", StatusMapHolder.INSTANCE.getStatusMap().prefs.getString("last_page", null));
        assertEquals("home", RuntimeEnvironment.getApplication().getSharedPreferences("Crash-StatusMap", Context.MODE_PRIVATE).getString("last_page", null));
    }
}
