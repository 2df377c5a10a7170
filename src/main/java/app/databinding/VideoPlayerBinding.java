/*
 * Holds the views of a video player layout as final public fields: an action button, a
 * PlayPauseButton, a controls container, a loading ProgressBar, a SeekBar, a time label, a
 * CustomVideoView and a WebView. The constructor hands the binding component, root and local field
 * count to ViewDataBinding first, then stores each view. It does no null checks, so any view a
 * subclass passes as null stays null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.CustomVideoView;
import com.talririo.ui.customviews.PlayPauseButton;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  // views
  public final AppCompatButton actionButton;
  public final PlayPauseButton playPauseButton;
  public final ConstraintLayout controlsLayout;
  public final ProgressBar loadingBar;
  public final SeekBar seekBar;
  public final AppCompatTextView timeText;
  public final CustomVideoView videoView;
  public final WebView webView;

  protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatButton actionButton, PlayPauseButton playPauseButton,
                               ConstraintLayout controlsLayout, ProgressBar loadingBar, SeekBar seekBar,
                               AppCompatTextView timeText, CustomVideoView videoView, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.playPauseButton = playPauseButton;
    this.controlsLayout = controlsLayout;
    this.loadingBar = loadingBar;
    this.seekBar = seekBar;
    this.timeText = timeText;
    this.videoView = videoView;
    this.webView = webView;
  }
}
