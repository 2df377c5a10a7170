package app.ui.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Fades the view in or out; INVISIBLE and GONE both fade to alpha 0, and only VISIBLE fades to 1.
 */
public abstract class ViewAnimations {

    /**
     * Change the visibility of the passed in view with an animation.
     *
     * @param view             The view to change visibility
     * @param visibility       One of View.VISIBLE, View.INVISIBLE, or View.GONE
     * @param animateVisibilty True if the animation should be enabled, false for static
     */
    public static void animateVisibility(final View view,
                                         final int visibility,
                                         boolean animateVisibilty) {

        ViewPropertyAnimator animator = view.animate();
        // Cancelling first stops an earlier call's fade, so its listener settles before this one's
        // target is set.
        animator.cancel();
        animator.alpha(View.VISIBLE == visibility ? 1F : 0F)
                .setDuration(animateVisibilty ? 300 : 0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // If visible change visibility at start
                        if (View.VISIBLE == visibility) {
                            // The view must be visible before the fade-in starts, or the alpha
                            // change would not be seen.
                            view.setVisibility(visibility);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Hidden states are applied only after the fade-out, so the fade can be
                        // seen.
                        if (View.INVISIBLE == visibility || View.GONE == visibility) {
                            view.setVisibility(visibility);
                        }
                    }

                    // A cancelled fade-out still ends with the view hidden.
                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // Immediately set visibility if cancelled and not visible
                        if (View.INVISIBLE == visibility || View.GONE == visibility) {
                            view.setVisibility(visibility);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();
    }
}
