/*
 * Feeds literal JSON strings to the app's JSON factories and to the Gson that ApiGsonBuilder sets
 * up, then checks the model getters. Each body wraps its object under a key named for the model
 * (user, location, loyalty, interstitial). The tests confirm that both paths unwrap that key and
 * map snake_case fields onto the model. They also check that the user factory wraps and renames
 * fields the same way when it serialises a request. The loyalty test ties the two paths together
 * by requiring equal results from each.
 */
package com.meldelia.levelup.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.InterstitialJsonFactory;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;
import com.meldelia.levelup.core.model.factory.json.LoyaltyJsonFactory;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;

import java.util.List;

import org.junit.Test;

/**
 * Parses API bodies (in the shape the API server sends) through the app's Gson setup and JSON
 * factories.
 */
public final class ApiJsonParsingTest {

    @Test
    public void userFactoryReadsWrappedUser() {
        final User user = new UserJsonFactory().from("{\"user\": {\"id\": 1001, \"email\": \"ann@example.com\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\", \"gender\": \"female\","
                + " \"global_credit_amount\": 250, \"phone_is_verified\": true, \"orders_count\": 3}}");
        // getId returns a boxed Long, so the expected value is boxed too, selecting the Object
        // overload of assertEquals.
        assertEquals(Long.valueOf(1001L), user.getId());
        assertEquals("ann@example.com", user.getEmail());
        assertEquals("Ann", user.getFirstName());
        assertEquals(User.Gender.FEMALE, user.getGender());
        // global_credit_amount is a plain number of cents that arrives as a MonetaryValue with
        // amount 250.
        assertEquals(250L, user.getGlobalCreditAmount().getAmount());
        assertTrue(user.getPhoneIsVerified());
        assertEquals(3, user.getOrdersCount());
    }

    @Test
    public void userRequestBodyIsWrappedInSnakeCase() {
        // Only the email and first name are given; the other constructor arguments are null, false
        // or zero, since the assertions read just those two fields.
        final User user = new User(null, false, null, null, false, "bo@example.com", "Bo", null, null,
                null, null, 0, 0, null, false, null, null, false, null);
        // toRequestSerializer yields an object whose message field holds the JSON text. Parsing
        // that text back lets the test read the nested user object and its snake_case keys.
        final JsonObject body = JsonParser.parseString(
                new UserJsonFactory().toRequestSerializer(user).message).getAsJsonObject();
        assertEquals("bo@example.com", body.getAsJsonObject("user").get("email").getAsString());
        assertEquals("Bo", body.getAsJsonObject("user").get("first_name").getAsString());
    }

    @Test
    public void locationListOfWrappedElements() {
        // fromList takes a JSON array whose elements are each wrapped under location. The second
        // element carries only id and name, so absent fields must not stop parsing.
        final List<Location> locations = new LocationJsonFactory().fromList("[{\"location\": {\"id\": 101,"
                + " \"name\": \"Downtown\", \"street_address\": \"100 Main St\", \"latitude\": 39.8017,"
                + " \"longitude\": -89.6437, \"supports_curbside_pickup\": true, \"shown\": true}},"
                + " {\"location\": {\"id\": 102, \"name\": \"Riverside\"}}]");
        assertEquals(2, locations.size());
        assertEquals(101L, locations.get(0).getId());
        assertEquals("100 Main St", locations.get(0).getStreetAddress());
        assertEquals(39.8017, locations.get(0).getLatitude(), 1e-9);
        assertTrue(locations.get(0).getSupportsCurbsidePickup());
        assertEquals("Riverside", locations.get(1).getName());
    }

    @Test
    public void keyedModelUnwrappedByAppGson() {
        // The Gson from createGsonBuilder is asked for Loyalty.class on the wrapped body and still
        // fills the fields, so its setup removes the outer loyalty key. merchant_id is read back
        // through getMerchantWebServiceId.
        final Loyalty loyalty = ApiGsonBuilder.createGsonBuilder().create().fromJson(
                "{\"loyalty\": {\"merchant_id\": 7, \"loyalty_enabled\": true, \"orders_count\": 2,"
                        + " \"progress_percentage\": 40, \"potential_credit_amount\": 500,"
                        + " \"spend_remaining_amount\": 3000, \"will_earn_amount\": 500}}", Loyalty.class);
        assertTrue(loyalty.isLoyaltyEnabled());
        assertEquals(Long.valueOf(7L), loyalty.getMerchantWebServiceId());
        assertEquals(40, loyalty.getProgressPercentage());
        assertEquals(3000L, loyalty.getSpendRemaining().getAmount());
        // assertEquals uses Loyalty.equals, so both parsing paths must agree on every field that
        // equals compares.
        assertEquals(loyalty, new LoyaltyJsonFactory().from("{\"loyalty\": {\"merchant_id\": 7,"
                + " \"loyalty_enabled\": true, \"orders_count\": 2, \"progress_percentage\": 40,"
                + " \"potential_credit_amount\": 500, \"spend_remaining_amount\": 3000, \"will_earn_amount\": 500}}"));
    }

    @Test
    public void interstitialActionFollowsType() {
        // With type share, the action object is read as an Interstitial.ShareAction, so the cast
        // below holds.
        final Interstitial share = new InterstitialJsonFactory().from("{\"interstitial\": {\"type\": \"share\","
                + " \"title\": \"Tell a friend\", \"action\": {\"share_url_twitter\": \"https://t.example/x\"}}}");
        assertEquals("Tell a friend", share.getTitle());
        assertNotNull(share.getAction());
        assertEquals("https://t.example/x", ((Interstitial.ShareAction) share.getAction()).getShareUrlTwitter());
        // With type no_action, the action in the body is dropped and getAction is null, while the
        // type string is still kept.
        final Interstitial none = new InterstitialJsonFactory().from(
                "{\"interstitial\": {\"type\": \"no_action\", \"action\": {\"url\": \"x\"}}}");
        assertEquals(null, none.getAction());
        assertFalse(none.getType().isEmpty());
    }
}
