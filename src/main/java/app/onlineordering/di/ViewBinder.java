/*
 * Koin factory function that builds the OnlineOrderingHolder view holder from the activity passed
 * in as the first definition parameter.
 */
package app.onlineordering.di;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function2;
import ui.onlineordering.OnlineOrderingHolder;
import kotlin.jvm.internal.Lambda;

public final class ViewBinder extends Lambda implements Function2 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Parameter 0 is read as an AppCompatActivity. A lookup made without parameters, or with
        // another type first, fails here.
        AppCompatActivity activity = (AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        LayoutInflater inflater = activity.getLayoutInflater();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "activity.layoutInflater");
        // The holder gets a ReducerStoreFactory tied to this same scope, so any state holder it
        // creates is resolved from the scope that built it.
        return new OnlineOrderingHolder(inflater, new ReducerStoreFactory(scope));
    }

}
