/*
 * Hosts the home map screen. The view tree is bound into a MainLayoutHolder, the map is requested
 * asynchronously, and the refresh and zoom buttons are wired to listener objects that receive this
 * fragment. Lifecycle order matters: onCreate obtains the view model and registers the broadcast
 * receiver, onCreateView fills binding, and onViewCreated then reads it. Load progress is tracked
 * through the shared AppState counters, which both refreshData and onViewCreated reset together.
 */
package app.home.map

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.binding.MainLayoutHolder
import app.session.AppState
import com.google.android.gms.maps.SupportMapFragment
import com.normelin.live.damini.R

class HomeMeFragment: Fragment() {
    /**
     * Set in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainLayoutHolder
    lateinit var viewModel: HomeMapViewModel
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Starts a new load only when none is in progress, judged by loadedCount equal to totalCount.
     * For example, 3 of 5 loaded shows the toast, while 0 of 0, the state after onViewCreated,
     * allows a refresh.
     */
    fun refreshData() {
        if (AppState.loadedCount == AppState.totalCount){
            // If the map is still null, nothing happens and no message is shown.
            viewModel.map?.apply {
                // Both counters are zeroed before the new request, so the next load counts from
                // scratch.
                AppState.loadedCount = 0
                AppState.totalCount = 0
                clear()
                binding.title.text = getString(R.string.loading)
                binding.title.setBackgroundColor(resources.getColor(R.color.primaryLightColor, null))
                AppState.homeResp = null
                viewModel.getHomeData(requireActivity(), binding)
            }
        }else{
            Toast.makeText(requireActivity(), "You can not refresh the new data while loading..!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // Inflates without attaching to the container; the layout root must be a RelativeLayout,
        // or the cast throws.
        val view = (inflater.inflate(R.layout.frag_home_maps, container, false) as RelativeLayout).also {
            // Fails on the first missing child, naming its resource
            fun <T : View> findRequired(id: Int): T = it.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
            // The binding is complete before onViewCreated runs, which reads its webView, toolbar
            // and button fields.
            binding = MainLayoutHolder(it,
                findRequired<TableLayout>(R.id.fragHomeMapTl),
                findRequired<TextView>(R.id.fragHomeMapTv),
                findRequired<ImageButton>(R.id.fragHomeMapsIbRefresh),
                findRequired<ImageButton>(R.id.fragHomeMapsIbZoomIn),
                findRequired<ImageButton>(R.id.fragHomeMapsIbZoomOut),
                findRequired<RelativeLayout>(R.id.fragHomeMapsLl),
                findRequired<WebView>(R.id.fragHomeMapsWv),
                findRequired<FragmentContainerView>(R.id.map)
            )
        }
        return view
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Balances the registration in onCreate. Any exception, such as when the receiver is
            // no longer registered, is swallowed so teardown continues.
            requireActivity().unregisterReceiver(refreshReceiver)
        } catch (ignored: Exception) {

        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resetting both counters means a view recreated after an unfinished load is not left
        // blocked from refreshing.
        AppState.totalCount = 0
        AppState.loadedCount = 0
        binding.webView.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        // The cast assumes the R.id.map container holds a SupportMapFragment. The map itself
        // arrives later in MapReadyCallback, not here.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(MapReadyCallback(this))
        binding.refreshButton.setOnClickListener(RefreshClickListener(this))
        binding.zoomInButton.setOnClickListener(ZoomInClickListener(this))
        binding.zoomOutButton.setOnClickListener(ZoomOutClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped view model
        viewModel = ViewModelProvider(requireActivity()).get(HomeMapViewModel::class.java)
        // Broadcasts with this action reach the receiver below until onDestroy unregisters it.
        requireActivity().registerReceiver(refreshReceiver, IntentFilter("com.normelin.live.damini.receiver"))
    }
    /**
     * Initialized when the fragment is constructed, so it already exists when onCreate registers
     * it.
     */
    val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A newly saved location moves the map to it.
            viewModel.moveCameraToLocation()

        }
    }

}
