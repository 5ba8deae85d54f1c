/*
 * Shows a splash layout, then routes the user after a fixed delay. It reads the current Firebase
 * Auth user once in onCreate. After 1500 ms it opens MainActivity if a user is signed in, or
 * Login_screen otherwise, and finishes itself either way.
 */
package com.example.educational_app.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.example.educational_app.databinding.ActivitySplashScreenBinding
import com.example.educational_app.utils.internetchangelistner
import com.google.firebase.auth.FirebaseAuth

class Splash_screen : AppCompatActivity() {
    lateinit var binding:ActivitySplashScreenBinding
    /**
     * Stays "no" unless onCreate finds a signed-in user; the delayed task tests for this exact
     * value.
     */
    var userid="no"
    var internetlist=internetchangelistner()
    val handler=Handler(Looper.getMainLooper())
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val auth= FirebaseAuth.getInstance()
        val current_user=auth.currentUser
        if(current_user!=null)
        {
            userid=current_user.uid
        }

        // Waits 1500 ms on the main thread, then routes using the sign-in state read above. Leaving
        // the screen before then cancels it in onDestroy.
        handler.postDelayed({
            if(userid=="no") {
                // No user is signed in, redirect to the login screen
                go_to_login()
            }
            else
            {
                go_to_home()
            }

        }, 1500)


    }

    fun go_to_login() {
        startActivity(Intent(this@Splash_screen,Login_screen::class.java))
        finish()
    }
    fun go_to_home() {
        val intent=Intent(this@Splash_screen, MainActivity::class.java)
        // Tags the launch with type "login", the value that catag_sub_topics_screen checks to read
        // from appdata instead of guest.
        intent.putExtra("type","login")
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        val filter=IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetlist, filter)
        super.onStart()
    }
    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
    }

    override fun onDestroy() {
        // A null token matches every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
