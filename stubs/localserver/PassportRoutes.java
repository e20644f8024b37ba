// Stands in for the maker's passport (sign-in) server, part of the local server (LocalServer): issues SMS codes
// (kept, and printed so a user here can read them), signs a phone in with its code and answers the signed-in
// account with tokens made for it; a wrong or expired code answers the passport's error result. No accounts are
// canned: each is made from the phone number that signs in.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import login.flow.ErrorChecker;

public final class PassportRoutes {
    public static final long CODE_LIFETIME_MS = TimeUnit.MINUTES.toMillis(5);
    public static final long SESSION_LIFETIME_MS = TimeUnit.DAYS.toMillis(30);
    // the passport's result codes in the answer body (PassLoginResult.resultCode)
    public static final int WRONG_CODE = 100110002;
    public static final int SESSION_EXPIRED = 100110003;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, IssuedCode> codes = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> passTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> multiUserTokens = new ConcurrentHashMap<>();
    volatile Account lastSignedIn;

    static final class IssuedCode {
        final String value;
        final long expiresAt;

        IssuedCode(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    static final class Account {
        final long userId;
        final String countryCode;
        final String phone;
        final String name;
        boolean signedInBefore;

        Account(String countryCode, String phone) {
            this.countryCode = countryCode;
            this.phone = phone;
            this.userId = (countryCode + ":" + phone).hashCode() & 0x7fffffffL;
            this.name = "User " + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    void register(Map<String, Function<LocalServer.Request, JsonObject>> routes) {
        routes.put("/pass/melderio/sms/code", this::requestSmsCode);
        routes.put("/pass/melderio/login/mobileCode", this::loginByMobileCode);
        routes.put("/pass/melderio/login/multiUserToken", this::loginByMultiUserToken);
        routes.put("/rest/pass/melderio/login/passToken", this::loginByPassToken);
        routes.put("/rest/melderio/user/auth/login", this::authLogin);
        routes.put("/rest/n/user/account/protect/open", this::openProtection);
    }

    /** The code last issued for the phone, as the SMS would bring it; null when none is pending. */
    public String issuedCode(String countryCode, String phone) {
        IssuedCode code = codes.get(key(countryCode, phone));
        return code == null ? null : code.value;
    }

    JsonObject requestSmsCode(LocalServer.Request request) {
        String countryCode = request.field("countryCode");
        String phone = request.field("phone");
        if (!phone.matches("[0-9]{5,15}")) {
            return LocalServer.error(400, "Invalid phone number");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key(countryCode, phone), new IssuedCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("Passport stand-in: SMS code for " + countryCode + " " + phone + ": " + code);
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", "Code sent");
        return LocalServer.ok(body);
    }

    JsonObject loginByMobileCode(LocalServer.Request request) {
        String countryCode = request.field("countryCode");
        String phone = request.field("phone");
        String key = key(countryCode, phone);
        IssuedCode code = codes.get(key);
        if (code == null || code.expiresAt < System.currentTimeMillis() || !code.value.equals(request.field("smsCode"))) {
            return failure(WRONG_CODE, "Wrong or expired verification code");
        }
        codes.remove(key);
        return signIn(accounts.computeIfAbsent(key, k -> new Account(countryCode, phone)), request.field("sid"));
    }

    JsonObject loginByMultiUserToken(LocalServer.Request request) {
        Account account = multiUserTokens.get(request.field("multiUserToken"));
        String target = request.field("targetUserId");
        if (account == null || !(target.isEmpty() || target.equals(String.valueOf(account.userId)))) {
            return failure(SESSION_EXPIRED, "Sign-in has expired, please sign in again");
        }
        return signIn(account, request.field("sid"));
    }

    JsonObject loginByPassToken(LocalServer.Request request) {
        Account account = passTokens.get(request.cookie("passToken"));
        return account == null ? failure(SESSION_EXPIRED, "Sign-in has expired, please sign in again")
                : signIn(account, request.field("sid"));
    }

    /** The social status of the account signed in last; an error while nobody is. */
    JsonObject authLogin(LocalServer.Request request) {
        Account account = lastSignedIn;
        if (account == null) {
            return LocalServer.error(109, "Not signed in");
        }
        JsonObject body = new JsonObject();
        body.addProperty("socialStatus", 1);
        return LocalServer.ok(body);
    }

    /** Account protection: turned on for an account's phone once its risk check has passed. */
    JsonObject openProtection(LocalServer.Request request) {
        if (!"true".equals(request.field("riskChecked"))) {
            return LocalServer.error(400, "Risk check not passed");
        }
        // The app sends the country code URL-encoded and the phone encrypted (login.flow.ErrorChecker.encrypt).
        String countryCode = LocalServer.Request.decode(request.field("mobileCountryCode"));
        Account account = accounts.get(key(countryCode, decryptPhone(request.field("mobile"))));
        if (account == null) {
            return LocalServer.error(404, "No account for this phone");
        }
        JsonObject body = new JsonObject();
        body.addProperty("protectStatus", 1);
        return LocalServer.ok(body);
    }

    /** A phone as the app encrypts it ("ZTSP__" AES/ECB of the number in Base64 "__ZTSP"), in plain digits. */
    private static String decryptPhone(String sent) {
        if (!sent.startsWith("ZTSP__") || !sent.endsWith("__ZTSP")) {
            return sent;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ErrorChecker.SALT, "AES"));
            byte[] sealed = Base64.getDecoder().decode(sent.substring(6, sent.length() - 6));
            return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException unreadable) {
            return "";
        }
    }

    private JsonObject signIn(Account account, String sid) {
        String passToken = token();
        String multiUserToken = token();
        passTokens.put(passToken, account);
        multiUserTokens.put(multiUserToken, account);
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", 1);
        body.addProperty("userId", account.userId);
        body.addProperty("passToken", passToken);
        body.addProperty("serviceToken", token());
        body.addProperty("securityToken", token());
        body.addProperty("phoneNumber", account.phone);
        body.addProperty("expireTime", System.currentTimeMillis() + SESSION_LIFETIME_MS);
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.userId);
        user.addProperty("name", account.name);
        user.addProperty("ticket", multiUserToken);
        JsonArray users = new JsonArray();
        users.add(user);
        body.add("accounts", users);
        body.addProperty("sid", sid);
        body.addProperty("mobileCountryCode", account.countryCode);
        body.addProperty("multiUserToken", multiUserToken);
        body.addProperty("isNewUser", !account.signedInBefore);
        account.signedInBefore = true;
        lastSignedIn = account;
        return LocalServer.ok(body);
    }

    /** The passport answers its own failures in the body, with the envelope's result 1. */
    private static JsonObject failure(int resultCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", resultCode);
        body.addProperty("errorMessage", message);
        return LocalServer.ok(body);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static String key(String countryCode, String phone) {
        return countryCode + " " + phone;
    }
}
