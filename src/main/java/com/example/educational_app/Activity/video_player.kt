/*
 * Runs an embedded YouTube player under a custom control layout. onCreate takes the video id from
 * the "link" extra, attaches the controls and the seek bar, and starts the player. Once the player
 * is ready, it gets a play-pause handler and loads the video. Each state change updates the
 * playing flag and the button icon, and the handler reads that flag. A second button switches
 * between full size in landscape and wrapped size in portrait. A connectivity receiver is held
 * between onStart and onStop.
 */
package com.example.educational_app.Activity

import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.educational_app.R
import com.example.educational_app.databinding.ActivityVideoPlayerBinding
import com.example.educational_app.databinding.CustomVideoPlayerUiBinding
import com.example.educational_app.utils.internetchangelistner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

/**
 * Plays the YouTube video in the "link" extra, a video id or a YouTube URL, under the controls of
 * custom_video_player_ui.
 */
class video_player : AppCompatActivity() {
    lateinit var binding: ActivityVideoPlayerBinding
    lateinit var controls: CustomVideoPlayerUiBinding
    var internetlist = internetchangelistner()
    /**
     * Mirrors the last state the player reported. Only PLAYING sets it true, so a tap then pauses.
     * Any other state, such as BUFFERING or ENDED, clears it, so the icon shows ic_play and a tap
     * calls play.
     */
    var playing = false
    /**
     * Starts false, so the first tap on the toggle goes to full size and landscape, and the second
     * tap returns to wrapped size and portrait.
     */
    var fullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val link = Uri.parse(intent.getStringExtra("link").toString())
        // A watch URL carries the id as "v"; a short or embed URL, and a bare id, as its last part.
        val videoId = link.getQueryParameter("v") ?: link.lastPathSegment.toString()

        val playerView = binding.youtubePlayerView
        // Registers the player view as an observer of this activity's lifecycle, so it receives
        // the activity's lifecycle events.
        lifecycle.addObserver(playerView)
        // Inflated before initialize because both listener callbacks below read controls.
        controls = CustomVideoPlayerUiBinding.inflate(layoutInflater)
        playerView.setCustomPlayerUi(controls.root)
        // The seek bar is added as a player listener, so it receives the player's events alongside
        // the custom controls.
        playerView.addYouTubePlayerListener(controls.playerSeekbar)
        // controls(0) in the options turns off the player's own controls, which leaves the custom
        // layout as the only controls.
        playerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Set only once the player is ready, so taps on the button before then do nothing.
                controls.pausePlay.setOnClickListener {
                    if (playing) youTubePlayer.pause() else youTubePlayer.play()
                }
                // Starts the video at second 0.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                playing = state == PlayerConstants.PlayerState.PLAYING
                controls.pausePlay.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
            }
        }, IFramePlayerOptions.Builder().controls(0).build())

        controls.toggleFullScreen.setOnClickListener {
            fullScreen = !fullScreen
            if (fullScreen) {
                playerView.matchParent()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                playerView.wrapContent()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onStart() {
        registerReceiver(internetlist, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(internetlist)
        super.onStop()
    }
}
