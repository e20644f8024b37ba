package app.network5;

import static org.junit.Assert.assertSame;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ClientBuilderTest {

    static final class Item {
    }

    // A converter factory the caller hands over is asked for the response types it knows, ahead of
    // the built-in Gson converter that takes any type.
    @Test
    public void theCallersConverterReadsItsTypes() {
        Converter<ResponseBody, Item> itemConverter = body -> new Item();
        Converter.Factory itemFactory = new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return type == Item.class ? itemConverter : null;
            }
        };
        ClientBuilder builder = new ClientBuilder("test");
        builder.baseUrls = Collections.singletonList("https://api.example.test/");

        ServiceClient client = builder.replaceConverterFactories(Collections.singletonList(itemFactory)).build();

        assertSame(itemConverter, client.core.retrofit.responseBodyConverter(Item.class, new Annotation[0]));
    }
}
