/*
 * Makes a short list of strings scroll as if it were endless. It reports a huge item count and
 * maps each adapter position back onto dataList with a modulo.
 */
package com.quariria.ui.call.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quariria.databinding.ItemPaybackRollingBinding

class PaybackItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list does not notify the adapter, so the caller must trigger a refresh.
     */
    var dataList: List<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaybackRollingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaybackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (dataList.isNotEmpty()) {
            val infiniteAdapter = holder as PaybackViewHolder
            // Wraps the position around the list. For example, with 3 items, position 7 shows
            // index 1.
            val realPosition = position % dataList.size

            infiniteAdapter.bind(dataList[realPosition])
        }
    }

    override fun getItemCount(): Int {
        if(dataList.isNotEmpty()){
            // A nonempty list reports Int.MAX_VALUE rows so scrolling never reaches an end. An
            // empty list shows no rows.
            return Int.MAX_VALUE
        }else{
            return 0
        }
    }

    inner class PaybackViewHolder(private val binding: ItemPaybackRollingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: String) {
            binding.tvPayback.text = msg
        }
    }
}
