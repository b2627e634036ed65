/*
 * Maps an incoming Intent to a DeepLinkTarget. An app shortcut extra takes priority: its value is
 * compared with shortcut id string resources. Otherwise the data URI's host is lowercased and
 * compared with host string resources. The campaign host yields a Campaign target that carries the
 * full URI text, and every other case falls back to Explore. The Context is read only for string
 * resources, so resolve keeps no state between calls.
 */
package deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.DeepLinkActivity;

import app.deeplink.DeepLinkTarget;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkIntentResolver implements DeepLinkResolver {

    /**
     * Each resolve call reads shortcut ids and URL hosts from this context's resources; they are
     * not cached.
     */
    public final Context context;

    @Override
    public final DeepLinkTarget resolve(Intent intent) {
        DeepLinkTarget target;
        DeepLinkActivity.Companion companion = DeepLinkActivity.Companion;
        String extraAppShortcut = DeepLinkActivity.EXTRA_APP_SHORTCUT;
        // The extra is checked first, so an intent that has both the shortcut extra and a data URI
        // resolves by the extra alone and ignores its URI.
        if (intent.hasExtra(extraAppShortcut)) {
            String stringExtra = intent.getStringExtra(extraAppShortcut);
            // areEqual is a null-safe equality, so a null extra value (getStringExtra returns null
            // when the extra is not a String) matches no id and ends at Explore.
            if (Intrinsics.areEqual(stringExtra, context.getString(R.string.levelup_shortcut_code_id))) {
                target = DeepLinkTarget.Wallet.INSTANCE;
            } else {
                if (Intrinsics.areEqual(stringExtra, context.getString(R.string.levelup_shortcut_order_id))) {
                    target = DeepLinkTarget.Pickup.INSTANCE;
                } else {
                    if (Intrinsics.areEqual(stringExtra, context.getString(R.string.levelup_shortcut_web_view_menu_id))) {
                        target = DeepLinkTarget.ContentFeed.INSTANCE;
                    } else {
                        // An unrecognised shortcut id falls back to Explore.
                        target = DeepLinkTarget.Explore.INSTANCE;
                    }
                }
            }
        } else {
            String dataString = intent.getDataString();
            boolean flag;
            // A null or empty data string skips host matching and resolves to Explore.
            if (dataString == null || dataString.length() == 0) {
                flag = true;
            } else {
                flag = false;
            }
            if (!flag) {
                Uri data = intent.getData();
                // A non-empty data string comes from a data URI, so this check is expected to
                // pass; it throws if the data is absent.
                Intrinsics.checkNotNull(data);
                String host = data.getHost();
                // A URI without a host leaves this null, which matches no host resource and ends
                // at Explore.
                String hostLower = null;
                if (host != null) {
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    // Locale.US keeps the lowercasing independent of the device locale, so for
                    // example a Turkish locale does not change 'I'. Comparisons below match only
                    // host resources that are themselves lowercase.
                    hostLower = host.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(hostLower, "this as java.lang.String).toLowerCase(locale)");
                }
                int campaignHostRes = R.string.levelup_app_url_host_campaign_lowercase;
                boolean flag2 = Intrinsics.areEqual(hostLower, context.getString(campaignHostRes));
                if (!flag2) {
                    // This local shadows the field but holds the same Context.
                    Context context = this.context;
                    if (Intrinsics.areEqual(hostLower, context.getString(R.string.levelup_app_url_host_gift_card_order))) {
                        target = DeepLinkTarget.Offers.INSTANCE;
                    } else {
                        if (Intrinsics.areEqual(hostLower, context.getString(R.string.levelup_app_url_host_home))) {
                            target = DeepLinkTarget.Explore.INSTANCE;
                        } else {
                            if (Intrinsics.areEqual(hostLower, context.getString(R.string.levelup_app_url_host_pay))) {
                                target = DeepLinkTarget.Wallet.INSTANCE;
                            } else {
                                if (Intrinsics.areEqual(hostLower, context.getString(R.string.levelup_app_url_host_refer_a_friend))) {
                                    target = DeepLinkTarget.Rewards.INSTANCE;
                                } else {
                                    // An unrecognised host falls back to Explore.
                                    target = DeepLinkTarget.Explore.INSTANCE;
                                }
                            }
                        }
                    }
                } else {
                    // The Campaign target gets the whole URI text, including path and query, not
                    // only the host.
                    String urlText = data.toString();
                    Intrinsics.checkNotNullExpressionValue(urlText, "data.toString()");
                    target = new DeepLinkTarget.Campaign(urlText);
                }
            } else {
                target = DeepLinkTarget.Explore.INSTANCE;
            }
        }
        return target;
    }

    public DeepLinkIntentResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
