/*
 * Serializes the form map to JSON and posts it through ApiService.registerFarmer while the home
 * progress dialog is shown. On success it shows a confirmation toast and calls
 * listener.onComplete. Request exceptions and unsuccessful responses are logged, dismiss the
 * dialog and show an error toast without calling the listener.
 */
package app.home.register

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.core.callback.Callback
import app.network.RetrofitClient
import app.network.api.ApiService
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.normelin.live.damini.R
import com.normelin.live.damini.screens.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.StringWriter

/**
 * Sends the contact-us form as JSON and reports the result on the main thread.
 * **/
suspend fun uploadContactUs(
    contactUsDataHashMaps: HashMap<String, String>?,
    viewModel: RegisterViewModel,
    context: FragmentActivity,
    listener: Callback
) {
    val gson = Gson()
    val stringWriter = StringWriter()
    // A null map is written as the JSON literal null rather than skipped, so the request still
    // carries data.
    if (contactUsDataHashMaps == null) {
        gson.toJson(JsonNull.INSTANCE, stringWriter)
    } else {
        // Each entry becomes a field of one flat JSON object, e.g. {"name":"A"}.
        gson.toJson(contactUsDataHashMaps, contactUsDataHashMaps.javaClass, stringWriter)
    }
    val data = stringWriter.toString()
    viewModel.logMessage("uploadContactUs: $data")
    // Only the dialog call switches to the main thread; the request below runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        HomeActivity.pdHome.show()
    }
    val apiService =
        RetrofitClient.getClient(context.getString(R.string.base_url)).create(ApiService::class.java)
    // Exceptions from the request are logged and turned into null, which then takes the failure
    // branch.
    val call = try {
        apiService.registerFarmer(data)
    } catch (e: Exception) {
        viewModel.logMessage("uploadContactUs catch: ${e.message}")
        null
    }
    val response = call
    // Only a successful HTTP status counts; a null result or an error code falls to the else
    // branch.
    if (response != null && response.isSuccessful) {
        viewModel.logMessage("uploadContactUs: ${response.raw()}")
        val resp = response.body()!!
        viewModel.logMessage("uploadContactUs: $resp")

        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(R.string.successfully_register),
                Toast.LENGTH_LONG
            ).show()
            HomeActivity.pdHome.dismiss()
            // The listener is notified only here, after success and after the dialog is dismissed.
            listener.onComplete()
        }
    } else {
        // Code and message print as null when the request threw instead of returning a response.
        viewModel.logMessage("code: ${response?.code()}; message: ${response?.message()}")
        withContext(Dispatchers.Main) {
            HomeActivity.pdHome.dismiss()
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }
}
