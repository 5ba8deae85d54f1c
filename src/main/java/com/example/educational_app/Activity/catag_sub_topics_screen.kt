/*
 * Lists the sub-topics of one course from the Firebase Realtime Database. It reads four extras:
 * name, topic, cource and type. When type is "login" it builds a path under appdata, and otherwise
 * under guest; in both cases the path is <root>/<name>/topics/<topic>/cources/<cource>/topics. A
 * FirebaseRecyclerOptions query over that path feeds catag_sub_topic_adapter, which shows the
 * items. A separate value listener on the same path only hides the progress dialog once data
 * arrives. The adapter listens between onStart and onStop, and the dialog listener is removed in
 * onDestroy.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.educational_app.adapters.catag_sub_topic_adapter
import com.example.educational_app.databinding.ActivityCatagSubTopicsScreenBinding
import com.example.educational_app.models.topics_model
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class catag_sub_topics_screen : AppCompatActivity() {
    lateinit var binding:ActivityCatagSubTopicsScreenBinding
    lateinit var adapter:catag_sub_topic_adapter
    lateinit var utils:all_utils
    lateinit var databaseReference: DatabaseReference
    lateinit var listener: ValueEventListener
    var internetlist=internetchangelistner()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityCatagSubTopicsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utils= all_utils()
        utils.showProgressDialog(this@catag_sub_topics_screen)
        binding.backButton.setOnClickListener {
            finish()
        }
        // getStringExtra returns null for a missing extra, and toString on null yields the text
        // "null", so all four values are non-null Strings.
        val name=intent.getStringExtra("name").toString()
        val title=intent.getStringExtra("topic").toString()
        val cource=intent.getStringExtra("cource").toString()
        val type=intent.getStringExtra("type").toString()

        // The title is shown only when both name and title are non-empty.
        if(name!=null && title!=null && name.length!=0 && title.length!=0 )
        {
            binding.catagText.setText(title)
        }

        val linearLayoutManager=LinearLayoutManager(this@catag_sub_topics_screen,
            LinearLayoutManager.VERTICAL,false)
        binding.recylerView.layoutManager=linearLayoutManager
        // Example: name "Math", topic "Algebra", cource "Basics", type "login" gives
        // appdata/Math/topics/Algebra/cources/Basics/topics. Any other type, including "null",
        // selects the guest root.
        if(type=="login") {
            val firebaseDatabase:FirebaseDatabase = FirebaseDatabase.getInstance()
            databaseReference =
                firebaseDatabase.getReference().child("appdata").child(name).child("topics")
                    .child(title).child("cources").child(cource).child("topics")
            // This listener only dismisses the progress dialog and is removed in onDestroy. The
            // adapter loads and shows the items itself.
            listener = databaseReference.addValueEventListener(object :ValueEventListener
            {
                override fun onDataChange(snapshot: DataSnapshot) {
                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

            })

            val option =
                FirebaseRecyclerOptions.Builder<topics_model>().setQuery(
                    databaseReference, topics_model::class.java
                ).build()
            // Item animations are turned off so that live database updates redraw rows without
            // change animations.
            binding.recylerView.itemAnimator = null
            // Besides the query, the adapter receives this activity and the same four route values
            // read from the intent.
            adapter = catag_sub_topic_adapter(option,this@catag_sub_topics_screen,name,title,cource,type)
            binding.recylerView.adapter = adapter
        }
        else
        {
            // This branch matches the login branch except for the guest root node.
            val firebaseDatabase:FirebaseDatabase = FirebaseDatabase.getInstance()
            databaseReference =
                firebaseDatabase.getReference().child("guest").child(name).child("topics")
                    .child(title).child("cources").child(cource).child("topics")
            listener = databaseReference.addValueEventListener(object :ValueEventListener
            {
                override fun onDataChange(snapshot: DataSnapshot) {
                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

            })

            val option =
                FirebaseRecyclerOptions.Builder<topics_model>().setQuery(
                    databaseReference, topics_model::class.java
                ).build()
            binding.recylerView.itemAnimator = null
            adapter = catag_sub_topic_adapter(option, this@catag_sub_topics_screen, name, title,cource,type)
            binding.recylerView.adapter = adapter
        }


    }

    override fun onStart() {
        val filter=IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetlist, filter)
        super.onStart()
        // Needs adapter to be assigned, which both branches of onCreate do; from here on the
        // adapter receives database updates for the query.
        adapter.startListening()
    }
    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
        // Stops the adapter's database updates while the screen is not visible; it pairs with
        // startListening in onStart.
        adapter.stopListening()
    }

    override fun onDestroy() {
        // Removes only the dialog listener; the adapter's own listening has already ended in
        // onStop.
        databaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
