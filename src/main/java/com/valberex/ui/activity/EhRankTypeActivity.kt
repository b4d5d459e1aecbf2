/*
 * Lists a fixed set of ranking type labels and passes the tapped one to whoever listens on the
 * EventBus. initViews sets the toolbar title and back handling, then attaches TypeAdapter, which
 * builds each row as a plain TextView in code. A tap posts the label under "eh_rank_type" and
 * closes the page, so the choice travels through the event bus rather than through an activity
 * result.
 */
package com.valberex.ui.activity

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityEhRankTypeBinding
import com.valberex.ui.widget.ToolsBarView
import app.comic.AppLog
import app.comic.EventBus
import app.device.DensityUtil

class EhRankTypeActivity : BaseBindingActivity<ActivityEhRankTypeBinding>() {

    companion object {
        /**
         * Twelve labels; the label text itself is what gets posted, so listeners must match on
         * these exact strings.
         */
        private val rankTypes: List<String> = listOf("全部","同人志","单行本","西方","非H","韩漫","日漫","中文","英文","Cosplay","画集","杂项")
    }

    override fun createBinding(): ActivityEhRankTypeBinding {
        return ActivityEhRankTypeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        AppLog.log("EhRankTypeActivity onCreateView：EH排行榜类型选择启动")
        binding.toolsBar.setTitle("排行榜单类型")
        binding.toolsBar.setOnToolsBarListener(object : ToolsBarView.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.adapter = TypeAdapter(rankTypes)
    }

    private inner class TypeAdapter(private val types: List<String>) :
        RecyclerView.Adapter<TypeHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder {
            // Rows are created in code with 16sp dark text and 16dp padding on every side, with no
            // layout file.
            val tv = TextView(parent.context).apply {
                textSize = 16f
                setTextColor(Color.parseColor("#333333"))
                setPadding(
                    DensityUtil.dp2px(16f),
                    DensityUtil.dp2px(16f),
                    DensityUtil.dp2px(16f),
                    DensityUtil.dp2px(16f)
                )
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return TypeHolder(tv)
        }

        override fun getItemCount(): Int = types.size

        override fun onBindViewHolder(holder: TypeHolder, position: Int) {
            val item = types[position]
            (holder.itemView as TextView).text = item
            // The cast above holds because onCreateViewHolder only creates TextViews; each tap
            // posts the label and then finishes the activity.
            holder.itemView.setOnClickListener {
                AppLog.log("EH排行榜类型点击：$item")
                EventBus.post("eh_rank_type", item)
                finish()
            }
        }
    }

    private class TypeHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
