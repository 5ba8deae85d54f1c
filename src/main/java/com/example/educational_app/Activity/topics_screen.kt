/*
 * Shows a live list read from a Firebase Realtime Database node whose path is built from the
 * launching intent's extras: it is rooted at "appdata" when the type extra is "login" and at
 * "guest" otherwise. onCreate builds the path and attaches a value listener whose only job is to
 * dismiss the progress dialog. It then binds a FirebaseUI-backed topics_adapter over the same node
 * to the RecyclerView. onStart and onStop pair adapter listening with a connectivity broadcast
 * receiver, and onDestroy detaches the dialog listener, so onCreate must set adapter,
 * databaseReference and listener before those callbacks run.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.educational_app.adapters.topics_adapter
import com.example.educational_app.databinding.ActivityTopicsScreenBinding
import com.example.educational_app.models.topics_model
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class topics_screen : AppCompatActivity() {

    /**
     * Inflated in onCreate before setContentView; every later view access goes through it.
     */
    lateinit var binding:ActivityTopicsScreenBinding

    /**
     * Assigned on both branches of onCreate, so onStart and onStop can always call it; it also
     * receives name, ca_name and type for use by its items.
     */
    lateinit var adapter: topics_adapter

    /**
     * Registered only between onStart and onStop, so it receives connectivity broadcasts only
     * while the screen is started.
     */
    var internetlist=internetchangelistner()

    lateinit var utils: all_utils
    /**
     * Keeps the node that the dialog listener was added to, so onDestroy removes it from exactly
     * that reference.
     */
    lateinit var databaseReference: DatabaseReference
    lateinit var listener: ValueEventListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityTopicsScreenBinding.inflate(layoutInflater)

        setContentView(binding.root)

        utils= all_utils()
        // Stays visible until the first onDataChange of the listener below calls
        // hideProgressDialog.
        utils.showProgressDialog(this)


        binding.backButton.setOnClickListener(View.OnClickListener {
            finish()
        })

        val name=intent.getStringExtra("name").toString()
        // ca_name comes from the "topic" extra and picks the child under "topics" in the path
        // below.
        val ca_name=intent.getStringExtra("topic").toString()
        val type=intent.getStringExtra("type").toString()
        // The header keeps its layout text unless both values are non-empty; with name "math" and
        // topic "algebra" it shows "algebra".
        if (name.isNotEmpty() && ca_name.isNotEmpty()){
            binding.catagText.text =ca_name
        }





        val layoutmanager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recylerView.layoutManager=layoutmanager



        // Any type other than exactly "login" takes the guest branch.
        if (type=="login") {

            val database = FirebaseDatabase.getInstance()

            // With name "math" and ca_name "algebra" this resolves to
            // appdata/math/topics/algebra/cources.
            val reference1 =
                database.reference.child("appdata").child(name).child("topics").child(ca_name)
                    .child("cources")

            databaseReference = reference1
            // Used only to close the progress dialog once the first snapshot arrives; it fires on
            // every later change too, where hiding again has no visible effect, until onDestroy.
            listener = reference1.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    utils.hideProgressDialog()

                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

            })

            // FirebaseUI maps each child of the node to a topics_model and keeps its own listener,
            // separate from the dialog listener above.
            val options =
                FirebaseRecyclerOptions.Builder<topics_model>().setQuery(reference1, topics_model::class.java)
                    .build()

            // With no item animator, rows changed by live updates are redrawn in place without the
            // default change animation.
            binding.recylerView.itemAnimator = null

            adapter = topics_adapter(options, this, name, ca_name, type)

            binding.recylerView.adapter = adapter

        }else{
            val database = FirebaseDatabase.getInstance()

            // Same shape as the login path but rooted at guest, for example
            // guest/math/topics/algebra/cources.
            val reference2 =
                database.reference.child("guest").child(name).child("topics").child(ca_name)
                    .child("cources")

            databaseReference = reference2
            listener = reference2.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    utils.hideProgressDialog()

                }

                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

            })

            val options2 =
                FirebaseRecyclerOptions.Builder<topics_model>().setQuery(reference2, topics_model::class.java)
                    .build()

            binding.recylerView.itemAnimator = null

            adapter = topics_adapter(options2, this, name, ca_name, type)

            binding.recylerView.adapter = adapter

        }


    }

    override fun onStart() {
        val filter =IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetlist,filter)
        super.onStart()
        // Starts syncing rows with the query; this relies on onCreate having assigned adapter on
        // one of its two branches.
        adapter.startListening()
    }

    override fun onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must stay paired with the registration in onStart.
        unregisterReceiver(internetlist)
        super.onStop()
        adapter.stopListening()
    }

    override fun onDestroy() {
        // Removes only the dialog listener; the adapter's own listener was already stopped in
        // onStop.
        databaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
