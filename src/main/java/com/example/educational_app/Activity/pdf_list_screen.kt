/*
 * Lists the PDF entries of one subtopic, read live from a Firebase Realtime Database node built
 * from five intent extras. onCreate shows a progress dialog, sets the header, and picks the
 * "appdata" or "guest" root from "type". It attaches a ValueEventListener that hides the dialog
 * and builds a FirebaseRecyclerOptions query on the same reference for pdf_list_adapter. Adapter
 * listening is tied to onStart and onStop, and onDestroy removes the dialog listener, so both
 * lateinit references must be set in onCreate first.
 */
package com.example.educational_app.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.educational_app.adapters.pdf_list_adapter
import com.example.educational_app.databinding.ActivityPdfListScreenBinding
import com.example.educational_app.models.videos_list_model
import com.example.educational_app.utils.all_utils
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class pdf_list_screen : AppCompatActivity() {
    lateinit var binding: ActivityPdfListScreenBinding
    lateinit var adapter: pdf_list_adapter
    lateinit var utils: all_utils
    lateinit var databaseReference: DatabaseReference
    /**
     * Kept so onDestroy can pass the same instance to removeEventListener.
     */
    lateinit var listener: ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPdfListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utils= all_utils()
        utils.showProgressDialog(this)
        binding.backButton.setOnClickListener {
            finish()
        }
        // Each missing extra becomes the text "null" through toString, so the path below still
        // gets built, with that text as a key.
        val name=intent.getStringExtra("name").toString()
        val topic=intent.getStringExtra("topic").toString()
        val cource=intent.getStringExtra("cource").toString()
        val type=intent.getStringExtra("type").toString()
        val subtopic=intent.getStringExtra("subtopic").toString()

        // The null checks always pass after toString. The header shows the course only when name,
        // topic and course are all non-empty, and otherwise it keeps its layout text.
        if (name!=null && topic!=null && cource!=null) {
            if (name.isNotEmpty() && topic.isNotEmpty() && cource.isNotEmpty()) {
                binding.catagText.text=cource
            }
        }

        // Set once before the branch, because both roots use the same vertical list.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylerView.layoutManager = layoutManager

        // Only the exact text "login" uses the "appdata" root. Every other value, including a
        // missing extra, uses "guest".
        if (type=="login")
        {
            // For example, name A, topic B, cource C and subtopic D give
            // appdata/A/topics/B/cources/C/topics/D/pdf, and each child under pdf is one row.
            databaseReference = FirebaseDatabase.getInstance()
                .reference.child("appdata").child(name).child("topics").child(topic).child("cources").child(cource).child("topics").child(subtopic).child("pdf")

            // This listener only closes the progress dialog and is removed in onDestroy. The list
            // rows come from the adapter's own query on the same reference.
            listener = databaseReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }
            })
            // Each child under the pdf node is mapped to videos_list_model for the adapter.
            val options= FirebaseRecyclerOptions.Builder<videos_list_model>()
                .setQuery(databaseReference, videos_list_model::class.java)
                .build()

            // With no item animator, live changes redraw rows in place without the change
            // animation.
            binding.recylerView.itemAnimator=null
            adapter= pdf_list_adapter(options,this)
            binding.recylerView.adapter=adapter

        }
        else
        {
            // Same path shape as the login branch under the guest root, for example
            // guest/A/topics/B/cources/C/topics/D/pdf.
            databaseReference = FirebaseDatabase.getInstance()
                .reference.child("guest").child(name).child("topics").child(topic).child("cources").child(cource).child("topics").child(subtopic).child("pdf")

            listener = databaseReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }
            })
            val options= FirebaseRecyclerOptions.Builder<videos_list_model>()
                .setQuery(databaseReference, videos_list_model::class.java)
                .build()

            binding.recylerView.itemAnimator=null
            adapter= pdf_list_adapter(options,this)
            binding.recylerView.adapter=adapter
        }


    }

    override fun onStart() {
        super.onStart()
        // This screen registers no connectivity receiver. It only starts the adapter's live query
        // while visible.
        adapter.startListening()
    }
    override fun onStop() {
        super.onStop()
        adapter.stopListening()
    }

    override fun onDestroy() {
        // Removes only the dialog listener. The adapter's listening already ended in onStop.
        databaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
