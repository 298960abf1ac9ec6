package com.tencent.exmobwin.banner;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadow of ViewAnimator keeps a page index of its own that doesn't wrap round
 * as the platform's does, so an album built page by page shows none of its pages. This shadow
 * replaces it (robolectric.properties) and lets the platform's code run.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
