package com.kwai.middleware.skywalker.gson.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegerTypeAdapterTest {

    private static int read(String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return new IntegerTypeAdapter().read(reader);
    }

    @Test
    public void readsNumbersAndNumericStringsAndGivesZeroForAnythingElse() throws IOException {
        assertEquals(12, read("\"12\""));
        assertEquals(7, read("7"));
        assertEquals(0, read("null"));
        assertEquals(0, read("\"0.0\""));
        assertEquals(0, read("\"NULL\""));
        assertEquals(0, read("1.5"));
        assertEquals(0, read("\"abc\""));
        assertEquals(0, (int) new IntegerTypeAdapter().read(null));
    }

    // An object, array or boolean in place of an integer reads as 0 and is skipped whole, so the enclosing parse goes on.
    @Test
    public void skipsAnObjectArrayOrBooleanInPlaceOfAnInteger() throws IOException {
        JsonReader reader = new JsonReader(new StringReader("[{\"a\":1},[2,3],true,4]"));
        reader.beginArray();
        assertEquals(0, (int) new IntegerTypeAdapter().read(reader));
        assertEquals(0, (int) new IntegerTypeAdapter().read(reader));
        assertEquals(0, (int) new IntegerTypeAdapter().read(reader));
        assertEquals(4, reader.nextInt());
        reader.endArray();
    }
}
