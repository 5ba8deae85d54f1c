/*
 * Checks the active network through ConnectivityManager on each connectivity broadcast it
 * receives. The offline dialog is built from its own layout binding. The retry re-enters onReceive
 * with the same context and intent, so each retry while still offline leaves one new dialog. Each
 * broadcast received while offline adds another.
 */
package com.example.educational_app.utils

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import com.example.educational_app.databinding.InternetListnerLayoutBinding

/**
 * Shows a dialog that cannot be cancelled while there is no connection. Its try-again button
 * closes it and checks again.
 */
class internetchangelistner : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info counts as offline, because the safe call yields null and null is not
        // equal to true.
        if (connectivity.activeNetworkInfo?.isConnected != true) {
            val binding = InternetListnerLayoutBinding.inflate(LayoutInflater.from(context))
            val dialog = Dialog(context)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.show()
            binding.rlTryAgainBtn.setOnClickListener {
                dialog.dismiss()
                onReceive(context, intent)
            }
        }
    }
}
