// Stand-in for the seek bar of android-youtube-player's custom-ui module, which no registry here
// serves (its core module is served and used). A SeekBar in seconds: added as a listener to the
// player, it follows the video's time and length, and seeks the video where the user lets go.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * This SeekBar is itself the view and shows no time labels, while the library's
 * YouTubePlayerSeekBar is a LinearLayout holding a seek bar beside text views for the current time
 * and the length.
 */
public class YouTubePlayerSeekBar extends SeekBar
    implements YouTubePlayerListener, SeekBar.OnSeekBarChangeListener {
  private YouTubePlayer player;
  private boolean tracking;

  public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnSeekBarChangeListener(this);
  }

  @Override
  public void onReady(YouTubePlayer youTubePlayer) {
    player = youTubePlayer;
  }

  @Override
  public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
    if (!tracking) {
      setProgress((int) second);
    }
  }

  @Override
  public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
    setMax((int) duration);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    tracking = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    tracking = false;
    if (player != null) {
      player.seekTo(getProgress());
    }
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

  @Override
  public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {}

  @Override
  public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality quality) {}

  @Override
  public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate rate) {}

  @Override
  public void onError(YouTubePlayer youTubePlayer, PlayerError error) {}

  @Override
  public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {}

  @Override
  public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {}

  @Override
  public void onApiChange(YouTubePlayer youTubePlayer) {}
}
