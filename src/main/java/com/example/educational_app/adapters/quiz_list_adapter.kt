/*
 * Lists videos_list_model items by name. On tap, it hands the item's link to whichever installed
 * app handles viewing that URI, instead of opening a screen of this app. Rows reuse
 * catagory_recycler_layout and the same holder shape as the other list adapters.
 */
package com.example.educational_app.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.educational_app.R
import com.example.educational_app.models.videos_list_model
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

class quiz_list_adapter(
    options: FirebaseRecyclerOptions<videos_list_model>,
    val context : Context
):FirebaseRecyclerAdapter<videos_list_model,quiz_list_adapter.myview>(options) {
    /**
     * Each bind replaces the listener, so a recycled row opens the link of the item it now shows.
     */
    override fun onBindViewHolder(holder: myview, position: Int, model: videos_list_model) {
        holder.catagtext.text=model.name
        holder.next_button.setOnClickListener {
            // The intent has only an action and data and names no class, so the system picks the
            // handler from the link's scheme, and the choice can differ between devices.
            val intent= Intent(Intent.ACTION_VIEW)
            // toString turns a null link into the text "null", so Uri.parse always gets a string.
            intent.setData(Uri.parse(model.link.toString()))
            // A link that no installed app opens gets a message instead of a crash.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context,"No app can open this link",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Inflates the shared category row layout, so its ids must match the lookups in myview.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myview {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catagory_recycler_layout, parent, false)
        return myview(view)
    }

    /**
     * The fields are found once per inflated row, so binding does no view lookups.
     */
    class myview(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val catagtext: TextView =itemview.findViewById(R.id.catg_text)
        val next_button: ConstraintLayout=itemview.findViewById(R.id.catagory_button)
    }
}
