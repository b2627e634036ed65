/*
 * Routes many unrelated callbacks through one class. Each CallbackDispatcher holds a receiver
 * object and an integer kind, and each interface method switches on kind to cast the receiver and
 * the incoming value, then runs one behaviour. One class can therefore serve as an event consumer,
 * a LiveData observer, an Rx mapper, a state combiner, a filter or a failure listener. A kind only
 * means something to the method whose when lists it, and a kind that a method does not list falls
 * into that method's else branch and its cast. The only state shared across instances is the
 * expandedCallbacks map, which lets the loyalty-progress rendering remove the bottom-sheet
 * callback it installed before.
 */
package app.checkout2

import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import fensaria.RewardDialogArgument
import app.alertdialog.DialogResult
import bo.app.i4_2
import bo.app.q1_2
import menu.CalendarUtils
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.EncodingException
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.OrdersList
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.core.model.ixletra.ViewableOrder
import com.meldelia.levelup.core.net.api.ApiException
import com.meldelia.levelup.data.repository.errors.MissingOpenHoursException
import com.meldelia.levelup.ui.activity.LocationRequestActivity
import com.meldelia.levelup.ui.activity.ModularRewardsActivity
import com.meldelia.levelup.ui.fragment.OrderBannerFragment
import com.meldelia.levelup.ui.fragment.OrderBannerSlideUpListener
import com.meldelia.levelup.ui.fragment.rewards.BottomSheetExpandedCallback
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment
import com.meldelia.levelup.ui.fragment.rewards.SpendBasedGoalComparator
import com.meldelia.levelup.ui.fragment.rewards.VisitBasedGoalComparator
import com.meldelia.levelup.ui.screen.developer.menu.view.GarneMexActivity
import com.meldelia.levelup.ui.screen.faq.view.activity.FaqActivity
import com.meldelia.levelup.ui.screen.logout.view.LogOutFragment
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.ScanTypePickerBottomSheetFragment
import com.meldelia.levelup.ui.screen.rewards.store.view.FensaRiaFragment
import com.meldelia.levelup.ui.view.DecimalProgressView
import ixletra.OrderFetcher
import ixletra.OrderRefreshEvent
import ixletra.RefreshOrderResult
import app.effect.MapEvent
import app.menu.item.ScrollToItemEvent
import app.rewards.detail.FensaRiaAction
import app.rewards.detail.FensaRiaViewModel
import app.preferences.PreferenceUtil
import app.environment.RetryHandler
import hg.IsoDates
import app.map.MapMarkerController
import app.map.MapSheetViewStateListener
import app.map.MarkerMetadata
import api.request.CacheEntry
import api.request.RequestExecutor
import app.zalvevel.IxleTraRepository
import app.zalvevel.RecentOrderRepository
import app.zalvevel.UserLocationRepository
import app.jalnerio.OrderStatusSource
import checkout.locations.MapViewState
import mz.EventCallback
import mz.EventConsumer
import mz.EventFilter
import mz.RunnableAction
import od.ResponseParser
import app.session2.SessionHolder
import util.func.EventCombiner
import util.func.EventMapper
import ui.NavigatorProvider
import navigation7.OrderNavigationEvent
import v4.DeferredCall
import auth.phone.VerifyPhoneState
import app.ordering.ReadyTimeFormatter
import app.flow.NavigateUp
import support.contact.FaqNavigationEvent
import app.navigation.events.NavigationRouter
import checkout2.CheckoutViewModel
import checkout2.PollState
import app.navigation.navigator.FragmentNavigator
import app.api2.ApiRequest
import app.api2.HttpMethod
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.NoWhenBranchMatchedException

// The expanded callback most recently added to each bottom sheet behaviour.
private val expandedCallbacks =
    java.util.WeakHashMap<BottomSheetBehavior<*>, BottomSheetBehavior.BottomSheetCallback>()

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour
 * that is run against [receiver].
 */
class CallbackDispatcher(val receiver: Any?, val kind: Int) :
    EventConsumer<Any?>,
    xb.f_2,
    la.a_2.a_3<Any?>,
    ka.w_2.a_2<Any?, Any?>,
    EventMapper<Any?, Any?>,
    EventFilter<Any?>,
    EventCombiner<Any?, Any?, Any?>,
    RunnableAction,
    Observer<Any?>,
    ob.a_2.e_2,
    EventCallback<Any?> {
    // Any kind other than 10, 11 and 13 is treated as a location update for
    // ModularMerchantRewardsFragment, so a receiver of another type fails that cast with
    // ClassCastException.
    override fun accept(event: Any?) {
        when (kind) {
            10 -> {
                val receiver = receiver as SessionHolder
                val event = event as SessionStatusUseCase.SessionStatus
                // Writes true only for the LoggedIn subtype and false for any other status, so the
                // preference always reflects the most recent status delivered.
                PreferenceUtil.setBoolean(
                    receiver.context,
                    "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in",
                    event is SessionStatusUseCase.SessionStatus.LoggedIn
                )
            }

            11 -> {
                val receiver = receiver as LocationRequestActivity
                val event = event as LocationStatusProvider.LocationStatus
                // Only a successful location result touches the activity; other statuses leave
                // lastLocation at its previous value and run no retry.
                if (event is LocationStatusProvider.LocationStatus.LocationSuccess) {
                    receiver.lastLocation = event.location
                    // The stored location is set first so the retry action can read it; a missing
                    // runnable makes the ?. call a no-op.
                    receiver.getRetryRunnable()?.run()
                }
            }

            // Rebuilds the order banner from the latest pair in a fixed order: record the recent
            // order, store the config, set pending-order text, replace it with recent-order text
            // when possible, choose the arrow drawable, then update visibility and animation.
            13 -> {
                // OrderBannerFragment
                val receiver = receiver as OrderBannerFragment
                // The pair carries the recent-order lookup result first and the ordering
                // configuration, which may be null, second.
                val event = event as Pair<*, *>
                val recentOrderResult = event.first as RecentOrderRepository.Result
                if (recentOrderResult is RecentOrderRepository.Result.Success) {
                    val order = recentOrderResult.order
                    // A successful lookup becomes the banner's order only when it is flagged
                    // recent and has a non-empty order URL; otherwise this branch leaves
                    // recentOrder as it was and never clears it.
                    if (order.isRecent && order.orderUrl.length > 0) {
                        receiver.recentOrder = order
                        receiver.textView.tag = OrderBannerFragment.BannerType.RECENT_ORDER
                    }
                }
                // Unlike recentOrder, oloConfig is overwritten on every event, including with
                // null.
                val oloConfig = event.second as IxleTraConfiguration?
                receiver.oloConfig = oloConfig

                // setup pending order
                if (oloConfig?.orderCompletionUrl != null &&
                    receiver.recentOrder == null
                ) {
                    // The pending-order banner is used only when the config has a completion URL
                    // and no recent order is known, so a known recent order always takes
                    // precedence over the pending one.
                    receiver.completionStatusUrl = oloConfig.orderCompletionUrl
                    receiver.textView.tag = OrderBannerFragment.BannerType.PENDING_ORDER
                    receiver.bannerMessage =
                        SpannableString(receiver.getString(R.string.levelup_code_screen_recent_order_top_for_details))
                    receiver.textView.text = receiver.bannerMessage
                    // This tracking call covers the pending-order case; the visibility block below
                    // can track a view again.
                    receiver.trackBannerView()
                }

                // setup recent order
                val recentOrderValidate = receiver.recentOrder
                val oloConfigValidate = receiver.oloConfig
                // The recent-order message is built only when both the order and the config are
                // present; otherwise bannerMessage keeps the pending text or its previous value.
                if (recentOrderValidate != null && oloConfigValidate != null) {
                    // Uses the order's own time zone unless it is null or blank, then falls back
                    // to the config's time zone.
                    val timeZone =
                        if (recentOrderValidate.timeZone.isNullOrBlank()) oloConfigValidate.timeZone else recentOrderValidate.timeZone
                    val computedReadyTime = Date(recentOrderValidate.readyTime)

                    // The layout depends on fulfillment type. Pickup and non-managed delivery
                    // build a composite string with highlighted segments, managed delivery uses a
                    // fixed string, and any other type uses only the formatted ready time.
                    val result: CharSequence = when (recentOrderValidate.fulfillmentType) {
                        OrderConveyance.FulfillmentType.PICKUP -> {
                            // Only a result of 0 counts as today; any other value adds the date
                            // prefix and the formatted date to the message.
                            val isDateToday =
                                CalendarUtils.daysFromToday(computedReadyTime, null) == 0
                            val messagePrefix =
                                receiver.getString(R.string.levelup_order_banner_pickup_message_prefix)
                            val readyTimeText = receiver.getFormattedTime(computedReadyTime, timeZone)
                            val locationPrefix =
                                receiver.getString(R.string.levelup_order_banner_pickup_message_location_prefix)
                            // A missing location title becomes an empty string, so the message and
                            // its highlighting still build.
                            val locationTitle = receiver.recentOrder?.locationTitle ?: ""
                            val orderNumber =
                                receiver.getString(R.string.levelup_order_banner_message_order_number_prefix) +
                                    receiver.recentOrder?.orderNumber
                            val datePrefix = if (!isDateToday) {
                                receiver.getString(R.string.levelup_order_banner_message_date_prefix)
                            } else {
                                ""
                            }
                            val dateText = if (!isDateToday) {
                                receiver.getFormattedDate(computedReadyTime, timeZone)
                            } else {
                                ""
                            }
                            // Segments are joined with no separators added here, so any spacing
                            // must come from the string resources. For a same-day pickup,
                            // datePrefix and dateText are empty and the message is prefix, time,
                            // location prefix, title and order number.
                            val message =
                                messagePrefix + readyTimeText + datePrefix + dateText + locationPrefix + locationTitle + orderNumber
                            val text = SpannableString(message)

                            // Each call highlights one segment inside the full message: the ready
                            // time, the date only when it was included, and then the location
                            // title.
                            receiver.insertSpanOrderBannerTextSegment(
                                text,
                                message,
                                readyTimeText
                            )
                            if (!isDateToday) {
                                receiver.insertSpanOrderBannerTextSegment(
                                    text,
                                    message,
                                    dateText
                                )
                            }
                            receiver.insertSpanOrderBannerTextSegment(
                                text,
                                message,
                                locationTitle
                            )
                            text
                        }

                        OrderConveyance.FulfillmentType.DELIVERY -> {
                            if (recentOrderValidate.isManagedDeliveryOrder) {
                                // Managed delivery orders show one fixed resource text with no
                                // time, location or highlighted spans.
                                receiver.getText(R.string.levelup_order_banner_managed_delivery_message)
                            } else {
                                val isDateToday =
                                    CalendarUtils.daysFromToday(
                                        computedReadyTime,
                                        null
                                    ) == 0
                                val messagePrefix =
                                    receiver.getString(R.string.levelup_order_banner_delivery_message_prefix)
                                val readyTimeText = receiver.getFormattedTime(computedReadyTime, timeZone)
                                val locationPrefix =
                                    receiver.getString(R.string.levelup_order_banner_delivery_message_location_prefix)
                                // The title is followed by a comma and a space so the subtitle
                                // reads after it in the same sentence.
                                val orderLocationTitle = "${receiver.recentOrder?.locationTitle}, "
                                val locationSubtitle = receiver.recentOrder?.locationSubtitle.toString()
                                // The subtitle string loses its last six characters before it is
                                // added to the message and highlighted.
                                val orderLocationSubtitle =
                                    locationSubtitle.dropLast(6)
                                val orderNumber =
                                    receiver.getString(R.string.levelup_order_banner_message_order_number_prefix) +
                                        receiver.recentOrder?.orderNumber
                                val datePrefix = if (!isDateToday) {
                                    receiver.getString(R.string.levelup_order_banner_message_date_prefix)
                                } else {
                                    ""
                                }
                                val dateText = if (!isDateToday) {
                                    receiver.getFormattedDate(computedReadyTime, timeZone)
                                } else {
                                    ""
                                }
                                // Same assembly as pickup, but with the title and the trimmed
                                // subtitle in place of the single location title.
                                val message =
                                    messagePrefix + readyTimeText + datePrefix + dateText + locationPrefix +
                                        orderLocationTitle + orderLocationSubtitle + orderNumber
                                val text = SpannableString(message)

                                receiver.insertSpanOrderBannerTextSegment(
                                    text,
                                    message,
                                    readyTimeText
                                )
                                if (!isDateToday) {
                                    receiver.insertSpanOrderBannerTextSegment(
                                        text,
                                        message,
                                        dateText
                                    )
                                }
                                // Title and subtitle are highlighted as two separate segments
                                // after the time and the optional date.
                                receiver.insertSpanOrderBannerTextSegment(
                                    text,
                                    message,
                                    orderLocationTitle
                                )
                                receiver.insertSpanOrderBannerTextSegment(
                                    text,
                                    message,
                                    orderLocationSubtitle
                                )
                                text
                            }
                        }

                        else -> {
                            // Fallback for other fulfillment types: only the formatted ready time,
                            // with null as the third argument and no highlighted spans.
                            SpannableString(
                                ReadyTimeFormatter.format(
                                    receiver.resources,
                                    computedReadyTime,
                                    null
                                )
                            )
                        }
                    }

                    // Set the banner message with the new content
                    receiver.bannerMessage = result
                    // BufferType.SPANNABLE keeps the spans applied above when the text is set.
                    receiver.textView.setText(receiver.bannerMessage, TextView.BufferType.SPANNABLE)
                }

                // Set the drawable according to the state
                if (receiver.textView.tag === OrderBannerFragment.BannerType.RECENT_ORDER || receiver.completionStatusUrl != null) {
                    // The arrow appears when the tag marks a recent order or a completion URL is
                    // set; the tag is compared by identity, which holds for enum constants.
                    val arrowDrawable =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(receiver.requireActivity(), R.drawable.btn_recent_order_arrow)
                    receiver.textView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        arrowDrawable,
                        null
                    )
                } else {
                    // Clearing all four compound drawables removes an arrow left over from an
                    // earlier banner state.
                    receiver.textView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }

                // Update the visibility of the banner
                val isBannerMessageEmpty = TextUtils.isEmpty(receiver.bannerMessage)
                // Read before the root visibility changes below, so the checks that follow compare
                // the new message with what the text view showed.
                val isTextBeingVisible = receiver.textView.visibility == View.VISIBLE
                if (isBannerMessageEmpty) {
                    // An empty or null banner message hides the whole banner root; any content
                    // shows it.
                    receiver.binding.root.visibility = View.GONE
                } else {
                    receiver.binding.root.visibility = View.VISIBLE
                }
                // Slides the text away when there is nothing left to show but the text view is
                // still visible; the listener receives the fragment for the animation's callbacks.
                if (isBannerMessageEmpty && isTextBeingVisible) {
                    val slideUp = AnimationUtils.loadAnimation(
                        receiver.requireActivity(),
                        R.anim.levelup_payment_message_slide_up
                    )
                    slideUp.setAnimationListener(
                        OrderBannerSlideUpListener(receiver)
                    )
                    receiver.textView.startAnimation(slideUp)
                } else if (!isBannerMessageEmpty && !isTextBeingVisible) {
                    // A message that appears while the text view is not visible counts as a new
                    // banner view; updating a banner that is already visible is not tracked here.
                    receiver.trackBannerView()
                }
            }

            else -> {
                // ModularMerchantRewardsFragment
                val receiver = receiver as ModularMerchantRewardsFragment
                val event = event as UserLocationRepository.LocationState
                // Passes the location only for the Available state; every other state passes null.
                receiver.updateLocation(if (event is UserLocationRepository.LocationState.Available) event.location else null)
            }
        }
    }

    // Kind 2 sends one gzip-compressed HTTP POST and returns a status holder. Every other kind
    // fills a map from a Cursor and returns null.
    override fun apply(o: Any?): Any? {
        when (kind) {
            2 -> {
                val backend = receiver as aa.c_2
                val request = o as aa.c_2.a_2
                ha.a_2.e("Making request to: %s", request.a)
                // Each call opens a new connection to the request's URL.
                val connection = request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // receiver's g field.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed automatically; 301, 302 and 307 are returned to the
                // caller below with the Location URL instead.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"))
                // The body is sent gzip-compressed, and gzip responses are accepted. A response is
                // decompressed only when its Content-Encoding header says gzip.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    // The API key header is added only when the request carries a key.
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The inner use closes the GZIPOutputStream first, which writes the gzip
                    // trailer before the connection's output stream is closed. The writer passed
                    // to backend.a.b wraps that gzip stream.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.b(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    ha.a_2.c("CctTransportBackend")
                    // Connection failures and unknown hosts both return 500, with a null URL and 0
                    // as the third argument.
                    return aa.c_2.b_2(500, null, 0L)
                } catch (e: UnknownHostException) {
                    ha.a_2.c("CctTransportBackend")
                    return aa.c_2.b_2(500, null, 0L)
                } catch (e: EncodingException) {
                    ha.a_2.c("CctTransportBackend")
                    return aa.c_2.b_2(400, null, 0L)
                } catch (e: IOException) {
                    ha.a_2.c("CctTransportBackend")
                    // Encoding errors and any other IOException return 400. ConnectException and
                    // UnknownHostException are subclasses of IOException, so their catch blocks
                    // must stay above this one or they would also map to 400.
                    return aa.c_2.b_2(400, null, 0L)
                }
                // Reading responseCode makes HttpURLConnection finish sending and wait for the
                // server's status line.
                val responseCode = connection.responseCode
                ha.a_2.e("Status Code: %d", responseCode)
                ha.a_2.a(
                    "CctTransportBackend", "Content-Type: %s",
                    connection.getHeaderField("Content-Type")
                )
                ha.a_2.a(
                    "CctTransportBackend", "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding")
                )
                // For 301, 302 and 307 the Location header becomes a URL; URL() throws
                // MalformedURLException if the header is absent or malformed.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val headerField = connection.getHeaderField("Location")
                    return aa.c_2.b_2(responseCode, URL(headerField), 0L)
                }
                // Any other non-200 code is returned as it is, and no response body is read.
                if (responseCode != 200) {
                    return aa.c_2.b_2(responseCode, null, 0L)
                }
                // Only a 200 body is read. use closes both the raw stream and the gzip wrapper
                // when one is used.
                return connection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    stream.use {
                        // The parsed body is cast to ba.h_2, and its a field becomes the third
                        // argument of the returned holder.
                        val nextRequestMillis = (ba.n_2.a(BufferedReader(InputStreamReader(it))) as ba.h_2).a
                        aa.c_2.b_2(responseCode, null, nextRequestMillis)
                    }
                }
            }

            else -> {
                // The receiver is a mutable map from event id to a set and is filled in place;
                // this branch always returns null, so callers read the map, not the return value.
                @Suppress("UNCHECKED_CAST")
                val metadataByEventId = receiver as MutableMap<Long, MutableSet<Any>>
                val cursor = o as Cursor
                // Reads from the cursor's current position to its end. Column 0 is the event id,
                // and columns 1 and 2 build one entry. For example, rows (5,a,x), (5,b,y) and
                // (7,c,z) give id 5 two entries and id 7 one.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var metadata = metadataByEventId[eventId]
                    // A set is created on the first row for an id and reused for later rows, so
                    // repeated pairs for one id collapse when the entry type defines equality.
                    if (metadata == null) {
                        metadata = HashSet<Any>()
                        metadataByEventId[eventId] = metadata
                    }
                    metadata.add(ka.w_2.b_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    // Marker click handling: refresh the markers, then dispatch MarkerSelected for the clicked
    // marker's location unless that marker is already selected.
    override fun b(marker: qb.a_2) {
        val receiver = receiver as MapMarkerController
        receiver.refreshMarkers()
        // Computed after refreshMarkers and before dispatch. A null store or metadata list counts
        // as no marker selected.
        val hasSelectedMarker = receiver.markerStore?.getMarkerMetadata()?.any { it.selected } == true
        // Reading the marker's stored value may throw RemoteException, which is rethrown as the
        // unchecked RuntimeRemoteException.
        val tag = try {
            cb.d_2.r(marker.a.zzh())
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Every marker handled here must carry MarkerMetadata, or the cast throws
        // ClassCastException.
        val markerMetadata = tag as MarkerMetadata
        // Clicking a marker that is already selected dispatches nothing.
        if (!markerMetadata.selected) {
            receiver.viewEvents.dispatch(MapEvent.MarkerSelected(markerMetadata.locationId, hasSelectedMarker))
        }
    }

    // Kinds 6, 7, 8, 9, 25 and 26 have branches. Any other kind ignores o and wraps the receiver,
    // a Date, in OrderRefreshEvent.Refreshed.
    override fun map(o: Any?): Any? {
        when (kind) {
            6 -> {
                val e = o as Throwable
                // Only MissingOpenHoursException becomes a value; any other throwable is rethrown,
                // so the surrounding stream still ends in error.
                if (e !is MissingOpenHoursException) {
                    throw e
                }
                return OpenHoursResult.MissingOpenHours(e)
            }

            7 -> {
                val receiver = receiver as UserUpdater
                val user = o as User
                // Returns whatever userStore.update returns for the mapped user.
                return receiver.userStore.update(user)
            }

            8 -> {
                val receiver = receiver as IxleTraRepository
                val url = o as String
                // Builds a GET request for the url from the repository's API version and
                // access-token retriever, then executes it inside this map call with a new
                // ResponseParser.
                val apiConfig = receiver.apiConfig()
                val request = ApiRequest(
                    apiConfig.apiVersion,
                    HttpMethod.GET,
                    Uri.parse(url),
                    apiConfig.accessTokenRetriever
                )
                return RequestExecutor(receiver.context, request).execute(ResponseParser())
            }

            9 -> {
                val receiver = receiver as OrderStatusSource
                val url = o as String
                // fromCallable runs the DeferredCall built from the receiver, the url and 3 only
                // when something subscribes, not when this map runs.
                return rx.Observable.fromCallable(DeferredCall(receiver, url, 3))
                    .F(receiver.ioScheduler)
            }

            25 -> {
                val receiver = receiver as RefreshOrderResult
                // Ignores o and returns an observable that emits the receiver as its single value.
                return rx.internal.util.ScalarSynchronousObservable.create(receiver)
            }

            26 -> {
                val receiver = receiver as OrderFetcher
                val entry = o as CacheEntry<*>
                val sourceOrder = entry.value as ViewableOrder?
                return if (entry.isValid && sourceOrder != null) {
                    OrderFetcher.Result.Cached(sourceOrder)
                } else {
                    receiver.fetchOrder(entry.key)
                }
            }

            else -> {
                val receiver = receiver as Date
                // o is ignored. The Date returned is the one passed to the constructor, so every
                // call yields an event with the same time.
                return OrderRefreshEvent.Refreshed(receiver)
            }
        }
    }

    // Kind 0 merges a previous page state with the newest one. Any other kind decides whether a
    // new poll snapshot replaces the last one.
    override fun apply(u: Any?, v: Any?): Any? {
        when (kind) {
            0 -> {
                val current = u as OrdersPager.PageState
                val other = v as OrdersPager.PageState
                // The newer state's action decides the merge. FetchPage keeps the orders already
                // held in current; NoAction starts again from the newer result alone. Any other
                // action throws NoWhenBranchMatchedException.
                return when (val action = other.action) {
                    is OrdersPager.PageAction.FetchPage -> {
                        when (val pageResult = other.result) {
                            is OrdersPager.PageResult.FirstPageError -> {
                                // A first-page error during a page fetch becomes PageError
                                // carrying the orders already loaded, so the list built so far is
                                // not lost.
                                OrdersPager.PageState(
                                    result = OrdersPager.PageResult.PageError(
                                        pageResult.exception,
                                        current.result.orders
                                    ),
                                    action = action
                                )
                            }

                            is OrdersPager.PageResult.InProgress -> {
                                // While the next page is loading, the orders already loaded are
                                // carried into the InProgress state.
                                OrdersPager.PageState(
                                    result = OrdersPager.PageResult.InProgress(current.result.orders),
                                    action = action
                                )
                            }

                            else -> {
                                // Any other result is treated as a page and appended. For example,
                                // current holds A and B, and the new page holds C and D with link
                                // L, giving PageSuccess with A, B, C, D and next link L.
                                OrdersPager.PageState(
                                    result = OrdersPager.PageResult.PageSuccess(
                                        newOrdersList = OrdersList(
                                            current.result.orders + other.result.orders,
                                            other.result.orders.nextPageLink
                                        )
                                    ),
                                    action = action
                                )
                            }
                        }
                    }

                    is OrdersPager.PageAction.NoAction -> {
                        // NoAction discards current. An error stays FirstPageError, loading starts
                        // from an empty OrdersList, and a result becomes the whole list.
                        when (val newState = other.result) {
                            is OrdersPager.PageResult.FirstPageError -> {
                                OrdersPager.PageState(
                                    result = OrdersPager.PageResult.FirstPageError(newState.exception)
                                )
                            }

                            is OrdersPager.PageResult.InProgress -> {
                                OrdersPager.PageState(
                                    result = OrdersPager.PageResult.InProgress(OrdersList())
                                )
                            }

                            else -> {
                                OrdersPager.PageState(
                                    result = OrdersPager.PageResult.PageSuccess(
                                        newOrdersList = OrdersList(
                                            other.result.orders,
                                            other.result.orders.nextPageLink
                                        )
                                    )
                                )
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Throttles poll snapshots: u is the snapshot kept last time and v is the newest
                // one.
                val receiver = receiver as CheckoutViewModel
                val lastUpdateTime = u as CheckoutViewModel.Snapshot
                val rightNow = v as CheckoutViewModel.Snapshot
                // If enough time has elapsed or the state is no longer empty
                return if (rightNow.time - lastUpdateTime.time >= receiver.checkoutConfiguration.updateInterval ||
                    rightNow.state != PollState.EmptyState
                ) {
                    // Example with updateInterval 5000: last at time 1000 and new at 4000 in
                    // EmptyState keeps the last one. At 6000, or at any time when the new state is
                    // not empty, the new snapshot is returned.
                    rightNow
                } else {
                    // When the result is fed back as u, the kept snapshot's time stays the
                    // baseline, so the interval is measured from the last accepted snapshot.
                    lastUpdateTime
                }
            }
        }
    }

    // Kinds 17, 18, 19, 20, 24 and 28 have branches; any other kind treats the value as a dialog
    // result for FensaRiaFragment.
    override fun onChanged(t: Any?) {
        when (kind) {
            17 -> {
                val receiver = receiver as GarneMexActivity
                // Only sets the flag; the changed value is ignored.
                receiver.restartRequested = true
            }

            18 -> {
                val receiver = receiver as FaqActivity
                val event = t as FaqNavigationEvent
                // The router is read from the activity's Lazy on each event, so it is created on
                // first access if that has not happened yet.
                val navigationRouter = receiver.dependencyLazy.value as NavigationRouter
                navigationRouter.navigate(event)
            }

            19 -> {
                val receiver = receiver as LogOutFragment
                // Any emitted value navigates up; the value itself is not read.
                val navigator = NavigatorProvider.getNavigator(receiver, 0) as FragmentNavigator
                navigator.navigate(NavigateUp)
            }

            20 -> {
                val receiver = receiver as MapSheetViewStateListener
                val event = t as MapViewState
                receiver.onViewStateChanged(event)
            }

            24 -> {
                val receiver = receiver as ScanTypePickerBottomSheetFragment
                // cancelled is set before closePicker, so anything that closePicker triggers
                // already sees it as true.
                receiver.cancelled = true
                receiver.closePicker()
            }

            28 -> {
                // Same routing as kind 18, except the receiver is the Lazy itself rather than an
                // activity that holds it.
                val receiver = receiver as Lazy<*>
                val event = t as OrderNavigationEvent
                val navigationRouter = receiver.value as NavigationRouter
                navigationRouter.navigate(event)
            }

            else -> {
                // FensaRiaFragment
                val receiver = receiver as FensaRiaFragment
                val event = t as DialogResult
                val argument = event.argument
                // Only a Confirm argument sends ConfirmRedeem to the detail view model; a null
                // argument or any other argument type does nothing.
                if (argument != null && argument is RewardDialogArgument.Confirm) {
                    (receiver.detailViewModel.value as FensaRiaViewModel)
                        .onAction(FensaRiaAction.ConfirmRedeem)
                }
            }
        }
    }

    // Kind 1 passes the receiver and the exception to i4_2.a; any other kind treats the receiver
    // as a SingleEmitter.
    override fun onFailure(e: Exception) {
        when (kind) {
            1 -> {
                i4_2.a(receiver as q1_2, e)
            }

            else -> {
                val emitter = receiver as io.reactivex.SingleEmitter<*>
                // Nothing is signalled once the subscriber has disposed. Otherwise the exception
                // is wrapped in ApiException and passed to the emitter's a method.
                if (!emitter.isDisposed) {
                    emitter.a(ApiException(e))
                }
            }
        }
    }

    // No kind has its own branch, so every instance used as a RunnableAction calls onRetry on the
    // RetryHandler's listener.
    override fun run() {
        when (kind) {
            else -> {
                val receiver = receiver as RetryHandler
                receiver.retryListener.onRetry()
            }
        }
    }

    // No kind has its own branch; every call invokes a() on the receiver's i field and returns
    // null.
    override fun execute(): Any? {
        when (kind) {
            else -> {
                val receiver = receiver as ja.m_2
                receiver.i.a()
                return null
            }
        }
    }

    // No kind has its own branch; it accepts the Ready, Checking and Success states and rejects
    // every other VerifyPhoneState.
    override fun test(event: Any?): Boolean {
        when (kind) {
            else -> {
                val event = event as VerifyPhoneState
                return when (event) {
                    is VerifyPhoneState.Ready,
                    is VerifyPhoneState.Checking,
                    is VerifyPhoneState.Success -> true

                    else -> false
                }
            }
        }
    }

    // Kind 12 handles a rewards location result, kind 14 redraws ModularLoyaltyProgressFragment,
    // and any other kind scrolls MenuItemActivity's list.
    override fun call(t: Any?) {
        when (kind) {
            12 -> {
                val receiver = receiver as ModularRewardsActivity
                val event = t as RewardsLocationResult
                // Success stores the location before loadRewardsData so the load can read it.
                // Failure shows its message as a long Toast, and any other result is ignored.
                if (event is RewardsLocationResult.Success) {
                    receiver.rewardsLocation = event.location
                    receiver.loadRewardsData()
                } else if (event is RewardsLocationResult.Failure) {
                    Toast.makeText(receiver, event.message, Toast.LENGTH_LONG).show()
                }
            }

            14 -> {
                // Renders the loyalty panel from the fragment's campaign fields in order: progress
                // text, earn text, optional duration text, progress bar, status views, rewards
                // sheet, then the sheet callback. Each when throws IllegalStateException for a
                // campaign type it does not list.
                val receiver = receiver as ModularLoyaltyProgressFragment
                with(receiver.binding) {
                    // Shows what remains before the next reward; for example, item-based with 10
                    // required and 7 done formats 3. A null campaign object for the chosen type
                    // sets null text.
                    levelupLoyaltyProgressText.text = when (receiver.loyaltyCampaignType) {
                        CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                            receiver.itemBasedLoyalty?.let {
                                receiver.getString(
                                    R.string.levelup_loyalty_progress_item_based_format,
                                    it.rewardTitle,
                                    (it.requiredItemCount - it.progressItemCount).toString()
                                )
                            }
                        }

                        CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                            receiver.spendBasedLoyalty?.let {
                                // The remaining spend is the required amount minus progress,
                                // wrapped in MonetaryValue and formatted with the currency symbol.
                                val monetaryValue =
                                    MonetaryValue(it.requiredSpendAmount.amount - it.progressAmount.amount)
                                receiver.getString(
                                    R.string.levelup_loyalty_progress_spend_based_format,
                                    monetaryValue.getFormattedAmountWithCurrencySymbol(receiver.requireContext())
                                )
                            }
                        }

                        CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                            receiver.visitBasedLoyalty?.let {
                                receiver.getString(
                                    R.string.levelup_loyalty_progress_visit_based_format,
                                    (it.requiredVisitCount - it.progressVisitCount).toString()
                                )
                            }
                        }

                        else -> {
                            throw IllegalStateException("Unknown loyalty campaign type: ${receiver.loyaltyCampaignType}")
                        }
                    }

                    // Describes the earn rule from the required count or spend, plus the plural
                    // item name or the earned amount, using the cent-stripped formatter.
                    levelupLoyaltySpendEarnText.text = when (receiver.loyaltyCampaignType) {
                        CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                            receiver.itemBasedLoyalty?.let {
                                receiver.getString(
                                    R.string.levelup_loyalty_item_based_spend_earn_format,
                                    it.requiredItemCount.toString(),
                                    it.requiredItemPlural
                                )
                            }
                        }

                        CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                            receiver.spendBasedLoyalty?.let {
                                receiver.getString(
                                    R.string.levelup_loyalty_spend_based_spend_earn_format,
                                    it.requiredSpendAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                                        receiver.requireContext()
                                    ),
                                    it.earnAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                                        receiver.requireContext()
                                    )
                                )
                            }
                        }

                        CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                            receiver.visitBasedLoyalty?.let {
                                receiver.getString(
                                    R.string.levelup_loyalty_visit_based_spend_earn_format,
                                    it.requiredVisitCount.toString(),
                                    it.earnAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                                        receiver.requireContext()
                                    )
                                )
                            }
                        }

                        else -> {
                            throw IllegalStateException("Unknown loyalty campaign type: ${receiver.loyaltyCampaignType}")
                        }
                    }

                    // The duration line is touched only when the boolean resource enables it.
                    // Item- and visit-based campaigns get an empty string, and only spend-based
                    // ones with a reset date get a countdown.
                    if (receiver.resources.getBoolean(R.bool.levelup_enable_loyalty_progress_duration_text)) {
                        levelupLoyaltyDurationText.text = when (receiver.loyaltyCampaignType) {
                            CampaignRepresentationType.ITEM_BASED_LOYALTY_V1,
                            CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> ""

                            CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                                receiver.spendBasedLoyalty?.let {
                                    if (!it.progressPeriodResetsAt.isNullOrEmpty()) {
                                        val resetDate =
                                            IsoDates.parseIsoDate(it.progressPeriodResetsAt!!)
                                        val currentDate = Date()
                                        // TimeUnit.convert truncates, so 47 hours until the reset
                                        // gives 1 and the one-day string, while 3 days and 5 hours
                                        // gives 3.
                                        val diff = resetDate.time - currentDate.time
                                        val daysToReset =
                                            TimeUnit.DAYS.convert(
                                                diff,
                                                TimeUnit.MILLISECONDS
                                            )

                                        if (daysToReset <= 1L) {
                                            receiver.getString(R.string.levelup_loyalty_progress_resets_in_one_day)
                                        } else {
                                            receiver.getString(R.string.levelup_loyalty_progress_resets_in_x_days,
                                                daysToReset.toInt().toString())
                                        }
                                    } else {
                                        ""
                                    }
                                } ?: ""
                            }

                            else -> {
                                throw IllegalStateException("Unknown loyalty campaign type: ${receiver.loyaltyCampaignType}")
                            }
                        }
                    }
                }

                // The bar is looked up on the fragment's view, and the update is skipped when the
                // view or the bar is absent.
                val loyaltyProgressBar = receiver.view?.findViewById<DecimalProgressView>(
                    R.id.levelup_loyalty_progress
                )
                if (loyaltyProgressBar != null) {
                    // Starts at 0 and becomes progress divided by requirement; for example, 3 of 8
                    // visits gives 0.375. For spend and visit campaigns, negative progress is not
                    // copied, so 0 is divided instead.
                    var requiredCount = 0.0f
                    when (receiver.loyaltyCampaignType) {
                        CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                            receiver.itemBasedLoyalty?.let {
                                requiredCount = it.progressItemCount.toFloat()
                                requiredCount /= it.requiredItemCount.toFloat()
                            }
                        }

                        CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                            receiver.spendBasedLoyalty?.let {
                                if (it.progressAmount.amount >= 0) {
                                    requiredCount = it.progressAmount.amount.toFloat()
                                }

                                requiredCount /= it.requiredSpendAmount.amount.toFloat()
                            }
                        }

                        CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                            receiver.visitBasedLoyalty?.let {
                                if (it.progressVisitCount >= 0) {
                                    requiredCount = it.progressVisitCount.toFloat()
                                }

                                requiredCount /= it.requiredVisitCount.toFloat()
                            }
                        }

                        else -> {
                            throw IllegalStateException("Unknown loyalty campaign type: ${receiver.loyaltyCampaignType}")
                        }
                    }

                    loyaltyProgressBar.progressDecimal = requiredCount
                }

                // Status views are filled only when statusCampaign is non-null; otherwise both are
                // hidden, and nothing here makes them visible again.
                if (receiver.statusCampaign != null) {
                    // Populate status campaign data
                    receiver.binding.levelupModularRewardsCurrentStatus.text = when (receiver.statusCampaignType) {
                        CampaignRepresentationType.SPEND_BASED_STATUS_V1 -> {
                            receiver.spendBasedStatus?.let {
                                // The current status is the last accomplished goal in list order,
                                // with baselineGoal as the fallback; a null goal passes null
                                // format arguments.
                                val maxGoal = it.spendBasedGoals.findLast { it.accomplished() }
                                val baselineGoal = maxGoal ?: it.baselineGoal
                                receiver.getString(
                                    R.string.levelup_modular_rewards_current_status_format,
                                    baselineGoal?.conceptModifier,
                                    baselineGoal?.conceptType
                                )
                            } ?: ""
                        }

                        CampaignRepresentationType.VISIT_BASED_STATUS_V1 -> {
                            receiver.visitBasedStatus?.let {
                                val maxGoal = it.visitBasedGoals.findLast { it.accomplished() }
                                val baselineGoal = maxGoal ?: it.baselineGoal
                                receiver.getString(
                                    R.string.levelup_modular_rewards_current_status_format,
                                    baselineGoal?.conceptModifier,
                                    baselineGoal?.conceptType
                                )
                            } ?: ""
                        }

                        else -> {
                            throw IllegalStateException("Unknown status campaign type: ${receiver.statusCampaignType}")
                        }
                    }

                    // Set loyalty progress bar
                    receiver.binding.levelupModularRewardsStatusProgress.progress = when (receiver.statusCampaignType) {
                        CampaignRepresentationType.SPEND_BASED_STATUS_V1 -> {
                            receiver.spendBasedStatus?.let {
                                val spendBasedGoals = it.spendBasedGoals
                                // Goals are sorted with SpendBasedGoalComparator first, so the
                                // current and next positions below refer to the sorted order.
                                val sortedSpendBasedGoals =
                                    spendBasedGoals.sortedWith(SpendBasedGoalComparator())
                                // With no goals, or with every goal accomplished, there is no next
                                // goal and the bar is set to 100.
                                val isLoyaltyReset =
                                    sortedSpendBasedGoals.isEmpty() || sortedSpendBasedGoals.all { it.accomplished() }
                                val currentGoal = sortedSpendBasedGoals.findLast { it.accomplished() }
                                    ?: it.baselineGoal
                                var currentGoalPosition = -1
                                // A baseline goal that is not in the list leaves the position at
                                // -1, so getOrNull(0) picks the first sorted goal as the next one.
                                if (sortedSpendBasedGoals.contains(currentGoal)) {
                                    currentGoalPosition =
                                        sortedSpendBasedGoals.indexOf(currentGoal)
                                }
                                val nextGoal = if (isLoyaltyReset) {
                                    null
                                } else {
                                    sortedSpendBasedGoals.getOrNull(currentGoalPosition + 1)
                                }
                                val amountToNextGoal = nextGoal?.requiredSpendAmount?.let { amount ->
                                    MonetaryValue(amount.amount - it.progressAmount.amount)
                                }
                                val userAmount = it.progressAmount.amount

                                if (nextGoal == null) {
                                    100
                                } else {
                                    val currentGoalAmount =
                                        currentGoal?.requiredSpendAmount?.amount ?: 0L
                                    val nextGoalAmount =
                                        nextGoal.requiredSpendAmount?.amount ?: 0L
                                    // Gives the percentage within the current band. For example,
                                    // current 1000, next 5000 and progress 3000 give 2000/4000*100
                                    // = 50. Equal amounts give 0, and a missing amount counts as
                                    // 0.
                                    if (nextGoalAmount == currentGoalAmount) {
                                        0
                                    } else {
                                        ((userAmount - currentGoalAmount).toFloat() /
                                            (nextGoalAmount - currentGoalAmount).toFloat() * 100).toInt()
                                    }
                                }
                            } ?: 0
                        }

                        CampaignRepresentationType.VISIT_BASED_STATUS_V1 -> {
                            receiver.visitBasedStatus?.let {
                                val visitBasedGoals = it.visitBasedGoals
                                val sortedVisitBasedGoals =
                                    visitBasedGoals.sortedWith(VisitBasedGoalComparator())
                                val currentGoal = sortedVisitBasedGoals.findLast { it.accomplished() }
                                    ?: it.baselineGoal
                                // The visit branch treats the bar as full when the current goal is
                                // the last sorted goal, compared by identity, rather than checking
                                // that every goal is accomplished.
                                val isReset = currentGoal === sortedVisitBasedGoals.lastOrNull()
                                var currentGoalPosition = -1
                                if (sortedVisitBasedGoals.contains(currentGoal)) {
                                    currentGoalPosition =
                                        sortedVisitBasedGoals.indexOf(currentGoal)
                                }
                                val nextGoal = if (isReset) {
                                    null
                                } else {
                                    sortedVisitBasedGoals.getOrNull(currentGoalPosition + 1)
                                }
                                val visitsToNextGoal = nextGoal?.let { goal ->
                                    goal.requiredVisitCount - it.progressVisitCount
                                }
                                val userVisits = it.progressVisitCount
                                var goalAchievedVal = 0

                                if (nextGoal == null) {
                                    goalAchievedVal = 100
                                } else {
                                    val currentGoalVisits = currentGoal?.requiredVisitCount ?: 0
                                    val nextGoalVisits = nextGoal.requiredVisitCount
                                    // Same band formula as the spend branch; for example, goals at
                                    // 5 and 10 visits with 7 visits give 40. Equal counts leave
                                    // the value at 0.
                                    if (nextGoalVisits != currentGoalVisits) {
                                        goalAchievedVal = ((userVisits - currentGoalVisits).toFloat() /
                                            (nextGoalVisits - currentGoalVisits).toFloat() * 100).toInt()
                                    }
                                }

                                goalAchievedVal
                            } ?: 0
                        }

                        else -> {
                            throw IllegalStateException("Unknown status campaign type: ${receiver.statusCampaignType}")
                        }
                    }
                } else {
                    // Hide the status campaign views when there is no status campaign
                    receiver.binding.levelupModularRewardsCurrentStatus.visibility = View.GONE
                    receiver.binding.levelupModularRewardsStatusProgress.visibility = View.GONE
                }

                // A new ModularMerchantRewardsFragment replaces the sheet's contents every time
                // this branch runs.
                receiver.parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.levelup_modular_loyalty_reward_sheet,
                        ModularMerchantRewardsFragment()
                    )
                    .commit()
                // Bottom sheet expanded callback
                val standardBottomSheetBehavior =
                    BottomSheetBehavior.from(receiver.binding.levelupModularLoyaltyRewardSheet)
                // Removes the callback this code added last time for the same behaviour, so
                // repeated calls keep one BottomSheetExpandedCallback from here attached instead
                // of stacking them.
                expandedCallbacks.remove(standardBottomSheetBehavior)?.let {
                    standardBottomSheetBehavior.removeBottomSheetCallback(it)
                }
                val expandedCallback = BottomSheetExpandedCallback()
                // Keyed weakly by the behaviour, so the entry can go away once nothing else
                // references that behaviour.
                expandedCallbacks[standardBottomSheetBehavior] = expandedCallback
                standardBottomSheetBehavior.addBottomSheetCallback(expandedCallback)
                // Content is made visible only after every view above has been filled.
                receiver.setContentVisible(true)
            }

            else -> {
                // MenuItemActivity
                val receiver = receiver as MenuItemActivity
                val event = t as ScrollToItemEvent
                val index = event.position
                val layoutManager = receiver.recyclerView.layoutManager as LinearLayoutManager
                // Puts the item at the event's position at the top with zero offset; the list's
                // layout manager must be a LinearLayoutManager or the cast throws.
                layoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
    }

}
