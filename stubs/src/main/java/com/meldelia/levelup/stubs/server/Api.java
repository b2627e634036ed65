// A stand-in for the app's API server, which can't be had: the endpoints and their in-memory state.
package com.meldelia.levelup.stubs.server;

import static com.meldelia.levelup.stubs.server.Json.arr;
import static com.meldelia.levelup.stubs.server.Json.bool;
import static com.meldelia.levelup.stubs.server.Json.list;
import static com.meldelia.levelup.stubs.server.Json.num;
import static com.meldelia.levelup.stubs.server.Json.obj;
import static com.meldelia.levelup.stubs.server.Json.str;
import static com.meldelia.levelup.stubs.server.Json.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldelia.levelup.stubs.server.ApiServer.ApiError;
import com.meldelia.levelup.stubs.server.ApiServer.Reply;
import com.meldelia.levelup.stubs.server.ApiServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/** All endpoints. Every method is synchronized on this object, so the state needs no other locking. */
final class Api {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject seed;
    private final JsonObject app;
    private final JsonObject merchant;
    private final long merchantId;
    private final Map<Long, JsonObject> locations = new LinkedHashMap<>();
    private final Map<Long, JsonObject> menus = new LinkedHashMap<>();
    private final Map<Long, JsonObject> menuItems = new LinkedHashMap<>();
    private final Map<Long, JsonObject> menuOptions = new LinkedHashMap<>();
    private final Map<Long, Long> optionItem = new LinkedHashMap<>();
    private final Map<Long, JsonObject> campaigns = new LinkedHashMap<>();

    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> giftCardOrders = new ArrayList<>();

    /** One signed-up user and everything that belongs to them. */
    private static final class User {
        long id;
        String email;
        String passwordHash;
        JsonObject profile = new JsonObject();
        String createdAt;
        final Map<Long, JsonObject> cards = new LinkedHashMap<>();
        final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, JsonObject> rewards = new LinkedHashMap<>();
        final List<Long> optedIn = new ArrayList<>();
        final List<String> claimedCodes = new ArrayList<>();
        final List<JsonObject> receiptScans = new ArrayList<>();
        final Map<String, JsonObject> gcmDevices = new LinkedHashMap<>();
        final Map<Long, JsonObject> permissionsRequests = new LinkedHashMap<>();
        JsonObject preference = obj("force_two_touch_in_store", false, "preload", false,
                "preload_reload_threshold_amount", 0, "preload_value_amount", 0);
        long pointsSpent;
        long paymentTokenId;
        String pendingPhone;
        String phoneCode;
    }

    private record Token(String token, long userId, List<String> permissions) { }

    /** A placed order-ahead order. */
    private static final class Order {
        String uuid;
        long userId;
        long locationId;
        JsonObject conveyance;
        JsonArray items;
        String specialInstructions;
        String promoCode;
        long subtotal;
        long tax;
        long tip;
        long discount;
        long total;
        String state;
        String createdAt;
        String readyAt;
        JsonObject feedback;
        String deliveryStatusUrl;
    }

    Api(final JsonObject seed) {
        this.seed = seed;
        this.app = seed.getAsJsonObject("app");
        this.merchant = seed.getAsJsonObject("merchant");
        this.merchantId = num(merchant, "id", 0);
        for (final JsonElement e : arr(seed, "locations")) {
            locations.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (final JsonElement m : arr(seed, "menus")) {
            menus.put(m.getAsJsonObject().get("id").getAsLong(), m.getAsJsonObject());
            for (final JsonElement c : arr(m.getAsJsonObject(), "categories")) {
                for (final JsonElement i : arr(c.getAsJsonObject(), "items")) {
                    menuItems.put(i.getAsJsonObject().get("id").getAsLong(), i.getAsJsonObject());
                    for (final JsonElement g : arr(i.getAsJsonObject(), "option_groups")) {
                        for (final JsonElement o : arr(g.getAsJsonObject(), "options")) {
                            menuOptions.put(o.getAsJsonObject().get("id").getAsLong(), o.getAsJsonObject());
                            optionItem.put(o.getAsJsonObject().get("id").getAsLong(), i.getAsJsonObject().get("id").getAsLong());
                        }
                    }
                }
            }
        }
        for (final JsonElement e : arr(seed, "campaigns")) {
            campaigns.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
    }

    String apiKey() {
        return str(seed, "api_key", null);
    }

    /** A request that names an API key (header or api_key parameter) must name the seeded one. */
    void checkApiKey(final Req r) {
        String key = r.apiKeyHeader != null ? r.apiKeyHeader : r.query.get("api_key");
        if (key == null && !r.rawBody.isBlank() && r.rawBody.contains("\"api_key\"")) {
            final JsonElement b = r.body();
            if (b.isJsonObject()) {
                key = str(b.getAsJsonObject(), "api_key", null);
                for (final String inner : new String[] {"access_token", "user"}) {
                    if (key == null && b.getAsJsonObject().get(inner) instanceof JsonObject o) {
                        key = str(o, "api_key", null);
                    }
                }
            }
        }
        if (key != null && apiKey() != null && !apiKey().equals(key)) {
            throw new ApiError(401, "api_key", "api_key", "The API key is not valid.");
        }
    }

    void register(final ApiServer s) {
        // access tokens and users
        s.on("POST", "/access_tokens", this::login);
        s.on("POST", "/access_tokens/downgrades", this::downgrade);
        s.on("POST", "/users", this::signUp);
        s.on("GET", "/users", r -> Reply.ok(wrap("user", userJson(user(r)))));
        s.on("PUT", "/users", this::updateUser);
        s.on("POST", "/passwords", this::resetPassword);
        s.on("GET", "/registration", this::registration);
        s.on("POST", "/phone_number_verification", this::startPhoneVerification);
        s.on("PUT", "/phone_number_verification", this::completePhoneVerification);
        s.on("GET", "/user_addresses", r -> Reply.ok(list("user_address", user(r).addresses.values())));
        s.on("POST", "/user_addresses", r -> saveAddress(r, null));
        s.on("GET", "/user_addresses/{id}", r -> Reply.ok(wrap("user_address", address(r))));
        s.on("PUT", "/user_addresses/{id}", r -> saveAddress(r, address(r)));
        s.on("DELETE", "/user_addresses/{id}", this::deleteAddress);
        s.on("POST", "/gcm_devices", this::registerDevice);
        s.on("GET", "/gcm_devices", r -> Reply.ok(list("gcm_device", user(r).gcmDevices.values())));
        s.on("GET", "/permissions_requests", this::pendingPermissionsRequest);
        s.on("PUT", "/permissions_requests/{id}", this::answerPermissionsRequest);
        // app and locations
        s.on("GET", "/white_label_apps/{id}", this::appConstants);
        s.on("GET", "/apps/{id}", this::appJson);
        s.on("GET", "/apps/{id}/locations", this::appLocations);
        s.on("GET", "/locations/{id}", r -> Reply.ok(wrap("location", locationJson(r, location(r.id(0))))));
        s.on("GET", "/locations/{id}/web_links", r -> Reply.ok(list("web_link", arrOrEmpty(location(r.id(0)), "web_links"))));
        s.on("GET", "/order_ahead/locations/{id}/ready_times", this::readyTimes);
        s.on("GET", "/menus/{id}", this::menu);
        // loyalty, campaigns, rewards, claims
        s.on("GET", "/merchants/{id}/loyalty", this::loyalty);
        s.on("GET", "/merchants/{id}/content_feed/campaigns", this::contentFeed);
        s.on("PUT", "/campaigns/{id}/opt_in", this::optIn);
        s.on("GET", "/campaigns/{id}", r -> Reply.ok(wrap("campaign", campaignJson(campaign(r.id(0))))));
        s.on("GET", "/campaigns/{id}/user_state", this::userState);
        s.on("GET", "/campaigns/{id}/purchasable_progress_rewards", this::progressRewards);
        s.on("GET", "/campaigns/{id}/purchasable_progress_rewards/{reward}", this::progressReward);
        s.on("GET", "/campaigns/{id}/image", r -> image(campaign(r.id(0))));
        s.on("GET", "/campaigns/{id}/{representation}", this::campaignRepresentation);
        s.on("POST", "/progress_reward_purchases", this::purchaseProgressReward);
        s.on("GET", "/merchants/{id}/rewards", this::rewards);
        s.on("PUT", "/merchants/{id}/rewards/{claim}", this::updateReward);
        s.on("POST", "/reward_transfers", this::transferReward);
        s.on("GET", "/apps/{id}/purchasable_rewards", this::purchasableRewards);
        s.on("POST", "/reward_purchases", this::purchaseReward);
        s.on("POST", "/codes/{code}/claims", this::claimCode);
        s.on("POST", "/loyalties/legacy/{id}/claims", this::claimLegacy);
        // missed points: upload URLs for the receipt photo, the photo upload, the receipt scan
        s.on("GET", "/missed_points_receipts", this::receiptImageUpload);
        s.on("PUT", "/receipt_images/{name}", this::storeReceiptImage);
        s.on("POST", "/receipt_scans", this::receiptScan);
        s.on("GET", "/receipt_scans", r -> Reply.ok(list("receipt_scan", user(r).receiptScans)));
        // payment
        s.on("GET", "/credit_cards", r -> Reply.ok(list("credit_card", user(r).cards.values())));
        s.on("POST", "/credit_cards", this::addCard);
        s.on("PUT", "/credit_cards/{id}", this::updateCard);
        s.on("DELETE", "/credit_cards/{id}", this::deleteCard);
        s.on("GET", "/payment_method", this::paymentMethod);
        s.on("DELETE", "/payment_method", this::deletePaymentMethod);
        s.on("GET", "/payment_token", this::paymentToken);
        s.on("PUT", "/apps/payment_preference", this::updatePreference);
        s.on("GET", "/payment_options_summary", this::paymentOptions);
        s.on("POST", "/users/gift_card_value_orders", this::giftCardOrder);
        // Not called by the app: lets tests and tools see the gift cards a user ordered.
        s.on("GET", "/users/gift_card_value_orders", r -> Reply.ok(list("gift_card_value_order",
                giftCardOrders.stream().filter(o -> num(o, "user_id", 0) == user(r).id).toList())));
        // orders
        s.on("POST", "/order_ahead/orders", this::placeOrder);
        s.on("GET", "/order_ahead/orders/suggested", this::suggestedOrders);
        s.on("GET", "/order_ahead/orders/{uuid}", r -> Reply.ok(wrap("order", viewableOrder(r, order(r)))));
        s.on("POST", "/order_ahead/orders/{uuid}/complete", this::completeOrder);
        s.on("GET", "/order_ahead/orders/{uuid}/complete", this::orderStatus);
        s.on("GET", "/orders/{uuid}", r -> Reply.ok(wrap("order", historyOrder(order(r)))));
        s.on("GET", "/orders/{uuid}/delivery_status", this::deliveryStatus);
        s.on("GET", "/apps/orders", this::appOrders);
        s.on("POST", "/orders/{uuid}/feedback", this::feedback);
        s.on("GET", "/orders/{uuid}/interstitial", this::interstitial);
        // images, as the app loads them by URL (no token): a PNG for a thing the state holds, else 404
        s.on("GET", "/rewards/{id}/icon", r -> image(heldReward(r.param(0))));
        s.on("GET", "/rewards/{id}/image", r -> image(heldReward(r.param(0))));
        s.on("GET", "/locations/{id}/image", r -> image(location(r.id(0))));
        s.on("GET", "/web_link_types/{id}/image", r -> image(webLinkType(r.id(0))));
        s.on("GET", "/baseline_goals/{id}/image", r -> image(goal("baseline_goals", r.id(0))));
        s.on("GET", "/spend_based_goals/{id}/image", r -> image(goal("spend_based_goals", r.id(0))));
        s.on("GET", "/visit_based_goals/{id}/image", r -> image(goal("visit_based_goals", r.id(0))));
        // tickets
        s.on("POST", "/tickets", this::ticket);
    }

    // ================================================================ access tokens and users

    private synchronized Reply login(final Req r) {
        final JsonObject body = r.wrapped("access_token");
        final String email = str(body, "username", str(body, "email", "")).trim().toLowerCase();
        final String password = str(body, "password", "");
        final User u = users.values().stream().filter(x -> x.email.equals(email)).findFirst().orElse(null);
        if (u == null || !u.passwordHash.equals(hash(u.email, password))) {
            // 422, not 401: the app turns any 401 into "login required" and never shows this message.
            throw new ApiError(422, "access_token", "password", "Email or password is incorrect.");
        }
        return Reply.ok(wrap("access_token", tokenJson(issueToken(u.id, List.of()))));
    }

    private synchronized Reply downgrade(final Req r) {
        final User u = user(r);
        final List<String> permissions = new ArrayList<>();
        arr(r.wrapped("access_token"), "permission_keynames").forEach(e -> permissions.add(e.getAsString()));
        if (permissions.isEmpty()) {
            throw new ApiError(422, "access_token", "permission_keynames", "Permission keynames can't be blank.");
        }
        return Reply.ok(wrap("access_token", tokenJson(issueToken(u.id, permissions))));
    }

    private Token issueToken(final long userId, final List<String> permissions) {
        final byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        final Token t = new Token(HexFormat.of().formatHex(bytes), userId, permissions);
        tokens.put(t.token(), t);
        return t;
    }

    private static JsonObject tokenJson(final Token t) {
        return obj("token", t.token(), "user_id", t.userId(), "merchant_id", null);
    }

    private synchronized Reply signUp(final Req r) {
        final JsonObject body = r.wrapped("user");
        final String email = str(body, "email", "").trim().toLowerCase();
        final String password = str(body, "password", "");
        if (!EMAIL.matcher(email).matches()) {
            throw new ApiError(422, "user", "email", "Email is invalid.");
        }
        if (findByEmail(email) != null) {
            throw new ApiError(422, "user", "email", "Email has already been taken.");
        }
        if (password.length() < 6) {
            throw new ApiError(422, "user", "password", "Password is too short (minimum is 6 characters).");
        }
        if (!bool(body, "terms_accepted", true)) {
            throw new ApiError(422, "user", "terms_accepted", "Terms must be accepted.");
        }
        final User u = new User();
        u.id = ids.incrementAndGet();
        u.email = email;
        u.passwordHash = hash(email, password);
        u.createdAt = now();
        u.profile.addProperty("phone_is_verified", false);
        applyProfile(u, body);
        for (final JsonElement e : arr(seed, "permissions_requests")) {
            final JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("id", ids.incrementAndGet());
            p.addProperty("state", "pending");
            u.permissionsRequests.put(num(p, "id", 0), p);
        }
        users.put(u.id, u);
        return new Reply(200, wrap("user", userJson(u)));
    }

    /** A password reset: the account must exist; the reset link itself would go out by email. */
    private synchronized Reply resetPassword(final Req r) {
        if (findByEmail(str(r.wrapped("password"), "email", "").trim().toLowerCase()) == null) {
            throw new ApiError(422, "password", "email", "No account has this email.");
        }
        return Reply.ok(new JsonObject());
    }

    /** Keeps the device, replacing an earlier one with the same device_identifier. */
    private synchronized Reply registerDevice(final Req r) {
        final User u = user(r);
        final JsonObject d = r.wrapped("gcm_device");
        final String device = str(d, "device_identifier", "");
        final String registration = str(d, "registration_id", "");
        if (device.isBlank() || registration.isBlank()) {
            throw new ApiError(422, "gcm_device", device.isBlank() ? "device_identifier" : "registration_id",
                    "Device identifier and registration id can't be blank.");
        }
        u.gcmDevices.put(device, obj("device_identifier", device, "registration_id", registration, "created_at", now()));
        return Reply.noContent();
    }

    /** The oldest pending request as one object (what the app parses), or 204 when none is pending. */
    private synchronized Reply pendingPermissionsRequest(final Req r) {
        return user(r).permissionsRequests.values().stream().filter(p -> "pending".equals(str(p, "state", "")))
                .findFirst().map(p -> Reply.ok(wrap("permissions_request", p))).orElse(Reply.noContent());
    }

    private synchronized Reply answerPermissionsRequest(final Req r) {
        final JsonObject p = user(r).permissionsRequests.get(r.id(0));
        if (p == null) {
            throw new ApiError(404, "permissions_request", "id", "Permissions request not found.");
        }
        final String event = str(r.wrapped("permissions_request"), "event", "");
        if (!event.equals("accept") && !event.equals("reject")) {
            throw new ApiError(422, "permissions_request", "event", "Event must be accept or reject.");
        }
        if (!"pending".equals(str(p, "state", ""))) {
            throw new ApiError(422, "permissions_request", "state", "This request was already " + str(p, "state", "") + ".");
        }
        p.addProperty("state", event.equals("accept") ? "accepted" : "rejected");
        return Reply.ok(wrap("permissions_request", p));
    }

    private synchronized Reply updateUser(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("user");
        final String email = str(body, "email", u.email).trim().toLowerCase();
        if (!email.equals(u.email)) {
            if (!EMAIL.matcher(email).matches()) {
                throw new ApiError(422, "user", "email", "Email is invalid.");
            }
            if (findByEmail(email) != null) {
                throw new ApiError(422, "user", "email", "Email has already been taken.");
            }
        }
        final String newPassword = str(body, "new_password", str(body, "password", null));
        if (newPassword != null && newPassword.length() < 6) {
            throw new ApiError(422, "user", "new_password", "Password is too short (minimum is 6 characters).");
        }
        if (newPassword == null && !email.equals(u.email)) {
            throw new ApiError(422, "user", "password", "Changing the email needs the password.");
        }
        u.email = email;
        u.passwordHash = newPassword != null ? hash(email, newPassword) : u.passwordHash;
        applyProfile(u, body);
        return Reply.ok(wrap("user", userJson(u)));
    }

    /** Copies the profile fields the app sends; the phone loses its verification when it changes. */
    private static void applyProfile(final User u, final JsonObject body) {
        for (final String k : new String[] {"first_name", "last_name", "born_at", "gender", "custom_gender"}) {
            if (body.has(k)) {
                u.profile.add(k, body.get(k));
            }
        }
        if (body.has("phone") && !body.get("phone").equals(u.profile.get("phone"))) {
            u.profile.add("phone", body.get("phone"));
            u.profile.addProperty("phone_is_verified", false);
        }
        if (body.get("custom_attributes") instanceof JsonObject attrs) {
            final JsonObject merged = u.profile.get("custom_attributes") instanceof JsonObject o ? o : new JsonObject();
            attrs.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            u.profile.add("custom_attributes", merged);
        }
    }

    private JsonObject userJson(final User u) {
        final JsonObject j = obj("id", u.id, "email", u.email, "first_name", null, "last_name", null,
                "phone", null, "born_at", null, "gender", null, "custom_gender", null,
                "custom_attributes", new JsonObject(), "terms_accepted", true,
                "user_app_created_at", u.createdAt, "created_at", u.createdAt);
        u.profile.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        final List<Order> done = completedOrders(u.id);
        j.addProperty("orders_count", done.size());
        j.addProperty("merchants_visited_count", done.isEmpty() ? 0 : 1);
        j.addProperty("total_savings_amount", done.stream().mapToLong(o -> o.discount).sum());
        j.addProperty("global_credit_amount", creditAvailable(u));
        return j;
    }

    private synchronized Reply registration(final Req r) {
        final String email = r.query.getOrDefault("email", "").trim().toLowerCase();
        if (findByEmail(email) == null) {
            throw new ApiError(404, "registration", "email", "No account uses this email.");
        }
        return Reply.ok(wrap("registration", obj("app_name", str(app, "name", ""),
                "description", str(app, "description", null), "facebook", false)));
    }

    private synchronized Reply startPhoneVerification(final Req r) {
        final User u = user(r);
        final String phone = str(r.wrapped("phone_number_verification"), "phone_number", "").replaceAll("\\D", "");
        if (phone.length() < 10) {
            throw new ApiError(422, "phone_number_verification", "phone_number", "Phone number is invalid.");
        }
        u.pendingPhone = phone;
        u.phoneCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        System.out.println("phone verification code for user " + u.id + ": " + u.phoneCode);
        return Reply.noContent();
    }

    private synchronized Reply completePhoneVerification(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("phone_number_verification");
        final String phone = str(body, "phone_number", "").replaceAll("\\D", "");
        if (u.phoneCode == null || !phone.equals(u.pendingPhone)
                || !u.phoneCode.equals(str(body, "verification_code", ""))) {
            throw new ApiError(422, "phone_number_verification", "verification_code", "Verification code is incorrect.");
        }
        u.profile.addProperty("phone", phone);
        u.profile.addProperty("phone_is_verified", true);
        u.phoneCode = null;
        return Reply.noContent();
    }

    private synchronized Reply saveAddress(final Req r, final JsonObject existing) {
        final User u = user(r);
        final JsonObject body = r.wrapped("user_address");
        for (final String k : new String[] {"street_address", "locality", "region", "postal_code"}) {
            if (str(body, k, existing == null ? "" : str(existing, k, "")).isBlank()) {
                throw new ApiError(422, "user_address", k, k.replace('_', ' ') + " can't be blank.");
            }
        }
        final JsonObject a = existing != null ? existing
                : obj("id", ids.incrementAndGet(), "address_type", "other", "latitude", 0.0, "longitude", 0.0);
        for (final String k : new String[] {"address_type", "extended_address", "locality", "nickname",
                "business_information", "delivery_instructions", "postal_code", "region", "street_address",
                "latitude", "longitude"}) {
            if (body.has(k)) {
                a.add(k, body.get(k));
            }
        }
        u.addresses.put(a.get("id").getAsLong(), a);
        return Reply.ok(wrap("user_address", a));
    }

    private synchronized JsonObject address(final Req r) {
        final JsonObject a = user(r).addresses.get(r.id(0));
        if (a == null) {
            throw new ApiError(404, "user_address", "id", "Address not found.");
        }
        return a;
    }

    private synchronized Reply deleteAddress(final Req r) {
        address(r);
        user(r).addresses.remove(r.id(0));
        return Reply.noContent();
    }

    private User findByEmail(final String email) {
        return users.values().stream().filter(u -> u.email.equals(email)).findFirst().orElse(null);
    }

    /** The user named by the {@code Authorization: token ...} header, or a 401. */
    private synchronized User user(final Req r) {
        final String auth = r.authorization == null ? "" : r.authorization.trim();
        final String value = auth.regionMatches(true, 0, "token ", 0, 6) ? auth.substring(6).trim() : "";
        final String t = value.startsWith("token=") ? value.substring(6).replace("\"", "") : value;
        final Token token = tokens.get(t);
        final User u = token == null ? null : users.get(token.userId());
        if (u == null) {
            throw new ApiError(401, null, null, "You must be logged in to do that.");
        }
        return u;
    }

    private static String hash(final String salt, final String password) {
        try {
            final MessageDigest d = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(d.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================ app and locations

    private long appId(final Req r) {
        if (r.id(0) != num(app, "id", 0)) {
            throw new ApiError(404, "app", "id", "App not found.");
        }
        return r.id(0);
    }

    private Reply appConstants(final Req r) {
        final long id = appId(r);
        final JsonObject j = obj("id", id, "name", str(app, "name", ""), "description", str(app, "description", ""),
                "image_url", app.get("image_url"), "allow_promo_code", bool(app, "allow_promo_code", false),
                "allow_multiple_credit_cards", bool(app, "allow_multiple_credit_cards", true),
                "enable_phone_number_verification", bool(app, "enable_phone_number_verification", false),
                "display_merchant_ids", List.of(merchantId), "custom_attributes", app.get("custom_attributes"),
                "menu_url", app.get("menu_url"), "online_order_url", app.get("online_order_url"), "android_deeplink_prefix", null);
        return Reply.ok(wrap("app", j));
    }

    /** This app, or one of the seed's other apps (the connected apps whose permissions requests users see). */
    private Reply appJson(final Req r) {
        for (final JsonElement e : arr(seed, "connected_apps")) {
            final JsonObject other = e.getAsJsonObject();
            if (num(other, "id", 0) == r.id(0)) {
                return Reply.ok(wrap("app", other));
            }
        }
        return Reply.ok(wrap("app", obj("id", appId(r), "name", str(app, "name", ""),
                "description", str(app, "description", ""), "image_url", app.get("image_url"))));
    }

    /** The array under this key, or an empty one. */
    private static JsonArray arrOrEmpty(final JsonObject o, final String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private JsonObject location(final long id) {
        final JsonObject l = locations.get(id);
        if (l == null) {
            throw new ApiError(404, "location", "id", "Location not found.");
        }
        return l;
    }

    private Reply appLocations(final Req r) {
        appId(r);
        final List<JsonObject> all = new ArrayList<>(locations.values());
        if ("delivery".equals(r.query.get("fulfillment_types"))) {
            // Only the locations that deliver (a delivery menu) answer a delivery search.
            all.removeIf(l -> !bool(l, "delivers", false));
        }
        if (r.query.containsKey("lat") && r.query.containsKey("lng")) {
            final double lat = Double.parseDouble(r.query.get("lat"));
            final double lng = Double.parseDouble(r.query.get("lng"));
            all.sort(Comparator.comparingDouble(l -> distanceKm(lat, lng, l)));
        }
        final int size = (int) num(seed, "locations_page_size", 20);
        final int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        final List<JsonElement> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(locationJson(r, all.get(i)));
        }
        if (out.isEmpty() && page > 1) {
            // A page past the last one has no content (the app's paging callback stops on a 204).
            return Reply.noContent();
        }
        final Reply reply = Reply.ok(list("location", out));
        if (page * size < all.size()) {
            final StringBuilder next = new StringBuilder(r.url("/" + r.version + r.path + "?page=" + (page + 1)));
            r.query.forEach((k, v) -> {
                if (!k.equals("page")) {
                    next.append('&').append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8));
                }
            });
            reply.header("Link", "<" + next + ">; rel=\"next\"");
        }
        return reply;
    }

    private static double distanceKm(final double lat, final double lng, final JsonObject l) {
        final double dLat = Math.toRadians(l.get("latitude").getAsDouble() - lat);
        final double dLng = Math.toRadians(l.get("longitude").getAsDouble() - lng);
        final double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(l.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject locationJson(final Req r, final JsonObject l) {
        final String menuUrl = r.url("/v15/menus/" + num(l, "menu_id", 0));
        return obj("id", l.get("id"), "name", l.get("name"), "merchant_id", merchantId,
                "merchant_name", str(merchant, "name", ""), "merchant_description", str(merchant, "description", ""),
                "street_address", l.get("street_address"), "extended_address", null, "locality", l.get("locality"),
                "region", l.get("region"), "postal_code", l.get("postal_code"), "phone", l.get("phone"),
                "latitude", l.get("latitude"), "longitude", l.get("longitude"), "time_zone", l.get("time_zone"),
                "hours", l.get("hours"), "open_hours", openHours(l), "open_state", isOpen(l, ZonedDateTime.now(zone(l))) ? "open" : "closed",
                "shown", true, "categories", new JsonArray(), "pickup_menu_url", menuUrl, "instore_menu_url", menuUrl,
                "delivery_menu_url", bool(l, "delivers", false) ? menuUrl : null, "ready_time_estimate_in_minutes", 10, "accepts_tips_on_pickup", true,
                "accepts_tips_on_delivery", false, "supports_curbside_pickup", bool(l, "supports_curbside_pickup", false),
                "nearby_location_count", locations.size() - 1);
    }

    /** The open hours by day, as the app reads them: every day of the week from "open" to "close". */
    private static JsonObject openHours(final JsonObject l) {
        final JsonObject hours = new JsonObject();
        for (final java.time.DayOfWeek day : java.time.DayOfWeek.values()) {
            final JsonArray ranges = new JsonArray();
            ranges.add(obj("opens_at", str(l, "open", "00:00") + ":00", "closes_at", str(l, "close", "23:59") + ":00"));
            hours.add(day.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US), ranges);
        }
        return hours;
    }

    private static ZoneId zone(final JsonObject l) {
        return ZoneId.of(str(l, "time_zone", "UTC"));
    }

    private static boolean isOpen(final JsonObject l, final ZonedDateTime at) {
        final LocalTime t = at.toLocalTime();
        return !t.isBefore(LocalTime.parse(str(l, "open", "00:00")))
                && t.isBefore(LocalTime.parse(str(l, "close", "23:59")));
    }

    /** Ready times: every 15 minutes from 10 minutes from now while the location is open, up to 8. */
    private List<String> readyTimes(final JsonObject l) {
        final List<String> out = new ArrayList<>();
        ZonedDateTime t = ZonedDateTime.now(zone(l)).plusMinutes(10).truncatedTo(ChronoUnit.MINUTES);
        t = t.plusMinutes((15 - t.getMinute() % 15) % 15);
        for (int i = 0; i < 96 && out.size() < 8; i++, t = t.plusMinutes(15)) {
            if (isOpen(l, t)) {
                out.add(t.toInstant().toString());
            }
        }
        return out;
    }

    private Reply readyTimes(final Req r) {
        final JsonObject l = location(r.id(0));
        final String type = r.query.getOrDefault("fulfillment_type", "pickup");
        if (!type.equals("pickup") && !type.equals("delivery")) {
            throw new ApiError(422, "ready_times", "fulfillment_type", "Fulfillment type is invalid.");
        }
        return Reply.ok(obj("ready_times", readyTimes(l)));
    }

    private Reply menu(final Req r) {
        final JsonObject m = menus.get(r.id(0));
        if (m == null) {
            throw new ApiError(404, "menu", "id", "Menu not found.");
        }
        final List<JsonElement> cats = new ArrayList<>();
        for (final JsonElement c : arr(m, "categories")) {
            final JsonObject cat = c.getAsJsonObject();
            final List<JsonElement> items = new ArrayList<>();
            for (final JsonElement i : arr(cat, "items")) {
                items.add(menuItemJson(i.getAsJsonObject()));
            }
            cats.add(obj("id", cat.get("id"), "name", cat.get("name"), "description", cat.get("description"),
                    "category_group_id", 0, "image_url", null, "hidden", false, "timescopes", new JsonArray(),
                    "items", list("item", items)));
        }
        return Reply.ok(wrap("menu", obj("id", m.get("id"), "categories", list("category", cats))));
    }

    private JsonObject menuItemJson(final JsonObject i) {
        final List<JsonElement> groups = new ArrayList<>();
        long withDefaults = num(i, "price_amount", 0);
        for (final JsonElement g : arr(i, "option_groups")) {
            final JsonObject group = g.getAsJsonObject();
            final List<JsonElement> options = new ArrayList<>();
            for (final JsonElement o : arr(group, "options")) {
                final JsonObject opt = o.getAsJsonObject();
                options.add(obj("id", opt.get("id"), "name", opt.get("name"), "price_amount", num(opt, "price_amount", 0),
                        "image_url", null, "hidden", false, "timescopes", new JsonArray()));
            }
            for (final JsonElement d : arr(group, "default_option_ids")) {
                withDefaults += num(menuOptions.get(d.getAsLong()), "price_amount", 0);
            }
            groups.add(obj("id", group.get("id"), "name", group.get("name"), "description", null,
                    "minimum_choices", num(group, "minimum_choices", 0), "maximum_choices", group.get("maximum_choices"),
                    "free_choices", 0, "default_option_ids", arr(group, "default_option_ids"), "hidden", false,
                    "timescopes", new JsonArray(), "options", list("option", options)));
        }
        return obj("id", i.get("id"), "name", i.get("name"), "description", i.get("description"),
                "price_amount", num(i, "price_amount", 0), "price_with_defaults_amount", withDefaults,
                "allows_special_instructions", true, "special_instructions_character_limit", 140,
                "minimum_quantity", 1, "maximum_quantity", 20, "hidden", false,
                "timescopes", i.has("timescopes") ? i.get("timescopes") : new JsonArray(),
                "option_groups", list("option_group", groups));
    }

    // ================================================================ loyalty, campaigns, rewards

    private JsonObject loyaltyCampaign() {
        return seed.getAsJsonObject("loyalty");
    }

    private List<Order> completedOrders(final long userId) {
        return orders.values().stream().filter(o -> o.userId == userId && "completed".equals(o.state)).toList();
    }

    /** Spend that counts toward loyalty: what the user paid for items, tax and tips excluded. */
    private long totalSpend(final User u) {
        return completedOrders(u.id).stream().mapToLong(o -> o.subtotal - o.discount).sum();
    }

    /** Loyalty points: one per cent spent, less the points spent on purchasable rewards. */
    private long points(final User u) {
        return totalSpend(u) - u.pointsSpent;
    }

    private long creditAvailable(final User u) {
        return u.rewards.values().stream().filter(w -> bool(w, "usable_as_credit", false) && !bool(w, "paused", false))
                .mapToLong(w -> num(w, "value_remaining_amount", 0)).sum();
    }

    /** Grants one loyalty credit reward for each full step of required spend not yet rewarded. */
    private void grantLoyaltyRewards(final User u) {
        final long required = num(loyaltyCampaign(), "required_spend_amount", 5000);
        final long earned = totalSpend(u) / required;
        for (long n = 1; n <= earned; n++) {
            final String id = "loyalty-" + u.id + "-" + n;
            if (!u.rewards.containsKey(id)) {
                addReward(u, id, str(loyaltyCampaign(), "name", "Loyalty reward"),
                        num(loyaltyCampaign(), "earn_amount", 0), num(loyaltyCampaign(), "campaign_id", 0), true);
            }
        }
    }

    private JsonObject addReward(final User u, final String id, final String title, final long value,
                                 final long campaignId, final boolean credit) {
        final JsonObject w = obj("id", id, "title", title, "description", title, "created_at", now(),
                "expires_at", null, "source_campaign_id", campaignId, "tags", new JsonArray(),
                "value_remaining_amount", value, "usable", true, "usable_now", true, "usable_as_credit", credit,
                "pausable", credit, "paused", false, "transferable", true, "transfer_required", false,
                "custom_attributes", new JsonObject());
        u.rewards.put(id, w);
        return w;
    }

    private synchronized Reply loyalty(final Req r) {
        final User u = user(r);
        if (r.id(0) != merchantId) {
            throw new ApiError(404, "merchant", "id", "Merchant not found.");
        }
        final long required = num(loyaltyCampaign(), "required_spend_amount", 5000);
        final long earn = num(loyaltyCampaign(), "earn_amount", 0);
        final long spend = totalSpend(u);
        final long progress = spend % required;
        final long remaining = required - progress;
        final long savings = completedOrders(u.id).stream().mapToLong(o -> o.discount).sum();
        final JsonObject j = obj("merchant_id", merchantId, "user_id", u.id, "loyalty_enabled", true,
                "orders_count", completedOrders(u.id).size(), "progress_percentage", (int) (progress * 100 / required),
                "progress_points_count", progress, "required_points_count", required,
                "point_label_singular", "point", "point_label_plural", "points");
        for (final Object[] m : new Object[][] {{"potential_credit", creditAvailable(u)}, {"savings", savings},
                {"should_spend", required}, {"spend_remaining", remaining}, {"total_volume", spend},
                {"will_earn", earn}, {"earn", earn}}) {
            j.addProperty(m[0] + "_amount", (Long) m[1]);
            j.addProperty((String) m[0], (Long) m[1]);
        }
        return Reply.ok(wrap("loyalty", j));
    }

    private JsonObject campaign(final long id) {
        final JsonObject c = campaigns.get(id);
        if (c == null) {
            throw new ApiError(404, "campaign", "id", "Campaign not found.");
        }
        return c;
    }

    private static JsonObject campaignJson(final JsonObject c) {
        return obj("id", c.get("id"), "name", c.get("name"), "campaign_type", c.get("campaign_type"),
                "offer_html", c.get("offer_html"), "confirmation_html", c.get("confirmation_html"),
                "value_amount", c.get("value_amount"), "applies_to_all_merchants", true,
                "shareable", c.has("shareable") && c.get("shareable").getAsBoolean(),
                "share_url_email", c.get("share_url_email"), "share_url_facebook", c.get("share_url_facebook"),
                "share_url_twitter", c.get("share_url_twitter"), "message_for_email_subject", c.get("message_for_email_subject"),
                "message_for_email_body", c.get("message_for_email_body"), "message_for_twitter", c.get("message_for_twitter"),
                "message_for_facebook", c.get("message_for_facebook"), "sponsor", null, "steps", arr(c, "steps"));
    }

    /** Progress of a user in a campaign: cents spent for spend campaigns, completed orders for visit ones. */
    private long progress(final User u, final JsonObject c) {
        return "visit".equals(str(c, "progress_type", "spend")) ? completedOrders(u.id).size() : totalSpend(u);
    }

    private synchronized Reply contentFeed(final Req r) {
        final User u = user(r);
        if (r.id(0) != merchantId) {
            throw new ApiError(404, "merchant", "id", "Merchant not found.");
        }
        final List<JsonElement> out = new ArrayList<>();
        for (final JsonObject c : campaigns.values()) {
            if (!c.has("progress_type")) {
                continue; // not a progress campaign (the refer-a-friend campaign)
            }
            final long required = num(c, "required", 1);
            final boolean optedIn = !bool(c, "requires_opt_in", false) || u.optedIn.contains(num(c, "id", 0));
            final long current = optedIn ? progress(u, c) % required : 0;
            final JsonObject goal = obj("id", c.get("id"), "title", c.get("name"), "description", c.get("offer_html"),
                    "image", null, "progress_required", required, "accomplished", current >= required);
            out.add(obj("id", c.get("id"), "title", c.get("name"), "description", c.get("offer_html"),
                    "current_progress", current, "opted_in", optedIn, "requires_opt_in", bool(c, "requires_opt_in", false),
                    "progress_type", c.get("progress_type"), "currency", "USD", "image", null, "opens_at", null,
                    "closes_at", null, "point_label_singular", "point", "point_label_plural", "points",
                    "goals", list("goal", List.of(goal))));
        }
        return Reply.ok(list("custom_progress_based_campaign", out));
    }

    private synchronized Reply optIn(final Req r) {
        final User u = user(r);
        final JsonObject c = campaign(r.id(0));
        if (!bool(c, "requires_opt_in", false)) {
            throw new ApiError(422, "campaign", "opt_in", "This campaign needs no opt-in.");
        }
        if (!u.optedIn.contains(r.id(0))) {
            u.optedIn.add(r.id(0));
        }
        return Reply.noContent();
    }

    private synchronized Reply userState(final Req r) {
        final User u = user(r);
        final JsonObject c = campaign(r.id(0));
        final long required = num(c, "required", 1);
        final long visits = completedOrders(u.id).size();
        final long cycle = visits % required;
        // The next reward is the first of the campaign's steps past this cycle's visits (the cycle's end
        // when it lists none); its visit number counts within the cycle, as the steps' do.
        long next = required;
        for (final JsonElement step : arr(c, "steps")) {
            final long n = num(step.getAsJsonObject(), "visit_number", 0);
            if (n > cycle && n < next) {
                next = n;
            }
        }
        // The cycle's completion as a fraction in [0, 1).
        return Reply.ok(wrap("user_state", obj("campaign_id", c.get("id"), "num_qualified_visits", visits,
                "current_cycle_visit_number", cycle, "current_cycle_percent_complete", (double) cycle / required,
                "num_visits_from_next_reward", next - cycle, "visit_number_of_next_reward", next)));
    }

    /** One answer for every campaign representation: the union of their fields, from the user's progress. */
    private synchronized Reply campaignRepresentation(final Req r) {
        final User u = user(r);
        final JsonObject c = campaign(r.id(0));
        final long required = num(c, "required", 1);
        final long spendRequired = "visit".equals(str(c, "progress_type", "spend")) ? 0 : required;
        final long spend = totalSpend(u);
        final long visits = completedOrders(u.id).size();
        final ZonedDateTime month = ZonedDateTime.now(ZoneId.of("UTC")).withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS);
        // Status levels: a level is accomplished once the user's spend reaches it; the level that needs no spend is the
        // baseline every user starts at. The others are listed lowest first (the status list shows them in this order).
        final List<JsonObject> levels = new ArrayList<>();
        JsonObject baseline = null;
        for (final JsonElement e : arr(c, "status_goals")) {
            final JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("accomplished", spend >= num(g, "required_spend_amount", 0));
            if (baseline == null && num(g, "required_spend_amount", 0) == 0) {
                baseline = g;
            } else {
                levels.add(g);
            }
        }
        levels.sort((a, b) -> Long.compare(num(a, "required_spend_amount", 0), num(b, "required_spend_amount", 0)));
        final JsonArray goals = new JsonArray();
        levels.forEach(goals::add);
        // A status representation's progress is the spend toward the levels; a loyalty one's what this cycle holds.
        final boolean status = r.param(1).endsWith("_status_v1");
        return Reply.ok(wrap("campaign", obj("id", c.get("id"), "earn_amount", c.get("value_amount"),
                "spend_based_goals", goals, "baseline_goal", baseline,
                "title", c.get("name"), "description", c.get("offer_html"), "point_label_singular", "point",
                "point_label_plural", "points", "points_conversion_label", "$1 = 100 points",
                "progress_points_count", points(u), "required_points_count", required,
                "progress_period_in_days", ChronoUnit.DAYS.between(month, month.plusMonths(1)),
                "progress_amount", status ? spend : spendRequired == 0 ? 0 : spend % spendRequired, "required_spend_amount", spendRequired,
                "progress_visit_count", visits % required, "required_visit_count", required,
                "qualifying_order_spend_amount", 0, "points", points(u),
                "spend_amount", spend, "visit_count", visits, "required_progress_to_maintain_status", null,
                "progress_period_starts_at", month.toInstant().toString(),
                "progress_period_resets_at", month.plusMonths(1).toInstant().toString())));
    }

    private List<JsonObject> progressRewardsOf(final long campaignId) {
        campaign(campaignId);
        final List<JsonObject> out = new ArrayList<>();
        for (final JsonElement e : arr(seed, "purchasable_progress_rewards")) {
            if (num(e.getAsJsonObject(), "campaign_id", 0) == campaignId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject progressRewardJson(final JsonObject p) {
        return obj("id", p.get("id"), "name", p.get("name"), "description", p.get("description"), "details", null,
                "image_url", "", "required_progress_amount", p.get("required_progress_amount"),
                "formatted_required_progress", num(p, "required_progress_amount", 0) + " points",
                "purchasable_progress_reward_description", p.get("description"), "purchasable_until", null);
    }

    private synchronized Reply progressRewards(final Req r) {
        user(r);
        return Reply.ok(list("purchasable_progress_reward",
                progressRewardsOf(r.id(0)).stream().map(Api::progressRewardJson).toList()));
    }

    private synchronized Reply progressReward(final Req r) {
        user(r);
        final long id = r.id(1);
        return Reply.ok(wrap("purchasable_progress_reward", progressRewardJson(progressRewardsOf(r.id(0)).stream()
                .filter(p -> num(p, "id", 0) == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "purchasable_progress_reward", "id", "Reward not found.")))));
    }

    /** Buys a reward with points; {@code price} is in points, {@code value} what the reward is worth. */
    private JsonObject buyWithPoints(final User u, final JsonObject item, final long price) {
        if (points(u) < price) {
            throw new ApiError(422, "reward_purchase", "points", "Not enough points: " + points(u) + " of " + price + ".");
        }
        u.pointsSpent += price;
        return addReward(u, "purchase-" + ids.incrementAndGet(), str(item, "name", "Reward"),
                num(item, "value_amount", 0), num(item, "campaign_id", 0), false);
    }

    private synchronized Reply purchaseProgressReward(final Req r) {
        final User u = user(r);
        final long id = num(r.wrapped("progress_reward_purchase"), "purchasable_progress_reward_id", 0);
        for (final JsonElement e : arr(seed, "purchasable_progress_rewards")) {
            if (num(e.getAsJsonObject(), "id", 0) == id) {
                buyWithPoints(u, e.getAsJsonObject(), num(e.getAsJsonObject(), "required_progress_amount", 0));
                return Reply.noContent();
            }
        }
        throw new ApiError(404, "purchasable_progress_reward", "id", "Reward not found.");
    }

    private synchronized Reply rewards(final Req r) {
        final User u = user(r);
        if (r.id(0) != merchantId) {
            throw new ApiError(404, "merchant", "id", "Merchant not found.");
        }
        final boolean transferOnly = "true".equals(r.query.get("transfer_supported"));
        return Reply.ok(list("reward", u.rewards.values().stream()
                .filter(w -> !transferOnly || bool(w, "transferable", false)).toList()));
    }

    private synchronized Reply updateReward(final Req r) {
        final User u = user(r);
        final JsonObject w = u.rewards.get(r.param(1));
        if (w == null) {
            throw new ApiError(404, "reward", "id", "Reward not found.");
        }
        final JsonObject body = r.wrapped("reward");
        if (body.has("paused")) {
            if (!bool(w, "pausable", false)) {
                throw new ApiError(422, "reward", "paused", "This reward can't be paused.");
            }
            w.addProperty("paused", bool(body, "paused", false));
            w.addProperty("usable_now", !bool(body, "paused", false));
        }
        return Reply.ok(wrap("reward", w));
    }

    private synchronized Reply transferReward(final Req r) {
        final User u = user(r);
        final String id = str(r.wrapped("reward_transfer"), "reward_id", "");
        final JsonObject w = u.rewards.get(id);
        if (w == null || !bool(w, "transferable", false)) {
            throw new ApiError(422, "reward_transfer", "reward_id", "This reward can't be transferred.");
        }
        w.addProperty("transfer_required", true);
        w.addProperty("usable_now", false);
        return Reply.ok(Json.el(r.url("/v15/reward_transfers/" + UUID.randomUUID())));
    }

    private synchronized Reply purchasableRewards(final Req r) {
        appId(r);
        final List<JsonElement> out = new ArrayList<>();
        for (final JsonElement e : arr(seed, "purchasable_rewards")) {
            final JsonObject p = e.getAsJsonObject();
            out.add(obj("id", p.get("id"), "name", p.get("name"), "description", p.get("description"),
                    "price_amount", p.get("price_amount"), "custom_attributes", new JsonObject()));
        }
        return Reply.ok(list("purchasable_reward", out));
    }

    private synchronized Reply purchaseReward(final Req r) {
        final User u = user(r);
        final long id = num(r.wrapped("reward_purchase"), "purchasable_reward_id", 0);
        for (final JsonElement e : arr(seed, "purchasable_rewards")) {
            if (num(e.getAsJsonObject(), "id", 0) == id) {
                final JsonObject w = buyWithPoints(u, e.getAsJsonObject(), num(e.getAsJsonObject(), "price_amount", 0));
                // The answer is the purchased reward as the app reads it: its price, and the link to
                // pass it on when the purchase asked for one.
                final JsonObject out = w.deepCopy();
                out.addProperty("price_amount", num(e.getAsJsonObject(), "price_amount", 0));
                if (bool(r.wrapped("reward_purchase"), "enable_transfer_url", false)) {
                    out.addProperty("transfer_url", r.url("/v15/reward_transfers/" + UUID.randomUUID()));
                }
                return Reply.ok(wrap("reward", out));
            }
        }
        throw new ApiError(404, "purchasable_reward", "id", "Reward not found.");
    }

    private synchronized Reply claimCode(final Req r) {
        final User u = user(r);
        final String sent = r.param(0).trim().toUpperCase();
        // A campaign link (kurejuicebar://campaign/CODE, as the app's campaign deep link and a
        // scanned link hand it on whole) carries the code as the last part of its path.
        final String code = sent.contains("://") ? sent.replaceAll("[?#].*$", "").replaceAll("^.*/", "") : sent;
        for (final JsonElement e : arr(seed, "codes")) {
            final JsonObject c = e.getAsJsonObject();
            if (str(c, "code", "").equalsIgnoreCase(code)) {
                if (u.claimedCodes.contains(code)) {
                    throw new ApiError(422, "claim", "code", "This code has already been claimed.");
                }
                u.claimedCodes.add(code);
                addReward(u, "claim-" + ids.incrementAndGet(), str(c, "title", code), num(c, "value_amount", 0),
                        num(c, "campaign_id", 0), true);
                return Reply.ok(wrap("claim", obj("id", ids.incrementAndGet(), "code", code,
                        "campaign_id", c.get("campaign_id"), "value_amount", c.get("value_amount"),
                        "value", c.get("value_amount"), "user_id", u.id)));
            }
        }
        throw new ApiError(404, "claim", "code", "No such code.");
    }

    private synchronized Reply claimLegacy(final Req r) {
        final User u = user(r);
        final JsonObject c = campaign(r.id(0));
        final String legacyId = str(r.wrapped("legacy_loyalty"), "legacy_id", "");
        if (legacyId.isBlank()) {
            throw new ApiError(422, "legacy_loyalty", "legacy_id", "Legacy id can't be blank.");
        }
        final String key = "legacy:" + legacyId;
        if (u.claimedCodes.contains(key)) {
            throw new ApiError(422, "legacy_loyalty", "legacy_id", "This card has already been claimed.");
        }
        u.claimedCodes.add(key);
        return Reply.ok(wrap("claim", obj("id", ids.incrementAndGet(), "campaign_id", c.get("id"),
                "legacy_id", legacyId, "user_id", u.id, "value_amount", 0)));
    }

    /** Receipt photos uploaded to the URLs handed out below, by URL, with their size in bytes. */
    private final Map<String, Integer> receiptImages = new LinkedHashMap<>();

    private synchronized Reply receiptImageUpload(final Req r) {
        user(r);
        final String url = r.url("/v15/receipt_images/receipt-" + ids.incrementAndGet() + ".jpg");
        return Reply.ok(wrap("receipt_scan_image_upload", obj("image_url", url, "put_image_url", url)));
    }

    private synchronized Reply storeReceiptImage(final Req r) {
        if (r.rawBody.isEmpty()) {
            throw new ApiError(422, "receipt_image", "image", "The photo is empty.");
        }
        receiptImages.put(r.url("/" + r.version + r.path), r.rawBody.length());
        return Reply.noContent();
    }

    private synchronized Reply receiptScan(final Req r) {
        final User u = user(r);
        final JsonObject scan = r.wrapped("receipt_scan").deepCopy();
        if (!receiptImages.containsKey(str(scan, "image_url", ""))) {
            throw new ApiError(422, "receipt_scan", "image_url", "The receipt photo was not uploaded.");
        }
        scan.addProperty("id", ids.incrementAndGet());
        scan.addProperty("user_id", u.id);
        u.receiptScans.add(scan);
        return Reply.ok(wrap("receipt_scan", scan));
    }

    // ================================================================ payment

    private synchronized Reply addCard(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("credit_card");
        final String number = str(body, "number", str(body, "encrypted_number", "")).replaceAll("\\s", "");
        final String month = str(body, "expiration_month", str(body, "encrypted_expiration_month", ""));
        final String year = str(body, "expiration_year", str(body, "encrypted_expiration_year", ""));
        if (number.length() < 4) {
            throw new ApiError(422, "credit_card", "number", "Card number is invalid.");
        }
        if (month.isBlank() || year.isBlank()) {
            throw new ApiError(422, "credit_card", "expiration_month", "Expiration date is invalid.");
        }
        if (!u.cards.isEmpty() && !bool(app, "allow_multiple_credit_cards", true)) {
            throw new ApiError(422, "credit_card", "id", "Only one card is allowed.");
        }
        final String digits = number.replaceAll("\\D", "");
        final String type = digits.startsWith("4") ? "Visa" : digits.startsWith("5") ? "MasterCard"
                : digits.startsWith("3") ? "American Express" : digits.startsWith("6") ? "Discover" : "Visa";
        final String last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : number.substring(number.length() - 4);
        final JsonObject card = obj("id", ids.incrementAndGet(), "type", type, "last_4", last4,
                "description", type + " ending in " + last4, "expiration_month", month, "expiration_year", year,
                "bin", digits.length() >= 6 ? Long.parseLong(digits.substring(0, 6)) : null,
                "debit", false, "nickname", str(body, "nickname", null), "promoted", u.cards.isEmpty());
        u.cards.put(card.get("id").getAsLong(), card);
        u.paymentTokenId = 0;
        return Reply.ok(wrap("credit_card", card));
    }

    private JsonObject card(final User u, final long id) {
        final JsonObject c = u.cards.get(id);
        if (c == null) {
            throw new ApiError(404, "credit_card", "id", "Card not found.");
        }
        return c;
    }

    private synchronized Reply updateCard(final Req r) {
        final User u = user(r);
        final JsonObject card = card(u, r.id(0));
        final JsonObject body = r.wrapped("credit_card");
        if (bool(body, "activate", false) || bool(body, "promoted", false)) {
            u.cards.values().forEach(c -> c.addProperty("promoted", false));
            card.addProperty("promoted", true);
            u.paymentTokenId = 0;
        }
        if (body.has("nickname")) {
            card.add("nickname", body.get("nickname"));
        }
        return Reply.ok(wrap("credit_card", card));
    }

    private synchronized Reply deleteCard(final Req r) {
        final User u = user(r);
        final JsonObject card = card(u, r.id(0));
        u.cards.remove(r.id(0));
        if (bool(card, "promoted", false) && !u.cards.isEmpty()) {
            u.cards.values().iterator().next().addProperty("promoted", true);
        }
        u.paymentTokenId = 0;
        return Reply.ok(wrap("credit_card", card));
    }

    private JsonObject promotedCard(final User u) {
        return u.cards.values().stream().filter(c -> bool(c, "promoted", false)).findFirst().orElse(null);
    }

    private synchronized Reply paymentMethod(final Req r) {
        final User u = user(r);
        final JsonObject card = promotedCard(u);
        if (card == null) {
            throw new ApiError(404, "payment_method", null, "No payment method.");
        }
        final JsonObject m = card.deepCopy();
        m.addProperty("type", bool(card, "debit", false) ? "debit_card" : "credit_card");
        // The app reads the card under "metadata" and the billing preference beside it.
        m.add("metadata", obj("expiration_month", Integer.parseInt(str(card, "expiration_month", "0")),
                "expiration_year", Integer.parseInt(str(card, "expiration_year", "0")),
                "issuer", str(card, "type", ""), "last_4", str(card, "last_4", "")));
        final boolean preload = bool(u.preference, "preload", false);
        m.addProperty("force_two_touch_in_store", bool(u.preference, "force_two_touch_in_store", false));
        m.addProperty("payment_preference_type", preload ? "preload" : "instant_billing");
        if (preload) {
            m.addProperty("preload_value_amount", preloadValue(u));
            m.addProperty("preload_reload_threshold_amount", preloadThreshold(u));
        }
        return Reply.ok(wrap("payment_method", m));
    }

    private synchronized Reply deletePaymentMethod(final Req r) {
        final User u = user(r);
        final JsonObject card = promotedCard(u);
        if (card == null) {
            throw new ApiError(404, "payment_method", null, "No payment method.");
        }
        u.cards.remove(card.get("id").getAsLong());
        u.paymentTokenId = 0;
        return Reply.noContent();
    }

    /** The QR payment token; a new one is issued whenever the user's cards or preference change. */
    private synchronized Reply paymentToken(final Req r) {
        final User u = user(r);
        if (u.paymentTokenId == 0) {
            u.paymentTokenId = ids.incrementAndGet();
        }
        final JsonObject card = promotedCard(u);
        final String data = "LU02" + String.format("%012d", u.id) + String.format("%012d", u.paymentTokenId)
                + (card == null ? "0000" : str(card, "last_4", "0000")) + "LU";
        return Reply.ok(wrap("payment_token", obj("id", u.paymentTokenId, "data", data,
                "payment_source_available", card != null,
                "force_two_touch_in_store", bool(u.preference, "force_two_touch_in_store", false),
                "action", card == null ? "add_payment_method" : null,
                "message", card == null ? "Add a card to pay." : null)));
    }

    private synchronized Reply updatePreference(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("payment_preference");
        // Choosing preload without amounts keeps the user's amounts, or takes the app's defaults.
        if (bool(body, "preload", false) && (body.get("preload_value_amount") == null
                || body.get("preload_value_amount").isJsonNull())) {
            body.addProperty("preload_value_amount", preloadValue(u));
            if (!body.has("preload_reload_threshold_amount") || body.get("preload_reload_threshold_amount").isJsonNull()) {
                body.addProperty("preload_reload_threshold_amount", preloadThreshold(u));
            }
        }
        if (bool(body, "preload", bool(u.preference, "preload", false)) && num(body, "preload_value_amount",
                num(u.preference, "preload_value_amount", 0)) <= 0) {
            throw new ApiError(422, "payment_preference", "preload_value_amount", "Preload value must be positive.");
        }
        for (final String k : new String[] {"force_two_touch_in_store", "preload", "preload_reload_threshold_amount",
                "preload_value_amount"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                u.preference.add(k, body.get(k));
            }
        }
        // Preload on with the balance below its threshold: the card is charged the reload amount at once.
        if (bool(u.preference, "preload", false) && promotedCard(u) != null && creditAvailable(u) < preloadThreshold(u)) {
            addReward(u, "reload-" + ids.incrementAndGet(), "Auto reload", preloadValue(u), 0, true);
        }
        u.paymentTokenId = 0;
        return Reply.ok(wrap("payment_preference", u.preference));
    }

    private synchronized Reply paymentOptions(final Req r) {
        final User u = user(r);
        final JsonObject p = u.preference;
        return Reply.ok(wrap("payment_options_summary", obj("default_billing_preference",
                bool(p, "preload", false) ? "preload" : "per_transaction",
                "force_two_touch_in_store", bool(p, "force_two_touch_in_store", false), "max_credit_limit_amount", 0,
                "monthly_billing_day", "", "multi_merchant_app", false, "options", paymentOptionNames(),
                "preload_balance_amount", creditAvailable(u),
                "preload_reload_threshold_amount", preloadThreshold(u),
                "preload_value_amount", preloadValue(u))));
    }

    /** The billing options the app offers (seed app "payment_preference_options"; instant billing and preload by default). */
    private JsonArray paymentOptionNames() {
        if (app.has("payment_preference_options")) {
            return app.getAsJsonArray("payment_preference_options");
        }
        final JsonArray options = new JsonArray();
        options.add("instant_billing");
        options.add("preload");
        return options;
    }

    /** The user's preload amount, or the app's default (seed app "preload_value_amount", $10.00). */
    private long preloadValue(final User u) {
        final long own = num(u.preference, "preload_value_amount", 0);
        return own > 0 ? own : num(app, "preload_value_amount", 1000);
    }

    /** The user's reload threshold, or the app's default (seed app "preload_reload_threshold_amount", $5.00). */
    private long preloadThreshold(final User u) {
        final long own = num(u.preference, "preload_reload_threshold_amount", 0);
        return own > 0 ? own : num(app, "preload_reload_threshold_amount", 500);
    }

    private synchronized Reply giftCardOrder(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("gift_card_value_order");
        if (num(body, "value_amount", 0) <= 0) {
            throw new ApiError(422, "gift_card_value_order", "value_amount", "Value must be positive.");
        }
        if (num(body, "merchant_id", merchantId) != merchantId) {
            throw new ApiError(422, "gift_card_value_order", "merchant_id", "Merchant not found.");
        }
        if (promotedCard(u) == null) {
            throw new ApiError(422, "credit_card", null, "Add a card first.");
        }
        final boolean self = bool(body, "purchasing_for_self", false);
        if (!self && !EMAIL.matcher(str(body, "recipient_email", "")).matches()) {
            throw new ApiError(422, "gift_card_value_order", "recipient_email", "Recipient email is invalid.");
        }
        final JsonObject order = body.deepCopy();
        order.addProperty("id", ids.incrementAndGet());
        order.addProperty("user_id", u.id);
        order.addProperty("created_at", now());
        giftCardOrders.add(order);
        if (self) {
            addReward(u, "gift-" + order.get("id"), "Gift card", num(body, "value_amount", 0), 0, true);
        }
        return Reply.ok(wrap("gift_card_value_order", order));
    }

    // ================================================================ orders

    private synchronized Order order(final Req r) {
        final Order o = orders.get(r.param(0));
        if (o == null || o.userId != user(r).id) {
            throw new ApiError(404, "order", "uuid", "Order not found.");
        }
        return o;
    }

    private synchronized Reply placeOrder(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("order");
        final JsonObject loc = location(num(body, "location_id", 0));
        final JsonArray sent = arr(body, "items");
        if (sent.isEmpty()) {
            throw new ApiError(422, "order", "items", "An order needs at least one item.");
        }
        final Order o = new Order();
        o.items = new JsonArray();
        for (final JsonElement e : sent) {
            final JsonObject it = Json.unwrap(e, "item");
            final JsonObject menuItem = menuItems.get(num(it, "id", num(it, "menu_item_id", 0)));
            final long qty = num(it, "quantity", 1);
            if (menuItem == null) {
                // An item the menu lacks makes the cart invalid (the app maps cart_invalid to its own message).
                throw new ApiError(422, "order", "items", "Unknown menu item " + it.get("id") + ".", "cart_invalid");
            }
            if (qty < 1 || qty > 20) {
                throw new ApiError(422, "order", "quantity", "Quantity must be between 1 and 20.");
            }
            long unit = num(menuItem, "price_amount", 0);
            final List<JsonElement> selected = new ArrayList<>();
            final JsonArray optionIds = new JsonArray();
            final List<String> names = new ArrayList<>();
            for (final JsonElement oe : arr(it, "options")) {
                final JsonObject so = Json.unwrap(oe, "option");
                final JsonObject opt = menuOptions.get(num(so, "id", 0));
                if (opt == null || !optionItem.get(num(so, "id", 0)).equals(num(menuItem, "id", 0))) {
                    throw new ApiError(422, "order", "options", "Option " + so.get("id") + " is not offered for this item.");
                }
                final long oq = num(so, "quantity", 1);
                unit += num(opt, "price_amount", 0) * oq;
                optionIds.add(num(so, "id", 0));
                names.add(str(opt, "name", ""));
                selected.add(obj("id", opt.get("id"), "name", opt.get("name"), "price_amount", num(opt, "price_amount", 0),
                        "quantity", oq, "free_quantity", 0, "free_value", 0));
            }
            o.subtotal += unit * qty;
            o.items.add(wrap("item", obj("id", menuItem.get("id"), "name", menuItem.get("name"),
                    "price_amount", num(menuItem, "price_amount", 0), "price_with_selected_options_amount", unit,
                    "quantity", qty, "option_ids", optionIds, "selected_options", list("option", selected),
                    "selected_options_description", String.join(", ", names),
                    "special_instructions", str(it, "special_instructions", null),
                    "recipient_name", str(it, "recipient_name", null), "upsell_id", it.get("upsell_id"))));
        }
        o.promoCode = str(body, "promo_code", null);
        if (o.promoCode != null && !o.promoCode.isBlank()) {
            final JsonObject code = java.util.stream.StreamSupport.stream(arr(seed, "codes").spliterator(), false)
                    .map(JsonElement::getAsJsonObject)
                    .filter(c -> str(c, "code", "").equalsIgnoreCase(o.promoCode) && bool(c, "promo_code", false))
                    .findFirst().orElseThrow(() -> new ApiError(422, "order", "promo_code", "Promo code is not valid."));
            o.discount = Math.min(o.subtotal, num(code, "value_amount", 0));
        }
        o.tip = num(body, "tip_amount", 0);
        if (o.tip < 0) {
            throw new ApiError(422, "order", "tip_amount", "Tip can't be negative.");
        }
        o.tax = Math.round((o.subtotal - o.discount) * Json.dbl(seed, "tax_rate", 0));
        o.total = o.subtotal - o.discount + o.tax + o.tip;
        o.uuid = UUID.randomUUID().toString();
        o.userId = u.id;
        o.locationId = num(loc, "id", 0);
        o.conveyance = body.get("conveyance") instanceof JsonObject c ? c.deepCopy() : obj("fulfillment_type", "pickup");
        final List<String> times = readyTimes(loc);
        final String desired = str(o.conveyance, "desired_ready_time", null);
        o.readyAt = desired != null ? desired : times.isEmpty() ? null : times.get(0);
        o.specialInstructions = str(body, "special_instructions", null);
        if ("delivery".equals(str(o.conveyance, "fulfillment_type", ""))) {
            o.deliveryStatusUrl = r.url("/v15/orders/" + o.uuid + "/delivery_status");
        }
        o.state = "processing";
        o.createdAt = now();
        orders.put(o.uuid, o);
        return Reply.ok(wrap("order", obj("uuid", o.uuid, "state", o.state,
                "order_url", r.url("/v15/order_ahead/orders/" + o.uuid))));
    }

    private JsonObject viewableOrder(final Req r, final Order o) {
        final JsonObject loc = location(o.locationId);
        final List<String> times = readyTimes(loc);
        final User u = users.get(o.userId);
        return obj("uuid", o.uuid, "state", o.state, "location_id", o.locationId, "location_title", loc.get("name"),
                "location_subtitle", loc.get("street_address"), "items", o.items, "conveyance", o.conveyance,
                "feedback", o.feedback,
                "subtotal", o.subtotal, "tax_amount", o.tax, "tip_amount", o.tip, "discount_amount", o.discount,
                "spend_amount", o.subtotal - o.discount + o.tax, "total_amount", o.total,
                "service_fee_amount", 0, "delivery_fee_amount", null, "small_order_delivery_fee_amount", 0,
                "small_order_minimum_amount", 0, "available_at", times,
                "soonest_available_at", times.isEmpty() ? now() : times.get(0),
                "must_add_credit_card", promotedCard(u) == null, "allows_special_instructions", true,
                "special_instructions_character_limit", 140, "rewards", new JsonArray(),
                "order_completion_url", r.url("/v15/order_ahead/orders/" + o.uuid + "/complete"),
                "upsell", upsell(loc, o));
    }

    /** One upsell offering the items of the location's menu that the order lacks, with prices; none when it lacks none. */
    private JsonObject upsell(final JsonObject loc, final Order o) {
        final List<Long> ordered = new ArrayList<>();
        for (final JsonElement e : o.items) {
            ordered.add(num(Json.unwrap(e, "item"), "id", 0));
        }
        final List<JsonElement> offered = new ArrayList<>();
        final JsonObject m = menus.get(num(loc, "menu_id", 0));
        for (final JsonElement c : m == null ? new JsonArray() : arr(m, "categories")) {
            for (final JsonElement i : arr(c.getAsJsonObject(), "items")) {
                final JsonObject item = i.getAsJsonObject();
                if (!ordered.contains(num(item, "id", 0))) {
                    offered.add(obj("id", item.get("id"), "name", item.get("name"), "description", str(item, "description", ""),
                            "image_url", null, "price_amount", num(item, "price_amount", 0)));
                }
            }
        }
        return offered.isEmpty() ? null : obj("id", 1, "prompt", "Add something else?", "show_prices", true,
                "items", list("item", offered));
    }

    private synchronized Reply completeOrder(final Req r) {
        final Order o = order(r);
        final User u = users.get(o.userId);
        if (!"processing".equals(o.state)) {
            throw new ApiError(422, "order", "state", "This order has already been submitted.");
        }
        if (promotedCard(u) == null) {
            throw new ApiError(422, "credit_card", null, "Add a card to place this order.");
        }
        if (readyTimes(location(o.locationId)).isEmpty()) {
            throw new ApiError(422, "order", "location_id", "This location is closed.");
        }
        o.state = "completed";
        grantLoyaltyRewards(u);
        return Reply.ok(wrap("order", obj("uuid", o.uuid, "state", o.state,
                "order_url", r.url("/v15/orders/" + o.uuid))));
    }

    /**
     * What the app polls on the order completion URL (as a completed order): the completed order (its state, number,
     * place, items and ready time, which the confirmation and the recent-order card show) and, once submitted, its URL.
     */
    private synchronized Reply orderStatus(final Req r) {
        final Order o = order(r);
        final JsonObject status = completedOrder(o);
        status.addProperty("order_url", "completed".equals(o.state) ? r.url("/v15/orders/" + o.uuid) : null);
        return Reply.ok(wrap("order", status));
    }

    private JsonObject completedOrder(final Order o) {
        final JsonObject loc = location(o.locationId);
        return obj("uuid", o.uuid, "state", o.state, "order_number", o.uuid.substring(0, 6).toUpperCase(),
                "location_id", o.locationId, "location_title", loc.get("name"), "location_subtitle", loc.get("street_address"),
                "merchant_name", str(merchant, "name", ""), "latitude", loc.get("latitude"), "longitude", loc.get("longitude"),
                "phone", loc.get("phone"), "items", o.items, "conveyance", o.conveyance, "instructions", o.specialInstructions,
                "ready_at", o.readyAt, "created_at", o.createdAt, "subtotal", o.subtotal, "tax_amount", o.tax,
                "tip_amount", o.tip, "discount_amount", o.discount, "spend_amount", o.subtotal - o.discount + o.tax,
                "total_amount", o.total, "service_fee_amount", 0, "delivery_fee_amount", 0,
                "small_order_delivery_fee_amount", 0, "delivery_status_url", o.deliveryStatusUrl, "metadata", new JsonObject(),
                // What the card was charged (no credit is applied here): the receipt's "total spent".
                "balance_amount", o.total, "display_balance_amount", o.total);
    }

    /**
     * The courier's progress with a delivery order: anticipated while the order is processing; once
     * submitted, committed until a courier sets out 30 minutes before the ready time (an ASAP order is at most 25 minutes
     * out, so its courier is on the way at once), then on the way from the store,
     * to drop off 20 minutes after the ready time.
     */
    private synchronized Reply deliveryStatus(final Req r) {
        final Order o = order(r);
        if (o.deliveryStatusUrl == null) {
            throw new ApiError(404, "order", "uuid", "This order is not a delivery.");
        }
        final String pickup = o.readyAt != null ? o.readyAt : o.createdAt;
        final java.time.OffsetDateTime pickupAt = java.time.OffsetDateTime.parse(pickup);
        final String dropoff = pickupAt.plusMinutes(20).toInstant().toString();
        if (!"completed".equals(o.state)) {
            return Reply.ok(obj("state", "anticipated", "estimated_pickup_at", pickup, "estimated_dropoff_at", dropoff));
        }
        if (pickupAt.minusMinutes(30).toInstant().isAfter(java.time.Instant.now())) {
            return Reply.ok(obj("state", "committed", "estimated_pickup_at", pickup, "estimated_dropoff_at", dropoff));
        }
        final JsonObject loc = location(o.locationId);
        return Reply.ok(obj("state", "in_transit", "estimated_pickup_at", pickup, "estimated_dropoff_at", dropoff,
                "courier", obj("name", "Sam", "vehicle_type", "bike",
                        "latitude", loc.get("latitude"), "longitude", loc.get("longitude"))));
    }

    private synchronized Reply appOrders(final Req r) {
        final User u = user(r);
        return Reply.ok(list("order", completedOrders(u.id).stream().map(this::historyOrder).toList()));
    }

    /** An order as the order history (v15 apps/orders) lists it and its receipt (v15 orders/{uuid}) shows it: the completed order plus the location (name, address, id), support phone (the location's), total and spend under the history's own names. */
    private JsonObject historyOrder(final Order o) {
        final JsonObject j = completedOrder(o);
        final JsonObject loc = location(o.locationId);
        j.add("location_name", loc.get("name"));
        j.add("location_street_address", loc.get("street_address"));
        j.add("location_locality", loc.get("locality"));
        j.add("location_region", loc.get("region"));
        j.add("location_postal_code", loc.get("postal_code"));
        j.addProperty("location_web_service_id", o.locationId);
        j.add("support_phone", loc.get("phone"));
        j.addProperty("requested_total_amount", o.total);
        j.add("requested_spend_amount", j.get("spend_amount"));
        return j;
    }

    private synchronized Reply suggestedOrders(final Req r) {
        final User u = user(r);
        final long locationId = Long.parseLong(r.query.getOrDefault("location_id", "0"));
        location(locationId);
        final List<JsonElement> out = new ArrayList<>();
        for (final Order o : completedOrders(u.id)) {
            if (o.locationId == locationId) {
                final List<String> names = new ArrayList<>();
                o.items.forEach(i -> names.add(str(Json.unwrap(i, "item"), "name", "")));
                out.add(0, obj("uuid", o.uuid, "banner", "past", "created_at", o.createdAt, "conveyance", o.conveyance,
                        "description", String.join(", ", names), "location_id", o.locationId,
                        "merchant_name", str(merchant, "name", ""), "special_instructions", o.specialInstructions,
                        "items", o.items, "total_amount", o.subtotal));
            }
        }
        return Reply.ok(list("order", out.subList(0, Math.min(5, out.size()))));
    }

    private synchronized Reply feedback(final Req r) {
        final Order o = order(r);
        final JsonObject body = r.wrapped("feedback");
        final long rating = num(body, "rating", 0);
        if (rating < 1 || rating > 5) {
            throw new ApiError(422, "feedback", "rating", "Rating must be between 1 and 5.");
        }
        o.feedback = obj("rating", rating, "comment", str(body, "comment", null),
                "question_text", str(body, "question_text", ""));
        return Reply.ok(wrap("feedback", o.feedback));
    }

    /**
     * The order's post-order interstitial: the seeded {@code order_interstitial} for a submitted order of the
     * signed-in user ({@code {location}} in its texts names the order's location). A feedback interstitial
     * asks until the order is rated. None (404) for an order still processing, or one already rated.
     */
    private synchronized Reply interstitial(final Req r) {
        final Order o = order(r);
        final JsonObject seeded = seed.getAsJsonObject("order_interstitial");
        final String type = str(seeded, "type", null);
        if (type == null || !"completed".equals(o.state) || ("feedback".equals(type) && o.feedback != null)) {
            throw new ApiError(404, "interstitial", "order_uuid", "This order has no interstitial.");
        }
        final String location = str(location(o.locationId), "name", "");
        final JsonObject out = new JsonObject();
        for (final String k : new String[] {"type", "title", "callout_text", "description_html", "image_url"}) {
            final String v = str(seeded, k, null);
            out.add(k, Json.el(v == null ? null : v.replace("{location}", location)));
        }
        out.add("action", seeded.get("action") instanceof JsonObject a ? a.deepCopy() : null);
        return Reply.ok(wrap("interstitial", out));
    }

    // ================================================================ images

    private static byte[] png;

    /** A small plain PNG (a solid square), made once; for a thing that exists (it throws 404 otherwise). */
    private static synchronized Reply image(final Object thing) {
        if (png == null) {
            final java.awt.image.BufferedImage square = new java.awt.image.BufferedImage(50, 50,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 50; y++) {
                for (int x = 0; x < 50; x++) {
                    square.setRGB(x, y, 0x4CAF50);
                }
            }
            final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(square, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            png = out.toByteArray();
        }
        return Reply.png(png);
    }

    /** A reward some user holds (reward ids are unique across users). */
    private JsonObject heldReward(final String id) {
        return users.values().stream().map(u -> u.rewards.get(id)).filter(w -> w != null).findFirst()
                .orElseThrow(() -> new ApiError(404, "reward", "id", "Reward not found."));
    }

    /** A web link type some location's web links use. */
    private JsonObject webLinkType(final long id) {
        for (final JsonObject loc : locations.values()) {
            for (final JsonElement e : arr(loc, "web_links")) {
                if (num(e.getAsJsonObject(), "web_link_type_id", -1) == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "web_link_type", "id", "Web link type not found.");
    }

    /**
     * A campaign's status goal as the campaign representations list it: the baseline is the level that needs
     * no spend, the spend-based goals the others of a spend campaign, the visit-based goals those of a visit one.
     */
    private JsonObject goal(final String kind, final long id) {
        for (final JsonObject c : campaigns.values()) {
            final boolean visit = "visit".equals(str(c, "progress_type", "spend"));
            for (final JsonElement e : arr(c, "status_goals")) {
                final JsonObject g = e.getAsJsonObject();
                final boolean baseline = num(g, "required_spend_amount", 0) == 0;
                final String k = baseline ? "baseline_goals" : visit ? "visit_based_goals" : "spend_based_goals";
                if (num(g, "id", -1) == id && k.equals(kind)) {
                    return g;
                }
            }
        }
        throw new ApiError(404, "goal", "id", "Goal not found.");
    }

    // ================================================================ tickets

    private synchronized Reply ticket(final Req r) {
        final User u = user(r);
        final JsonObject body = r.wrapped("ticket");
        final String text = str(body, "body", "").trim();
        if (text.isEmpty()) {
            throw new ApiError(422, "ticket", "body", "Body can't be blank.");
        }
        final JsonObject t = obj("id", ids.incrementAndGet(), "body", text, "category", str(body, "category", null),
                "user_id", u.id, "created_at", now());
        tickets.add(t);
        // The Retrofit Ticket model is read unwrapped; legacy readers look under "ticket". Both are given.
        final JsonObject reply = t.deepCopy();
        reply.add("ticket", t);
        return Reply.ok(reply);
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
