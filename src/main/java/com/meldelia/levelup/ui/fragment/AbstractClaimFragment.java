/*
 * Base fragment that turns a scanned code into a claim. A ScanRequest loader yields a Scan, and
 * when it arrives the scan data is URL-encoded into a POST to codes/<code>/claims. A subclass
 * supplies the worker fragment that carries out that request. The worker is added with no
 * container, so it has no view of its own.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.loader.ScanRequest;
import app.ordering.RequestCodes;

import com.meldelia.levelup.core.model.Scan;
import com.meldelia.levelup.core.net.AbstractRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.Loader;

public abstract class AbstractClaimFragment extends Fragment {
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    public final class ClaimLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        @Override
        public void onLoadFinished(Loader loader, Object obj) {
            Scan scan = (Scan) obj;
            if (AbstractClaimFragment.this.requireActivity().isFinishing()) {
                return;
            }
            int loaderId = loader.getId();
            // Does nothing when the activity is finishing or the loader produced no scan.
            if (scan == null) {
                return;
            }
            AbstractClaimFragment abstractClaimFragment = AbstractClaimFragment.this;
            Context context = abstractClaimFragment.requireContext();
            AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            Context applicationContext = context.getApplicationContext();
            String code = scan.getData();
            try {
                // Encoding keeps the code a single path segment: a code of "AB C/1" becomes
                // "AB+C%2F1".
                code = URLEncoder.encode(code, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Fall back to the unencoded code.
            }
            // POST under API version v15, using the account's access token source for
            // authorization.
            ApiRequest request = new ApiRequest(applicationContext, HttpMethod.POST, "v15", String.format("codes/%s/claims", code), null, null, tokenSource);
            LevelUpWorkerFragment<?> workerFragment = abstractClaimFragment.createWorkerFragment(request, scan);
            // The worker is added only when the parent manager holds no fragment tagged with the
            // worker's class name. Container id 0 keeps it out of the view hierarchy, and
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            if (abstractClaimFragment.getParentFragmentManager().findFragmentByTag(workerFragment.getClass().getName()) == null) {
                FragmentManager parentFragmentManager = abstractClaimFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.add(0, workerFragment, LevelUpWorkerFragment.class.getName());
                transaction.commitAllowingStateLoss();
            }
        }

        @Override
        public void onLoaderReset(Loader loader) {
        }

        @Override
        public Loader onCreateLoader(int id, Bundle bundle) {
            return new ScanRequest(AbstractClaimFragment.this.requireContext());
        }
    }

    /**
     * Subclasses build the worker that runs the claim request for the given scan.
     */
    public abstract LevelUpWorkerFragment<?> createWorkerFragment(AbstractRequest abstractRequest, Scan scan);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, new ClaimLoaderCallbacks());
    }
}
