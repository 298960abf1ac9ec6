package com.tencent.mobwin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class BitmapUtils {

	/**
	 * A page indicator of width by height dip: one dot a page in a row across its middle, the
	 * current page's white and the others grey.
	 */
	public static Bitmap createPageIndicator(int width, int height, int count, int current, Context context) {
		int w = ViewUtils.dipToPx(width, context);
		int h = ViewUtils.dipToPx(height, context);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The cell is at least the full width, so a count of 0 divides by 1 and the loop draws no
		// dots.
		float cell = (float) w / Math.max(count, 1);
		// Example: 60 by 10 px, 3 pages: cells of 20, radius 10 / 3 = 3.3. A current page outside
		// 0 to count - 1 leaves every dot grey.
		float radius = Math.min(h, cell) / 3f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == current ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(cell * i + cell / 2, h / 2f, radius, paint);
		}
		return bitmap;
	}
}
