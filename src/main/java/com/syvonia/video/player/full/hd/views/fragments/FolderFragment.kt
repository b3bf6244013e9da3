package com.syvonia.video.player.full.hd.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.bindings.VideosFragmentBinding
import app.ui.callbacks.FolderFragmentBase
import app.ui.callbacks.FolderOpenListener
import app.ui.callbacks.FolderRefreshListener
import app.ui.listeners.MenuClickListener
import app.player.listeners.SortOrderListener
import app.videolist.FolderAdapter
import com.syvonia.video.player.full.hd.R
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel
import ads.AdManager
import ads.VideoLoader
import video.model.FolderItem
import app.analytics.Analytics

/**
 * Fragment to show folder
 */
class FolderFragment : FolderFragmentBase() {
    /**
     * The binding is nullable so it can be released in onDestroyView; every access after that
     * point would throw on the non-null assertion.
     */
    private var binding: VideosFragmentBinding? = null

    /**
     * Main view model
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * The adapter is lateinit and is never created in this class, so it must be assigned before
     * onViewCreated runs.
     */
    lateinit var adapter: FolderAdapter
    lateinit var videoLoader: VideoLoader

    lateinit var analytics: Analytics

    /**
     * @param inflater Layout inflater
     * @param container View group containing this fragment
     * @param savedInstanceState Bundle, The fragment's previously saved state, null if doesn't exist.
     * @return A view for the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Prepare viewmodel
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding = VideosFragmentBinding.inflate(inflater, container, false)

        // The sort button is only set up when the host activity layout contains it.
        if (requireActivity().findViewById<View>(R.id.top_sort) != null) {
            requireActivity().findViewById<ImageButton>(R.id.top_sort)!!
                .setImageResource(R.drawable.ic_sort)
            requireActivity().findViewById<ImageButton>(R.id.top_sort)!!
                .setOnClickListener(MenuClickListener(this@FolderFragment, 1))
        }
        // The binding is assigned just above, so the non-null assertion holds here.
        AdManager.getInstance().loadBanner(requireActivity(), binding!!.adContainer)
        return binding!!.rootLayout
    }

    /**
     * Logs that the view of this fragment was destroyed and releases the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        analytics.logEvent("FolderFragment", "onDestroyView")
        // Releasing the binding lets the view hierarchy be collected; the observer must not fire
        // after this or it will fail on the null binding.
        binding = null
    }

    /**
     * Sets up the folder list, the observers and the refresh handling.
     * */
    override fun onViewCreated() {
        //Initialize recycler views
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The layout manager is set before the adapter, and the divider uses the shared drawable.
        val decoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        decoration.setDrawable(resources.getDrawable(R.drawable.recyclerview_divider, null))
        binding!!.recyclerView.addItemDecoration(decoration)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setAdapter(adapter)
        adapter.listener = FolderOpenListener(this)


        // Observe the folder list
        mainViewModel.repository.folders.value?.observe(
            this,
            foldersObserver
        )
        mainViewModel.folderSortOrder.observe(this, SortOrderListener(this))
        // The refresh indicator stays on until the folder observer delivers a list; if the folders
        // LiveData is missing, nothing turns it off.
        binding!!.swipeRefreshLayout.isRefreshing = true
        loadFolders()
        binding!!.swipeRefreshLayout.setOnRefreshListener(FolderRefreshListener(this))
    }


    /**
     * Handle changes in the list.
     */
    private val foldersObserver =
        Observer { folders: List<FolderItem>? ->
            // Update adapter items
            adapter.setItems(folders)

            // Stop the refresh indicator
            binding!!.swipeRefreshLayout.isRefreshing = false
        }



    /**
     * Requests the folder list, largest first.
     */
    fun loadFolders() {
        val args = Bundle()
        // Folders are always requested by size, largest first, through loader id 1 rather than
        // LOADER_ID.
        args.putString("sort", "_size DESC")
        videoLoader.loadVideos(requireActivity(), 1, args)

    }

    override fun onDestroyFragment() {

    }


    /**
     * @return MainViewModel
     */
    fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    companion object {
        const val LOADER_ID = 0
    }
}
