/*
 * Shows a status campaign's levels as a column of styled rows. When the view is created, the
 * campaign ID from the arguments and a representation type read from a string resource choose the
 * spend-based or the visit-based repository stream. Each emitted campaign is handled on the main
 * thread inside map, where one row per goal is inflated by addSpendStep or addVisitStep. Both row
 * builders use the same layout and pass every text through conceptText and styleText, which picks
 * a color from the row's position. The subscription is held in a CompositeDisposable that
 * onDestroyView clears, which stops rows being added once the view is gone.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.HttpMethod
import hu.akarnokd.rxjava.interop.RxJavaInterop
import app.zalvevel.CampaignRepository
import com.bumptech.glide.Glide
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.ui.databinding.LevelupFragmentModularStatusBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import app.levelup.helpers.AppHelpers
import io.reactivex.disposables.CompositeDisposable
import util.EmptyArgs
import app.loader.ImageLoaderFactory
import app.rx.RxSchedulers
import app.rx.SchedulerProvider
import menu.BundleKeys
import menu.BundleKeys.key
import java.util.Locale

/**
 * A [androidx.fragment.app.Fragment] that shows a list of Modular Status Levels leading up to the
 * User's current status.
 */
public class ModularStatusLevelFragment : AbstractContentFragment() {

    /**
     * Assigned in onCreateView. The view getters below read through it on every access rather than
     * caching the views.
     */
    private var binding: LevelupFragmentModularStatusBinding by viewLifecycleObserver()
    private val schedulers: SchedulerProvider = RxSchedulers()
    /**
     * Holds the status subscription. It is cleared rather than disposed, so the same container can
     * accept a new subscription if the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set from the dependency resolver in onViewCreated. As a lateinit property, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var campaignsRepository: CampaignRepository

    /**
     * Each of these getters resolves against the binding at call time, so they return views of the
     * binding current at that moment.
     */
    val currentStatusLabelView: TextView get() = binding.currentStatusLabel
    val currentStatusExpirationView: TextView get() = binding.currentStatusExpiration
    val currentStatusBlurbView: TextView get() = binding.currentStatusBlurb
    val stepsContainer: LinearLayout get() = binding.stepsContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = LevelupFragmentModularStatusBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing before super disposes the subscription, so no later emission runs the map steps
        // against this view's rows.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImageLoaderFactory.createImageLoader(requireContext())
        // The repository is looked up here, before the status stream below is built from it.
        campaignsRepository = AppHelpers.resolveKoinDependency(CampaignRepository::class.java, null, null) as CampaignRepository

        // getLong returns 0 for an absent key, so the throw happens only when there is no
        // arguments bundle at all. A bundle without the key yields campaign 0.
        val campaignId = arguments?.getLong(CAMPAIGN_ID_KEY)
            ?: throw IllegalStateException("Missing status Campaign")

        // The type comes from a string resource rather than from the campaign. For example,
        // "spend_based_status_v1" upper-cased with Locale.ROOT becomes SPEND_BASED_STATUS_V1.
        // valueOf throws IllegalArgumentException for text that matches no constant.
        val type = CampaignRepresentationType.valueOf(
            requireContext().getString(R.string.levelup_status_campaign_representation).uppercase(Locale.ROOT)
        )

        // In each branch, the rendering happens as a side effect inside map. The mapped value is
        // Unit and nothing reads it.
        val statusLevels = when (type) {
            CampaignRepresentationType.SPEND_BASED_STATUS_V1 -> campaignsRepository
                .spendBasedStatus(campaignId)
                // The rows are views: they are built on the main thread.
                .observeOn(RxJavaInterop.toV2Scheduler(schedulers.mainThread()))
                .map { campaignRep: CampaignRepresentationSpendBasedStatusV1 ->
                    currentStatusLabelView.text = campaignRep.currentLevelLabel
                    // Rows are appended in goal order, starting with index 0. A null goal list
                    // adds no rows. With currentIndex -1, no index matches, so no spend row is
                    // highlighted.
                    campaignRep.spendBasedGoals?.forEachIndexed { index, goal ->
                        addSpendStep(
                            goal = goal,
                            index = index,
                            currentIndex = -1,
                            basePath = ""
                        )
                    } ?: Unit
                }
            // This branch does not set the current-level label. With currentIndex 0, the first
            // goal's row is the highlighted one.
            CampaignRepresentationType.VISIT_BASED_STATUS_V1 -> campaignsRepository
                .visitBasedStatus(campaignId)
                // The rows are views: they are built on the main thread.
                .observeOn(RxJavaInterop.toV2Scheduler(schedulers.mainThread()))
                .map { campaignRep: CampaignRepresentationVisitBasedStatusV1 ->
                    campaignRep.visitBasedGoals?.forEachIndexed { index, goal ->
                        addVisitStep(
                            goal = goal,
                            index = index,
                            currentIndex = 0,
                            basePath = ""
                        )
                    } ?: Unit
                }
            else -> throw IllegalStateException("Unknown status campaign type: $type")
        }

        // The view updates inside map are the only consumers of the result. The subscription is
        // kept so onDestroyView can clear it. A failed load leaves the step list empty.
        disposables.add(
            statusLevels
                .subscribeOn(Schedulers.io())
                .observeOn(RxJavaInterop.toV2Scheduler(schedulers.mainThread()))
                .subscribe({ }, { })
        )
    }

    /**
     * Builds one row for a visit-based goal and appends it to stepsContainer. The title, optional
     * subtitle and description are each styled by styleText with the row's 1-based position. An
     * image is loaded only when the goal reports one.
     */
    fun addVisitStep(
        goal: CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal,
        index: Int,
        currentIndex: Int,
        basePath: String?
    ) {
        val view = layoutInflater.inflate(R.layout.levelup_modular_rewards_status_step, stepsContainer, false)
        val title = view.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_title)
        val subtitle = view.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_subtitle)
        val description = view.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_description)
        val image = view.findViewById<ImageView>(R.id.levelup_modular_rewards_status_step_image)
        val highlighted = currentIndex == index
        val bkgd = view.background
        // Setting the drawable level lets a level-aware background vary by row position. On the
        // highlighted row, the background is replaced just below, so this level does not apply to
        // that row.
        bkgd?.level = index

        if (highlighted) {
            view.setBackgroundResource(R.drawable.levelup_rewards_status_step_background_highlighted)
        }

        // stepIndex is index + 1. With three step colors, row 0 takes colors[1], row 1 takes
        // colors[2], and row 2 wraps to colors[0].
        title.text = styleText(
            TextAppearance(
                conceptText(goal.conceptArticle, goal.conceptModifier, goal.conceptType),
                goal.color,
                index + 1,
                R.style.levelup_status_levels_individual_status_name_override,
                highlighted
            )
        )

        if (goal.requiredVisitCount > 0) {
            // The count is passed as text into the format string. Wrapping the result in
            // SpannableString and calling toString gives plain text again, which styleText then
            // spans.
            subtitle.text = styleText(
                TextAppearance(
                    SpannableString(getString(
                        R.string.levelup_rewards_visit_based_status_step_visit_requirement_format,
                        goal.requiredVisitCount.toString()
                    )).toString(),
                    goal.color,
                    index + 1,
                    R.style.levelup_status_levels_individual_status_subtitle_override,
                    highlighted
                )
            )
        } else {
            // A goal with zero or fewer required visits shows no subtitle. GONE also removes the
            // subtitle's space from the row.
            subtitle.visibility = View.GONE
        }

        description.text = styleText(
            TextAppearance(
                goal.description,
                goal.color,
                index + 1,
                R.style.levelup_status_levels_individual_status_description_override,
                highlighted
            )
        )

        // The image URL is built through ApiRequest so that its URL handling is applied to the
        // path and the query parameters. Only request.url is read here.
        if (goal.hasImage()) {
            // If building the request throws BadRequestException, an empty string is loaded
            // instead, and the row is still added.
            val imageUrl = try {
                // For basePath p and goal id 42, the path is "p/42/image". Locale.US keeps the id
                // in ASCII digits.
                val url = String.format(Locale.US, "%s/%d/image", 
                    basePath, 
                    goal.id)
                val params: MutableMap<String, String> = HashMap()
                params["density"] = EmptyArgs.getDensity(
                    requireContext().applicationContext,
                    3f
                ).toString()
                // Width and height ask for a 100 by 100 image. The density value is sent as text
                // alongside them.
                params["width"] = "100"
                params["height"] = "100"

                val request: AbstractRequest = ApiRequest(
                    requireContext().applicationContext,
                    HttpMethod.GET,
                    "v15",
                    url,
                    params,
                    null,
                    AccountAccessTokenSource()
                )
                requireContext()
                request.url.toString()
            } catch (ignore: AbstractRequest.BadRequestException) {
                ""
            }
            // Glide.with(view) ties the load to the lifecycle of the view's host, and the result
            // goes into the row's ImageView.
            Glide.with(view)
                .load(imageUrl)
                .into(image)
        }

        // The row is added only after it is fully built. The container is never cleared, so each
        // emission adds to any rows already present.
        stepsContainer.addView(view)
    }

    /**
     * Builds a spend-based row in the same way as addVisitStep. The only difference is the
     * subtitle, which here depends on requiredSpendAmount.
     */
    fun addSpendStep(
        goal: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal,
        index: Int,
        currentIndex: Int,
        basePath: String?
    ) {
        val view = layoutInflater.inflate(R.layout.levelup_modular_rewards_status_step, stepsContainer, false)
        val title = view.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_title)
        val subtitle = view.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_subtitle)
        val description = view.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_description)
        val image = view.findViewById<ImageView>(R.id.levelup_modular_rewards_status_step_image)
        val highlighted = currentIndex == index
        val bkgd = view.background
        bkgd?.level = index

        if (highlighted) {
            view.setBackgroundResource(R.drawable.levelup_rewards_status_step_background_highlighted)
        }

        title.text = styleText(
            TextAppearance(
                conceptText(goal.conceptArticle, goal.conceptModifier, goal.conceptType),
                goal.color,
                index + 1,
                R.style.levelup_status_levels_individual_status_name_override,
                highlighted
            )
        )

        // The amount is formatted by its own getFormattedCentStrippedAmountWithCurrencySymbol
        // before insertion. Only a null amount hides the subtitle, so unlike the visit rows, a
        // zero amount still shows one.
        goal.requiredSpendAmount?.let {
            subtitle.text =
                styleText(
                    TextAppearance(
                        SpannableString(
                            getString(
                                R.string.levelup_rewards_spend_based_status_step_spend_requirement_format,
                                it.getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())
                            )
                        ).toString(),
                        goal.color,
                        index + 1,
                        R.style.levelup_status_levels_individual_status_subtitle_override,
                        highlighted
                    )
                )
        } ?: run {
            subtitle.visibility = View.GONE
        }

        description.text = styleText(
            TextAppearance(
                goal.description,
                goal.color,
                index + 1,
                R.style.levelup_status_levels_individual_status_description_override,
                highlighted
            )
        )

        // The URL building and the empty-string fallback match those in addVisitStep.
        if (goal.hasImage()) {
            val imageUrl = try {
                val url = String.format(Locale.US, "%s/%d/image", 
                    basePath, 
                    goal.id)
                val params: MutableMap<String, String> = HashMap()
                params["density"] = EmptyArgs.getDensity(
                    requireContext().applicationContext,
                    3f
                ).toString()
                params["width"] = "100"
                params["height"] = "100"

                val request: AbstractRequest = ApiRequest(
                    requireContext().applicationContext,
                    HttpMethod.GET,
                    "v15",
                    url,
                    params,
                    null,
                    AccountAccessTokenSource()
                )
                requireContext()
                request.url.toString()
            } catch (ignore: AbstractRequest.BadRequestException) {
                ""
            }
            Glide.with(view)
                .load(imageUrl)
                .into(image)
        }

        stepsContainer.addView(view)
    }

    /**
     * Fills the name template with article, modifier and type, in that order. The returned
     * SpannableString has no spans yet; styleText adds them.
     */
    fun conceptText(conceptArticle: String, conceptModifier: String, conceptType: String): CharSequence {
        val conceptTemplate = R.string.levelup_rewards_status_step_name_format
        return SpannableString(getString(conceptTemplate, conceptArticle, conceptModifier, conceptType))
    }

    /**
     * Applies the text style of the given [TextAppearance].
     *
     * The highlighted step uses the highlighted status text color. Otherwise the step colors are
     * used in order, cycling through them if there are more steps than colors. Without any step
     * colors, the goal's own color code is used, if present.
     *
     * @return a formatted [CharSequence].
     */
    private fun styleText(appearance: TextAppearance): CharSequence {
        // The step color list is read from resources on every call, once for each styled text.
        val colors = resources.getIntArray(R.array.status_level_step_colors)

        // colorId holds a resolved color value, not a resource ID. It is null only when the last
        // branch finds no goal color.
        val colorId = when {
            appearance.isHighlighted -> ContextCompat.getColor(
                requireActivity(),
                R.color.status_level_highlighted_status_text
            )
            // The modulo wraps stepIndex onto the list. This needs stepIndex to be non-negative,
            // because a negative remainder would index out of bounds.
            colors.isNotEmpty() -> colors[appearance.stepIndex % colors.size]
            else -> appearance.colorCodeFromGoal?.let {
                // Color.parseColor throws IllegalArgumentException for an unparseable code such as
                // "red1", and that exception reaches the caller.
                Color.parseColor(it)
            }
        }

        val span = SpannableString(appearance.text)
        // The style span covers the whole text. When a color is resolved, a color span over the
        // same range is added after it.
        span.setSpan(
            TextAppearanceSpan(requireActivity(), appearance.overrideTextStyleId),
            0,
            appearance.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // With no highlight, no step colors and no goal color, only the style span is applied.
        colorId
            ?.let {
                span.setSpan(ForegroundColorSpan(it), 0, appearance.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        return span
    }

    /**
     * Carries what styleText needs for one text. stepIndex is the row's 1-based position used to
     * pick a step color, and colorCodeFromGoal is used only when the step color list is empty.
     */
    data class TextAppearance(
        val text: CharSequence,
        val colorCodeFromGoal: String?,
        val stepIndex: Int,
        @StyleRes
        val overrideTextStyleId: Int,
        val isHighlighted: Boolean
    )

    public companion object {
        /**
         * Key under which callers store the campaign ID as a Long. onViewCreated reads it back
         * with getLong.
         */
        @JvmField
        val CAMPAIGN_ID_KEY: String =
            key(
                ModularStatusLevelFragment::class.java, "campaignId"
            )
    }
}
