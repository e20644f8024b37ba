package location.api;

import com.velbeno.retrofit.RetrofitClient;

public class ApiHolder {
    /**
     * Mutable static with no synchronization, and it is never set here. Reads see null until
     * something assigns it.
     */
    public static RetrofitClient retrofit;
}
