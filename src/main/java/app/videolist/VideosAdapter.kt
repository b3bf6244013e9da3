/*
 * Shows videos as rows or grid cells in a RecyclerView, with ad slots at null entries, and filters
 * them by title. setItems keeps the full list for filtering and submits it to ListAdapter, which
 * diffs it using VideoDiffCallback. setGridMode switches the layout used for newly created holders
 * and asks for a full rebind. Video cells show the title, duration, a date-plus-size line and a
 * thumbnail, and get click and menu listeners bound to the item and its position. Ad holders are
 * tagged after their first bind so the ad loads once per view.
 */
package app.videolist

import ads.AdManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
import video.model.VideoItem
import listener.VideoActionListener
import com.syvonia.video.player.full.hd.di.App
import java.text.SimpleDateFormat
import java.util.Date

class VideosAdapter() : ListAdapter<VideoItem?, RecyclerView.ViewHolder>(VideoDiffCallback()) , Filterable {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_AD = 1
    @JvmField
    var listener: VideoActionListener? = null
    /**
     * A public field for Java callers; assigning it directly skips the rebind that setGridMode
     * requests.
     */
    @JvmField
    var gridMode = false
    private var items: List<VideoItem> = ArrayList()
    fun setGridMode(grid: Boolean) {
        this.gridMode = grid
        notifyDataSetChanged()
    }

    fun setItems(items: List<VideoItem>?) {
        // A null list becomes an empty one for filtering, while null itself is passed on to
        // submitList, which clears the display.
        this.items = items ?: ArrayList()
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        return if(getItem(position) == null) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // gridMode is read here only when a holder is created, so existing holders keep the layout
        // they were built with.
        if(gridMode){
             return if(viewType == VIEW_TYPE_ITEM){
                 val binding = VideoGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 return VideoViewHolder(binding)
             }else{
                 val binding =
                     AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 return  AdViewHolder(binding)
             }
        }else{
             return if(viewType == VIEW_TYPE_ITEM){
                 val binding = VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 return VideoViewHolder(binding)
             }else{
                 val binding =
                     AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 return AdViewHolder(binding)
             }

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType  == VIEW_TYPE_AD){
            val item = getItem(position)
            val binding = (holder as AdViewHolder).binding
            // The tag is null only before the first bind of this view. The empty-string tag set
            // below makes later binds of the recycled view skip the load.
            if (binding is AdContainerBinding && holder.itemView.tag == null   ) {
                    // Load a native ad into the container only once per view
                 val layoutId =  if(gridMode) R.layout.ad_native_layout_grid else R.layout.ad_native_layout
                 val layoutInflater = App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                 AdManager.getInstance().loadNativeAd(binding.adContainer, layoutInflater, layoutId)
            }
            holder.itemView.tag= ""



        }else{
            val item = getItem(position)
             val binding = (holder as VideoViewHolder).binding
            if (binding is VideoGridItemBinding) {
                // The date field is treated as milliseconds since the epoch and shown as
                // day/month/year in the default time zone. It is followed by a space, a tab, a
                // space and the size. date is unwrapped with !!, so a null item or a null date
                // throws.
                val format = SimpleDateFormat("dd/MM/yyyy")
                // The grid cell hides its progress bar, though its progress value is still set
                // below.
                binding.progressBar.visibility = View.GONE
                binding.titleText.text = item?.title
                binding.durationText.text = item?.duration
                binding.sizeText.text =format.format(Date(item?.date!!))+" \t "+ item?.size
                item?.let {
                    // videoProgress must be non-null or this line throws.
                    binding.progressBar.progress = it.videoProgress!!
                    ImageLoader.load(binding.thumbnail, it.path)
                    // The listeners capture the item and the position at bind time.
                    binding.rootLayout.setOnClickListener(
                        VideoGridClickListener((this@VideosAdapter), item, position)
                    )
                    binding.menuButton.setOnClickListener(
                        VideoGridMenuListener((this@VideosAdapter), item, position)
                    )
                }

            } else if (binding is VideoItemBinding) {
                 val format = SimpleDateFormat("dd/MM/yyyy")
                 binding.titleText.text = item?.title
                 binding.durationText.text = item?.duration
                 binding.sizeText.text = format.format(Date(item?.date!!))+" \t "+ item?.size
                 item?.let {
                     binding.progressBar.progress = it.videoProgress!!
                     ImageLoader.load(binding.thumbnail, it.path)
                     binding.rootLayout.setOnClickListener(
                         VideoListClickListener((this@VideosAdapter), item, position)
                     )
                     binding.menuButton.setOnClickListener(
                         VideoListMenuListener((this@VideosAdapter), item, position)
                     )
                 }

            }
        }

    }
    inner class VideoViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder((binding as AdContainerBinding).rootView)

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * Runs on Filter's worker thread and always starts from the full items list, so each
             * query is independent of the previous one. Matching is case-insensitive on the title:
             * "clip" keeps "Holiday CLIP". A null or empty constraint keeps every item, and a null
             * title throws.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filtered = ArrayList<VideoItem>()
                if( constraint== null || constraint.isEmpty()){
                        filtered.addAll(items)
                }else{
                    for(item in items){
                        item?.let {
                            if(item.title!!.lowercase().contains(constraint.toString().lowercase())){
                                filtered.add(item)
                            }
                        }

                    }
                }

                val results = FilterResults()
                results.values = filtered
                return results

            }

            /**
             * Back on the main thread, the filtered list is submitted and ListAdapter diffs it
             * against what is shown.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                 submitList(results?.values as MutableList<VideoItem?>)

            }
        }

    }


}
