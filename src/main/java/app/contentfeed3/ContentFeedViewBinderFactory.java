/*
 * Koin definition lambda that takes an AppCompatActivity from the definition parameters and builds
 * a ContentFeedProgressBinder on that activity's LayoutInflater.
 */
package app.contentfeed3;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import contentfeed.ui.ContentFeedProgressBinder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ContentFeedViewBinderFactory extends Lambda implements Function2 {
    public static final ContentFeedViewBinderFactory INSTANCE = new ContentFeedViewBinderFactory();

    public ContentFeedViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        // Parameter 0 must be an AppCompatActivity. Koin fails if the parameters hold no entry at
        // that index, and the cast fails on any other type.
        AppCompatActivity activity = (AppCompatActivity) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class));

        LayoutInflater layoutInflater = activity.getLayoutInflater();

        // The inflater comes from a platform call, so it is checked for null before it reaches the
        // binder.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");

        return new ContentFeedProgressBinder(layoutInflater);
    }
}
