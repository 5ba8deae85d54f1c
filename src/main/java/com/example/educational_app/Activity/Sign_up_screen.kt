/*
 * Registers a new account from the sign-up form. It checks that the email and both password fields
 * are filled and that the two passwords match. It then creates a Firebase Auth user and, once that
 * succeeds, writes a signup_model profile under Users/<uid> in the Realtime Database. If the write
 * succeeds, it saves the email through all_utils and opens Login_screen. A progress dialog is
 * shown when signup() starts and hidden on every exit branch, and a connectivity receiver is
 * registered while the screen is started.
 */
package com.example.educational_app.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.educational_app.databinding.ActivitySignUpScreenBinding
import com.example.educational_app.models.signup_model
import com.example.educational_app.utils.all_utils
import com.example.educational_app.utils.internetchangelistner
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class Sign_up_screen : AppCompatActivity() {
    lateinit var binding:ActivitySignUpScreenBinding
    lateinit var utils:all_utils
    lateinit var auth:FirebaseAuth
    lateinit var signup_data:signup_model
    lateinit var databaseReference: DatabaseReference
    /**
     * Connectivity broadcast receiver, registered in onStart and unregistered in onStop so each
     * registration is paired with one removal.
     */
    var internetlist=internetchangelistner()
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySignUpScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utils= all_utils()
        auth= FirebaseAuth.getInstance()
        signup_data= signup_model()
        val firebaseDatabase= FirebaseDatabase.getInstance()
        // Every profile is written as a child of this Users node, keyed by the Auth uid obtained
        // in signup().
        databaseReference= firebaseDatabase.getReference().child("Users")

        binding.signupButton.setOnClickListener {
            signup()
        }
    }

    /**
     * Works in two asynchronous stages, each with its own completion listener: the Auth account is
     * created first, and the profile is written only after that succeeds, so the database key is
     * the new user's uid.
     */
    fun signup() {
        utils.showProgressDialog(this@Sign_up_screen)
        val name=binding.nameText.text.toString()
        val contact_no=binding.contactText.text.toString()
        val address=binding.addressText.text.toString()
        val email=binding.emailText.text.toString()
        val password=binding.passwordText.text.toString()
        val confirm_password=binding.confirmPasswordText.text.toString()

        // Only email, password and confirmation are required; name, contact and address are stored
        // as typed, even when empty.
        if(email.length==0 || password.length==0 || confirm_password.length==0)
        {
            utils.hideProgressDialog()
            Toast.makeText(this@Sign_up_screen,"Please fill all the fields ",Toast.LENGTH_LONG).show()

        }
        else
        {
            // The two passwords must be equal as exact strings, with case and spaces included.
            if(password==confirm_password)
            {
                auth.createUserWithEmailAndPassword(email,password).addOnCompleteListener(OnCompleteListener {
                    if(it.isSuccessful())
                    {
                        // The uid read from the created user is used both as the child key and as
                        // the id stored inside the profile.
                        val uid=it.result?.user?.uid.toString()
                        if(uid.length==0)
                        {
                            utils.hideProgressDialog()
                            Toast.makeText(this@Sign_up_screen,"Faield",Toast.LENGTH_LONG).show()
                        }
                        else
                        {
                            signup_data.setName(name)
                            signup_data.setMail(email)
                            signup_data.setContact(contact_no)
                            signup_data.setAddress(address)
                            // Every new profile starts with premium set to "No".
                            signup_data.setPremium("No")
                            signup_data.setId(uid)
                            databaseReference.child(uid)
                                .setValue(signup_data)
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        // The email is saved under the key "email" before this
                                        // screen hands over to the login screen.
                                        utils.saveString(this@Sign_up_screen,"email",email)
                                        Toast.makeText(this@Sign_up_screen,"Create successfully",Toast.LENGTH_SHORT).show()
                                        utils.hideProgressDialog()
                                        startActivity(Intent(this@Sign_up_screen,Login_screen::class.java))
                                        // finish removes sign-up from the back stack, so Back from
                                        // the login screen does not return here.
                                        finish()
                                    }
                                    else
                                    {
                                        utils.hideProgressDialog()
                                        Toast.makeText(this@Sign_up_screen,"Faield",Toast.LENGTH_LONG).show()
                                    }
                                }
                        }
                    }
                    else
                    {
                        utils.hideProgressDialog()
                        Toast.makeText(this@Sign_up_screen,"Faield",Toast.LENGTH_LONG).show()
                    }
                })

            }
            else
            {
                utils.hideProgressDialog()
                Toast.makeText(this@Sign_up_screen,"Password not Matched",Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onStart() {
        // Listens for the system connectivity-change broadcast, which is delivered to
        // internetlist.
        val filter= IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetlist, filter)
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
    }
}
