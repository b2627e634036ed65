package app.selvotec.di;

import android.view.LayoutInflater;
import androidx.activity.j_2;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function2;
import ui.selvotec.SelvoTecHolder;
import kotlin.jvm.internal.Lambda;

public final class ViewBinder extends Lambda implements Function2 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        // The activity is taken from the first destructured parameter of the lookup argument.
        AppCompatActivity activity = (AppCompatActivity) j_2.f(scope, "$this$viewBinder", (i20.a_2) obj, "<name for destructuring parameter 0>", AppCompatActivity.class, 0);
        LayoutInflater inflater = activity.getLayoutInflater();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "activity.layoutInflater");
        // Its inflater builds the holder. This scope goes into a ReducerStoreFactory for later
        // holder lookups.
        return new SelvoTecHolder(inflater, new ReducerStoreFactory(scope));
    }

}
