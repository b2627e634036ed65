/*
 * Resolves a navigation Destination of the Screen type into the Fragment that displays it. The
 * constructor runs ScreenMapBuilder once to fill a ScreenResults map from each screen's Kotlin
 * class to a one-argument provider, and keeps that map. createFragment then looks up the
 * destination's exact runtime class and invokes the matching provider with the screen. Most
 * providers are shared singletons; the NoDataScreenD entry instead gets a PayTabFactory built with
 * this outer instance, through which it can reach the public flowConfiguration field. A
 * destination that is not a Screen, or that has no entry, ends in IllegalArgumentException.
 */
package app.navigation10;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import app.config.FlowConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.screen.AddFundsScreen;
import app.screen.AutoReloadScreen;
import app.screen.CustomGalnoVexScreen;
import app.screen.TaldaZoScreen;
import app.screen.FaqContactScreen;
import app.screen.FaqFeedbackScreen;
import app.screen.FaqScreen;
import app.screen.HelpScreen;
import app.screen.BriviBexScreen;
import app.screen.MapDetailsScreen;
import app.screen.NoDataScreenA;
import app.screen.NoDataScreenB;
import app.screen.NoDataScreenC;
import app.screen.NoDataScreenD;
import app.screen.NoDataScreenE;
import app.screen.NoDataScreenF;
import app.screen.NoDataScreenG;
import app.screen.NoDataScreenH;
import app.screen.NoDataScreenI;
import app.screen.NoDataScreenJ;
import app.screen.NoDataScreenK;
import app.screen.ConfigurationEditorScreen;
import app.screen.PayScreen;
import app.screen.PayScreenInfoScreen;
import app.screen.OnlineMenuScreen;
import app.screen.OrderConfirmationReceiptScreen;
import app.screen.OrderConfirmationSupportScreen;
import app.screen.OrderProcessingScreen;
import app.screen.PaymentInfoScreen;
import app.screen.QrScreen;
import app.screen.RewardsAvailableDetailScreen;
import app.screen.RewardsAvailableScreen;
import app.screen.MineTecTabContainerScreen;
import app.screen.RewardsStatusScreen;
import app.screen.FensaRiaScreen;
import app.screen.ContentFeedContainerScreen;
import app.screen.ScanScreen;
import app.screen.Screen;
import app.screen.ScreenFragmentFactory;
import app.screen.ScreenResults;
import app.screen.Screen;
import app.screen.SettingsScreen;
import app.screen.TipScreen;
import app.screen.VerifyPhoneCodeScreen;
import app.screen.VerifyPhoneScreen;
import app.screen.WalletScreen;
import app.screen.WalletScreen2;
import app.screen.WebViewScreen;

public final class SdkScreenFragmentFactory implements ScreenFragmentFactory {
   /**
    * Not read by the code here; the PayTabFactory entry receives this factory object and can reach
    * the field through it.
    */
   public final FlowConfiguration flowConfiguration;
   /**
    * Keys are KClass objects and values are Function1 providers that take the screen and return a
    * Fragment. This class fills the map once in the constructor and afterwards only reads it in
    * createFragment. The map is a raw LinkedHashMap, so the value type is restored by the cast at
    * lookup.
    */
   public final LinkedHashMap screenMap;

   public SdkScreenFragmentFactory(FlowConfiguration flowConfiguration) {
      Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
      this.flowConfiguration = flowConfiguration;
      // The builder writes into screenResults.results in place, so it must run before the field is
      // assigned; that same map object is then kept.
      ScreenMapBuilder builder = new ScreenMapBuilder();
      ScreenResults screenResults = new ScreenResults();
      builder.invoke(screenResults);
      this.screenMap = screenResults.results;
   }

   // Maps each SDK screen class to the lambda that builds its fragment.
   private final class ScreenMapBuilder extends Lambda implements Function1 {
      /**
       * super(1) declares the Lambda's arity as one argument, matching Function1.
       */
      ScreenMapBuilder() {
         super(1);
      }

      /**
       * Each put keys by Reflection.getOrCreateKotlinClass of a screen class, so createFragment
       * must look entries up in the same KClass form. If a screen class were registered twice, the
       * later put would replace the earlier provider, while LinkedHashMap would keep the key at
       * its first insertion position.
       */
      public final void invoke(ScreenResults screenResults) {
         // A null ScreenResults is rejected before any put runs.
         Intrinsics.checkNotNullParameter(screenResults, "$this$buildScreenMap");
         screenResults.results.put(Reflection.getOrCreateKotlinClass(AddFundsScreen.class), AddFundsFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(AutoReloadScreen.class), AutoReloadFragmentProvider.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(ConfigurationEditorScreen.class), ConfigurationEditorFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(ContentFeedContainerScreen.class), ContentFeedContainerFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenA.class), HomeTabFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenB.class), ContentFeedOrderTabFactory.INSTANCE);
         // Unlike its neighbours, this entry is a new object for each SdkScreenFragmentFactory,
         // constructed with the outer instance rather than taken from a shared INSTANCE.
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenD.class), new PayTabFactory(SdkScreenFragmentFactory.this));
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenF.class), WebViewMenuTabFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(CustomGalnoVexScreen.class), CustomGalnoVexFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenH.class), DeepLinkFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(TaldaZoScreen.class), TaldaZoFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenI.class), GarneMexFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenJ.class), DiagnosticMenuFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(FaqContactScreen.class), FaqContactFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(FaqFeedbackScreen.class), FaqFeedbackFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(FaqScreen.class), FaqTopicFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(HelpScreen.class), LogOutFragmentFactory.instance);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(BriviBexScreen.class), BriviBexFragmentFactory.instance);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(MapDetailsScreen.class), MapDetailsFragmentFactory.instance);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(WalletScreen2.class), MapListFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(SettingsScreen.class), MenuSearchFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(ScanScreen.class), MyRewardsTabFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(OnlineMenuScreen.class), OnlineMenuFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(OrderConfirmationReceiptScreen.class), OrderConfirmationReceiptFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(OrderConfirmationSupportScreen.class), OrderSupportFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(OrderProcessingScreen.class), OrderProcessingFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(PayScreen.class), PayScreenFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(PaymentInfoScreen.class), PaymentInfoFragmentProvider.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(PayScreenInfoScreen.class), PayScreenInfoFragmentProvider.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenC.class), PromoCodeFragmentProvider.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenE.class), QRCodeFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenG.class), ReviewOrderFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(RewardsAvailableDetailScreen.class), RewardsAvailableDetailFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(RewardsAvailableScreen.class), RewardsAvailableFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(MineTecTabContainerScreen.class), MineTecTabContainerFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(RewardsStatusScreen.class), RewardsStatusFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(FensaRiaScreen.class), FensaRiaFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(NoDataScreenK.class), RewardsStoreTabFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(QrScreen.class), SettingsFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(TipScreen.class), TipFragmentFactory.instance);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(VerifyPhoneCodeScreen.class), VerifyPhoneCodeFragmentFactory.instance);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(VerifyPhoneScreen.class), VerifyPhoneFragmentFactory.instance);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(WalletScreen.class), WalletFragmentFactory.INSTANCE);
         screenResults.results.put(Reflection.getOrCreateKotlinClass(WebViewScreen.class), WebFragmentFactory.INSTANCE);
      }

      /**
       * Generic Function1 entry point: it delegates to the typed overload and returns
       * Unit.INSTANCE, the value a Unit-returning Kotlin lambda yields.
       */
      @Override
      public Object invoke(Object screenResults) {
         // The cast throws ClassCastException if this is handed anything other than a
         // ScreenResults.
         this.invoke((ScreenResults)screenResults);
         return Unit.INSTANCE;
      }
   }

   /**
    * Trace: for a PaymentInfoScreen, getClass gives PaymentInfoScreen, its KClass finds
    * PaymentInfoFragmentProvider.INSTANCE, and invoking that returns a new PaymentInfoFragment.
    * The lookup uses the exact runtime class, so a subclass of a mapped screen finds no entry.
    */
   @Override
   public final Fragment createFragment(app.screen.Destination screen) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      Screen sdkScreen;
      // A Destination that is not a Screen becomes null here and is rejected just below with the
      // "is not a SdkScreen" message.
      if (screen instanceof Screen) {
         sdkScreen = (Screen)screen;
      } else {
         sdkScreen = null;
      }

      if (sdkScreen == null) {
         throw new IllegalArgumentException(screen + " is not a SdkScreen");
      }

      // The casts are unchecked; a provider that returned a non-Fragment would throw
      // ClassCastException at the Fragment cast instead of reaching the error below.
      Function1 fragmentFactory = (Function1)this.screenMap.get(Reflection.getOrCreateKotlinClass(sdkScreen.getClass()));
      // A missing map entry and a provider that returns null both fall through to the same "is not
      // a valid Flow" exception.
      if (fragmentFactory != null) {
         Fragment fragment = (Fragment)fragmentFactory.invoke(sdkScreen);
         if (fragment != null) {
            return fragment;
         }
      }

      throw new IllegalArgumentException(screen + " is not a valid Flow");
   }
}
