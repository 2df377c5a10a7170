/*
 * Holds typed references to the views of a camera capture screen. These are a PreviewView, a
 * GraphicOverlay, the capture, flash, gallery, back and turn-off buttons, two SlideToActView
 * sliders, three Groups, two RelativeLayout overlays, several text views and the nested
 * VideoCardBaseBinding. The protected constructor passes the root and local field count to
 * ViewDataBinding, then assigns each of the 25 final view fields exactly once. The references
 * therefore stay fixed for the lifetime of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.talririo.ui.customviews.cameraviews.GraphicOverlay;

import app.localization.VernacularStrings;

public abstract class CameraScanBinding extends ViewDataBinding {

    /**
     * Holds the VernacularStrings instance for this layout; this class itself neither reads nor
     * assigns it.
     */
    protected VernacularStrings viewModel;

    public final AppCompatButton captureButton;

    public final CardView cardView;

    public final GraphicOverlay graphicOverlay;

    public final ImageView overflowButton;

    public final AppCompatImageView imageIcon;

    public final ConstraintLayout rootLayout;

    /**
     * A nested VideoCardBaseBinding rather than a view, so the card's own views are reached
     * through it.
     */
    public final VideoCardBaseBinding cardBase;

    public final Group groupOne;

    public final Group groupTwo;

    public final Group groupThree;

    public final FrameLayout frameLayout;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton flashButton;

    public final AppCompatImageButton galleryButton;

    public final RelativeLayout overlayOne;

    public final RelativeLayout overlayTwo;

    public final PreviewView previewView;

    public final SlideToActView slideToActPrimary;

    public final SlideToActView slideToActSecondary;

    public final AppCompatImageButton turnOffButton;

    public final AppCompatTextView countdownText;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textTwo;

    /**
     * Parameter order differs from field order, and several types repeat. The four
     * AppCompatImageButton arguments (back, flash, turn-off, gallery) are split by captureButton.
     * The three Groups, two RelativeLayouts, two SlideToActViews and five text views each sit in
     * runs. Swapping two arguments of the same type compiles but binds the wrong view.
     */
    protected CameraScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backButton, AppCompatImageButton flashButton,
            AppCompatImageButton turnOffButton, AppCompatButton captureButton,
            AppCompatImageButton galleryButton, CardView cardView, ConstraintLayout rootLayout,
            GraphicOverlay graphicOverlay, Group groupOne, Group groupTwo, Group groupThree,
            ImageView overflowButton, AppCompatImageView imageIcon, VideoCardBaseBinding cardBase,
            FrameLayout frameLayout, PreviewView previewView, RelativeLayout overlayOne,
            RelativeLayout overlayTwo, SlideToActView slideToActPrimary,
            SlideToActView slideToActSecondary, AppCompatTextView textOne,
            AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
            AppCompatTextView countdownText) {
        // Java requires this call first, so ViewDataBinding holds the root and local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.turnOffButton = turnOffButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.graphicOverlay = graphicOverlay;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.overflowButton = overflowButton;
        this.imageIcon = imageIcon;
        this.cardBase = cardBase;
        this.frameLayout = frameLayout;
        this.previewView = previewView;
        this.overlayOne = overlayOne;
        this.overlayTwo = overlayTwo;
        this.slideToActPrimary = slideToActPrimary;
        this.slideToActSecondary = slideToActSecondary;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.countdownText = countdownText;
    }
}
