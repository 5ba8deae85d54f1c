/*
 * Lists the videos under one subtopic by reading a deeply nested Firebase Realtime Database node.
 * The path is built from five intent extras and is rooted at "appdata" for the "login" type and at
 * "guest" for any other type. onCreate shows a progress dialog and attaches a value listener that
 * only hides it. It then hands a query on the same node to a FirebaseUI-backed
 * videos_list_adapter. The lifecycle callbacks start and stop the adapter together with a
 * connectivity receiver, and onDestroy removes the dialog listener using the reference and
 * listener saved in onCreate.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.educational_app.adapters.videos_list_adapter
import com.example.educational_app.databinding.ActivityVideosListScreenBinding
import com.example.educational_app.models.videos_list_model
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class videos_list_screen : AppCompatActivity() {

    lateinit var binding:ActivityVideosListScreenBinding

    lateinit var adapter: videos_list_adapter

    /**
     * Active only between onStart and onStop, where it is registered and unregistered.
     */
    var internetlist= internetchangelistner()
    lateinit var utils: all_utils
    lateinit var databaseReference: DatabaseReference
    /**
     * Set together with databaseReference on whichever branch runs, so onDestroy can detach this
     * exact listener.
     */
    lateinit var listener: ValueEventListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityVideosListScreenBinding.inflate(layoutInflater)

        setContentView(binding.root)

        utils= all_utils()
        // Hidden by the first onDataChange below; if no snapshot ever arrives, the dialog stays
        // up.
        utils.showProgressDialog(this)

        binding.backButton.setOnClickListener(View.OnClickListener {
            finish()
        })

        val name=intent.getStringExtra("name").toString()
        val topic=intent.getStringExtra("topic").toString()
        val cource=intent.getStringExtra("cource").toString()
        val subtopic=intent.getStringExtra("subtopic").toString()
        val type=intent.getStringExtra("type").toString()

        // Only name, topic and cource gate the header, and the subtopic is not checked; the header
        // then shows the cource value.
        if (name.isNotEmpty() && topic.isNotEmpty() && cource.isNotEmpty()){
            binding.catagText.text =cource
        }

        val layoutmanager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recylerView.layoutManager=layoutmanager


        // An exact match on "login" selects the appdata tree, and every other value, including a
        // missing extra, uses guest.
        if (type=="login") {
            val database=FirebaseDatabase.getInstance()

            // For name "math", topic "algebra", cource "basics" and subtopic "lines", this reads
            // appdata/math/topics/algebra/cources/basics/topics/lines/video.
            val reference =database.reference.child("appdata").child(name).child("topics").child(topic).child("cources").child(cource).child("topics").child(subtopic).child("video")

            databaseReference = reference
            // This listener only hides the progress dialog until onDestroy; the adapter keeps its
            // own separate listener on the same node.
            listener = reference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

            })

            // Each child under the video node becomes one videos_list_model row.
            val options=
                FirebaseRecyclerOptions.Builder<videos_list_model>().setQuery(reference,videos_list_model::class.java).build()

            // Dropping the animator makes live changes redraw rows without change animations.
            binding.recylerView.itemAnimator=null

            // This adapter receives only the options and the context, not the path parts passed to
            // topics_adapter.
            adapter= videos_list_adapter(options,this)

            binding.recylerView.adapter=adapter

        }else{
            val database=FirebaseDatabase.getInstance()

            // The guest tree mirrors the login path, for example
            // guest/math/topics/algebra/cources/basics/topics/lines/video.
            val reference2 =database.reference.child("guest").child(name).child("topics").child(topic).child("cources").child(cource).child("topics").child(subtopic).child("video")

            databaseReference = reference2
            listener = reference2.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    utils.hideProgressDialog()
                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

            })

            val options2=
                FirebaseRecyclerOptions.Builder<videos_list_model>().setQuery(reference2,videos_list_model::class.java).build()

            binding.recylerView.itemAnimator=null

            adapter= videos_list_adapter(options2,this)

            binding.recylerView.adapter=adapter

        }

    }

    override fun onStart() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Paired with unregisterReceiver in onStop; unregistering a receiver that is not
        // registered throws, so the two calls must stay matched.
        registerReceiver(internetlist,filter)
        super.onStart()
        // Begins syncing rows; adapter is always assigned in onCreate, on either branch.
        adapter.startListening()
    }

    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
        // Stops row updates while the screen is not visible; the dialog listener keeps running
        // until onDestroy.
        adapter.stopListening()
    }

    override fun onDestroy() {
        // Detaches only the dialog listener from the saved reference; the adapter manages its own
        // through stopListening.
        databaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
