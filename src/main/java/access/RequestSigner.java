package access;

import com.velbeno.retrofit.signature.SignerImpl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import android.util.Pair;

import okhttp3.HttpUrl;
import okhttp3.Request;

import app.net.sign.SignEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Signs a request with the given key: the "sig" of its URL params, made by the app's SignerImpl.
 */
public final class RequestSigner implements app.net.sign.SignProvider {
    private final SignerImpl signer = new SignerImpl();

    @Override
    @NotNull
    public Set<SignEntry> getSignatures(@NotNull Request request, @Nullable String value) {
        HttpUrl url = request.url();
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            String param = url.queryParameter(name);
            params.put(name, param == null ? "" : param);
        }
        Pair<String, String> sig = signer.sign(request, params, new LinkedHashMap<>(), value);
        Set<SignEntry> entries = new LinkedHashSet<>();
        entries.add(new SignEntry(sig.first, sig.second));
        return entries;
    }
}
