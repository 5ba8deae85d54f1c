/*
 * Binds each topics_model from a Firebase query to a row with a name and three buttons, which open
 * the video, quiz or PDF list screen. FirebaseRecyclerAdapter supplies the items and calls
 * onCreateViewHolder once per new row, then onBindViewHolder for each item shown. The four strings
 * given to the constructor are passed on unchanged as extras. The row's own name is added as
 * "subtopic", so the next screen gets every choice made so far.
 */
package com.example.educational_app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.educational_app.Activity.pdf_list_screen
import com.example.educational_app.Activity.quiz_list_screen
import com.example.educational_app.Activity.videos_list_screen
import com.example.educational_app.R
import com.example.educational_app.models.topics_model
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class catag_sub_topic_adapter(
    options: FirebaseRecyclerOptions<topics_model>,
    val context : Context,
    val namestr: String,
    val topic: String,
    val catagstr: String,
    val typestr: String
) : FirebaseRecyclerAdapter<topics_model, catag_sub_topic_adapter.myview>(options) {
    val firebaseDatabase=FirebaseDatabase.getInstance()
    val databaseReference=firebaseDatabase.reference

    /**
     * Each bind sets all three listeners again, replacing the ones from the holder's last item, so
     * a recycled row always opens the screen for the item it now shows.
     */
    override fun onBindViewHolder(holder: myview, position: Int, model: topics_model) {
        holder.name.text = model.name
        holder.videobtn.setOnClickListener {
            val intent= Intent(context,videos_list_screen::class.java)
            intent.putExtra("name",namestr)
            intent.putExtra("type",typestr)
            intent.putExtra("topic",topic)
            // catagstr goes under the key "cource", spelled as written. The screen that reads it
            // must use that exact key.
            intent.putExtra("cource",catagstr)
            // model.name is read when the button is tapped, not when the row is bound, so it is
            // the name of the item this listener was bound with.
            intent.putExtra("subtopic",model.name)
            context.startActivity(intent)
        }
        holder.quizbtn.setOnClickListener {
            val intent= Intent(context,quiz_list_screen::class.java)
            intent.putExtra("name",namestr)
            intent.putExtra("topic",topic)
            intent.putExtra("type",typestr)
            intent.putExtra("type",typestr)
            intent.putExtra("cource",catagstr)
            intent.putExtra("subtopic",model.name)
            context.startActivity(intent)
        }
        holder.pdfbtn.setOnClickListener {
            val intent= Intent(context,pdf_list_screen::class.java)
            intent.putExtra("name",namestr)
            intent.putExtra("type",typestr)
            intent.putExtra("topic",topic)
            intent.putExtra("type",typestr)
            intent.putExtra("cource",catagstr)
            intent.putExtra("subtopic",model.name)
            context.startActivity(intent)
        }
    }


    /**
     * Rows use topics_recycler_layout, unlike the other list adapters. That layout must hold
     * name_text and the three button ids that myview looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myview {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.topics_recycler_layout, parent, false)
        return myview(view)
    }

    /**
     * Looks up the views once per inflated row, so binding only sets text and listeners. The
     * declared types must match the views in the layout.
     */
    class myview(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val name: TextView =itemview.findViewById(R.id.name_text)
        val videobtn: RelativeLayout=itemview.findViewById(R.id.video_btn)
        val pdfbtn: RelativeLayout=itemview.findViewById(R.id.pdf_btn)
        val quizbtn: RelativeLayout=itemview.findViewById(R.id.quiz_btn)
    }
}
