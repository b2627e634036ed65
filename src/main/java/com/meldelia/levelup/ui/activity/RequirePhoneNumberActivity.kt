/*
 * Makes the user enter and save a phone number before going on. onCreate sets up the binding that
 * getPhoneNumberEntry reads. The save button calls submitPhoneNumber, which adds a worker fragment
 * that carries a PUT request and a UserSubmitCallback. The callback turns the response into a
 * User, stores it, then starts the home flow and finishes the request.
 */
package com.meldelia.levelup.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback
import com.meldelia.levelup.ui.databinding.LevelupActivityRequirePhoneNumberBinding
import app.database.DatabaseProvider
import app.flow.HomeFlow
import app.api2.ApiRequest
import app.navigation.navigator.ActivityNavigator
import org.json.JSONObject
import navigation.factory.NavigatorProvider

/**
 * Activity which requires the user to enter their phone number before proceeding.
 */
open class RequirePhoneNumberActivity : NavigationBaseActivity() {
    /**
     * Assigned in onCreate, so any earlier read, including one through getPhoneNumberEntry, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LevelupActivityRequirePhoneNumberBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelupActivityRequirePhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.levelup_require_phone_number_title)

        // Adds phone-number punctuation to the digits as the user types, so the text sent on save
        // includes that formatting.
        getPhoneNumberEntry().addTextChangedListener(PhoneNumberFormattingTextWatcher())

        binding.saveButton.setOnClickListener { submitPhoneNumber() }
    }

    /**
     * @return `false`, as this screen is where the phone number is entered.
     */
    final override fun isPhoneNumberRequired(): Boolean {
        return false
    }

    /**
     * Callback which saves the returned user and navigates to the home screen.
     */
    class UserSubmitCallback : AbstractSubmitRequestCallback<Parcelable>() {
        /**
         * Both casts can fail: a result that is not a User, or a navigator that is not an
         * ActivityNavigator, throws ClassCastException. HomeFlow is started with no request code,
         * and then the request is finished through the same navigator.
         */
        override fun onSuccess(
            activity: FragmentActivity,
            `object`: Parcelable,
        ) {
            val user = `object` as User
            val navigator = NavigatorProvider.createNavigator(activity) as ActivityNavigator
            val flow = HomeFlow()
            navigator.startFlow(flow, null)
            navigator.finishRequest(null)
        }

        override fun parseResponse(
            context: Context,
            response: ApiResponse,
        ): Parcelable {
            // A null response.data throws NullPointerException, and malformed JSON throws
            // JSONException, before anything is saved.
            val user: User = UserJsonFactory().from(
                JSONObject(response.data!!),
            )

            // The user is stored in the receipt store during parsing, before the parsed object is
            // returned.
            app.database.EntitySaver.saveUser(
                DatabaseProvider.requireDatabase()
                    .getReceiptStore(),
                user,
            )

            return user
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The parcel holds only this int. The creator reads it back and builds a new callback,
            // because the callback keeps no state.
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<UserSubmitCallback> = UserSubmitCallbackCreator()
        }

        class UserSubmitCallbackCreator : Parcelable.Creator<UserSubmitCallback> {
            override fun createFromParcel(source: Parcel): UserSubmitCallback {
                source.readInt()

                return UserSubmitCallback()
            }

            override fun newArray(size: Int): Array<UserSubmitCallback?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getPhoneNumberEntry(): EditText {
        return binding.phoneNumberEntry
    }

    /**
     * Sends the entered phone number with PUT to "users" under "v15" as {"user": {"phone": "..."}}
     * when it passes validation; otherwise the click does nothing. The worker fragment runs the
     * request and hands the outcome to UserSubmitCallback.
     */
    private fun submitPhoneNumber() {
        if (validators.Validators.isValid(getPhoneNumberEntry())) {
            val user = JSONObject()
            user.put("phone", getPhoneNumberEntry().text.toString())
            val body = JSONObject()
            body.put("user", user)
            // The body is built with org.json and then parsed again by Gson into the element that
            // JsonResponse wraps.
            val requestBody = app.api2.JsonResponse(com.google.gson.JsonParser.parseString(body.toString()))
            val fragment = com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.newInstance(
                ApiRequest(this, app.api2.HttpMethod.PUT, "v15", "users", null, requestBody, app.api2.AccountAccessTokenSource()),
                UserSubmitCallback()
            )
            // Added without a view, tagged with the worker's class name.
            supportFragmentManager.beginTransaction()
                .add(fragment, com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment::class.java.name)
                .commit()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
