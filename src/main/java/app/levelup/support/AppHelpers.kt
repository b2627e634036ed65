/*
 * Collects unrelated static helpers in a companion object, next to a class that also supplies a
 * component catalog and an analytics screen name. The largest path is loyalty text.
 * buildLoyaltyCampaignModel picks a branch by campaign subtype. It builds its strings through
 * TextResource, formatCurrency and formatDaysUntil, and takes its icon and alert from
 * buildProgressIcon and createErrorIfNegative before packing everything into a BriviBexState. The
 * other helpers cover continuation resumption, remote logging setup, cursor column lookup, child
 * view search, interpolation, and bit packing for flags and int pairs. The only mutable shared
 * state is the companion's var fields; every helper reads only its arguments, those fields or the
 * global objects it names.
 */
package app.levelup.support

import alerts.LoyaltyAlert
import analytics.AnalyticsScreen
import android.content.Context
import android.database.Cursor
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import catalog.CatalogItem
import catalog.ComponentItem
import catalog.SeparatorItem
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import dates.DateParser
import display.VisibleText
import environment.AppEnvironment
import gallery.ComponentCatalog
import icons.IconSpec
import icons.StatusIcon
import logging.LoggingErrorHandler
import logging.RemoteLogging
import loyalty.BriviBexState
import text.TextResource
import text.TextStyle
import kotlin.math.max
import kotlin.math.pow

/**
 * Besides the companion helpers, instances list the catalog's components and report a fixed
 * analytics event name with no parameters.
 */
class AppHelpers() : ComponentCatalog, AnalyticsScreen, tb.c2_2 {

    constructor(endState: t.j_2<*, *>, endReason: Int) : this() {
        enums.ChoiceUtils.checkNotNull(endReason, "endReason")
    }

    companion object {
        /**
         * Mutable and nullable, starting as null. Any caller may replace it, so readers must
         * handle null.
         */
        @JvmField
        var currentInstance: AppHelpers? = null

        /**
         * Mutable shared default, assigned once when the companion is initialised and open to
         * reassignment afterwards.
         */
        @JvmField
        var defaultValue = fj.b_2()

        /**
         * instance and secondaryInstance are two distinct objects, each built with the no-argument
         * constructor when the companion loads.
         */
        @JvmField
        val instance = AppHelpers()

        @JvmField
        val emptyContinuations = arrayOfNulls<kotlin.coroutines.Continuation<*>>(0)

        @JvmField
        val undefinedSymbol = l10.r_2("UNDEFINED")

        @JvmField
        val reusableClaimedSymbol = l10.r_2("REUSABLE_CLAIMED")

        @JvmField
        val secondaryInstance = AppHelpers()

        /**
         * Pairs index by index with userPropertyAbbreviations; both arrays have 15 entries. Two
         * pairs of names share a short form: "ga_session_number" and "session_number" both map to
         * "_sno", and "ga_session_id" and "session_id" both map to "_sid". A lookup from short
         * form back to name can therefore match two names.
         */
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        // Short forms of userPropertyNames, in the same order.
        @JvmField
        val userPropertyAbbreviations = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        @JvmStatic
        fun alignmentLineOffset(
            alignmentLine: k1.a_2,
            before: Float = Float.NaN,
            after: Float = Float.NaN
        ): t0.f_2 {
            return x.b_2(alignmentLine, before, after)
        }

        /**
         * Returns true whenever current is null, whatever other is. A non-null current that is not
         * an h0.z0_2, or a non-z0_2 other (null included), gives false. Two z0_2 values differ
         * only when current.a is non-null, current.c?.a() is true, and both the objects and their
         * c fields are unequal.
         */
        @JvmStatic
        fun scopesCompatible(current: h0.x0_2?, other: h0.x0_2?): Boolean {
            if (current != null) {
                if (current !is h0.z0_2 || other !is h0.z0_2) {
                    return false
                }
                // A null current.c counts as not valid through the elvis default of false. In that
                // case the pair is accepted.
                val valid = current.a != null && (current.c?.a() ?: false)
                if (valid && current != other && current.c != other.c) {
                    return false
                }
            }
            return true
        }

        // Resumes the continuation, going through its dispatcher or the unconfined event loop,
        // and fails it instead when its job is already cancelled.
        @JvmStatic
        fun resumeCancellable(
            continuation: kotlin.coroutines.Continuation<Any?>,
            result: Result<Any?>,
            onCancellation: kotlin.Function1<Throwable, Unit>?
        ) {
            // Only l10.d_2 continuations take the dispatch paths below; any other continuation is
            // resumed directly with the given result.
            if (continuation is l10.d_2<*>) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = continuation as l10.d_2<Any?>
                val state = od.a_2.C0(result, onCancellation)
                val dispatcher = dispatched.d
                dispatched.context
                // When the dispatcher's N0() is true, the wrapped state and the flag c = 1 are
                // stored on the continuation before it goes to M0. Whoever runs it later reads
                // those fields.
                if (dispatcher.N0()) {
                    dispatched.f_4 = state
                    dispatched.c = 1
                    dispatched.d.M0(dispatched.context, dispatched)
                } else {
                    // The second route queues the continuation on the current event loop when S0()
                    // is true, again storing the state and c = 1 before queueing.
                    val eventLoop = g10.r1_2.a()
                    if (eventLoop.S0()) {
                        dispatched.f_4 = state
                        dispatched.c = 1
                        eventLoop.Q0(dispatched)
                    } else {
                        // Otherwise the continuation runs inline. R0(true) here is paired with
                        // O0(true) in the finally block, so the loop's state is restored even when
                        // a step throws.
                        eventLoop.R0(true)
                        try {
                            val job = dispatched.context.get(g10.b1_2.b_2)
                            val cancelled: Boolean
                            // A job that is present and whose a() is false leads to the
                            // cancellation path. Its J() cause is passed to the onCancellation
                            // wrapper, and the continuation resumes with a failure instead of the
                            // result.
                            if (job != null && !job.a()) {
                                val cause = job.J()
                                if (state is g10.t_2) {
                                    state.b.invoke(cause)
                                }
                                dispatched.resumeWith(Result.failure(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            // The delegate is resumed with the original result only when no
                            // cancellation happened.
                            if (!cancelled) {
                                val delegate = dispatched.e
                                val countOrElement = dispatched.g
                                val delegateContext = delegate.context
                                // The value returned by l10.t_2.c is put back through l10.t_2.a in
                                // the finally block. That restore is skipped only when
                                // undispatched is non-null and its i0() returns false.
                                val oldValue = l10.t_2.c(delegateContext, countOrElement)
                                val undispatched = if (oldValue !== l10.t_2.a_5) {
                                    g10.w_2.d(delegate, delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    dispatched.e.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.i0()) {
                                        l10.t_2.a(delegateContext, oldValue)
                                    }
                                }
                            }
                            // Keeps calling U0() until it returns false, so queued work runs
                            // before O0 is called.
                            while (eventLoop.U0()) {
                            }
                        } catch (failure: Throwable) {
                            // Any throwable from the inline run is handed to the continuation's
                            // e(failure, null) instead of propagating to the caller.
                            dispatched.e(failure, null)
                        } finally {
                            eventLoop.O0(true)
                        }
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Does nothing in test builds. Otherwise it sets up the remote logger when one is
         * registered. It then sets five numbered attributes: app name, app type, build label,
         * environment tag and version string.
         */
        @JvmStatic
        fun initDatadog(context: Context) {
            if (!isTestBuild(context)) {
                val environment = AppEnvironment.current.tag
                // A failure while setting up the logger is only reported. The attribute calls
                // below still run, and they also run when no delegate is registered.
                try {
                    val logger = RemoteLogging.delegate
                    if (logger != null) {
                        val applicationId = context.getString(R.string.datadog_applicationId)
                        val clientToken = context.getString(R.string.datadog_client_token)
                        logger.z0(context, applicationId, clientToken, environment)
                    }
                } catch (failure: Throwable) {
                    LoggingErrorHandler.report(failure)
                }
                val appName = context.getString(R.string.app_name)
                RemoteLogging.setAttribute(1, appName)
                val appType = context.getString(R.string.app_type)
                RemoteLogging.setAttribute(2, appType)
                RemoteLogging.setAttribute(3, "release")
                RemoteLogging.setAttribute(4, AppEnvironment.current.tag)
                RemoteLogging.setAttribute(5, "23.1.1")
            }
        }

        @JvmStatic
        fun isTestBuild(context: Context): Boolean {
            // Reads a boolean resource. Resources.getBoolean throws NotFoundException if the
            // resource is absent, so every flavour must define it.
            return context.getResources().getBoolean(R.bool.levelup_test)
        }

        /**
         * Gives the empty VisibleText for a null or empty date. Otherwise it counts whole days
         * left, with negatives clamped to 0. Exactly one day picks the singular resource with no
         * arguments. Every other count, including 0, uses the plural resource with the count as
         * its argument.
         */
        @JvmStatic
        fun formatDaysUntil(isoDate: String?, pluralTextRes: Int, singularTextRes: Int): VisibleText {
            if (isoDate.isNullOrEmpty()) {
                return VisibleText()
            }
            // Integer division truncates. A date 36 hours ahead gives 129600 seconds, 1 day and
            // the singular text; 47 hours ahead also gives 1.
            val secondsRemaining = (DateParser.parse(isoDate).time - java.util.Calendar.getInstance().timeInMillis) / 1000
            var daysRemaining = secondsRemaining / 60 / 60 / 24
            // A date already in the past yields 0 and therefore the plural text with 0.
            if (daysRemaining <= 0L) {
                daysRemaining = 0L
            }
            val text = if (daysRemaining == 1L) {
                TextResource(null, null, singularTextRes, arrayOf<Any>().asList(), TextStyle.DEFAULT, 3)
            } else {
                TextResource(null, null, pluralTextRes, arrayOf<Any>(daysRemaining).asList(), TextStyle.DEFAULT, 3)
            }
            return VisibleText(text, true)
        }

        @JvmStatic
        fun copyChars(source: String, destination: CharArray, offset: Int) {
            // The destination must have room for offset + source.length characters, or the write
            // throws ArrayIndexOutOfBoundsException. An empty source writes nothing.
            val length = source.length
            for (index in 0 until length) {
                destination[offset + index] = source[index]
            }
        }

        // Rounds half up to one decimal place.
        @JvmStatic
        fun formatWithOneDecimal(value: Float): String {
            // decimals is always 1, so factor is 10 and the result keeps one decimal. For example
            // 2.26 scales to about 22.6, truncates to 22, and the 0.6 remainder rounds it to 23,
            // giving "2.3".
            val decimals = max(1, 0)
            val factor = 10.0.pow(decimals).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun canvasFor(image: y0.v_2): y0.o_2 {
            val canvas = y0.b_2()
            canvas.a_5 = Canvas(y0.e_2.a(image))
            return canvas
        }

        @JvmStatic
        fun background(modifier: t0.f_2, color: Long, shape: y0.h0_2): t0.f_2 {
            val brush = y0.r_2(color)
            return modifier.D(u.a_2(brush, null, 0.0f, shape, 6))
        }

        /**
         * Calls composer.f(key) before reading with g() and closes with K(). A new tracked o0.b_2
         * is created and passed to G only when g() returns the sentinel h0.g_2.a_2.b. Otherwise
         * the returned value is cast and reused. In both cases block is set with l on every call.
         */
        @JvmStatic
        fun composableLambda(composer: h0.g_2, key: Int, block: Any?): o0.a_2 {
            composer.f(key)
            val cached = composer.g()
            val lambda: o0.b_2
            if (cached === h0.g_2.a_2.b) {
                lambda = o0.b_2(key, true)
                composer.G(lambda)
            } else {
                lambda = cached as o0.b_2
            }
            lambda.l(block)
            composer.K()
            return lambda
        }

        /**
         * Creates the target with vector.c() and copies elements one by one. The loop bound comes
         * from the copy's b(), not the source's.
         */
        @JvmStatic
        fun copyVector(vector: t.n_2): t.n_2 {
            val copy = vector.c()
            val size = copy.b()
            for (index in 0 until size) {
                copy.e(index, vector.a(index))
            }
            return copy
        }

        @JvmStatic
        fun defaultViewModelCreationExtras(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras {
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }

        /**
         * Searches only the children and their descendants, never the view itself. The first match
         * in child order wins. A null view or one that is not a ViewGroup gives null.
         */
        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /**
         * Tries the plain name first, then the backtick-quoted form. For example, "name" falls
         * back to "`name`". The result is -1 when neither column exists.
         */
        @JvmStatic
        fun getColumnIndex(cursor: Cursor, name: String): Int {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            return cursor.getColumnIndex("`$name`")
        }

        /**
         * Same lookup as getColumnIndex, but a miss on the quoted form throws
         * IllegalArgumentException from the cursor instead of returning -1.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            return cursor.getColumnIndexOrThrow("`$name`")
        }

        /**
         * Throws IllegalStateException with guidance when the context holds no element under the
         * h0.o0_2.b_2 key.
         */
        @JvmStatic
        fun monotonicFrameClock(context: kotlin.coroutines.CoroutineContext): h0.o0_2 {
            return context.get(h0.o0_2.b_2)
                ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
        }

        /**
         * Formats with the DROP_CENTS_IF_ZERO number format type and returns the resulting
         * currency string.
         */
        @JvmStatic
        fun formatCurrency(value: MonetaryValue): String {
            return value.copy(numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO).currencyFormatAmount
        }

        /**
         * Handles three campaign subtypes, and each branch returns a BriviBexState. Any other
         * subtype throws IllegalStateException naming campaign.type. The progress value drives
         * both the icon and the alert, so a negative progress shows the alert icon and carries a
         * NegativeProgress alert.
         */
        @JvmStatic
        fun buildLoyaltyCampaignModel(campaign: CampaignRepresentation, formattedEarnAmount: String?): BriviBexState {
            if (campaign is CampaignRepresentationSpendBasedLoyaltyV1) {
                val campaignRepresentation = campaign
                // The remaining spend is the required amount minus the progress so far, passed as
                // a MonetaryValue.
                val spendText = TextResource.fromResource(
                    R.string.levelup_loyalty_details_spend_based_primary_text,
                    *arrayOf<Any>(campaignRepresentation.requiredSpendAmount.minus(campaignRepresentation.progressAmount))
                )
                // A supplied formattedEarnAmount selects the custom string. Without it, the earn
                // amount is formatted through formatCurrency.
                val secondaryText = if (formattedEarnAmount != null) {
                    TextResource.fromResource(
                        R.string.levelup_loyalty_details_spend_based_secondary_text_custom,
                        *arrayOf<Any>(formatCurrency(campaignRepresentation.requiredSpendAmount), formattedEarnAmount)
                    )
                } else {
                    TextResource.fromResource(
                        R.string.levelup_loyalty_details_spend_based_secondary_text,
                        *arrayOf<Any>(formatCurrency(campaignRepresentation.requiredSpendAmount), formatCurrency(campaignRepresentation.earnAmount))
                    )
                }
                val tertiaryText = formatDaysUntil(
                    campaignRepresentation.progressPeriodResetsAt,
                    R.string.levelup_loyalty_details_spend_based_tertiary_text,
                    R.string.levelup_loyalty_details_spend_based_tertiary_text_singular
                )
                // The amount is truncated with toInt before the sign check. Only values below zero
                // trigger the alert icon and the error.
                val progressIcon = buildProgressIcon(campaignRepresentation.progressAmount.amount.toInt())
                val error = createErrorIfNegative(campaignRepresentation.progressAmount.amount.toInt(), campaignRepresentation)
                return BriviBexState(error, null, null, progressIcon, false, VisibleText(spendText, true), 0.0f, null, null, VisibleText(secondaryText, true), false, false, tertiaryText, 23478)
            }
            if (campaign is CampaignRepresentationSpendBasedPointsLoyaltyV1) {
                val campaignRepresentation2 = campaign
                // The label follows the points still needed. For example, required 10 and progress
                // 9 leave 1, so the singular label is used; 8 left would use the plural.
                val text3 = if (campaignRepresentation2.requiredPointsCount - campaignRepresentation2.progressPointsCount == 1L) {
                    campaignRepresentation2.pointLabelSingular
                } else {
                    campaignRepresentation2.pointLabelPlural
                }
                val spendText2 = TextResource.fromResource(
                    R.string.levelup_loyalty_details_spend_based_points_primary_text,
                    *arrayOf<Any>(campaignRepresentation2.requiredPointsCount - campaignRepresentation2.progressPointsCount, text3)
                )
                // This label follows the total points required, not the points remaining.
                val text2 = if (campaignRepresentation2.requiredPointsCount == 1L) {
                    campaignRepresentation2.pointLabelSingular
                } else {
                    campaignRepresentation2.pointLabelPlural
                }
                // Without a pre-formatted amount, earnAmount is used through its own toString.
                // This branch always uses the custom secondary string.
                val earnText = if (formattedEarnAmount == null) {
                    campaignRepresentation2.earnAmount.toString()
                } else {
                    formattedEarnAmount
                }
                val secondaryText2 = TextResource.fromResource(
                    R.string.levelup_loyalty_details_spend_based_points_secondary_text_custom,
                    *arrayOf<Any>(campaignRepresentation2.requiredPointsCount, text2, earnText)
                )
                val tertiaryText2 = formatDaysUntil(
                    campaignRepresentation2.progressPeriodResetsAt,
                    R.string.levelup_loyalty_details_spend_based_tertiary_text,
                    R.string.levelup_loyalty_details_spend_based_tertiary_text_singular
                )
                val progressIcon2 = buildProgressIcon(campaignRepresentation2.progressPointsCount.toInt())
                val error2 = createErrorIfNegative(campaignRepresentation2.progressPointsCount.toInt(), campaignRepresentation2)
                return BriviBexState(error2, null, null, progressIcon2, false, VisibleText(spendText2, true), 0.0f, null, null, VisibleText(secondaryText2, true), false, false, tertiaryText2, 23478)
            }
            if (campaign is CampaignRepresentationVisitBasedLoyaltyV1) {
                val campaignRepresentation3 = campaign
                val remainingVisitCount = campaignRepresentation3.requiredVisitCount - campaignRepresentation3.progressVisitCount
                // Exactly one remaining visit selects the single-order string. For example,
                // required 5 and progress 4 leave 1; zero or negative counts use the general
                // string.
                val text4 = if (remainingVisitCount == 1) {
                    R.string.levelup_loyalty_details_visit_based_primary_text_single_order
                } else {
                    R.string.levelup_loyalty_details_visit_based_primary_text
                }
                val spendText3 = TextResource.fromResource(text4, *arrayOf<Any>(remainingVisitCount))
                // Same choice as in the spend branch: the custom text when formattedEarnAmount is
                // given, otherwise the earn amount formatted through formatCurrency.
                val secondaryText3 = if (formattedEarnAmount != null) {
                    TextResource.fromResource(
                        R.string.levelup_loyalty_details_visit_based_secondary_text_custom,
                        *arrayOf<Any>(campaignRepresentation3.requiredVisitCount, formattedEarnAmount)
                    )
                } else {
                    TextResource.fromResource(
                        R.string.levelup_loyalty_details_visit_based_secondary_text,
                        *arrayOf<Any>(campaignRepresentation3.requiredVisitCount, formatCurrency(campaignRepresentation3.earnAmount))
                    )
                }
                val tertiaryText3 = formatDaysUntil(
                    campaignRepresentation3.progressPeriodResetsAt,
                    R.string.levelup_loyalty_details_visit_based_tertiary_text,
                    R.string.levelup_loyalty_details_visit_based_tertiary_text_singular
                )
                val progressIcon3 = buildProgressIcon(campaignRepresentation3.progressVisitCount)
                val error3 = createErrorIfNegative(campaignRepresentation3.progressVisitCount, campaignRepresentation3)
                return BriviBexState(error3, null, null, progressIcon3, false, VisibleText(spendText3, true), 0.0f, null, null, VisibleText(secondaryText3, true), false, false, tertiaryText3, 23478)
            }
            throw IllegalStateException("Invalid loyalty campaign type " + campaign.type.name)
        }

        /**
         * Zero and positive progress both get the default StatusIcon(). Only negative progress
         * gets the visible alert icon.
         */
        @JvmStatic
        fun buildProgressIcon(progressAmount: Int): StatusIcon {
            if (progressAmount < 0) {
                val icon = IconSpec(null, R.drawable.levelup_ic_login_alert, null, null, 13)
                return StatusIcon(icon, true)
            }
            return StatusIcon()
        }

        /**
         * When db.b_2.X is false for both values, they must share a type, checked with e2.l_2.a,
         * or an IllegalArgumentException names both types. The result is then built from start's
         * type and N0 applied to both values and the fraction. If X is true for either value,
         * interpolateDiscrete decides the result.
         */
        @JvmStatic
        fun interpolateTextUnit(start: Long, stop: Long, fraction: Float): Long {
            if (!db.b_2.X(start) && !db.b_2.X(stop)) {
                if (!(!db.b_2.X(start) && !db.b_2.X(stop))) {
                    throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
                }
                if (!e2.l_2.a(e2.k_2.c(start), e2.k_2.c(stop))) {
                    throw IllegalArgumentException(
                        "Cannot perform operation for ${e2.l_2.b(e2.k_2.c(start))} and ${e2.l_2.b(e2.k_2.c(stop))}"
                    )
                }
                return db.b_2.Y(e2.k_2.b(start), androidx.activity.k_2.N0(e2.k_2.d(start), e2.k_2.d(stop), fraction))
            }
            // The boxed result is unboxed through field a, whichever endpoint interpolateDiscrete
            // returned.
            return (interpolateDiscrete(e2.k_2(start), e2.k_2(stop), fraction) as e2.k_2).a
        }

        // First of the three flag bits kept per slot.
        @JvmStatic
        fun lowFlagForSlot(slot: Int): Int {
            // Slots wrap every 10, with bits starting at position 1. Slot 0 gives 2, slot 3 gives
            // 1 shl 10, and slot 12 gives the same bit as slot 2 (1 shl 7 = 128).
            return 1 shl (slot % 10 * 3 + 1)
        }

        @JvmStatic
        fun awaitFrame(onFrame: kotlin.Function1<Long, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // Uses the frame clock from the continuation's context. It therefore throws the same
            // IllegalStateException when none is present, and otherwise returns D's result.
            return monotonicFrameClock(continuation.context).D(onFrame, continuation)
        }

        // Packs high into the upper and low into the lower 32 bits.
        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long {
            // Masking low stops sign extension from overwriting the high half. For example, high =
            // 1 and low = -1 give 0x1FFFFFFFF; without the mask the result would be -1.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun createErrorIfNegative(progressBarValue: Int, representation: CampaignRepresentation): Any? {
            // Zero is not negative, so it yields null.
            return if (progressBarValue < 0) LoyaltyAlert.NegativeProgress(representation) else null
        }

        @JvmStatic
        fun clipToShape(modifier: t0.f_2, shape: y0.h0_2): t0.f_2 {
            return androidx.navigation.s_2.b0(modifier, 0.0f, 0.0f, 0.0f, shape, true, 10239)
        }

        @JvmStatic
        fun createComposableLambda(key: Int, tracked: Boolean, block: Any): o0.a_2 {
            // Unlike composableLambda, a fresh o0.b_2 is always created and nothing is cached.
            val lambda = o0.b_2(key, tracked)
            lambda.l(block)
            return lambda
        }

        // Second of the three flag bits kept per slot.
        @JvmStatic
        fun highFlagForSlot(slot: Int): Int {
            // The bit sits one above lowFlagForSlot's. For slot 2 this is 256 against 128, and
            // slot 9 reaches bit 29, which is still inside a positive Int.
            return 2 shl (slot % 10 * 3 + 1)
        }

        // Switches from start to stop at the halfway point.
        @JvmStatic
        fun interpolateDiscrete(start: Any?, stop: Any?, fraction: Float): Any? {
            // The boundary belongs to stop: a fraction of 0.49 returns start, while 0.5 returns
            // stop.
            return if (fraction < 0.5f) start else stop
        }

        @JvmStatic
        fun createModifierLocal(defaultFactory: kotlin.Function0<Any?>): l1.e_2<Any?> {
            return l1.e_2(defaultFactory)
        }

        @JvmStatic
        fun newVector(vector: t.n_2): t.n_2 {
            return vector.c()
        }
    }

    /**
     * Entries appear in display order, not number order. Element numbers run from 1 to 18 and
     * Block numbers from 1 to 32, each distinct within its kind, so the same number can appear
     * once as an Element and once as a Block.
     */
    override fun getComponents(): List<CatalogItem> {
        val separator = SeparatorItem
        // The same SeparatorItem object divides the groups, and the list also ends with one.
        return listOf<CatalogItem>(
            ComponentItem.Element("Alert/Dialog/1", 1),
            ComponentItem.Block("Alert/Inset Banner/Alert", 1),
            separator,
            ComponentItem.Block("Alert/Inset Banner/Error", 2),
            separator,
            ComponentItem.Element("Button/Button Overlay/Default", 8),
            ComponentItem.Element("Button/Button Overlay/Default - Disabled", 9),
            separator,
            ComponentItem.Block("Button/CardGroup", 4),
            separator,
            ComponentItem.Block("Card/1", 3),
            separator,
            ComponentItem.Block("Card/ContentFeed/Alert", 5),
            ComponentItem.Block("Card/ContentFeed/Join", 6),
            ComponentItem.Block("Card/ContentFeed/Loyalty", 7),
            ComponentItem.Block("Card/ContentFeed/Status", 8),
            separator,
            ComponentItem.Block("Control/Tip Selector", 15),
            separator,
            ComponentItem.Element("Field/Input Field/1/Base", 10),
            ComponentItem.Element("Field/Input Field/1/Disabled", 11),
            ComponentItem.Element("Field/Input Field/2/Base", 12),
            ComponentItem.Element("Field/Input Field/2/Disabled", 13),
            separator,
            ComponentItem.Block("Table Row/Header", 22),
            separator,
            ComponentItem.Block("Table Row/1", 23),
            separator,
            ComponentItem.Block("Table Row/Detailed", 24),
            separator,
            ComponentItem.Block("Table Row/3", 25),
            separator,
            ComponentItem.Block("Table Row/4", 26),
            separator,
            ComponentItem.Block("Table Row/5", 27),
            separator,
            ComponentItem.Block("Table Row/6", 28),
            separator,
            ComponentItem.Block("Table Row/7", 29),
            separator,
            ComponentItem.Block("Table Row/8", 30),
            separator,
            ComponentItem.Block("Image/1", 19),
            ComponentItem.Block("Field/Input Field/Button", 20),
            separator,
            ComponentItem.Block("Table Row/CardText", 31),
            separator,
            ComponentItem.Block("Card/Group", 9),
            separator,
            ComponentItem.Block("Card/Reward/1", 10),
            separator,
            ComponentItem.Block("Card/Reward/1/Disabled", 11),
            separator,
            ComponentItem.Block("Card/Review Order/Upsell", 12),
            separator,
            ComponentItem.Block("Card/Shimmer/1", 13),
            separator,
            ComponentItem.Block("Card/Shimmer/2", 14),
            separator,
            ComponentItem.Block("Control/Multipicker", 21),
            separator,
            ComponentItem.Block("Dropdown", 16),
            separator,
            ComponentItem.Block("Dropdown/Error", 17),
            separator,
            ComponentItem.Block("Table Row/Control", 32),
            separator,
            ComponentItem.Element("Tracker/Horizontal", 18),
            separator,
            ComponentItem.Element("Label/Marker", 14),
            separator,
            ComponentItem.Element("Label/Round", 15),
            separator,
            ComponentItem.Element("Paragraph/Shimmer/1", 16),
            separator,
            ComponentItem.Element("Snackbar/1", 17),
            separator,
            ComponentItem.Block("EmptyState/1", 18),
            separator,
            ComponentItem.Element("Button/FAB/Regular/Primary", 6),
            separator,
            ComponentItem.Element("Button/FAB/Regular/Secondary", 7),
            separator,
            ComponentItem.Element("Button/FAB/ExtendedWithIcon/Primary", 2),
            separator,
            ComponentItem.Element("Button/FAB/ExtendedWithIcon/Secondary", 3),
            separator,
            ComponentItem.Element("Button/FAB/ExtendedWithoutIcon/Primary", 4),
            separator,
            ComponentItem.Element("Button/FAB/ExtendedWithoutIcon/Secondary", 5),
            separator
        )
    }

    override fun zza(): Any? {
        val flag: tb.d2_2 = tb.e2_2.c
        return kb.u9_2.b.zza().k()
    }

    /**
     * A fixed event name. getEventParams adds nothing, returning null rather than an empty map.
     */
    override fun getEventName(): String {
        return "add payment method form"
    }

    override fun getEventParams(): Map<String, Any>? {
        return null
    }
}
