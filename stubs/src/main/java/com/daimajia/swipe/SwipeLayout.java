package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeLayout library, which no registry serves: a plain layout that holds the
 * row's surface and its bottom view.
 */
public class SwipeLayout extends FrameLayout {
  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
