/*
 * Loads the address in the "link" extra into a WebView in onCreate. A connectivity receiver is
 * registered in onStart and unregistered in onStop, so it only gets broadcasts while the screen is
 * visible.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.example.educational_app.databinding.ActivityPdfNotesBinding
import com.example.educational_app.utils.internetchangelistner

/**
 * Shows the document at the "link" extra inside the app.
 */
class pdf_notes : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: ActivityPdfNotesBinding
    var internetlist = internetchangelistner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Links inside the document open here too, not in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("link").toString())
    }

    override fun onStart() {
        // Must stay paired with the call in onStop, since unregistering a receiver that is not
        // registered throws.
        registerReceiver(internetlist, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
    }
}
