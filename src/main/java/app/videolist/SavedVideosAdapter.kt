/*
 * Lists saved videos in a RecyclerView as rows or grid cells, with ad slots wherever the list
 * holds null, and filters them by title. setItems keeps the full list in items and submits it to
 * ListAdapter, and the filter always starts from that kept list and submits its result the same
 * way. gridMode decides which item layout onCreateViewHolder inflates, while onBindViewHolder
 * picks its branch from the binding class the holder was built with. Ad holders are tagged after
 * their first bind so a recycled ad view is not filled again.
 */
package app.videolist

import ads.AdManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.AdContainerBinding
import androidx.viewbinding.ViewBinding
import app.ui.bindings.VideoGridItemBinding
import app.ui.bindings.VideoItemBinding
import app.util.ImageLoader
import com.syvonia.video.player.full.hd.R
import video.model.RecantItem
import listener.RecantClickHandler
import com.syvonia.video.player.full.hd.di.App

class SavedVideosAdapter() : ListAdapter<RecantItem?, RecyclerView.ViewHolder>(SavedVideoDiffCallback()) , Filterable {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_AD = 1
    @JvmField
    var listener: RecantClickHandler? = null
    /**
     * Read only when holders are created and when an ad layout is chosen; assigning it triggers no
     * rebind on its own.
     */
    var gridMode = false

    /**
     * The full unfiltered list that filtering searches; it is the same list object that was passed
     * to setItems.
     */
    private var items: List<RecantItem> = ArrayList()

    /**
     * items must not be null: the !! throws NullPointerException before anything is submitted.
     */
    fun setItems(items: List<RecantItem>?) {
        this.items = items!!
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        return if(getItem(position) == null) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if(gridMode){
            return if(viewType == VIEW_TYPE_ITEM){
                val binding = VideoGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 return SavedVideoViewHolder(binding)
            }else{
                 val binding =
                     AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 return  SavedAdViewHolder(binding)
            }
        }else{
            return if(viewType == VIEW_TYPE_ITEM){
                val binding = VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SavedVideoViewHolder(binding)
            }else{
                val binding =
                    AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SavedAdViewHolder(binding)
            }

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType  == VIEW_TYPE_AD){
            val item = getItem(position)
            val binding = (holder as SavedAdViewHolder).binding
            // The tag is null only on a freshly created view. Setting it to an empty string below
            // marks the view, so later binds, including after recycling, skip the load.
            if (binding is AdContainerBinding && holder.itemView.tag == null) {
                // Load a native ad into the container only once per view
               val layoutId =  if(gridMode) R.layout.ad_native_layout_grid else R.layout.ad_native_layout
                val layoutInflater = App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                AdManager.getInstance().loadNativeAd(binding.adContainer, layoutInflater, layoutId)
            }
            holder.itemView.tag= ""



        }else{
            val item = getItem(position)
           var binding = (holder as SavedVideoViewHolder).binding
           // Branching on the binding class keeps each holder consistent with the layout it was
           // inflated with, even if gridMode has changed since.
           if (binding is VideoGridItemBinding) {
                 binding = binding as VideoGridItemBinding
                 binding.titleText.text = item?.title
                 binding.durationText.text = item?.duration
                 binding.sizeText.text = item?.size
                 // A null item or a null videoProgress throws here, before the thumbnail and
                 // listeners are set.
                 binding.progressBar.progress = item?.videoProgress!!
                 ImageLoader.load(binding.thumbnail, item?.path)
                 // Each listener captures the item and its adapter position at bind time.
                 binding.rootLayout.setOnClickListener(SavedVideoGridClickListener(this, item, position))
                 binding.menuButton.setOnClickListener(SavedVideoGridMenuListener(this, item, position))

            } else if (binding is VideoItemBinding) {
                 binding = binding as VideoItemBinding
                 binding.titleText.text = item?.title
                 binding.durationText.text = item?.duration
                 binding.sizeText.text = item?.size
                 binding.progressBar.progress = item?.videoProgress!!
                 ImageLoader.load(binding.thumbnail, item?.path)
                 binding.rootLayout.setOnClickListener(SavedVideoListClickListener(this, item, position))
                 // The trailing 1 is passed through to SavedVideoListMenuListener unchanged.
                 binding.menuButton.setOnClickListener(SavedVideoListMenuListener(this, item, position, 1))

            }
        }

    }

    inner class SavedVideoViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SavedAdViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder((binding as AdContainerBinding).rootView)


    override fun getFilter(): Filter {
        return  object : Filter() {
            /**
             * Runs on Filter's worker thread. Matching is a case-insensitive substring test on the
             * title: the constraint "cat" keeps "My Cat Clip" and drops "Dog". A null or empty
             * constraint copies the whole list back, and a null title throws.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val list:ArrayList<RecantItem> = arrayListOf()
                if( constraint== null || constraint.isEmpty()){
                    list.addAll(items)
                }else{
                    for( item in items){
                        if(item.title!!.lowercase()!!.contains(constraint.toString().lowercase())){
                            list.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = list
                return results

            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                 // Runs on the main thread and replaces the displayed list with entries taken only
                 // from items.
                 submitList(results?.values as MutableList<RecantItem?>)
            }
        }

    }

}
