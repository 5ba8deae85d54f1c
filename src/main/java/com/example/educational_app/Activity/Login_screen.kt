/*
 * Signs a user in with Firebase email and password, but only when the typed email matches the one
 * saved on the device. On success it opens MainActivity with a "type" extra of "login". A guest
 * button opens MainActivity with "guest" instead, and a sign-up button opens Sign_up_screen.
 * login() shows a progress dialog first, and every branch hides it again before showing its
 * result. A connectivity receiver is registered in onStart and unregistered in onStop, so it
 * listens only while the activity is started.
 */
package com.example.educational_app.Activity

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.educational_app.databinding.ActivityLoginScreenBinding
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.google.firebase.auth.FirebaseAuth

class Login_screen : AppCompatActivity() {
    lateinit var binding: ActivityLoginScreenBinding
    lateinit var utils: all_utils
    lateinit var auth: FirebaseAuth

    /**
     * Reused for every onStart/onStop pair, so each registration is matched by exactly one
     * unregistration.
     */
    var internetlist = internetchangelistner()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utils = all_utils()
        auth = FirebaseAuth.getInstance()

        binding.loginButton.setOnClickListener {
            login()
        }
        binding.signupButton.setOnClickListener {
            startActivity(Intent(this,Sign_up_screen::class.java))
        }
        binding.guestBtn.setOnClickListener {
            val intent = Intent(this,MainActivity::class.java)
            intent.putExtra("type","guest")
            startActivity(intent)
        }

    }

    fun login(){
        utils.showProgressDialog(this)
        val emailStr = binding.emailText.text.toString()
        val passwordStr = binding.passwordText.text.toString()
        val getemail = utils.getString(this,"email","empty")

     // Only emptiness is checked here: input made only of spaces counts as filled and goes on to
     // the email comparison.
     if (emailStr.length==0 || passwordStr.length==0){
        utils.hideProgressDialog()
        Toast.makeText(this,"Please fill all the fields",Toast.LENGTH_LONG).show()
    }else{
         // only the account stored on this device may sign in
         if (getemail.equals(emailStr)){
             // Runs only after the device email check passes; the completion listener runs later,
             // so the progress dialog stays up until Firebase answers.
             auth.signInWithEmailAndPassword(emailStr,passwordStr)
                 .addOnCompleteListener {
                     if (it.isSuccessful){
                         utils.hideProgressDialog()
                         val intent = Intent(this,MainActivity::class.java)
                         intent.putExtra("type","login")
                         startActivity(intent)
                         // Finishing removes the login screen, so Back from MainActivity does not
                         // return here, unlike the guest path, which leaves this screen open.
                         finish()
                     }else{
                         utils.hideProgressDialog()
                         Toast.makeText(this,"Failed",Toast.LENGTH_LONG).show()
                     }
                 }
         }else{
             utils.hideProgressDialog()
           Toast.makeText(this,"This account is not valid for this Device",Toast.LENGTH_SHORT).show()
         }
    }
    }

    override fun onStart() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetlist, intentFilter)
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
    }

}
