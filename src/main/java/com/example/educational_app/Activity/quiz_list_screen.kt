/*
 * Lists the quiz entries of one subtopic from a Firebase Realtime Database node chosen by intent
 * extras. onCreate sets the header, shows a progress dialog, and builds the node path under
 * "appdata" or "guest". It attaches a ValueEventListener that hides the dialog and gives a
 * FirebaseRecyclerOptions query on the same reference to quiz_list_adapter. onStart and onStop
 * register a connectivity receiver and start or stop the adapter together, and onDestroy detaches
 * the dialog listener, so everything these use must be set in onCreate.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.educational_app.adapters.quiz_list_adapter
import com.example.educational_app.databinding.ActivityQuizListScreenBinding
import com.example.educational_app.models.videos_list_model
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class quiz_list_screen : AppCompatActivity() {
    lateinit var binding: ActivityQuizListScreenBinding
    lateinit var adapter: quiz_list_adapter
    lateinit var utils: all_utils
    lateinit var databaseReference: DatabaseReference
    /**
     * Holds the listener passed to addValueEventListener, so onDestroy can remove that same
     * instance.
     */
    lateinit var listener: ValueEventListener
    /**
     * Created with the activity and registered only between onStart and onStop, so each unregister
     * has a matching register.
     */
    var internetlist=internetchangelistner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityQuizListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        utils= all_utils()
        // The dialog stays until the first onDataChange from the listener below hides it.
        utils.showProgressDialog(this)

        // Missing extras become the text "null" through toString, and that text is then used as a
        // path key.
        val name=intent.getStringExtra("name").toString()
        val topic=intent.getStringExtra("topic").toString()
        val type=intent.getStringExtra("type").toString()
        val cource=intent.getStringExtra("cource").toString()
        val subtopic=intent.getStringExtra("subtopic").toString()



        // After toString the null tests always hold. The header shows the course only when name,
        // topic and course are all non-empty.
        if (name!=null && topic!=null && cource!=null) {
            if (name.isNotEmpty() && topic.isNotEmpty() && cource.isNotEmpty()) {
                binding.catagText.text=cource
            }
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylerView.layoutManager = layoutManager

        // Only the exact text "login" selects "appdata". Any other value, a missing extra
        // included, selects "guest".
        if (type=="login")
        {
            // For example, name A, topic B, cource C and subtopic D give
            // appdata/A/topics/B/cources/C/topics/D/quiz, with one row per child.
            databaseReference = FirebaseDatabase.getInstance()
                .reference.child("appdata").child(name).child("topics").child(topic).child("cources").child(cource).child("topics").child(subtopic).child("quiz")

            // This listener stays attached until onDestroy and calls hideProgressDialog on every
            // data change, not only the first one.
            listener = databaseReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }
            })
            // Quiz rows are mapped to videos_list_model, the same model the PDF list uses, and the
            // query shares its reference with the dialog listener.
            val options= FirebaseRecyclerOptions.Builder<videos_list_model>()
                .setQuery(databaseReference, videos_list_model::class.java)
                .build()

            // With no item animator, rows changed by the live query update in place without the
            // change animation.
            binding.recylerView.itemAnimator=null
            adapter= quiz_list_adapter(options,this)
            binding.recylerView.adapter=adapter
        }
        else
        {
            // Same path shape under the guest root, for example
            // guest/A/topics/B/cources/C/topics/D/quiz.
            databaseReference=FirebaseDatabase.getInstance()
                .reference.child("guest").child(name).child("topics").child(topic).child("cources").child(cource).child("topics").child(subtopic).child("quiz")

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
            adapter= quiz_list_adapter(options,this)
            binding.recylerView.adapter=adapter

        }

    }

    override fun onStart() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered before the adapter starts and unregistered in onStop, so the receiver is
        // active only while the screen is visible.
        registerReceiver(internetlist, filter)
        super.onStart()
        adapter.startListening()
    }
    override fun onStop() {
        // unregisterReceiver needs the receiver registered in onStart, so this pairing must stay
        // with onStart.
        unregisterReceiver(internetlist)
        super.onStop()
        adapter.stopListening()
    }

    override fun onDestroy() {
        // Detaches the dialog listener from onCreate, since it would otherwise keep getting data
        // changes after the screen is gone.
        databaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
