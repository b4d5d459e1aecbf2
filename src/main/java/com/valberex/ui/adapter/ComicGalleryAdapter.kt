/*
 * A RecyclerView adapter that shows one cover per book from a replaceable list. setData swaps the
 * list and redraws every row. A listener set through setOnItemClickListener receives the book, the
 * clicked view and its position.
 */
package com.valberex.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader.loadCover
import listener.ItemClickListener
import com.valberex.databinding.ItemGalleryBinding
import com.valberex.entity.ComicBook

class ComicGalleryAdapter(
    private var data: List<ComicBook>?,
) : RecyclerView.Adapter<ComicGalleryAdapter.ViewHolder>() {

    private var listener: ItemClickListener<Any?>? = null

    fun getCoverAt(position: Int): String? {
        // Only positions below the list size return a cover; a position at or past the end returns
        // an empty string.
        if (data?.size!! > position) {
            return data?.get(position)?.cover
        }
        return ""
    }

    fun getItem(position: Int): ComicBook? {
        return data?.get(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured when the row is bound, so the listener reports the item that
        // held that position at bind time.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(getItem(position), it, position)
        }
        holder.binding.itemCover.loadCover(getItem(position)?.cover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setData(data: List<ComicBook>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setOnItemClickListener(listener: ItemClickListener<Any?>?) {
        this.listener = listener
    }

    inner class ViewHolder(
        val binding: ItemGalleryBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
