/*
 * Koin definition body that builds the FeedAdapter for the favorite orders list. It reads the
 * activity from the first definition parameter and resolves a NavigationHolder with that activity
 * forwarded as its parameter. It then wraps the holder in a FavoriteOrdersEventHandler, which the
 * three row factories of FavoriteOrdersViewHolderModule share.
 */
package app.allevex;


import androidx.appcompat.app.AppCompatActivity;

import app.navigation7.NavigationHolder;

import com.meldelia.levelup.ui.screen.allevex.di.FavoriteOrdersModuleList;

import org.koin.core.parameter.DefinitionParameters;

import java.util.Objects;

import org.koin.core.scope.Scope;

import menu.BundleKeys;

import kotlin.jvm.functions.Function2;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavoriteOrdersFeatureFactory extends Lambda implements Function2 {
    public final FavoriteOrdersModuleList modules;

    public FavoriteOrdersFeatureFactory(FavoriteOrdersModuleList favoriteOrdersModuleList) {
        super(2);
        this.modules = favoriteOrdersModuleList;
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Index 0 must hold the activity; a lookup that omits it fails on this read.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        NavigationHolder navigationHolder = (NavigationHolder) scope.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, new FavoriteOrdersContextProvider(appCompatActivity));
        // The module list is only checked for null; nothing else is read from it.
        Objects.requireNonNull(this.modules);
        return new FeedAdapter(BundleKeys.itemViewHolderFactory(new FavoriteOrdersViewHolderModule(new FavoriteOrdersEventHandler(navigationHolder))));
    }
}
