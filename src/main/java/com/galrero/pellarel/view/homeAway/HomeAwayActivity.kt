/*
 * Hosts a HomeAwayFragment under a toolbar whose skip slot reads "done", and runs a
 * location-permission and GPS chain before any geofence work.
 * checkPermissionAndRedirectToMapActivity records which outcome is wanted and builds a
 * PermissionHelper. permissionCheck requests the permissions; from Android R it then makes a
 * second request for background location alone. Once GPS is confirmed on, gpsEnableCallBacks
 * either opens CreateGeoFenceActivity with geoItemForHomeAwayActivity's coordinates or tells the
 * hosted fragment to configure its geofence. Permission and activity results must be forwarded to
 * the helpers so their callbacks can fire.
 */
package com.galrero.pellarel.view.homeAway

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.homeAway.GeoFencingItem
import com.galrero.pellarel.utils.GPSUtils.GPSEnableCallBacks
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.utils.PermissionHelper
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.geoFencing.CreateGeoFenceActivity
import unnamed.Utils
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import javax.inject.Inject

class HomeAwayActivity : BaseActivity() {

    /**
     * Read only on the map-redirection path. Its radius must be non-null by then, or onSuccess
     * catches the exception and opens nothing.
     */
    var geoItemForHomeAwayActivity: GeoFencingItem? = null
    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    /**
     * Set on every checkPermissionAndRedirectToMapActivity call and read later, once GPS succeeds,
     * to choose between opening the map and configuring the fragment.
     */
    private var isMapRedirection = false

    /**
     * Intent extra keys under which redirectToMapActivity stores the coordinates, zipcode and
     * radius.
     */
    companion object {
        var PUT_EXTRA_LATITUDE = "PUT_EXTRA_LATITUDE"
        var PUT_EXTRA_LONGITUDE = "PUT_EXTRA_LONGITUDE"
        var PUT_EXTRA_ZIPCODE = "PUT_EXTRA_ZIPCODE"
        var PUT_EXTRA_RADIUS = "PUT_EXTRA_RADIUS"
    }

    /**
     * Replaced on each check and again for the background request, so results and the snackbar's
     * settings action always reach the latest instance.
     */
    private var permissionHelper: PermissionHelper? = null
    var TAG: String = HomeAwayActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because gpsEnableUtils is lateinit and is used by the
        // result and GPS paths.
        PellaRelApplication.component!!.inject(this)
        setContentView(R.layout.activity_single_fragment)
        setupToolbar()
        replaceFragmentSafely(obtainViewFragment(), R.id.contentFrame)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener { onBackPressed() }
        toolbar.findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
        toolbar.findViewById<TextView>(R.id.includeHeaderSkip).text = getString(R.string.done)
    }

    /**
     * Reuses a fragment already in contentFrame, such as one the framework restored, so a second
     * copy is not stacked; otherwise it creates one with empty arguments.
     */
    private fun obtainViewFragment(): Fragment {
        var fragment =
            supportFragmentManager.findFragmentById(R.id.contentFrame) as Fragment?
        if (fragment == null) {
            fragment = HomeAwayFragment.newInstance().apply {
                arguments = Bundle()
            }
        }
        return fragment
    }

    /**
     * Both strings are parsed before any extra is added, so a null or non-numeric value throws and
     * nothing is started. For example, "12.5" becomes the Double 12.5. SINGLE_TOP reuses the map
     * activity if it is already on top.
     */
    fun redirectToMapActivity(latitude: String?, longitude: String?, locationZipcode: String?, radius: Double) {
        val createMapIntent = Intent(this, CreateGeoFenceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        try {
            latitude!!.toDouble()
            longitude!!.toDouble()
            createMapIntent.putExtra(PUT_EXTRA_LATITUDE, latitude.toDouble())
            createMapIntent.putExtra(PUT_EXTRA_LONGITUDE, longitude.toDouble())
            createMapIntent.putExtra(PUT_EXTRA_ZIPCODE, locationZipcode)
            createMapIntent.putExtra(PUT_EXTRA_RADIUS, radius)
            startActivity(createMapIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkPermissionAndRedirectToMapActivity(isRedirectToMap: Boolean) {
        // From Android Q, background location is a separate permission. On Q it is requested
        // together with fine location; from R it is requested after fine location is granted.
        // All requests use code 100.
        permissionHelper = if (Build.VERSION.SDK_INT==Build.VERSION_CODES.Q) {
            PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION), 100)
        }else{
            PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
        }
        // Stored before requesting, because the grant and GPS callbacks that read it may run only
        // after the user responds.
        isMapRedirection = isRedirectToMap
        permissionCheck()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results through so gpsEnableUtils can finish its enable-GPS flow and call the
        // callbacks.
        gpsEnableUtils.onActivityResult(requestCode, resultCode)
    }

    /**
     * Registers the denial handler before requesting, so a refusal is reported: a true flag shows
     * the settings snackbar, and false only logs. On grant, R and later without background
     * location swaps in a background-only helper and recurses. On Q, background location was
     * already in the first request. Older versions and fully granted cases go straight to the GPS
     * check.
     */
    private fun permissionCheck() {
        permissionHelper
            ?.denied { isSystemDenied ->
                if (isSystemDenied) {
                    Log.d(TAG, "Permission denied by system")
                    showSnackBar()
                } else {
                    Log.d(TAG, "Permission denied")
                }

            }
        permissionHelper?.requestAll {
            Log.d(TAG, "All permission granted")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                ContextCompat.checkSelfPermission(this@HomeAwayActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // After this request is granted, the recursive requestAll finds background
                // location granted and goes on to the GPS check.
                permissionHelper = PermissionHelper(this@HomeAwayActivity, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 100)
                permissionCheck()
            } else {
                getCurrentLocationFromGPS()
            }}
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding the helper never learns the outcome, and neither the denied nor
        // the granted callback fires.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults) // Catch permission result
    }

    private fun getCurrentLocationFromGPS() {
        gpsEnableUtils.getGPSEnableUtils(this, gpsEnableCallBacks)

    }

    private val gpsEnableCallBacks: GPSEnableCallBacks = object : GPSEnableCallBacks {

        override fun onSuccess() {
            try {
                Log.e(TAG, "Gps Enabled")
                // True means show the geofence on the map; false means configure it directly in
                // the hosted fragment.
                if (isMapRedirection) {
                    // A null radius throws here and is swallowed by the catch below.
                    redirectToMapActivity(geoItemForHomeAwayActivity?.latitude, geoItemForHomeAwayActivity?.longitude, geoItemForHomeAwayActivity?.location_zipcode, geoItemForHomeAwayActivity?.radius!!)
                } else {
                    val currentFragment =
                        supportFragmentManager.findFragmentById(R.id.contentFrame)
                    // Only a HomeAwayFragment in contentFrame is told to configure. Any other
                    // fragment or an empty frame is ignored.
                    if (currentFragment != null && currentFragment is HomeAwayFragment) {
                        currentFragment.configureGeoFenceForHomeAWay()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Gives only a short toast, unlike onGPSFail, which offers a dialog with a settings
        // shortcut.
        override fun onFail() {
            Toast.makeText(applicationContext, "Enable Gps to Use this feature", Toast.LENGTH_SHORT).show()
        }

        override fun onGPSFail() {
            AlertDialog.Builder(this@HomeAwayActivity)
                .setTitle(R.string.title_enable_gps_failed)
                .setMessage(R.string.msg_enable_geofence_service_home_away)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.msg_go_to_settings) { _, _ ->
                    Utils.redirectToGPSSettings(this@HomeAwayActivity)
                }
                .show()
        }
    }

    /**
     * Its action opens the app's details screen through the current permissionHelper. Both text
     * views are shrunk to 13sp.
     */
    private fun showSnackBar() {

        val snackbar: Snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.location_permssion_required, Snackbar.LENGTH_LONG)
            .setAction(R.string.go_to_settings) { permissionHelper?.openAppDetailsActivity() }
        val sbView: View = snackbar.view
        val snackBarTextView: TextView = sbView.findViewById(R.id.snackbar_text)
        val snackActionView: TextView = sbView.findViewById(R.id.snackbar_action)
        snackBarTextView.textSize = 13f
        snackActionView.textSize = 13f
        snackbar.show()

    }

    /**
     * Builds a tooltip overlay anchored on the toolbar's done text, using the done_home_away
     * string.
     */
    fun addSequence(): MaterialShowcaseView {
        val toolbar = findViewById<View>(R.id.toolbar)
        val toolbarDoneText = toolbar.findViewById<TextView>(R.id.includeHeaderSkip)
        val overlayText = getString(R.string.done_home_away)
        return OverlayHelper.getTootipOverlay(this@HomeAwayActivity, toolbarDoneText, overlayText,false)
    }
}
