/*
 * Loads the home screen's lightning records, either from the response cached in AppState or from
 * one API call, and draws them on a GoogleMap around the stored home location. getHomeData starts
 * the work on the activity's IO scope, and updateMarkers feeds the three time-window lists to
 * displayMarker. Only the last of those calls paints the alert: title colour, two translucent 20
 * km and 40 km circles with text-bubble labels, and a queued notification. The alert level lives
 * in currentColor, which updateMarkers resets to green and each record within 40 km can only
 * raise. Map and view work is switched to the main thread, while distance math and icon loading
 * stay on IO.
 */
package app.home.map

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding.MainLayoutHolder
import app.model.duration.Duration
import app.network.RetrofitClient
import app.network.api.ApiService
import app.session.AppState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.maps.android.ui.RotationLayout
import com.normelin.live.damini.R
import com.normelin.live.damini.model.RecordItem
import com.normelin.live.damini.screens.home.HomeActivity
import com.normelin.live.damini.workManager.NotificationWork
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class HomeMapViewModel : ViewModel() {

    /**
     * ARGB hex with alpha 0x50 (80 of 255), so circle fills stay see-through; currentColor is
     * compared against these three values to tell the alert level.
     */
    private val colorGreen = Color.parseColor("#5000FF00")
    private val colorRed = Color.parseColor("#50FF0000")
    private val colorYellow = Color.parseColor("#50FFFF00")

    /**
     * Assigned from outside the class. While it is null, per-record markers are skipped, but the
     * alert drawing dereferences it with !! and needs it set.
     */
    @JvmField
    var map: GoogleMap? = null
    /**
     * Hold the circles now on the map so each alert draw removes the old pair before adding new
     * ones, keeping one of each.
     */
    var circle20km: Circle? = null
    var circle40km: Circle? = null
    /**
     * Set only by moveCameraToLocation; circles and labels are centred on it, so reading it before
     * that has run throws UninitializedPropertyAccessException.
     */
    lateinit var currentLocation: LatLng
    /**
     * Alert level reached so far (green, yellow or red), raised record by record in displayMarker.
     */
    var currentColor: Int = colorGreen
    /**
     * Zoom level that moveCameraToLocation animates to.
     */
    @JvmField
    var zoom = 9f

    /**
     * Shifts a point east by distanceInMeters to place the distance labels on the circle edges.
     * The longitude offset in radians is the distance over the radius of that latitude's parallel;
     * e.g. at latitude 60° cos is 0.5, so 20000 / (0.5 × 6378137) ≈ 0.00627 rad ≈ 0.359° of
     * longitude, twice the ≈ 0.180° it would be at the equator.
     */
    private fun offsetLatLng(latLng: LatLng, distanceInMeters: Int): LatLng {
        val earthRadiusInMeters = 6378137
        // Int division: the latitude offset stays zero for distances below the earth radius
        val latOffset = (distanceInMeters / earthRadiusInMeters).toDouble()
        val lngOffset = distanceInMeters / (cos(latLng.latitude * Math.PI / 180) * earthRadiusInMeters)
        val newLat = latLng.latitude + (latOffset * 180 / Math.PI)
        val newLong = latLng.longitude + (lngOffset * 180 / Math.PI)
        return LatLng(newLat, newLong)
    }

    /**
     * Counts the records, then passes the 7, 14 and 21 minute lists in that order to
     * displayMarker, so currentColor accumulates across all three before the last call draws the
     * alert. With no cached response it zeroes the total and draws nothing.
     */
    private suspend fun updateMarkers(activity: Activity, binding: MainLayoutHolder) {

        val homeResp = AppState.homeResp ?: run {
            AppState.totalCount = 0
            return
        }
        // Reset before any list is read, so a previous run's red or yellow does not carry into
        // this one.
        currentColor = colorGreen

        // Each present list adds its size to the total already held in AppState; a missing list
        // leaves it unchanged. Null entries are counted here even though displayMarker skips them.
        AppState.totalCount = homeResp.lightningData?.record7min?.size?.let { AppState.totalCount + it } ?: AppState.totalCount
        AppState.totalCount = homeResp.lightningData?.record14min?.size?.let { AppState.totalCount + it } ?: AppState.totalCount
        AppState.totalCount = homeResp.lightningData?.record21min?.size?.let { AppState.totalCount + it } ?: AppState.totalCount

        logMessage("totalCount: ${AppState.totalCount}")

        // For the first two windows a null list is skipped entirely.
        getRecordsFor(Duration.SEVEN)?.let {
            if (it.isNotEmpty()) logMessage("list5Min: ${it.size}")
            displayMarker(it, R.drawable.marker_five, activity, binding, AppState.totalCount)
        }

        getRecordsFor(Duration.FOURTEEN)?.let {
            if (it.isNotEmpty()) logMessage("list14Min: ${it.size}")
            displayMarker(it, R.drawable.marker_ten, activity, binding, AppState.totalCount)
        }

        // the last list always runs, and draws the alert for all three
        getRecordsFor(Duration.TWENTY_ONE).orEmpty().let {
            if (it.isNotEmpty()) logMessage("list21Min: ${it.size}")
            displayMarker(it, R.drawable.marker_fifteen, activity, binding, AppState.totalCount, true)
        }
    }

     /**
      * Renders text into a white speech-bubble bitmap for the map labels: the new text view
      * replaces the layout's own text child inside the rotation layout, the tinted mask supplies
      * background and padding, and the view tree is measured, laid out and drawn off-screen.
      */
     private fun makeTextBubble(text: String, activity: Activity): Bitmap {
        val textView = TextView(activity)

        textView.gravity = Gravity.CENTER
        textView.text = text

        // the library keeps its BubbleDrawable package-private: its public bubble mask, tinted, stands in
        val bubble = ContextCompat.getDrawable(activity, R.drawable.amu_bubble_mask)!!
        val bubbleLayout = LayoutInflater.from(activity).inflate(R.layout.amu_text_bubble, null) as ViewGroup
        val rotationLayout = bubbleLayout.getChildAt(0) as RotationLayout
        val textLayout = rotationLayout.findViewById<TextView>(R.id.amu_text)

        bubble.setTint(Color.WHITE)
        bubbleLayout.setBackgroundDrawable(bubble)

        // Copying the drawable's padding onto the layout keeps the text inside the bubble's drawn
        // area.
        val padding = Rect()
        bubble.getPadding(padding)

        bubbleLayout.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        textView.setTextAppearance(activity, R.style.amu_Bubble_TextAppearance_Dark)

        rotationLayout.removeAllViews()
        rotationLayout.addView(textView)

        val textLayoutNew = rotationLayout.findViewById<View>(R.id.amu_text)
        if (textLayoutNew is TextView) {
        }

        // UNSPECIFIED lets the layout take whatever size its text needs; without measure and
        // layout the view would have zero size, which createBitmap rejects.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        bubbleLayout.measure(widthSpec, heightSpec)
        val width = bubbleLayout.measuredWidth
        val height = bubbleLayout.measuredHeight
        bubbleLayout.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A transparent start means only the bubble's own pixels show on the map.
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        bubbleLayout.draw(canvas)
        return bitmap
    }

    /**
     * Maps a window to its list; any duration other than SEVEN or FOURTEEN gets the 21 minute
     * list. Returns null when there is no cached response or no lightning data.
     */
    private fun getRecordsFor(duration: Duration): List<RecordItem?>? {
        val homeResp = AppState.homeResp ?: return null
        val data = homeResp.lightningData ?: return null
        return when (duration) {
            Duration.SEVEN -> data.record7min
            Duration.FOURTEEN -> data.record14min
            else -> data.record21min
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size, then scales it to a fixed 30×30 pixel bitmap
     * without filtering, so marker size does not follow screen density. Runs on the caller's IO
     * thread.
     */
    private fun loadMarkerIcon(resource: Int, activity: Activity): Bitmap {
        val vectorDrawable = ContextCompat.getDrawable(activity, resource)
        val bitmap = Canvas().let {
            vectorDrawable?.let { vectorDrawable ->
                Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
        }
        val canvas = Canvas(bitmap!!)
        // Bounds must be set before draw, since a drawable's default bounds are empty and nothing
        // would be painted.
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)
        return bitmap.let { Bitmap.createScaledBitmap(it, 30, 30, false) }
    }

    /**
     * Adds a marker for each record within 50 km of the stored home location and raises
     * currentColor: red for 20 km or less, yellow for over 20 up to 40 km unless already red.
     * Progress shows in the title as loadedCount/totalCount. With drawAlert set it then paints the
     * alert for the level reached, so only the last of the three calls passes true.
     */
    @SuppressLint("SetTextI18n")
    private suspend fun displayMarker(list: List<RecordItem?>, drawableId: Int, activity: Activity, binding: MainLayoutHolder, totalCount: Int, drawAlert: Boolean = false) {

        // Parsed from session strings once per call; a failure here is outside the per-record try
        // and ends the whole call.
        val myLatLng = LatLng(HomeActivity.sessionHome.latitude.toDouble(), HomeActivity.sessionHome.longitude.toDouble())

        list.forEachIndexed { _, it ->
            if (it == null) return@forEachIndexed

            try {
                // Counted before parsing, so a record that then fails or lies beyond 50 km still
                // advances the progress.
                AppState.loadedCount++
                withContext(Dispatchers.Main) {
                    binding.title.text = "${activity.getString(R.string.loading)} ${AppState.loadedCount}/${totalCount}"
                }

                // Null coordinates throw here and land in the generic catch, which logs and moves
                // on to the next record.
                val latLng = LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
                // Haversine distance on a sphere of this mean radius: e.g. a record 0.2° of
                // latitude due north is 0.00349 rad away, 6371009 × 0.00349 ≈ 22239 m, so it gets
                // a marker and raises green to yellow.
                val earthRadiusInMeters = 6371009

                val myLatitude = Math.toRadians(myLatLng.latitude)
                val markerLatitude = Math.toRadians(latLng.latitude)
                val diffLatitude = myLatitude - markerLatitude
                val diffLongitude =
                    Math.toRadians(myLatLng.longitude) - Math.toRadians(latLng.longitude)
                val centralAngle = 2 * asin(
                    sqrt(sin(diffLatitude / 2).pow(2.0) + sin(diffLongitude / 2).pow(2.0) * cos(myLatitude) * cos(markerLatitude)))
                val distance = earthRadiusInMeters * centralAngle

                // Records beyond 50 km get no marker and leave the colour as is; those between 40
                // and 50 km get a marker but no colour change.
                if (distance <= 50000) {

                    val icon = loadMarkerIcon(drawableId, activity)

                    // Map calls must run on the main thread; the icon is built beforehand on IO.
                    withContext(Dispatchers.Main) {
                        map?.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                        )
                    }

                    when {
                        distance <= 20000 -> {
                            currentColor = colorRed
                            logMessage("20km; $it")
                        }

                        distance <= 40000 -> {
                            // Yellow never overrides red, so one close record keeps the alert red
                            // for the rest of all three lists.
                            if (currentColor == colorGreen) {
                                currentColor = colorYellow
                            }
                            logMessage("40km; $it")
                        }
                    }
                }

            } catch (e: CancellationException) {
                // the activity is gone: no more markers and no more counting
                throw e
            } catch (e: Exception) {
                logMessage("displayMarker catch: ${e.message}")
            }
        }
        if (!drawAlert) return

        // All alert drawing touches views and the map, so it runs in one main-thread block.
        withContext(Dispatchers.Main) {

            if (currentColor == colorRed || currentColor == colorYellow) {
                // Sets currentLocation from the session before the circles read it; the green
                // branch below does not call this and relies on an earlier call.
                moveCameraToLocation()

                when (currentColor) {
                    colorRed -> {
                        binding.title.setBackgroundColor(Color.parseColor("#FF0000")) // Red color
                        binding.title.text = activity.getString(R.string.red)
                    }

                    else -> {
                        binding.title.setBackgroundColor(
                            Color.parseColor("#FFFF00") // Yellow color
                        )
                        binding.title.text =  activity.getString(R.string.yellow)
                    }
                }

                // Each red or yellow result enqueues a fresh notification request; a green result
                // enqueues none.
                scheduleNotification(currentColor == colorRed, activity)

                // Both circles share the translucent fill, so the 20 km disc, drawn second over
                // the 40 km one, shows the fill twice and looks darker.
                circle40km?.remove()
                circle40km = map!!.addCircle(
                    CircleOptions()
                        .center(currentLocation)
                        .strokeColor(Color.BLACK)
                        .fillColor(currentColor)
                        .radius(40000.0)
                        .strokeWidth(1.0F)
                )

                // Remove existing circle if it exists
                circle20km?.remove()
                circle20km = map!!.addCircle(
                    CircleOptions()
                        .center(currentLocation)
                        .strokeColor(Color.BLACK)
                        .fillColor(currentColor)
                        .radius(20000.0)
                        .strokeWidth(1.0F)
                )

                // The label sits at the offset point east of the centre, on the 20 km circle's
                // edge.
                map!!.addMarker(
                    MarkerOptions()
                        .position(offsetLatLng(currentLocation, 20000))
                        .icon(BitmapDescriptorFactory.fromBitmap(makeTextBubble("20\nKM", activity)))
                )
            }

            else {
                // The green branch draws the same circles and 20 km label but neither moves the
                // camera nor schedules a notification.
                binding.title.setBackgroundColor(
                    Color.parseColor("#4CAF50") // Green color
                )
                binding.title.text = activity.getString(R.string.green)

                circle40km?.remove()
                circle40km = map!!.addCircle(
                    CircleOptions()
                        .center(currentLocation)
                        .strokeColor(Color.BLACK)
                        .fillColor(colorGreen)
                        .radius(40000.0)
                        .strokeWidth(1.0F)
                )

                circle20km?.remove()
                circle20km = map!!.addCircle(
                    CircleOptions()
                        .center(currentLocation)
                        .strokeColor(Color.BLACK)
                        .fillColor(colorGreen)
                        .radius(20000.0)
                        .strokeWidth(1.0F)
                )

                map!!.addMarker(
                    MarkerOptions()
                        .position(offsetLatLng(currentLocation, 20000))
                        .icon(BitmapDescriptorFactory.fromBitmap(makeTextBubble("20\nKM", activity)))
                )
            }

            // Added after either branch, so every alert draw adds both distance labels.
            map!!.addMarker(
                MarkerOptions()
                    .position(offsetLatLng(currentLocation, 40000))
                    .icon(BitmapDescriptorFactory.fromBitmap(makeTextBubble("40\nKM", activity)))
            )
        }
    }

    /**
     * Queues a one-time NotificationWork run carrying isRed under the key "isRed", which the
     * worker must read by that name; WorkManager decides when it runs, and each call enqueues a
     * separate request.
     */
    fun scheduleNotification(isRed: Boolean, activity: Activity) {
        val workManager = WorkManager.getInstance(activity)

        val data = Data.Builder()
            .putBoolean("isRed", isRed)
            .build()

        // Create a OneTimeWorkRequest
        val workRequest = OneTimeWorkRequest.Builder(NotificationWork::class.java)
            .setInputData(data)
            .build()

        // Enqueue the work
        workManager.enqueue(workRequest)
    }

    /**
     * Every message goes to the error log level under the HomeVM tag, the same tag
     * moveCameraToLocation writes to directly.
     */
    private fun logMessage(message: String) {
        Log.e("HomeVM", message)
    }

    /**
     * With a cached response it redraws straight from it; otherwise it shows the activity's
     * progress dialog, fetches once, caches a successful body in AppState and draws. A
     * non-successful status is only logged once the dialog has closed; an exception, including a
     * missing body hit by !!, closes the dialog and shows an error dialog.
     */
    fun getHomeData(activity: Activity, binding: MainLayoutHolder) {

        logMessage("getHomeData")
        // the activity's scope: its work ends when that activity is destroyed, rotated or closed
        (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            if (AppState.homeResp != null) {
                logMessage("getHomeData return")
                updateMarkers(activity, binding)
            } else {
                withContext(Dispatchers.Main) {
                    HomeActivity.pdHome.show()
                }
                try {
                    // The client is requested with the base_url string resource on each fetch.
                    val apiService = RetrofitClient.getClient(activity.getString(R.string.base_url)).create(ApiService::class.java)
                    val response = apiService.getHomeData()

                    logMessage("getHomeData: ${response.raw()}")
                    // Dismissed before the status check so the dialog closes on both success and
                    // HTTP error.
                    withContext(Dispatchers.Main) {
                        HomeActivity.pdHome.dismiss()
                    }

                    if (response.isSuccessful) {
                        AppState.homeResp = response.body()!!
                        updateMarkers(activity, binding)

                    } else {
                        logMessage("getHomeData: ${response.code()} ${response.message()}")
                    }

                } catch (e: Exception) {
                    logMessage("getHomeData catch: ${e.message}")
                    withContext(Dispatchers.Main) {
                        HomeActivity.pdHome.dismiss()
                    }
                    withContext(Dispatchers.Main) {
                        MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.something_went_wrong))
                            .setMessage(activity.getString(R.string.error_server))
                            .setPositiveButton(activity.getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Reads the stored home coordinates into currentLocation, then centres the camera there and
     * animates to the zoom field. Returns early, leaving currentLocation unset, when no latitude
     * is stored. Camera errors are logged, not thrown.
     */
    fun moveCameraToLocation() {

        if (HomeActivity.sessionHome.latitude == "") return

        val latitude = HomeActivity.sessionHome.latitude.toDouble()
        val longitude = HomeActivity.sessionHome.longitude.toDouble()
        currentLocation = LatLng(latitude, longitude)
        Log.e("HomeVM", "setLocation: latitude: $latitude; longitude: $longitude")

        map?.let { googleMap ->
            try {
                // The instant move centres first, so the animation that follows mostly changes the
                // zoom.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocation))
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoom))
            } catch (e: Exception) {
                Log.e("HomeVM", "setLocation catch: ${e.message}")
            }
        }
    }
}
