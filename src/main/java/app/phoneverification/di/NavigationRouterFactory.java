/*
 * Builds the VerifyPhoneNavigationHandler that VerifyPhoneSecondModule registers as a
 * ResultHandler under navigationRouterQualifier. Callers must pass parameters in a fixed order:
 * the AppCompatActivity at index 0 and the ParcelableState at index 1. The handler also gets a
 * view model from activityViewModel, resolved for the same activity and the phone verification
 * content view id.
 */
package app.phoneverification.di;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.launch.ParcelableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import verify.phone.VerifyPhoneNavigationHandler;

import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        // The result is cast to AppCompatActivity, so a caller that puts another type at index 0
        // fails here.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(
                androidx.appcompat.app.AppCompatActivity.class));
        ParcelableState parcelableState = (ParcelableState) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(ParcelableState.class));
        // The activity is used twice: as the handler's host and as the owner given to
        // activityViewModel together with the content container id.
        return new VerifyPhoneNavigationHandler(activity, parcelableState,
                NavigationViewModelsKt.activityViewModel(scope, activity, R.id.levelup_phone_verification_content));
    }
}
