/*
 * Requests a set of runtime permissions once the host activity exists, and then removes itself.
 * The permission array and a rationale text travel in the arguments Bundle under the companion
 * keys, so setPermissionArgs has to run before the fragment is attached. onActivityCreated checks
 * each permission and, if any is not granted, requests the whole array under the companion request
 * code. onRequestPermissionsResult handles only that code: it refreshes a Refreshable host
 * activity when all permissions were granted, shows the rationale as a long toast when any were
 * denied, and then removes the fragment.
 */
package com.meldelia.levelup.ui.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.model.PermissionResult
import app.ordering.RequestCodes
import androidx.core.content.ContextCompat as ContextColors
import menu.BundleKeys

/**
 * [Fragment] that requests system permissions and then goes away.
 */
class SystemPermissionFragment : Fragment() {
    fun getPermissions(): Array<String> {
        // Throws IllegalArgumentException with this message when there are no arguments or the
        // array key is absent.
        return requireNotNull(arguments?.getStringArray(PERMISSIONS_ARG)) { "Required argument is missing." }
    }

    fun setPermissionArgs(
        args: Bundle,
        permissions: Array<String>,
        rationale: CharSequence?
    ) {
        // The same Bundle is set as the arguments first and then filled, and the rationale may be
        // stored as null.
        super.setArguments(args)

        args.putStringArray(PERMISSIONS_ARG, permissions)
        args.putCharSequence(RATIONALE_ARG, rationale)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // if any permissions are missing, ask for all permissions
        val context = requireContext()
        // The loop stops at the first missing permission, so with CAMERA granted and LOCATION
        // denied it ends on LOCATION with this set to true.
        var permissionsMissing = false
        val permissions = getPermissions()
        for (permission in permissions) {
            if (ContextColors.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsMissing = true
                break
            }
        }

        if (permissionsMissing) {
            // Asks again for every permission in the arguments, not only the missing ones.
            requestPermissions(getPermissions(), requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Qualified because the parameter named requestCode shadows the companion field.
            SystemPermissionFragment.requestCode -> {
                val permissionResult = PermissionResult(
                    permissions,
                    grantResults,
                    this::shouldShowRequestPermissionRationale
                )

                // Granted and denied outcomes are checked separately, so one result can refresh
                // the activity, show the toast, or do both.
                if (permissionResult.hasPermissions) {
                    if (permissionResult.allGranted) {
                        // the user granted permissions
                        (requireActivity() as? Refreshable)?.refresh()
                    }

                    if (permissionResult.someDenied) {
                        // the user denied at least one requested permission
                        Toast.makeText(
                            requireContext(),
                            arguments?.getCharSequence(RATIONALE_ARG),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // finish this fragment
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commit()
            }

            else -> super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    companion object {
        @JvmField
        val PERMISSIONS_ARG: String =
            BundleKeys.key(SystemPermissionFragment::class.java, "permissions")

        @JvmField
        val RATIONALE_ARG: String =
            BundleKeys.key(SystemPermissionFragment::class.java, "rationale")

        /**
         * Assigned once, when the companion object is first initialized.
         */
        @JvmField
        val requestCode: Int = RequestCodes.nextRequestCode()
    }
}
