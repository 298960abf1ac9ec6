/*
 * Spins its image once a second around its own centre, at an even speed and without end, whenever
 * it is made visible. Any other visibility stops the spin by clearing the animation.
 */
package com.tencent.mobwin.core.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * An image that turns about its centre for as long as it is shown.
 */
public class ProgressImageView extends ImageView {

	public ProgressImageView(Context context) {
		super(context);
	}

	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == VISIBLE) {
			// A new animation is built on each call to VISIBLE, so showing the view again restarts
			// the turn from zero degrees.
			RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			turn.setDuration(1000);
			turn.setRepeatCount(Animation.INFINITE);
			turn.setInterpolator(new LinearInterpolator());
			startAnimation(turn);
		} else {
			clearAnimation();
		}
	}
}
