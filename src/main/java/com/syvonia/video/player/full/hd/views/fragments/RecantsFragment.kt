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
import androidx.recyclerview.widget.SimpleItemAnimator
import actions.ClearAllClickListener
import ads.AdManager
import app.ui.bindings.VideosFragmentBinding
import app.ui.callbacks.RecantsFragmentBase
import app.ui.callbacks.RecantsItemClickListener
import app.videolist.SavedVideosAdapter
import com.syvonia.video.player.full.hd.R
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel
import video.model.RecantItem
import app.analytics.Analytics

/**
 * Fragment that shows the recent videos
 */
class RecantsFragment : RecantsFragmentBase() {


    private lateinit var binding: VideosFragmentBinding
    private lateinit var adapter: SavedVideosAdapter
    private var recants: List<RecantItem>? = null

    lateinit var analytics: Analytics
    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // The sort button is cast without a null check, so this fragment needs an activity whose
        // layout contains it.
        binding = VideosFragmentBinding.inflate(inflater, container, false)
        (requireActivity().findViewById<View>(R.id.top_sort) as ImageButton).setImageResource(R.drawable.ic_clear_all)
        (requireActivity().findViewById<View>(R.id.top_sort) as ImageButton)
            .setOnClickListener(ClearAllClickListener(this@RecantsFragment))
        // The banner goes into the ad container of the freshly inflated binding.
        AdManager.getInstance().loadBanner(requireActivity(), binding.adContainer)


        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The videos LiveData is observed again on every resume with the same observer instance and
     * owner, in addition to the call in onViewCreated.
     */
    override fun onResume() {
        super.onResume()

        // Show recents
        mainViewModel.recentVideos.observe(this, recantsObserver)
    }

    /**
     * Sets up the recents list, the observers and the refresh handling.
     */
    override fun onViewCreated() {


        // Initialize the adapter
        adapter = SavedVideosAdapter()

        // Load decoration
        val decoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        decoration.setDrawable(resources.getDrawable(R.drawable.recyclerview_divider, null))
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setAdapter(adapter)
        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.setHasFixedSize(true)
        adapter.listener = RecantsItemClickListener(this@RecantsFragment)

        // Show recents
        mainViewModel.recentVideos.observe(this, recantsObserver)

        // The grid mode observer does nothing and only keeps that LiveData active while the fragment is
        // alive; the search text (searchQuery) filters the list.
        mainViewModel.gridMode.observe(this) { }
        mainViewModel.searchQuery.observe(this) { adapter.filter.filter(it) }
        mainViewModel.recentVideos
        // The indicator is switched on here and turned off when the list arrives or the user pulls
        // to refresh.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh only hides the indicator and does not reload the recent videos.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Called when the recent videos change.
     * */
    private val recantsObserver =
        Observer { recantItems: List<RecantItem> ->
            // Inflate view with new values
            adapter.setItems(recantItems)
            binding.swipeRefreshLayout.isRefreshing = false
        }

    override fun onDestroyFragment() {

    }

    /**
     * @return the list adapter
     */
    fun getAdapter(): SavedVideosAdapter {
        return adapter
    }


    /**
     * @return the view binding
     */
    fun getBinding(): VideosFragmentBinding {
        return binding
    }

    fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    companion object {
        const val LOADER_ID = 0
    }
}
