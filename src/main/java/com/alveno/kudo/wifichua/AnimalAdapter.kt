package com.alveno.kudo.wifichua

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Adapter rows come straight from items, so any change to the list needs a matching notify call
 * before RecyclerView binds again.
 */
class AnimalAdapter(val items : ArrayList<Info>) : RecyclerView.Adapter<AnimalAdapter.ViewHolder>(){

    // Gets the number of items in the list
    override fun getItemCount(): Int {
        return items.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the row's layout params resolve.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.info_list_row, parent, false))
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(items[position])
    }

    // Holds the text views of a row
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bindItems(user: Info){
            val password: TextView = itemView.findViewById(R.id.tv_animal_type)
            val signal : TextView = itemView.findViewById(R.id.textViewAddress)
            password.text = user.password
            signal.text = user.rank
        }
    }
}
