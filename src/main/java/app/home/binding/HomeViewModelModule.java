package app.home.binding;

import home2.HomeResultMapper;
import home2.HomeViewModel;

/**
 * Binds HomeResultMapper and HomeViewModel unqualified; HomeViewModelFactory's unqualified
 * HomeResultMapper lookup depends on the first.
 */
public final class HomeViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public static final HomeViewModelModule INSTANCE = new HomeViewModelModule();
    
    public HomeViewModelModule() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object object) {
        h20.a_2 $this$module = (h20.a_2) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        HomeStateFactory definition = HomeStateFactory.INSTANCE;
        e20.d_2 options = $this$module.a(false);
        j20.b_2 scopeQualifier = $this$module.c;
        e20.a_2 beanDefinition = new e20.a_2<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeResultMapper.class), null, definition, e20.c_2.Factory, options);
        uz.h_2.a($this$module.f, beanDefinition);
        HomeViewModelFactory viewModelFactory = HomeViewModelFactory.INSTANCE;
        e20.d_2 options2 = $this$module.a(false);
        j20.b_2 scopeQualifier2 = $this$module.c;
        e20.a_2 beanDefinition2 = new e20.a_2<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, viewModelFactory, e20.c_2.Factory, options2);
        uz.h_2.a($this$module.f, beanDefinition2);
        // Only the view model definition gets this extra call after registration.
        androidx.activity.k_2.l1(beanDefinition2);
        return kotlin.Unit.INSTANCE;
    }
    
}
