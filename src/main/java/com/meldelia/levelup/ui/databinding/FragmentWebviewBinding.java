/*
 * Inflates the fragment_webview layout and checks that it contains a loading include, a toolbar
 * include and a WebView with ID web_view, then wraps the ConstraintLayout root. During the check,
 * the loading and toolbar views are passed to their own binding classes' bind methods, but only
 * the root is kept.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;

public final class FragmentWebviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentWebviewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the ID being checked, so when a lookup returns null, control falls out of
    // the labeled block and the message names that view. For example, a missing toolbar leaves id
    // at R.id.toolbar.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(root, R.id.loading);
      if (loading != null) {
        LevelupViewLoadingLargeBinding.bind(loading);

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar != null) {
          SimpleToolbarLayoutBinding.bind(toolbar);

          id = R.id.web_view;
          WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
          if (webView != null) {
            return new FragmentWebviewBinding((ConstraintLayout) root);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
