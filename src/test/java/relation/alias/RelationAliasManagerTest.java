package relation.alias;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.model.user.QCurrentUser;

import plugin3.ServiceLocator;
import preferences.RelationPreferences;

@RunWith(RobolectricTestRunner.class)
public class RelationAliasManagerTest {

    // Stored aliases are kept per account: the signed-in user sees only their own, and a display name
    // keeps the leading "@" of the original name.
    @Test
    public void storedAliasesAreReadForTheSignedInAccountOnly() {
        Map<String, String> stored = new HashMap<>();
        stored.put("100#42", "Pal");
        stored.put("200#42", "Boss");
        RelationPreferences.setAliasMap(stored);
        String signedIn = QCurrentUser.me().getId();
        QCurrentUser.me().setId("100");
        RelationAliasManager aliases = ServiceLocator.get(-1878684066);
        try {
            aliases.loadAliasMap();

            assertTrue(aliases.loaded);
            assertEquals("Pal", aliases.getAlias("42"));
            assertEquals("@Pal", aliases.getDisplayName("42", "@Bob"));
            assertEquals("Pal", aliases.getDisplayName("42", "Bob"));
            assertEquals("Carl", aliases.getDisplayName("7", "Carl"));
            assertEquals("", aliases.getAlias(""));
            QCurrentUser.me().setId("200");
            assertEquals("Boss", aliases.getAlias("42"));
        } finally {
            QCurrentUser.me().setId(signedIn);
        }
    }

    // A cleared alias is stored cleared too, so it does not come back when the aliases are next read.
    @Test
    public void aClearedAliasStaysClearedWhenReadAgain() {
        Map<String, String> stored = new HashMap<>();
        stored.put("100#42", "Pal");
        stored.put("100#7", "Bud");
        RelationPreferences.setAliasMap(stored);
        String signedIn = QCurrentUser.me().getId();
        QCurrentUser.me().setId("100");
        try {
            RelationAliasManager aliases = new RelationAliasManager();
            aliases.loadAliasMap();
            aliases.removeAlias("42");
            new AliasSaveTask(aliases, "", "42").run();

            RelationAliasManager again = new RelationAliasManager();
            again.loadAliasMap();
            assertNull(again.getAlias("42"));
            assertEquals("Bud", again.getAlias("7"));
        } finally {
            QCurrentUser.me().setId(signedIn);
        }
    }
}
