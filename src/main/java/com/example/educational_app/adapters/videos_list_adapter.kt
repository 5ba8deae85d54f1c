/*
 * Lists videos_list_model items by name and, on tap, opens video_player with the item's link. It
 * uses the same row layout and holder shape as pdf_list_adapter. Only the screen it opens is
 * different.
 */
package com.example.educational_app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.educational_app.Activity.video_player
import com.example.educational_app.R
import com.example.educational_app.models.videos_list_model
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

class videos_list_adapter(
    options: FirebaseRecyclerOptions<videos_list_model>,
    val context : Context
):FirebaseRecyclerAdapter<videos_list_model,videos_list_adapter.myview>(options) {
    /**
     * Each bind replaces the row's listener, so the link sent matches the item now shown.
     */
    override fun onBindViewHolder(holder: myview, position: Int, model: videos_list_model) {
        holder.catagtext.text=model.name
        holder.next_button.setOnClickListener {
            val intent= Intent(context,video_player::class.java)
            // The link is not checked here; video_player receives it exactly as it was read from
            // the row.
            intent.putExtra("link",model.link)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myview {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catagory_recycler_layout, parent, false)
        return myview(view)
    }

    /**
     * Holds the name text and the tappable row container, found once per inflated row.
     */
    class myview(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val catagtext: TextView =itemview.findViewById(R.id.catg_text)
        val next_button: ConstraintLayout=itemview.findViewById(R.id.catagory_button)
    }
}
