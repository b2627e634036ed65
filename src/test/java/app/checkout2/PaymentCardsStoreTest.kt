/*
 * Drives PaymentCardsStore's action transformer against a local ApiServer and an on-disk database,
 * with PaymentManager built on the same CardRepository. The test signs up and signs in over raw
 * HTTP, swaps in a client that sends the token, and posts two cards. Only after that does it build
 * the Retrofit API, so card calls use the authenticated client. It refreshes the list, promotes
 * the card ending 4444 and then deletes it, checking the store's results and finally the server's
 * own card list. The file-level suppression lets the test reach members that are otherwise not
 * visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout2

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.database.migration.DropAllTablesCallback
import app.database.queries.IxleTraDatabaseImpl
import app.zalvevel.CardRepository
import app.zalvevel.PaymentTokenLocalRepository
import com.meldelia.levelup.core.net.api.ApiGsonBuilder
import com.meldelia.levelup.core.net.api.PaymentCardApi
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory
import com.meldelia.levelup.stubs.server.ApiServer
import com.squareup.sqldelight.android.AndroidSqliteDriver
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import menu.BundleKeys
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ui.theme.ThemeColors

/**
 * The payment card list's actions against the stand-in server: promoting a card refreshes the
 * list with that card first, and deleting one removes it on the server (PaymentManager.deleteCard).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsStoreTest {

    /**
     * JUnit makes a new instance for each test method, so the server starts once per test and
     * tearDown stops it.
     */
    private val server = ApiServer.start(0)
    private val base = "http://127.0.0.1:${server.port()}/"
    /**
     * A var because it is replaced by the authenticated client once a token exists.
     */
    private var client = OkHttpClient()

    /**
     * Posts JSON synchronously and returns the body. check throws IllegalStateException with the
     * body as its message on a non-2xx status, and use closes the response; the body is read first
     * so the message can include it.
     */
    private fun post(path: String, json: String): String =
        client.newCall(Request.Builder().url(base + path).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string().also { body -> check(it.isSuccessful) { body } } }

    @After
    fun tearDown() = server.stop()

    @Test
    fun promoteAndDeleteUpdateTheCardList() {
        post("v15/users", """{"user":{"email":"store@example.com","password":"secret1","terms_accepted":true}}""")
        // Keeps the last quoted value after a "token" key; a body without one comes back
        // unchanged.
        val token = post("v15/access_tokens", """{"access_token":{"username":"store@example.com","password":"secret1"}}""")
            .replace(Regex("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*"), "$1")
        client = client.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").header("Authorization", "token $token").build())
        }.build()
        post("v15/credit_cards", """{"credit_card":{"number":"4111111111111111","expiration_month":"12","expiration_year":"2030","cvv":"123"}}""")
        post("v15/credit_cards", """{"credit_card":{"number":"5555555555554444","expiration_month":"12","expiration_year":"2030","cvv":"123"}}""")
        // Built after the client swap so that card requests carry the token.
        val api = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(PaymentCardApi::class.java)
        // Trampoline schedulers keep the token repository's database work on the test thread.
        val schedulers = object : ThemeColors {
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun getAccentColor(): Scheduler = Schedulers.trampoline()
            override fun getPrimaryColor(): Scheduler = Schedulers.trampoline()
        }
        val driver = AndroidSqliteDriver(FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
            .builder(RuntimeEnvironment.getApplication()).name("levelup-sdk.db")
            .callback(DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()))
        val cards = CardRepository(api)
        // The store and PaymentManager share one CardRepository, and PaymentManager also gets a
        // token repository on the merchant store.
        val store = PaymentCardsStore(cards, PaymentManager(cards, PaymentTokenLocalRepository(BundleKeys.resolveService(driver).merchantStore, schedulers)))

        // blockingLast keeps only the final result of the refresh, which carries the loaded card
        // list.
        val loaded = Observable.just<PaymentCardsStore.Action>(PaymentCardsStore.Action.RefreshCards())
            .compose(store.actionsTransformer()).blockingLast()
        // first throws NoSuchElementException if no card ends in 4444.
        val master = loaded.cardList.first { it.last4 == "4444" }
        val promoted = Observable.just<PaymentCardsStore.Action>(PaymentCardsStore.Action.PromoteCard(master))
            .compose(store.actionsTransformer()).toList().blockingGet()
        // Promotion reports Updating first, then a refreshed list with the promoted card at the
        // top.
        assertTrue(promoted.first() is PaymentCardsStore.CardListResult.Updating)
        assertEquals("4444", promoted.last().cardList.first().last4)
        assertTrue(promoted.last().cardList.first().isPromoted)

        val deleted = Observable.just<PaymentCardsStore.Action>(PaymentCardsStore.Action.DeleteCard(master))
            .compose(store.actionsTransformer()).blockingLast()
        assertTrue(deleted.toString(), deleted is PaymentCardsStore.CardListResult.DeleteSuccess)
        // Reads the cards straight from the server, so the deletion is checked beyond the store's
        // own result.
        assertEquals(listOf("1111"), api.getCreditCards().blockingGet().map { it.last4 })
        driver.close()
    }
}
