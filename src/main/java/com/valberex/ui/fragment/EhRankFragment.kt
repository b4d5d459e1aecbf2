/*
 * Shows a ranking of 20 comics, split into titled groups of six, for a type the user picks from a
 * row of chips or from a separate type screen. A chip click and the "eh_rank_type" event both go
 * through selectRankType, which stores rankType and calls onRefresh. The repository then answers
 * through onSuccess or onError, and both stop the spinner. onSuccess filters the fetched page by
 * rankType, shuffles it and builds a flat list of header and comic rows. RankMultiAdapter renders
 * that list with two view types: a header TextView built in code and an inflated card.
 */
package com.valberex.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comic.AppLog
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.comic.EhTextProvider
import app.device.DensityUtil
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentEhRankBinding
import com.valberex.databinding.ItemEhRankBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.EhRankTypeActivity
import callback.DataCallback

class EhRankFragment : BaseBindingFragment<FragmentEhRankBinding>(), SwipeRefreshLayout.OnRefreshListener, DataCallback<MutableList<ComicListItem>> {

    /**
     * Created in initView before the first fetch is requested.
     */
    private var adapter: RankMultiAdapter? = null
    /** The picked chip or rank type; the ranking keeps the comics of that type or class. */
    private var rankType = "全部"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEhRankBinding.inflate(inflater, container, false)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        AppLog.logDebug("EhRankFragment onCreateView：EH排行榜初始化")
        binding.btnRankType.setOnClickListener {
            AppLog.logDebug("EH排行榜点击类型入口")
            startActivity(Intent(requireContext(), EhRankTypeActivity::class.java))
        }
        buildTypeChips()
        binding.swiper.setOnRefreshListener(this)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        adapter = RankMultiAdapter().also {
            binding.listView.adapter = it
        }
        onRefresh()
    }

    override fun onRefresh() {
        binding.swiper.setRefreshing(true)
        ComicRepository.fetchPageAsync(RANK_LOAD_COUNT, this)
    }

    private fun buildTypeChips() {
        // Cleared first so that a repeated call does not append a second set of chips.
        binding.typeChipsRow.removeAllViews()
        for ((i, name) in categories.withIndex()) {
            val chip = TextView(requireContext())
            chip.text = name
            chip.textSize = 13f
            // Only index 0, the "全部" chip, gets the highlight text and background colours.
            chip.setTextColor(if (i == 0) Color.WHITE else Color.parseColor("#666666"))
            // Padding and corner radius are given in dp and converted to pixels through
            // DensityUtil.
            chip.setPadding(DensityUtil.dpToPx(12f), DensityUtil.dpToPx(5f), DensityUtil.dpToPx(12f), DensityUtil.dpToPx(5f))
            val bg = GradientDrawable()
            bg.cornerRadius = DensityUtil.dpToPx(14f).toFloat()
            bg.setColor(Color.parseColor(if (i == 0) "#008577" else "#F0F0F0"))
            chip.background = bg
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.marginEnd = DensityUtil.dpToPx(8f)
            chip.layoutParams = params
            chip.setOnClickListener {
                AppLog.logDebug("EH排行榜点击类型chip：$name")
                selectRankType(name)
            }
            binding.typeChipsRow.addView(chip)
        }
    }

    /** EhRankTypeActivity posts the picked type as "eh_rank_type". */
    override fun onEvent(evt: String, value: Any?) {
        super.onEvent(evt, value)
        // The cast requires the posted value to be a String; super.onEvent runs first either way.
        if (evt == "eh_rank_type") selectRankType(value as String)
    }

    private fun selectRankType(name: String) {
        rankType = name
        // Each pick triggers a fresh fetch rather than refiltering the rows already shown.
        onRefresh()
    }

    override fun onSuccess(data: MutableList<ComicListItem>) {
        binding.swiper.setRefreshing(false)
        // A comic is kept when the type is "全部", when its type equals rankType exactly, or when
        // its classId contains rankType as a substring; a comic with a null classId can match only
        // through the first two tests.
        val dataList = data.filter { rankType == "全部" || it.type == rankType || it.classId?.contains(rankType) == true }.shuffled()
        // Returning on an empty list also keeps the modulo below from dividing by zero.
        if (dataList.isEmpty()) {
            AppLog.logDebug("EH排行榜离线数据为空")
            adapter?.submitRows(emptyList())
            return
        }
        // A group header is inserted before every RANK_GROUP_SIZE comics
        val rows = mutableListOf<RankRow>()
        var cursor = 0
        var index = 0
        // Exactly 20 comic rows are produced whatever the pool size, cycling through the pool;
        // headers come before indices 0, 6, 12 and 18, giving 24 rows in all.
        while (index < RANK_LOAD_COUNT) {
            val comic = dataList[index % dataList.size]
            if (index % RANK_GROUP_SIZE == 0) {
                val groupIdx = index / RANK_GROUP_SIZE
                // Index 12 gives groupIdx 2 and the third title; minOf pins any group past the
                // last title to that last title.
                val groupTitle = rankDays[minOf(groupIdx, rankDays.size - 1)]
                rows.add(RankRow(RankRow.TYPE_GROUP, groupTitle, null, ""))
            }
            // cursor picks the text entry and rises together with index, so comic row n gets entry
            // n.
            val entry = EhTextProvider.getEntry(cursor)
            rows.add(RankRow(RankRow.TYPE_COMIC, null, comic, entry.first))
            index++
            cursor++
        }
        adapter?.submitRows(rows)
        AppLog.logDebug("EH排行榜数据加载完成：" + cursor + "条")
    }

    override fun onError(code: Int, error: String) {
        binding.swiper.setRefreshing(false)
        AppLog.logDebug("EH排行榜数据加载失败：" + error)
    }

    /**
     * One flat row type serves both kinds: headers fill groupTitle and leave item null, while
     * comic rows carry item and the entry text in title.
     */
    private data class RankRow(val type: Int, val groupTitle: String?, val item: ComicListItem?, val title: String) {
        companion object {
            const val TYPE_GROUP = 0
            const val TYPE_COMIC = 1
        }
    }

    private inner class RankMultiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val rows: MutableList<RankRow> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun submitRows(newRows: List<RankRow>) {
            rows.clear()
            rows.addAll(newRows)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        /**
         * The row type doubles as the view type, so onCreateViewHolder can branch on TYPE_GROUP.
         */
        override fun getItemViewType(position: Int): Int = rows[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == RankRow.TYPE_GROUP) {
                val textView = TextView(parent.context)
                textView.textSize = 22f
                textView.setTextColor(Color.parseColor("#212121"))
                textView.setTypeface(null, android.graphics.Typeface.BOLD)
                textView.setPadding(DensityUtil.dpToPx(14f), DensityUtil.dpToPx(16f), DensityUtil.dpToPx(14f), DensityUtil.dpToPx(4f))
                GroupHolder(textView)
            } else {
                val binding = ItemEhRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardHolder(binding)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (holder is GroupHolder) {
                (holder.itemView as TextView).text = row.groupTitle
            } else if (holder is CardHolder) {
                val binding = holder.binding
                val comic = row.item
                // The colour index uses the adapter position, which counts header rows too:
                // position 1 takes chipColors[1], and position 8 takes chipColors[1] again.
                val color = Color.parseColor(chipColors[position % chipColors.size])
                val drawable = GradientDrawable()
                drawable.setColor(color)
                drawable.cornerRadius = DensityUtil.dpToPx(8f).toFloat()
                binding.colorCard.background = drawable
                binding.rankTitle.text = row.title
                // A missing comic or a missing time shows as empty text.
                binding.rankTime.text = comic?.addTime ?: ""
                holder.itemView.setOnClickListener {
                    // With a null comic, the safe call passes null to openDetail; no image view is
                    // given.
                    ComicHelper.openDetail(it.context, comic?.toComicBook(), null)
                }
            }
        }
    }

    private class GroupHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView)

    private class CardHolder(val binding: ItemEhRankBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Comic rows per load, also used as the fetch size; with RANK_GROUP_SIZE at 6, this yields
         * four groups.
         */
        private const val RANK_LOAD_COUNT = 20
        private const val RANK_GROUP_SIZE = 6

        /**
         * Group titles in order; the fourth also covers any group beyond it.
         */
        private val rankDays = listOf("昨天", "前天", "本周", "本月")

        private val categories = listOf(
            "全部", "同人志", "单行本", "西方", "非H", "韩漫", "日漫", "中文", "英文", "Cosplay", "画集",
        )

        private val chipColors = listOf("#E8A33D", "#B08AE8", "#E86A7A", "#8BC34A", "#D9534F", "#5C9CE8", "#E8B85C")
    }
}
