/*
 * Lists topics_model rows and, on tap, opens catag_sub_topics_screen. It adds the row's name under
 * "cource" to the name, topic and type it already carries. "cource" is the same key that
 * catag_sub_topic_adapter uses for its catagstr.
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

import com.example.educational_app.Activity.catag_sub_topics_screen
import com.example.educational_app.R
import com.example.educational_app.models.topics_model
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

class topics_adapter(
    options: FirebaseRecyclerOptions<topics_model>,
    val context : Context,
    val namestr: String,
    val topic: String,
    val typestr: String
):FirebaseRecyclerAdapter<topics_model,topics_adapter.myview>(options) {
    /**
     * The listener is set again on every bind, so a recycled row sends the name of its current
     * item.
     */
    override fun onBindViewHolder(holder: myview, position: Int, model: topics_model) {
        holder.catagtext.text=model.name
        holder.nextbtn.setOnClickListener {
            val intent= Intent(context,catag_sub_topics_screen::class.java)
            intent.putExtra("name",namestr)
            intent.putExtra("topic",topic)
            intent.putExtra("type",typestr)
            // The tapped row's name goes under "cource", while "topic" keeps the topic given to
            // the constructor.
            intent.putExtra("cource",model.name)
            context.startActivity(intent)
        }
    }

    /**
     * Uses catagory_recycler_layout, the same layout as the category list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myview {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catagory_recycler_layout, parent, false)
        return myview(view)
    }

    /**
     * This holder names its button nextbtn, while the other adapters call theirs next_button. It
     * looks up the same catagory_button id.
     */
    class myview(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val catagtext: TextView =itemview.findViewById(R.id.catg_text)
        val nextbtn: ConstraintLayout=itemview.findViewById(R.id.catagory_button)
    }
}
