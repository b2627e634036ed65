/*
 * Base fragment for an assimilation screen that loads a campaign, shows its offer above a loyalty
 * entry field and leaves onContinue and onSkip to subclasses. onCreate starts the campaign loader,
 * and onViewCreated wires the controls and shows progress. A delivered campaign fills the offer
 * text, raises the keyboard on the loyalty field and shows the content. putAllowSkip writes the
 * skip flag into the arguments, and onAttach reads it into mAllowSkip.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import app.loader.CampaignByIdLoader;
import app.ordering.KeyboardUtils;
import app.ordering.RequestCodes;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.Campaign;

import kotlin.NoWhenBranchMatchedException;

import menu.BundleKeys;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.Loader;

public abstract class AbstractAssimilationFragment extends AbstractContentFragment {
    /**
     * Read in onAttach; stays false when there are no arguments or the key is absent.
     */
    public boolean mAllowSkip;
    public static final int LOADER_ID = RequestCodes.nextRequestCode();
    public static final String ALLOW_SKIP_KEY = BundleKeys.key(AbstractAssimilationFragment.class, "mAllowSkip");

    /**
     * Routes clicks by view id: button1 calls onContinue, button2 calls onSkip, and any other id
     * is ignored, so one class serves both buttons.
     */
    public final class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case android.R.id.button1:
                    AbstractAssimilationFragment.this.onContinue();
                    return;
                case android.R.id.button2:
                    AbstractAssimilationFragment.this.onSkip();
                    return;
                default:
                    return;
            }
        }
    }

    public final class CampaignLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        @Override
        public void onLoadFinished(Loader loader, Object obj) {
            // Nothing is updated if the activity is finishing or the load produced no campaign;
            // the content then stays hidden behind progress.
            Campaign campaign = (Campaign) obj;
            if (AbstractAssimilationFragment.this.requireActivity().isFinishing()) {
                return;
            }
            int i = loader.getId();
            if (campaign == null) {
                return;
            }
            AbstractAssimilationFragment abstractAssimilationFragment = AbstractAssimilationFragment.this;
            // Raw newlines are turned into <br/> because HTML rendering collapses them, so an
            // offer of "Earn 5" and "Today" separated by a newline shows as two lines; focus and
            // keyboard then go to the loyalty field.
            if (abstractAssimilationFragment.getView() != null) {
                ((TextView) abstractAssimilationFragment.getView().findViewById(android.R.id.text1)).setText(Html.fromHtml(campaign.getOfferHtml().replace("\n", "<br/>"), 0));
                KeyboardUtils.showKeyboard(abstractAssimilationFragment.getView().findViewById(R.id.levelup_registration_loyalty));
            }
            AbstractAssimilationFragment.this.setContentVisible(true);
        }

        @Override
        public Loader onCreateLoader(int id, Bundle bundle) {
            Context context = AbstractAssimilationFragment.this.requireContext();
            Resources resources = context.getResources();
            Environment environment = EnvironmentSettings.environment;
            // Each environment has its own assimilation campaign.
            int campaignIdRes;
            // The ordinal of the current environment picks the campaign-id resource: 0 the
            // unsuffixed id, 1 qa, 2 sandbox, 3 staging; any other ordinal throws
            // NoWhenBranchMatchedException.
            switch (environment.ordinal()) {
                case 0:
                    campaignIdRes = R.integer.levelup_assimilation_campaign_id;
                    break;
                case 1:
                    campaignIdRes = R.integer.levelup_assimilation_campaign_id_qa;
                    break;
                case 2:
                    campaignIdRes = R.integer.levelup_assimilation_campaign_id_sandbox;
                    break;
                case 3:
                    campaignIdRes = R.integer.levelup_assimilation_campaign_id_staging;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int campaignId = resources.getInteger(campaignIdRes);
            return new CampaignByIdLoader(AbstractAssimilationFragment.this.requireContext(), campaignId);
        }

        @Override
        public void onLoaderReset(Loader loader) {
        }
    }

    public final class ContinueRunnable implements Runnable {
        @Override
        public void run() {
            AbstractAssimilationFragment.this.onContinue();
        }
    }

    /**
     * No-op hooks for subclasses; onContinue is reached from button1 and from the loyalty field's
     * done action, and onSkip is reached from button2.
     */
    public void onContinue() {
    }

    public void onSkip() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            this.mAllowSkip = getArguments().getBoolean(ALLOW_SKIP_KEY, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initLoader reuses a loader already registered under LOADER_ID, so an earlier campaign
        // result can be delivered again without a new load.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, new CampaignLoaderCallbacks());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.levelup_fragment_assimilation, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(android.R.id.button1).setOnClickListener(new ButtonClickListener());
        KeyboardUtils.setImeDoneAction((EditText) view.findViewById(R.id.levelup_registration_loyalty), new ContinueRunnable());
        View skipView = view.findViewById(R.id.levelup_registration_skip);
        View skipButton = skipView.findViewById(android.R.id.button2);
        // 0 and 8 are View.VISIBLE and View.GONE, so the skip row appears only when mAllowSkip is
        // true; button2 is looked up inside that row.
        skipView.setVisibility(this.mAllowSkip ? 0 : 8);
        skipButton.setOnClickListener(new ButtonClickListener());
        // Content starts hidden with progress shown until onLoadFinished calls
        // setContentVisible(true).
        setContentVisible(false);
    }

    /**
     * Sets the bundle as this fragment's arguments and writes the skip flag into it as true; call
     * it before the fragment attaches, because onAttach is where the flag is read.
     */
    public final void putAllowSkip(Bundle bundle) {
        super.setArguments(bundle);
        bundle.putBoolean(ALLOW_SKIP_KEY, true);
    }
}
