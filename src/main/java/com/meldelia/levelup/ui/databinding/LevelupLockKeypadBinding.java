/*
 * Inflates levelup_lock_keypad and checks that its ConstraintLayout root holds every piece of the
 * keypad: ten key layouts numbered 0 to 9, a guideline for each key, left and right guidelines and
 * a backspace ImageButton. The twenty-three lookups run in a fixed order and stop at the first
 * miss, which becomes the id named in the thrown NullPointerException. Only the root is stored, so
 * callers find keys and guidelines through rootView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupLockKeypadBinding implements ViewBinding {
    /**
     * The root of the inflated keypad layout; it is the only view this binding holds.
     */
    public final @NonNull ConstraintLayout rootView;

    public LevelupLockKeypadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Inflates the keypad with no parent and no attachment.
     */
    public static @NonNull LevelupLockKeypadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with a null parent throws at addView, so attachToParent true needs a container;
     * passing a parent without attaching still lets the inflater build matching layout params.
     */
    public static @NonNull LevelupLockKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_lock_keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id;
        // Order is key 0, its guideline, key 1, its guideline, and so on through key 9, then the
        // left guideline, the right guideline and backspace. For example, if keys 0 to 4 and their
        // guidelines are present but key 5 is absent, id is levelup_keypad_key_5 and nothing after
        // it is searched.
        missingId: {
id = R.id.levelup_keypad_key_0;
      // Each numbered key must be a ConstraintLayout for its cast to succeed.
      ConstraintLayout levelupKeypadKey0 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_0);
            if (levelupKeypadKey0 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_0_guideline;
      // One guideline variable is declared here and reassigned for every later guideline lookup,
      // since each is only checked for null.
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_0_guideline);
            if (guideline == null) {
          break missingId;
      }
      // Key 1 is searched only after key 0 and its guideline were both found.
      id = R.id.levelup_keypad_key_1;
      ConstraintLayout levelupKeypadKey1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_1);
            if (levelupKeypadKey1 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_1_guideline;
      // Guideline type is required for each of these ids; a view of another type raises
      // ClassCastException at the cast.
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_1_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_2;
      ConstraintLayout levelupKeypadKey2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_2);
            if (levelupKeypadKey2 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_2_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_2_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_3;
      ConstraintLayout levelupKeypadKey3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_3);
            if (levelupKeypadKey3 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_3_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_3_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_4;
      ConstraintLayout levelupKeypadKey4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_4);
            if (levelupKeypadKey4 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_4_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_4_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_5;
      ConstraintLayout levelupKeypadKey5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_5);
            if (levelupKeypadKey5 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_5_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_5_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_6;
      ConstraintLayout levelupKeypadKey6 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_6);
            if (levelupKeypadKey6 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_6_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_6_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_7;
      ConstraintLayout levelupKeypadKey7 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_7);
            if (levelupKeypadKey7 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_7_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_7_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_8;
      ConstraintLayout levelupKeypadKey8 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_8);
            if (levelupKeypadKey8 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_8_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_8_guideline);
            if (guideline == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_9;
      ConstraintLayout levelupKeypadKey9 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_9);
            if (levelupKeypadKey9 == null) {
          break missingId;
      }
      id = R.id.levelup_keypad_key_9_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_9_guideline);
            if (guideline == null) {
          break missingId;
      }
      // After the ten key pairs come the two outer guidelines, left before right.
      id = R.id.levelup_keypad_left_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_left_guideline);
            if (guideline == null) {
          break missingId;
      }
      // A missing right guideline means all ten keys, their guidelines and the left guideline were
      // found.
      id = R.id.levelup_keypad_right_guideline;
      guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_keypad_right_guideline);
            if (guideline == null) {
          break missingId;
      }
      // Backspace is an ImageButton and is the last required view; a miss here leaves id at
      // levelup_lock_key_backspace.
      id = R.id.levelup_lock_key_backspace;
      ImageButton levelupLockKeyBackspace = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_lock_key_backspace);
            if (levelupLockKeyBackspace == null) {
          break missingId;
      }
      // Reached only after all twenty-three lookups succeed; the root element must itself be a
      // ConstraintLayout.
      return new LevelupLockKeypadBinding((ConstraintLayout) root);
        }
        // The package-qualified resource name tells which key, guideline or backspace view the
        // layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
