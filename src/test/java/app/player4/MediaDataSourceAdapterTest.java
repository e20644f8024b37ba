package app.player4;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import kotlin.jvm.internal.Ref;

public class MediaDataSourceAdapterTest {

    // The size stays the stream's whole length after the player has read part of it.
    @Test
    public void theSizeIsTheWholeLengthAfterARead() throws Exception {
        Ref.ObjectRef<ByteArrayInputStream> input = new Ref.ObjectRef<>();
        input.element = new ByteArrayInputStream(new byte[10]);
        MediaDataSourceAdapter source = new MediaDataSourceAdapter(new Ref.LongRef(), input);

        assertEquals(4, source.readAt(0, new byte[4], 0, 4));
        assertEquals(10, source.getSize());
    }
}
