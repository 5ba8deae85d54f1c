/*
 * Wraps a custom player control layout built around a YouTubePlayerSeekBar. inflate builds
 * custom_video_player_ui, and bind resolves its container, pausePlay button, seek bar and
 * toggleFullScreen button into final fields. The root view is exposed twice: as the private
 * rootView returned by getRoot, and as the public field root. Both refer to the same
 * RelativeLayout object. Every instance comes from bind, so all fields are non-null once
 * construction returns.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

public final class CustomVideoPlayerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton pausePlay;

  @NonNull
  public final YouTubePlayerSeekBar playerSeekbar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton toggleFullScreen;

  private CustomVideoPlayerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageButton pausePlay,
      @NonNull YouTubePlayerSeekBar playerSeekbar, @NonNull RelativeLayout root,
      @NonNull ImageButton toggleFullScreen) {
    this.rootView = rootView;
    this.container = container;
    this.pausePlay = pausePlay;
    this.playerSeekbar = playerSeekbar;
    this.root = root;
    this.toggleFullScreen = toggleFullScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; parent only supplies
    // layout params, and the manual addView does the attaching. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_video_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPlayerUiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pausePlay;
      ImageButton pausePlay = ViewBindings.findChildViewById(rootView, id);
      if (pausePlay == null) {
        break missingId;
      }

      id = R.id.playerSeekbar;
      YouTubePlayerSeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      // The root is cast here, before the last lookup. So a root that is not a RelativeLayout
      // throws ClassCastException even when toggleFullScreen is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toggleFullScreen;
      ImageButton toggleFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleFullScreen == null) {
        break missingId;
      }

      return new CustomVideoPlayerUiBinding((RelativeLayout) rootView, container, pausePlay,
          playerSeekbar, root, toggleFullScreen);
    }
    // Only a break reaches here, and id still holds the lookup that failed. If toggleFullScreen is
    // absent, the message ends with a package:type/entry name ending in id/toggleFullScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
