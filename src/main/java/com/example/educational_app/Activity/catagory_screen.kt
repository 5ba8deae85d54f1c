/*
 * Shows the list of topics under one category, read live from a Firebase Realtime Database node
 * picked from the "name" and "type" extras. onCreate shows a progress dialog, picks the "appdata"
 * or "guest" root, and attaches a ValueEventListener whose first snapshot hides the dialog. It
 * then builds a FirebaseRecyclerOptions query on the same reference for the adapter. The adapter's
 * listening and a connectivity receiver follow onStart and onStop, and onDestroy detaches the
 * dialog listener, so onCreate must have set adapter, databaseReference and listener before any of
 * these run.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.educational_app.adapters.catagory_adapter
import com.example.educational_app.databinding.ActivityCatagoryScreenBinding
import com.example.educational_app.models.catagory_model
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class catagory_screen : AppCompatActivity() {
    lateinit var binding: ActivityCatagoryScreenBinding
    lateinit var adapter: catagory_adapter
    lateinit var utils: all_utils
    lateinit var databaseReference: DatabaseReference
    /**
     * Holds the object returned by addValueEventListener, because removeEventListener in onDestroy
     * must get the same instance to detach it.
     */
    lateinit var listener: ValueEventListener
    /**
     * Created with the activity, registered in onStart and unregistered in onStop, so each
     * register has one matching unregister.
     */
    var internetlist=internetchangelistner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityCatagoryScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utils= all_utils()
        // The dialog stays up until the database answers, since onDataChange is the only place
        // that hides it.
        utils.showProgressDialog(this)
        binding.backButton.setOnClickListener {
            finish()
        }

        // A missing extra comes back as null, and toString turns it into the four-letter text
        // "null" rather than an empty string.
        val name=intent.getStringExtra("name").toString()
        // Guests come with no perm; read as String? it becomes the text "null" instead of failing.
        val perm=(intent.getStringExtra("perm") as String?).toString()
        val type=intent.getStringExtra("type").toString()



        // Only the exact text "login" reads from "appdata". Any other non-empty value goes to
        // "guest", including the text "null" from a missing extra.
        if (type.isNotEmpty() && type!=null) {
            if (type=="login")
            {
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recylerView.layoutManager = layoutManager

                // For example, name "Science" gives the node appdata/Science/topics, and each
                // child of it becomes one row.
                databaseReference = FirebaseDatabase.getInstance().reference.child("appdata").child(name).child("topics")

                // This listener is used only to close the progress dialog once the first snapshot
                // arrives. It stays attached until onDestroy, so later changes call
                // hideProgressDialog again.
                listener = databaseReference.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        utils.hideProgressDialog()
                    }

                    override fun onCancelled(error: DatabaseError) {
                        TODO("Not yet implemented")
                    }

                })

                // The recycler query uses the same reference as the dialog listener, and each
                // child is mapped to catagory_model.
                val options=FirebaseRecyclerOptions.Builder<catagory_model>()
                    .setQuery(databaseReference, catagory_model::class.java)
                    .build()
                // With no item animator, rows that the live query changes are redrawn in place
                // without the default change animation.
                binding.recylerView.itemAnimator = null
                adapter=catagory_adapter(options,this,name,perm,type)
                binding.recylerView.adapter=adapter
            }
            else
            {
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recylerView.layoutManager = layoutManager

                // Same layout as the login branch, but under the guest root. For example, name
                // "Science" reads guest/Science/topics.
                databaseReference = FirebaseDatabase.getInstance().reference.child("guest").child(name).child("topics")

                listener = databaseReference.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        utils.hideProgressDialog()
                    }

                    override fun onCancelled(error: DatabaseError) {
                        TODO("Not yet implemented")
                    }

                })

                val options=FirebaseRecyclerOptions.Builder<catagory_model>()
                    .setQuery(databaseReference, catagory_model::class.java)
                    .build()
                binding.recylerView.itemAnimator = null
                adapter=catagory_adapter(options,this,name,perm,type)
                binding.recylerView.adapter=adapter
            }
        }

        // toString never returns null, so only the emptiness test decides whether the header shows
        // the category name.
        if (name!=null && name.isNotEmpty()) {
            binding.catagText.text=name
        }
    }

    override fun onStart() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered before the adapter starts, and undone in onStop, so the receiver is active
        // only while the screen is visible.
        registerReceiver(internetlist, filter)
        super.onStart()
        // Live updates begin only here, so rows fill in after the activity becomes visible, not in
        // onCreate.
        adapter.startListening()
    }
    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
        // Stopping in onStop stops row updates while the screen is hidden, and the next onStart
        // resumes them.
        adapter.stopListening()
    }

    override fun onDestroy() {
        // Detaches the dialog listener attached in onCreate. The adapter's own query was already
        // stopped in onStop.
        databaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
