package app.deeplink.di;


public final class ActivityHolderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.appcompat.app.AppCompatActivity $activity;
    public ActivityHolderLambda(androidx.appcompat.app.AppCompatActivity activity) {
        super(0);
        this.$activity = activity;
    }


    /**
     * Holds the activity so that parametersOf runs on it only when invoke is called, not at
     * construction.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$activity);
    }
}
