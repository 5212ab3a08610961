package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for the ScaleRatingBar library, which no registry serves: a plain RatingBar whose
 * rating the app reads and sets.
 */
public class ScaleRatingBar extends RatingBar {
  public ScaleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
