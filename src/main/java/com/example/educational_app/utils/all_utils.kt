/*
 * Shows and hides a progress dialog that blocks the back button, and saves and reads strings in
 * the app's private SharedPreferences file. A screen keeps one instance and reaches the dialog
 * through the dialog field.
 */
package com.example.educational_app.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.example.educational_app.databinding.LoadingLayoutBinding

/**
 * The progress dialog that every screen shows while a request runs, and the texts kept on the
 * device in SharedPreferences.
 */
class all_utils {
    var dialog: Dialog? = null

    fun showProgressDialog(context: Context) {
        // Each call creates a new dialog and replaces the reference, so hideProgressDialog closes
        // only the one shown last; before any call it does nothing.
        dialog = Dialog(context)
        dialog!!.setContentView(LoadingLayoutBinding.inflate(LayoutInflater.from(context)).root)
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    fun hideProgressDialog() {
        dialog?.dismiss()
    }

    fun saveString(context: Context, key: String, value: String) {
        // apply writes to disk in the background, but the value can be read at once from the same
        // preferences.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, default: String): String? {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, default)
    }

    companion object {
        const val PREFERENCES = "educational_app"
    }
}
