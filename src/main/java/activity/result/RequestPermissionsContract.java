/*
 * Turns an array of permission names into a request Intent, answers without launching when every
 * permission is already granted, and turns the returned extras into a name-to-granted map.
 * createIntent stores the array under the permissions extra. getSynchronousResult checks each name
 * against the context. parseResult reads the permissions and grant-result extras back and pairs
 * them by position. A null from getSynchronousResult means the request has to be launched.
 */
package activity.result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;


import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link ResultContract} that handles multiple permission requests. The input is an array of Strings
 * containing the requested permissions and the output is a {@code Map<String, Boolean>}
 * representing whether each permission was granted or denied.
 */
public final class RequestPermissionsContract extends ResultContract<String[], Map<String, Boolean>> {

    @Override
    public final Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // parseResult reads back the same permissions extra key, so the two strings must stay
        // equal.
        Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS"))
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request succeeds at once with an empty map and never needs a launch.
        if (input.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        } else {
            boolean anyDenied = false;
            int count = input.length;

            // Stops at the first permission that is not granted, because one denial is enough to
            // make the result null.
            for (int index = 0; index < count; ++index) {
                String permission = input[index];
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    anyDenied = true;
                    break;
                }
            }

            if (anyDenied) {
                return null;
            } else {
                // Every name maps to true because all of them passed the check above.
                // LinkedHashMap keeps input order, the capacity is at least 16, and a repeated
                // name ends up as a single key. For example, {"A","B"} gives {A=true, B=true}.
                int capacity = MapsKt.mapCapacity(input.length);
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                for (int index = 0; index < input.length; ++index) {
                    map.put(input[index], Boolean.TRUE);
                }

                return new SynchronousResult(map);
            }
        }
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map result;
        // A result code other than -1 (Activity.RESULT_OK), a null Intent or a missing extra all
        // give an empty map, not a map of false values.
        if (resultCode != -1) {
            result = MapsKt.emptyMap();
        } else if (intent == null) {
            result = MapsKt.emptyMap();
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList grantedList = new ArrayList<>(grantResults.length);

                for (int grantResult : grantResults) {
                    // A grant code of 0 is PackageManager.PERMISSION_GRANTED, so every other code
                    // maps to false.
                    grantedList.add(Boolean.valueOf(grantResult == 0));
                }

                List permissionList = ArraysKt.toList(permissions);
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantedIterator = grantedList.iterator();
                ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(permissionList, 10),
                        CollectionsKt.collectionSizeOrDefault(grantedList, 10)));

                // Pairs names and codes by position and stops at the shorter array. Names {A,B,C}
                // with codes {0,-1} give {A=true, B=false}, and C is dropped.
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object granted = grantedIterator.next();
                    pairs.add(new Pair(permission, granted));
                }

                // For a repeated name, the later pair's value wins.
                result = MapsKt.toMap(pairs);
            } else {
                result = MapsKt.emptyMap();
            }
        }
        return result;
    }
}
