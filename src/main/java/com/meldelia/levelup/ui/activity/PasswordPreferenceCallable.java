/*
 * Shared Callable whose call deletes one fixed key from the database's restaurant store and
 * returns Boolean.TRUE regardless, so the result tells callers only that the call finished.
 */
package com.meldelia.levelup.ui.activity;

import java.util.concurrent.Callable;

import app.database.DatabaseProvider;

/**
 * Removes the stored security password preference.
 */
public final class PasswordPreferenceCallable implements Callable {

   /**
    * Created once in the static initializer; the class holds no state, so this one instance serves
    * all callers.
    */
   public static final PasswordPreferenceCallable INSTANCE;

   @Override
   public final Object call() {
      DatabaseProvider.requireDatabase().getRestaurantStore().delete("com.meldelia.levelup.ui.storage.preference.string_security_password");
      return Boolean.TRUE;
   }

   static {
      PasswordPreferenceCallable instance = new PasswordPreferenceCallable();
      INSTANCE = instance;
   }
}
