/*
 * Binds ChatEntry records into chat message rows showing avatar, nickname, time and content, with
 * no click handling.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemChatMessageBinding
import com.valberex.entity.ChatEntry
import com.chad.library.adapter4.BaseQuickAdapter
import app.device.DensityUtil
import image.ImageLoader

class MessageAdapter : BaseQuickAdapter<ChatEntry, BaseBindingHolder<ItemChatMessageBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemChatMessageBinding> {
        val binding = ItemChatMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemChatMessageBinding>,
        position: Int,
        item: ChatEntry?
    ) {
        // For a null item the text fields receive null, which a TextView shows as empty, so a
        // recycled row does not keep the previous message.
        ImageLoader.loadAvatar(holder.binding.itemAvatar, item?.avatar, DensityUtil.dpToPx(6f))
        holder.binding.itemNickname.text = item?.name
        // The itemUser view holds the entry's addTime, not a user name.
        holder.binding.itemUser.text = item?.addTime
        holder.binding.itemDescribe.text = item?.content
    }
}
