package app.greendao.converter;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import entity.ConfigInfo;
import entity.FeedItem;

@RunWith(RobolectricTestRunner.class)
public class TypedConverterTest {

    // Stored JSON reads back as the entity types, not as Gson maps; null and empty text read as null.
    @Test
    public void readsBackEntitiesOfTheStoredType() {
        EntryListConverter entries = new EntryListConverter();
        String json = entries.convertToDatabaseValue(Collections.singletonList(new FeedItem()));
        assertEquals("[{}]", json);
        List<FeedItem> items = entries.convertToEntityProperty(json);
        assertEquals(1, items.size());
        assertTrue(((Object) items.get(0)) instanceof FeedItem);
        assertNull(entries.convertToEntityProperty(""));

        ConfigConverter config = new ConfigConverter();
        assertTrue(config.convertToEntityProperty(config.convertToDatabaseValue(new ConfigInfo())) instanceof ConfigInfo);
        assertNull(config.convertToDatabaseValue(null));
        assertNull(config.convertToEntityProperty(null));
    }
}
