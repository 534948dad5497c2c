/*
 * Part of the stand-in back end (see FleetServer): the V3 accounts. The sign-in service's token
 * endpoint (OAuth 2.0, both tenants' paths end in /oauth2/v2.0/token) and the auth API: the user's
 * status, the sites, the companies with their contracts and the access to a contract. The sign-in
 * page itself is the browser's: the code it hands back to the app names a user of the data file
 * (its username). Access tokens are JWTs carrying the user's email; the server remembers them for
 * the V3 data calls' bearer header.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    private Accounts() {
    }

    static void register(FleetServer server) {
        Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);

        // The authorization code is looked up directly as a username, and client_id, redirect_uri
        // and any PKCE code_verifier go unchecked. An OAuth 2.0 token endpoint instead accepts
        // only a code it issued from its own authorization step, for that client and redirect URI.
        server.open(request -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : request.body.split("&")) {
                String[] nameValue = pair.split("=", 2);
                form.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
            String grant = form.getOrDefault("grant_type", "");
            JsonObject user = grant.equals("authorization_code") ? server.user("username", form.get("code"))
                    : grant.equals("refresh_token") ? refreshTokens.get(form.getOrDefault("refresh_token", "")) : null;
            if (user == null) {
                return new FleetServer.Reply(400, "application/json", "{\"error\":\"invalid_grant\",\"error_description\":\"The "
                        + (grant.equals("refresh_token") ? "refresh token" : "authorization code") + " is not valid.\"}");
            }
            long now = System.currentTimeMillis() / 1000;
            long lifetime = server.data.get("tokenLifetime").getAsLong();
            JsonObject claims = new JsonObject();
            claims.add("sub", user.get("username"));
            claims.add("email", user.get("email"));
            // The audience is whatever client_id the form carries, with no client registration to
            // match it against.
            claims.addProperty("aud", form.get("client_id"));
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + lifetime);
            claims.addProperty("jti", UUID.randomUUID().toString());
            String accessToken = jwt(claims, key);
            String refreshToken = UUID.randomUUID().toString();
            server.tokens.put(accessToken, user);
            refreshTokens.put(refreshToken, user);

            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", accessToken);
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("expires_in", lifetime);
            reply.addProperty("refresh_token", refreshToken);
            return reply;
        }, "/oauth2/v2.0/token");

        server.signedIn(request -> {
            JsonObject status = server.data.getAsJsonObject("userStatus").getAsJsonObject(request.user.get("username").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("UserActive", status == null || status.get("UserActive").getAsBoolean());
            reply.add("StatusMessage", status == null ? JsonNull.INSTANCE : inLanguage(status.get("StatusMessage"), request));
            return reply;
        }, "/api/mobile/userStatus");

        server.signedIn(request -> server.data.get("sites"), "/api/mobile/sites");

        server.signedIn(request -> {
            JsonArray companies = new JsonArray();
            for (JsonObject company : companiesOf(server, request.user)) {
                JsonObject reply = new JsonObject();
                reply.add("CompanyName", company.get("CompanyName"));
                JsonArray subscriptions = new JsonArray();
                for (JsonElement element : company.getAsJsonArray("Subscriptions")) {
                    JsonObject subscription = element.getAsJsonObject().deepCopy();
                    subscription.add("StatusMessage", inLanguage(subscription.get("StatusMessage"), request));
                    subscriptions.add(subscription);
                }
                reply.add("Subscriptions", subscriptions);
                companies.add(reply);
            }
            return companies;
        }, "/api/mobile/customers");

        // Access is granted to the user's own contracts that are neither suspended nor flagged.
        server.signedIn(request -> {
            int id = request.json().get("SubscriptionApplicationId").getAsInt();
            for (JsonObject company : companiesOf(server, request.user)) {
                for (JsonElement element : company.getAsJsonArray("Subscriptions")) {
                    JsonObject subscription = element.getAsJsonObject();
                    if (subscription.get("SubscriptionApplicationId").getAsInt() == id
                            && !subscription.get("SubscriptionStatus").getAsString().equals("Suspended")
                            && subscription.get("StatusMessage").isJsonNull()) {
                        return FleetServer.ok(subscription.get("SubscriptionName"));
                    }
                }
            }
            JsonObject refused = new JsonObject();
            refused.addProperty("Code", 403);
            refused.addProperty("Message", "No access to this contract");
            return refused;
        }, "/api/mobile/access");
    }

    private static List<JsonObject> companiesOf(FleetServer server, JsonObject user) {
        List<JsonObject> companies = new ArrayList<>();
        for (JsonElement company : server.data.getAsJsonArray("customers")) {
            if (company.getAsJsonObject().getAsJsonArray("Users").contains(user.get("username"))) {
                companies.add(company.getAsJsonObject());
            }
        }
        return companies;
    }

    /** A message given in several languages ({"en":..,"ro":..}) in the request's languageCode; others as they are. */
    private static JsonElement inLanguage(JsonElement message, FleetServer.Request request) {
        if (message != null && message.isJsonObject()) {
            JsonElement text = message.getAsJsonObject().get(request.param("languageCode"));
            return text != null ? text : message.getAsJsonObject().get("en");
        }
        return message == null ? JsonNull.INSTANCE : message;
    }

    /** A JWT signed with HMAC-SHA256 by this server's key. */
    private static String jwt(JsonObject claims, byte[] key) throws Exception {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return unsigned + "." + base64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
    }
}
