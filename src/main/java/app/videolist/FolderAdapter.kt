/*
 * Shows a list of folders in a RecyclerView, with ad slots placed wherever the submitted list
 * holds null. setItems hands the list to ListAdapter, which diffs it against the current one using
 * FolderDiffCallback. getItemViewType maps null entries to the ad type and all other entries to
 * the folder type. onCreateViewHolder then inflates the matching binding, and onBindViewHolder
 * fills it. Folder rows show the name, video count, parent path and thumbnail, and get a click
 * handler built from the adapter and the bound item.
 */
package app.videolist

import ads.AdManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.AdContainerBinding
import app.ui.bindings.FolderItemBinding
import androidx.viewbinding.ViewBinding
import app.util.ImageLoader
import com.syvonia.video.player.full.hd.R
import com.syvonia.video.player.full.hd.di.App
import java.io.File
import listener.FolderActionListener
import video.model.FolderItem

class FolderAdapter :
    ListAdapter<FolderItem?, RecyclerView.ViewHolder>(FolderDiffCallback()) {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_AD = 1

    /**
     * A null entry marks an ad slot: null gives 1 and any folder gives 0, and onCreateViewHolder
     * and onBindViewHolder branch on that value.
     */
    override fun getItemViewType(position: Int): Int {
        return if(getItem(position) == null) VIEW_TYPE_AD else VIEW_TYPE_ITEM;
    }

    @JvmField
    var listener: FolderActionListener? = null

    fun setItems(items: List<FolderItem?>?) {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == VIEW_TYPE_ITEM){
            val binding = FolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FolderViewHolder(binding)
        }else{
            val binding =
                AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FolderAdViewHolder(binding)
        }
    }

    /**
     * Ad slots call loadNativeAd each time they are bound, using an inflater taken from the
     * application instance rather than from the parent view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType  == VIEW_TYPE_AD){
            val item = getItem(position)
            val binding = (holder as FolderAdViewHolder).binding
            if (binding is AdContainerBinding) {
                val adContainer = binding.adContainer

                    // Load a native ad into the container
                  val layoutInflater = App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    AdManager.getInstance().loadNativeAd(adContainer, layoutInflater, R.layout.ad_native_layout)

            }



        }else{

              val item = getItem(position)
               val binding = (holder as FolderViewHolder).binding

               binding.titleText.text = item?.bucketName
               // A folder with totalVideos 12 shows "12 videos".
               binding.videoCountText.text = "${item?.totalVideos} videos"
               var path = item?.folderPath
               // Cuts off the last path segment to show the parent folder. For example,
               // /storage/emulated/0/Movies has its last separator at index 19, which gives
               // /storage/emulated/0. With no separator the index is -1 and the path stays whole.
               // With a null path the index is 0, but the safe call keeps path null.
               val index = path?.lastIndexOf(File.separator) ?: 0
               if( index > -1) path =  path?.substring(0, index)
               binding.pathText.text = path
               ImageLoader.load(binding.thumbnail,item?.folderPath)

               binding.rootLayout.setOnClickListener(FolderClickHandler(this,item))

        }
    }

    inner class FolderViewHolder(
        val binding: FolderItemBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * The constructor casts to AdContainerBinding, so passing any other ViewBinding throws at
     * creation.
     */
    inner class FolderAdViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder((binding as AdContainerBinding).rootView)

}
