/*
 * Shows four section buttons and sends each to catagory_screen with a "name" extra, wiring them in
 * one of two ways depending on the "type" extra it was started with. For "login" it reads the
 * signed-in user's Users/<uid> record from Firebase Realtime Database and wires the buttons only
 * after the "premium" value arrives, so a section opens only if that string contains the section's
 * name. Any other type wires all four buttons as guest. The database listener is kept in a field
 * and removed in onDestroy, and the connectivity receiver is paired across onStart and onStop.
 */
package com.example.educational_app.Activity

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.example.educational_app.R
import com.example.educational_app.databinding.ActivityMainBinding
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var utils: all_utils
    lateinit var firebaseDatabase: FirebaseDatabase
    lateinit var database: DatabaseReference
    /**
     * Set only when the login branch attaches to the database, which also initializes database;
     * onDestroy relies on that pairing.
     */
    var listener: ValueEventListener? = null
    /**
     * Stays null when nobody is signed in, and then the login branch attaches no database
     * listener.
     */
    var userid: String? = null
    var internetlist = internetchangelistner()
    /**
     * Assigned only inside onDataChange, so the click handlers that read it are installed only
     * after it has a value.
     */
    lateinit var premiumstr: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utils = all_utils()

        binding.drawerButton.setOnClickListener {
            binding.drawerLayout.open()
        }
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        if (firebaseUser != null) {
            userid = firebaseUser.uid
        }

        // getStringExtra gives null when the extra is absent, and toString turns that into "null",
        // which is non-empty and not "login", so such a launch is wired as guest.
        val type = intent.getStringExtra("type").toString()


        if (type.isNotEmpty()) {
            if (type.equals("login")) {

                // Shown before the asynchronous read and hidden in both onDataChange branches and
                // in onCancelled.
                utils.showProgressDialog(this)

                if (userid != null) {

                    firebaseDatabase = FirebaseDatabase.getInstance()
                    // The path is Users/<uid>, and the "premium" child under it is read below as
                    // the access string.
                    database = firebaseDatabase.getReference().child("Users")
                        .child(userid.toString())

                    // addValueEventListener calls back with the current data and again on each
                    // later change, so the click handlers below are reassigned every time the
                    // record updates and always see the latest premiumstr.
                    listener = database.addValueEventListener(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            // A missing premium child gives a null value, which becomes "null"
                            // here; that is non-empty, so the buttons are wired but no section
                            // name matches and each tap shows the refusal toast.
                            premiumstr = snapshot.child("premium").value.toString()

                            if (premiumstr.isNotEmpty()) {
                                utils.hideProgressDialog()
                                // each section opens only if the user's premium string grants it
                                binding.pakArmyBtn.setOnClickListener {

                                    // contains is a substring test, so a premium string such as
                                    // "pakarmy,issb" opens both the army and ISSB sections and
                                    // refuses the other two.
                                    if (premiumstr.contains("pakarmy")) {
                                        val intent = Intent(this@MainActivity, catagory_screen::class.java)
                                        intent.putExtra("type", "login")
                                        intent.putExtra("perm",premiumstr)
                                        intent.putExtra("name","pakarmy")
                                        startActivity(intent)
                                    } else {
                                        Toast.makeText(
                                            this@MainActivity,
                                            "Not Allowed to use this Contact developer",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                binding.pakNavyBtn.setOnClickListener {
                                    if (premiumstr.contains("paknavy")) {
                                        val intent = Intent(this@MainActivity, catagory_screen::class.java)
                                        intent.putExtra("perm",premiumstr)
                                        intent.putExtra("type", "login")
                                        intent.putExtra("name","paknavy")
                                        startActivity(
                                            intent
                                        )
                                    } else {
                                        Toast.makeText(
                                            this@MainActivity,
                                            "Not Allowed to use this Contact developer",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                binding.airForceBtn.setOnClickListener {
                                    if (premiumstr.contains("pakairforce")) {
                                        val intent = Intent(this@MainActivity, catagory_screen::class.java)
                                        intent.putExtra("perm",premiumstr)
                                        intent.putExtra("type", "login")
                                        intent.putExtra("name","pakairforce")
                                        startActivity(intent
                                        )
                                    } else {
                                        Toast.makeText(
                                            this@MainActivity,
                                            "Not Allowed to use this Contact developer",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                binding.issbBtn.setOnClickListener {
                                    if (premiumstr.contains("issb")) {
                                        val intent = Intent(this@MainActivity, catagory_screen::class.java)
                                        intent.putExtra("perm",premiumstr)
                                        intent.putExtra("type", "login")
                                        intent.putExtra("name","issb")
                                        startActivity(intent)
                                    } else {
                                        Toast.makeText(
                                            this@MainActivity,
                                            "Not Allowed to use this Contact developer",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } else {
                                // An empty premium string leaves the section buttons without
                                // handlers from this listener.
                                utils.hideProgressDialog()
                            }

                        }

                        // Called if the read is refused or fails; the buttons get no handlers, and
                        // the toast is the only feedback.
                        override fun onCancelled(error: DatabaseError) {
                            utils.hideProgressDialog()
                            Toast.makeText(this@MainActivity, "Failed", Toast.LENGTH_SHORT).show()
                        }
                    })

                }
            } else {
                // Guest launches skip the premium check and pass no "perm" extra to
                // catagory_screen.
                binding.pakArmyBtn.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@MainActivity, catagory_screen::class.java)
                    intent.putExtra("type", "guest")
                    intent.putExtra("name","pakarmy")
                    startActivity(intent)
                })

                binding.pakNavyBtn.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@MainActivity, catagory_screen::class.java)
                    intent.putExtra("type", "guest")
                    intent.putExtra("name","paknavy")
                    startActivity(intent)
                })
                binding.airForceBtn.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@MainActivity, catagory_screen::class.java)
                    intent.putExtra("type", "guest")
                    intent.putExtra("name","pakairforce")
                    startActivity(intent)
                })
                binding.issbBtn.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@MainActivity, catagory_screen::class.java)
                    intent.putExtra("type", "guest")
                    intent.putExtra("name","issb")
                    startActivity(intent)
                })
            }
        }

        // Signs out of Firebase before reopening Login_screen, and finish removes this screen so
        // Back does not come back to it.
        binding.drawr.signOutBtn.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            startActivity(Intent(this@MainActivity, Login_screen::class.java))
            finish()
        }

        // Enabled from the start, so it replaces the default Back behaviour for this activity: an
        // open drawer is closed first, and only a closed drawer leads to the exit prompt.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isOpen) {
                    binding.drawerLayout.close()
                } else {
                    exitdialog()
                }
            }
        }
        this.onBackPressedDispatcher.addCallback(this, callback)

    }

    /**
     * Builds a new dialog each time Back is pressed with the drawer closed. No just dismisses it,
     * while Exit dismisses it and calls finishAffinity, which finishes this activity and those
     * below it in the task that share its affinity.
     */
    fun exitdialog() {
        val dialog = Dialog(this, R.style.rounddialog)
        dialog.setContentView(R.layout.exit_dialog_layout)
        dialog.setCancelable(true)
        dialog.show()
        val noButton = dialog.findViewById<RelativeLayout>(R.id.rl_no_button)
        val yesButton = dialog.findViewById<RelativeLayout>(R.id.rl_exit_button)
        noButton.setOnClickListener {
            dialog.dismiss()
        }
        yesButton.setOnClickListener {
            dialog.dismiss()
            finishAffinity()

        }
    }


    /**
     * Registering here and unregistering in onStop limits the connectivity receiver to the time
     * the activity is started.
     */
    override fun onStart() {

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetlist, intentFilter)
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
    }

    override fun onDestroy() {
        // listener is non-null only when the login branch ran, and that branch also set database,
        // so the lateinit is always initialized when removal happens; removing it stops updates
        // from reaching a destroyed activity.
        listener?.let { database.removeEventListener(it) }
        super.onDestroy()
    }

}
