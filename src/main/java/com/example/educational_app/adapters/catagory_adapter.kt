/*
 * Shows each catagory_model name in a row. A tap opens topics_screen for that category, carrying
 * the user name, the category name and typestr. When typestr is "login", the tap only goes through
 * if the category name appears in permis; otherwise a short toast is shown and nothing opens.
 */
package com.example.educational_app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.educational_app.Activity.topics_screen
import com.example.educational_app.R
import com.example.educational_app.models.catagory_model
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

class catagory_adapter(
    options: FirebaseRecyclerOptions<catagory_model>,
    val context : Context,
    val namestr: String,
    val permis: String,
    val typestr: String
):FirebaseRecyclerAdapter<catagory_model,catagory_adapter.myview>(options) {
    /**
     * The permission check runs inside the click listener, so it is checked again on each tap, not
     * once when the row is bound.
     */
    override fun onBindViewHolder(holder: myview, position: Int, model: catagory_model) {
            holder.catagtext.text=model.name
        holder.next_button.setOnClickListener {
            // Guests pass; a signed-in user's permis is a substring test, so "Math" passes when
            // permis holds "Mathematics". A null name becomes the text "null".
            if(typestr!="login" || permis.contains(model.name.toString())) {
                val intent = Intent(context, topics_screen::class.java)
                intent.putExtra("name", namestr)
                // The tapped category's name is sent under "topic". The "name" key already holds
                // namestr, the value given to the constructor.
                intent.putExtra("topic", model.name)
                intent.putExtra("type", typestr)
                context.startActivity(intent)
            }
            else{
                Toast.makeText(context,"Not Alowed to use this",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Inflates catagory_recycler_layout. The holder reads catg_text and catagory_button from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myview {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catagory_recycler_layout, parent, false)
        return myview(view)
    }

    /**
     * catagory_button is a ConstraintLayout, and the whole row area is what takes the tap.
     */
    class myview(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val catagtext: TextView =itemview.findViewById(R.id.catg_text)
        val next_button: ConstraintLayout=itemview.findViewById(R.id.catagory_button)
    }
}
