/*
 * Supplies a ViewPager with two pages, each an inflated item_premium_pager view showing an icon
 * and a title; page i takes the i-th entry of two parallel resource arrays.
 */
package app.videolist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.syvonia.video.player.full.hd.R

class PremiumPagerAdapter(private val context: Context) : PagerAdapter() {

    private val titleRes = intArrayOf(R.string.no_more_ads, R.string.help_support)
    private val iconRes = intArrayOf(R.drawable.ic_no_ad, R.drawable.ic_support)

    /**
     * The page count follows titleRes, so iconRes must be at least as long.
     */
    override fun getCount(): Int = titleRes.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison finds the
     * page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_premium_pager, container, false)
        container.addView(view)
        val img = view.findViewById<ImageView>(R.id.img_illustration)!!
        val title = view.findViewById<TextView>(R.id.tv_title)!!
        img.setImageResource(iconRes[position])
        title.text = context.getString(titleRes[position])

        return view
    }


}
