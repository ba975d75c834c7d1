/*
 * Hosts the home screen and applies the saved language before the activity's resources load. On
 * create it checks for a network connection. Only when online does it wire the bottom navigation,
 * select the home item and ask the view model to check GPS; when offline it shows a dialog whose
 * retry and exit buttons go to listener classes. While resumed, a HomeRefreshTask is posted to a
 * main-thread handler and fires after three minutes unless onPause cancels it first. The loading
 * dialog and SecureStorage sit in static companion fields, which each new instance overwrites.
 */
package com.normelin.live.damini.screens.home

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.HomeBaseBinding
import app.core.callback.Callback
import app.dialog.LoadingDialog
import app.home.DismissDialogListener
import app.home.BottomNavigationListener
import app.home.HomeBackDispatchListener
import app.home.HomeBackPressListener
import app.home.RetryConnectionListener
import app.home.HomeRefreshTask
import app.home.HomeViewModel
import app.home.LanguageButtonClickListener
import app.home.map.HomeMeFragment
import app.session.SecureStorage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.normelin.live.damini.R
import java.util.Locale

class HomeActivity : AppCompatActivity(), Callback
{
    lateinit var binding: HomeBaseBinding
    private lateinit var viewModel: HomeViewModel
    lateinit var homeFragment: HomeMeFragment
    // Bound to the main looper, so the refresh task runs on the UI thread.
    @JvmField val handler= Handler(Looper.getMainLooper())
    // 180,000 ms is three minutes.
    @JvmField val timeoutMillis=180_000
    // Replaced on every onResume, and onPause removes the latest one; onResume always runs before
    // onPause, so the field is set when it is removed.
    lateinit var refreshRunnable: Runnable

    companion object
    {
        // Assigned in onCreate, so it refers to the most recently created HomeActivity.
        @JvmStatic lateinit var pdHome: LoadingDialog
        @JvmStatic lateinit var sessionHome: SecureStorage
    }

    override fun attachBaseContext(newBase: Context) {
        var context=newBase
        // attachBaseContext runs before onCreate, so sessionHome is first set here from the raw
        // base context and replaced later in onCreate.
        sessionHome= SecureStorage(context)
        val language= sessionHome.language
        val configuration=context.resources.configuration
        val locale: Locale
        if (SDK_INT>=Build.VERSION_CODES.N) {
            locale= configuration.locales.get(0)
        } else {
            locale=configuration.locale
        }
        // An empty saved language keeps the system locale. For example, saved "hi" on an "en"
        // device builds a new configuration context, while saved "en" on an "en" device changes
        // nothing.
        if (language!="" && locale.language!=language)
        {
            val newLocale=Locale(language)
            // Also changes the process-wide default locale, which affects formatting elsewhere in
            // the app.
            Locale.setDefault(newLocale)
            if (SDK_INT>=Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
            } else {
                configuration.locale=newLocale
            }
            // Only this derived context carries the new locale, so resources loaded through the
            // activity use the saved language.
            context=context.createConfigurationContext(configuration)
        }
        super.attachBaseContext(ContextWrapper(context))
    }

    override fun onComplete() {
        // Selecting the home item shows homeFragment again through the bottom bar's listener.
        binding.bottomNav!!.selectedItemId=R.id.bottomNavHome
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. An OK or CANCELED result both re-run the GPS check, so
        // the GPS state is re-evaluated whatever the user chose, and any other result code does
        // nothing.
        if (requestCode==viewModel.requestCode)
        {
            when (resultCode)
            {
                RESULT_OK->viewModel.checkGpsEnabled(this)
                RESULT_CANCELED->viewModel.checkGpsEnabled(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshRunnable=HomeRefreshTask(this@HomeActivity)
        // The task runs once, three minutes after resuming, and only if the activity is not paused
        // sooner.
        handler.postDelayed(refreshRunnable,timeoutMillis.toLong())
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onBackPressed() {
        val diaExit=MaterialAlertDialogBuilder(this)
        diaExit.setMessage(getString(R.string.dialog_exit))
        diaExit.setPositiveButton(getString(R.string.yes), HomeBackPressListener(this))
        diaExit.setNegativeButton(getString(R.string.no), DismissDialogListener.INSTANCE)
        diaExit.show()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel=ViewModelProvider(this)[HomeViewModel::class.java]
        pdHome= LoadingDialog(this)
        sessionHome= SecureStorage(this)
        homeFragment= HomeMeFragment()
        // The end button is shown and, in onCreate, gets the language listener, even when the
        // connection check fails.
        binding.toolbar!!.endButton.visibility=View.VISIBLE
        checkInternetConnection()
        binding.toolbar!!.endButton.setOnClickListener(LanguageButtonClickListener(this))
    }

    fun checkInternetConnection()
    {
        val connMgr=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected=false
        // Below API 29 every network is scanned through NetworkInfo, and the first connected one
        // ends the loop.
        if (SDK_INT<29) {
            for (network in connMgr.allNetworks) {
                val networkInfo = connMgr.getNetworkInfo(network)
                if (networkInfo!=null)
                    if (networkInfo.isConnected) {
                        connected=true
                        break
                    }
            }
        } else {
            // From API 29 only the active network is checked; when there is none, capabilities is
            // null and connected stays false.
            val capabilities= connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            if (capabilities!=null) {
                // The INTERNET capability means the network should reach the internet, not that it
                // has been validated to do so.
                connected= capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
        if (connected)
        {
            // The listener is attached before the item is selected, so this selection reaches it
            // and shows the home content.
            binding.bottomNav!!.setOnItemSelectedListener(BottomNavigationListener(this))
            binding.bottomNav!!.selectedItemId=R.id.bottomNavHome
            viewModel.checkGpsEnabled(this)
        }
        else
        {
            val diaInternet=MaterialAlertDialogBuilder(this)
            diaInternet.setMessage(getString(R.string.no_internet))
            diaInternet.setPositiveButton(getString(R.string.retry), RetryConnectionListener(this))
            diaInternet.setNegativeButton(getString(R.string.exit), HomeBackDispatchListener(this))
            diaInternet.show()
        }
    }
}
