/*
 * Builds share intents and opens the system chooser. shareToApps starts from a plain-text SEND
 * intent, asks the package manager which activities handle it, and builds a tailored intent for
 * certain known packages when their texts are present. Those intents are added to the chooser as
 * initial entries beside the generic targets. Twitter gets extra handling: it looks up the
 * composer activity and falls back to a web tweet link.
 */
package app.ordering;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import android.text.TextUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShareIntents {
    /**
     * If neither argument passes TextUtils.isEmpty, the two are joined with one space. If only text passes
     * it, appendedText is used. If both pass it, no text extra is set. Otherwise text is kept
     * alone.
     */
    public static final Intent createTextShareIntent(String text, String appendedText) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(appendedText)) {
            text = String.format("%s %s", text, appendedText);
        } else if (TextUtils.isEmpty(text)) {
            text = !TextUtils.isEmpty(appendedText) ? appendedText : null;
        }
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        return intent;
    }

    /**
     * Message-type SEND intent pinned to one package. Subject and text are put even when null.
     */
    public static final Intent createPackageShareIntent(String packageName, String subject, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setPackage(packageName);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("message/rfc822");
        return intent;
    }

    /**
     * Passes null for both texts, so the chooser's intent carries no text extra.
     */
    public static final void shareText(Context context) {
        context.startActivity(Intent.createChooser(createTextShareIntent(null, null), context.getString(R.string.levelup_share_chooser_title_text)));
    }

    /**
     * Builds the chooser from the plain-text share intent and adds app-specific intents as extra
     * entries. An app gets such an entry only when the texts it needs do not satisfy TextUtils.isEmpty.
     */
    public static final void shareToApps(Context context, String facebookShareText, String twitterShareText, String twitterShareUrl, String emailShareSubject, String emailShareText, String extraShareText) {
        String twitterText;
        ArrayList initialIntents = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        // A null package manager skips everything and ends in the AssertionError below.
        if (packageManager != null) {
            // This intent is used both to find candidate activities and as the chooser's main
            // intent, so the generic targets get the email text joined with the extra text.
            Intent shareIntent = createTextShareIntent(emailShareText, extraShareText);
            String facebookPackage = "com.facebook.katana";
            String gmailPackage = "com.google.android.gm";
            // Each resolved activity gets at most one tailored intent; an activity that matches no
            // case, or whose texts are empty, adds nothing.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(shareIntent, 0)) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                Intent intent = null;
                String packageName = activityInfo.packageName;
                String activityName = activityInfo.name;
                if (packageName.equals(facebookPackage) && !TextUtils.isEmpty(facebookShareText)) {
                    intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", facebookShareText);
                    intent.setPackage(facebookPackage);
                    intent.setType("text/plain");
                } else if (packageName.equals("com.twitter.android") && activityName.equals("com.twitter.composer.ComposerActivity") && !TextUtils.isEmpty(twitterShareUrl) && !TextUtils.isEmpty(twitterShareText)) {
                    if (twitterShareUrl != null) {
                        // The share text and URL are joined with one space, for example "T" and
                        // "U" give "T U".
                        twitterText = String.format("%s %s", twitterShareText, twitterShareUrl);
                    } else {
                        twitterText = twitterShareText;
                    }
                    Intent twitterIntent = new Intent("android.intent.action.SEND").setType("text/plain");
                    twitterIntent.putExtra("android.intent.extra.TEXT", twitterText);
                    PackageManager twitterPackageManager = context.getPackageManager();
                    if (twitterPackageManager != null) {
                        // Only the first activity named ComposerActivity is considered. It counts
                        // as usable when it is enabled, has application info, and either needs no
                        // permission or this package holds that permission (0 means granted).
                        List<ResolveInfo> twitterActivities = twitterPackageManager.queryIntentActivities(twitterIntent, 0);
                        try {
                            Iterator<ResolveInfo> iterator = twitterActivities.iterator();
                            boolean found = false;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                ActivityInfo composerInfo = iterator.next().activityInfo;
                                if (composerInfo != null && "com.twitter.composer.ComposerActivity".equals(composerInfo.name)) {
                                    ApplicationInfo applicationInfo = composerInfo.applicationInfo;
                                    boolean enabled = composerInfo.enabled;
                                    if (composerInfo.permission != null) {
                                        PackageManager permissionPackageManager = context.getPackageManager();
                                        if (permissionPackageManager == null || permissionPackageManager.checkPermission(composerInfo.permission, context.getPackageName()) != 0) {
                                            enabled = false;
                                        }
                                    }
                                    if (enabled && applicationInfo != null) {
                                        ComponentName componentName = new ComponentName(applicationInfo.packageName, composerInfo.name);
                                        twitterIntent.setFlags(268959744);
                                        twitterIntent.setComponent(componentName);
                                        found = true;
                                    }
                                    // Only the first matching composer activity is considered.
                                    break;
                                }
                            }
                            if (found) {
                                intent = twitterIntent;
                            }
                        } catch (ActivityNotFoundException e) {
                            String.format("Activity(%s) not found for intent(%s).", "com.twitter.composer.ComposerActivity", twitterIntent);
                        }
                        // If no usable composer is found, the fallback is a VIEW intent for the
                        // web tweet page with url, text and related query parameters.
                        if (intent == null) {
                            // Fall back to the web tweet composer.
                            Uri.Builder builder = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
                            if (twitterShareUrl != null) {
                                builder.appendQueryParameter("url", twitterShareUrl);
                            }
                            builder.appendQueryParameter("text", twitterShareText);
                            builder.appendQueryParameter("related", "ExampleBrand");
                            intent = new Intent("android.intent.action.VIEW", builder.build());
                        }
                    } else {
                        // Reached when the second getPackageManager call returns null.
                        throw new AssertionError();
                    }
                } else if (packageName.equals(gmailPackage) && !TextUtils.isEmpty(emailShareSubject) && !TextUtils.isEmpty(emailShareText)) {
                    intent = createPackageShareIntent(gmailPackage, emailShareSubject, emailShareText);
                } else if (packageName.equals("com.microsoft.office.outlook") && !TextUtils.isEmpty(emailShareSubject) && !TextUtils.isEmpty(emailShareText)) {
                    intent = createPackageShareIntent("com.microsoft.office.outlook", emailShareSubject, emailShareText);
                }
                if (intent != null) {
                    // The component is always set to the activity that was resolved, replacing any
                    // component set earlier, including on the composer intent and on the web
                    // fallback intent.
                    intent.setComponent(new ComponentName(packageName, activityName));
                    initialIntents.add(intent);
                }
            }
            Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.levelup_share_chooser_title_text));
            // Tailored intents appear as extra chooser entries next to the targets resolved for
            // shareIntent.
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents.toArray(new Parcelable[0]));
            context.startActivity(chooser);
            return;
        }
        throw new AssertionError();
    }
}
