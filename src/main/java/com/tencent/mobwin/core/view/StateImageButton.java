package com.tencent.mobwin.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import com.tencent.mobwin.core.ResourceLoader;

/**
 * A button drawn from bitmaps: one for its normal state, one while pressed and one while disabled,
 * as its image or as its background. A null bitmap leaves that state out.
 */
public class StateImageButton extends ImageView {

	public StateImageButton(Context context, ResourceLoader loader) {
		super(context);
		// An ImageView is not clickable by default; without this it takes no clicks and never
		// shows the pressed state.
		setClickable(true);
	}

	/**
	 * A StateListDrawable uses the first entry that matches. The empty state set matches
	 * everything, so normal must stay last or it would hide pressed and disabled.
	 */
	private StateListDrawable states(Bitmap normal, Bitmap pressed, Bitmap disabled) {
		StateListDrawable states = new StateListDrawable();
		if (pressed != null) {
			states.addState(new int[] { android.R.attr.state_pressed }, new BitmapDrawable(getResources(), pressed));
		}
		if (disabled != null) {
			// A negative attribute means the state is absent, so this entry matches a disabled
			// view.
			states.addState(new int[] { -android.R.attr.state_enabled }, new BitmapDrawable(getResources(), disabled));
		}
		if (normal != null) {
			states.addState(new int[0], new BitmapDrawable(getResources(), normal));
		}
		return states;
	}

	public void setImages(Bitmap normal, Bitmap pressed, Bitmap disabled) {
		setImageDrawable(states(normal, pressed, disabled));
	}

	public void setBackgroundImages(Bitmap normal, Bitmap pressed, Bitmap disabled) {
		setBackgroundDrawable(states(normal, pressed, disabled));
	}
}
