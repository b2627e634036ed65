package settings

import app.image.FlexImageLoader
import app.settings.items.SettingsItemsMapper
import app.settings.payment.ImageFetcherFactory
import app.settings.payment.PaymentViewModelFactory
import app.settings.payment.ViewBinderFactory
import app.ui.base2.BaseViewHolder
import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList
import mapping.ViewStateMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import settingsmodel.SettingsViewModel
import ui.feed.FeedAdapter

/**
 * The settings screen's own definitions: its view binder, image loader, row mapper, list adapter
 * and view model. The adapter is built with [moduleList] so it resolves the image loader under the
 * same list's qualifiers.
 */
class SettingsViewModule(private val moduleList: SettingsModuleList) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.factory<BaseViewHolder<*, *, *>>(SettingsModuleList.viewBinderKey) {
            ViewBinderFactory.INSTANCE.invoke(this, it) as BaseViewHolder<*, *, *>
        }
        module.factory<FlexImageLoader>(SettingsModuleList.imageFetcherKey) {
            ImageFetcherFactory.INSTANCE.invoke(this, it) as FlexImageLoader
        }
        module.factory<ViewStateMapper<*, *>>(SettingsModuleList.viewStateReducerKey) {
            SettingsItemsMapper(get<SettingsPrefs>())
        }
        module.factory<FeedAdapter>(SettingsModuleList.adapterKey) {
            PaymentViewModelFactory(moduleList).invoke(this, it) as FeedAdapter
        }
        module.viewModel {
            @Suppress("UNCHECKED_CAST")
            SettingsViewModel(
                get(),
                get(),
                get<ViewStateMapper<*, *>>(SettingsModuleList.viewStateReducerKey) as ViewStateMapper<app.startup.StartupState, app.banner.BannerPayload>
            )
        }
    }
}
