package app.selvotec.di;

import android.view.LayoutInflater;
import androidx.activity.j_2;
import androidx.appcompat.app.AppCompatActivity;
import u00.p;
import ui.selvotec.SelvoTecHolder;
import v00.i_2;

public final class ViewBinder extends i_2 implements p {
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
        wc.e_2.u(inflater, "activity.layoutInflater");
        // Its inflater builds the holder. This scope goes into a ReducerStoreFactory for later
        // holder lookups.
        return new SelvoTecHolder(inflater, new ReducerStoreFactory(scope));
    }

}
