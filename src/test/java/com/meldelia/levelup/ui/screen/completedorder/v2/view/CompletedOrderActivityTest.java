package com.meldelia.levelup.ui.screen.completedorder.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.flow.OrderFlow;
import app.preferences.StoragePrefs;

import com.google.gson.JsonObject;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.PreferencesConfigurationStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;

/**
 * The completed order screen v2 (the "v2" completed order flow), opened the way FlowRouter opens it
 * for an order placed on the stand-in server: a pickup order at location 101 shows where to pick
 * it up, its order number, what was ordered and the amounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class CompletedOrderActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void showsThePickupOrder() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signUp(RequestExecutor.cachedBaseUrl, "v2order@example.com");
        String uuid = com.google.gson.JsonParser.parseString(user.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        JsonObject json = com.google.gson.JsonParser.parseString(user.send("GET", "v15/orders/" + uuid, null)).getAsJsonObject().getAsJsonObject("order");
        CompletedOrder order = ApiGsonBuilder.createGsonBuilder().create().fromJson(json, CompletedOrder.class);

        Context context = ApplicationProvider.getApplicationContext();
        // The configuration that picks this screen, stored the way the developer menu stores it.
        StoragePrefs.setAppString(context, PreferencesConfigurationStorage.keyPrefixer.prefixKey("completed_order_flow"), "v2");
        app.flow.FlowIntentProvider router = (app.flow.FlowIntentProvider) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.FlowIntentProvider.class),
                com.meldelia.levelup.navigation.di.NavigationModuleList.sdkFlowFactoryKey, null);
        Intent intent = router.createIntent(new OrderFlow.CachedOrderFlow(order));
        CompletedOrderActivity activity = Robolectric.buildActivity(CompletedOrderActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_completed_order_recycler_view);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Each row as the guest scrolls down the order.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            rows.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }

        assertEquals("Pickup order", activity.getTitle().toString());
        // "Pickup at" a time today, "Pickup on" another day (the store's next opening when it is closed now).
        // The screen sets the store's date of the ready time beside the phone's date today.
        final String label = java.time.Instant.parse(order.getReadyAt()).atZone(java.time.ZoneId.of("America/Chicago")).toLocalDate()
                .equals(java.time.LocalDate.now()) ? "Pickup at" : "Pickup on";
        assertTrue(rows.toString(), rows.containsAll(List.of("Downtown", "100 Main St", label, order.getOrderNumber())));
        // The item with its quantity, then the subtotal of two Citrus Sunrise and the total with tax.
        String items = String.join("|", rows);
        assertTrue(items, items.endsWith("Your order|2|Citrus Sunrise|$6.99|$13.98|Subtotal|$1.12|Tax|$15.10"));
    }
}
