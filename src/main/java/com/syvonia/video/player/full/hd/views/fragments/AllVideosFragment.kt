package com.syvonia.video.player.full.hd.views.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.bindings.VideosFragmentBinding
import app.ui.callbacks.AllVideosFragmentBase
import app.ui.callbacks.StoragePermissionCallback
import app.ui.callbacks.VideoClickListener
import app.ui.callbacks.VideoLayoutObserver
import app.ui.listeners.ClickDispatcher
import app.videolist.VideosAdapter
import com.syvonia.video.player.full.hd.R
import com.syvonia.video.player.full.hd.videoview.filechooser.permissions.PermissionRequester
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel
import ads.AdManager
import ads.VideoLoader
import video.model.VideoItem
import app.analytics.Analytics

/**
 * Main video list
 */
class AllVideosFragment : AllVideosFragmentBase() {

    private lateinit var binding: VideosFragmentBinding
    private lateinit var adapter: VideosAdapter

    lateinit var videoLoader: VideoLoader
    lateinit var analytics: Analytics

    /**
     * MainViewModel
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * OnCreateView methods.
     *
     * @param inflater Layout inflater
     * @param container View group containing this fragment
     * @param savedInstanceState Bundle, The fragment's previously saved state, null if doesn't exist.
     * @return A view for the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Load viewmodel
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Lets this fragment add items to the options menu of the host activity.
        setHasOptionsMenu(true)
        // The permission request only runs when read access is missing, and it asks for read and
        // write together; the result goes to the storage callback rather than blocking view
        // creation.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequester.request(
                requireContext(),
                StoragePermissionCallback(this@AllVideosFragment),
                *arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        // The binding is inflated here, so every later use of it, including the observers, depends
        // on onCreateView having run first.
        binding = VideosFragmentBinding.inflate(inflater, container, false)
        // The sort button belongs to the activity layout, so it may be absent; without this check
        // the calls below would fail on a missing view.
        if (requireActivity().findViewById<View>(R.id.top_sort) != null) {
            requireActivity().findViewById<ImageButton>(R.id.top_sort)!!
                .setImageResource(R.drawable.ic_sort)
            requireActivity().findViewById<ImageButton>(R.id.top_sort)!!
                .setOnClickListener(ClickDispatcher(this@AllVideosFragment, 1))
        }


        // The banner is loaded into this fragment's own ad container, so it is requested again
        // each time the view is created.
        AdManager.getInstance().loadBanner(requireActivity(), binding.adContainer)




        return binding.rootLayout
    }

    /**
     * Logs that the view of this fragment was destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The analytics field is lateinit and is not assigned here, so it must be set before the
        // view is destroyed or this line throws.
        analytics.logEvent("AllVideosFragment", "onDestroyView")
    }

    /**
     * Sets up the list, the observers and the refresh handling.
     */
    override fun onViewCreated() {

        // Initialize the adapter
        adapter = VideosAdapter()

        // Load decoration
        val decoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        // The divider drawable comes from the fragment resources and replaces the default divider
        // of the decoration.
        decoration.setDrawable(resources.getDrawable(R.drawable.recyclerview_divider, null))
        binding.recyclerView.addItemDecoration(decoration)

        //Initialize All videos recyclerView
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The adapter has to be created before it is attached here and before the observers can
        // push items into it.
        binding.recyclerView.setAdapter(adapter)

        // Declares that each item has a fixed size
        binding.recyclerView.setHasFixedSize(true)

        // Set adapter item listener to notify fragment.
        adapter.listener = VideoClickListener(this@AllVideosFragment)

        // Attach observers
        attachViewModelObservers()

        // Attach swipe refresh listener
        binding.swipeRefreshLayout.isRefreshing = false
        // A pull to refresh reloads the videos by display name in ascending order, whatever sort
        // was chosen before.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshVideos() }
    }

    /**
     * Attach observer for the view model
     */
    private fun attachViewModelObservers() {
        // Attach observers
        Log.d("Molds", "attachViewModelObservers()")
        // If the repository has not published its inner LiveData yet, the safe call skips it and
        // no video list observer is attached.
        mainViewModel.repository.allVideos.value?.observe(
            this,
            videosObserver
        )
        mainViewModel.sortOrder.observe(viewLifecycleOwner) { sortOrder: String? ->
            sortOrder?.let { sortVideos(it) }
        }
        // Grid mode changes are handled by a layout observer that holds this fragment.
        mainViewModel.gridMode.observe(viewLifecycleOwner, VideoLayoutObserver(this))
        mainViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            adapter.filter.filter(query)
        }
    }

    /**
     * Observer that responds to changes in the videos list.
     */
    private val videosObserver = Observer { videos: List<VideoItem>? ->
        // When updating the list
        binding.swipeRefreshLayout.isRefreshing = true

        // Notify adapter
        adapter.setItems(videos)

        // Stop the refresh indicator
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Reloads the videos when the list is refreshed.
     */
    private fun refreshVideos() {
        // The sort string is handed unchanged to the loader, which reads it from the "sort" key.
        sortVideos("_display_name ASC")
    }

    /**
     * Requests the videos sorted by the given order.
     *
     * @param sort Sort parameter
     */
    fun sortVideos(sort: String?) {
        val args = Bundle()
        args.putString("sort", sort)
        // The loader is requested with LOADER_ID, so every sort reuses the same loader slot.
        videoLoader.loadVideos(requireActivity(), LOADER_ID, args)
    }

    override fun onDestroyFragment() {

    }

    /**
     * @return the list adapter
     */
    fun getAdapter(): VideosAdapter {
        return adapter
    }


    /**
     * @return the view binding
     */
    fun getBinding(): VideosFragmentBinding {
        return binding
    }

    /**
     * @return MainViewModel
     */
    fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    /**
     * LOADER_ID is 0 here and in the other fragments, so they share a loader id.
     */
    companion object {
        // Loader id used when requesting the videos
        const val LOADER_ID = 0
    }
}
