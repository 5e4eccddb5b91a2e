/*
 * Fades, shrinks and pulls back pages at non-negative positions so each following card appears
 * stacked behind the current one. Pages at negative positions keep whatever properties they
 * already have.
 */
package de.rentevex.apps.scp.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {
  private final float scalingStart;

  public CardTransformer(float scalingStart) {
    this.scalingStart = 1 - scalingStart;
  }

  @Override
  public void transformPage(View view, float position) {
    if (position < 0) return;
    final int width = view.getWidth();

    // With an argument of 0.8 the stored factor is 0.2, so position 0.5 gives scale 0.9, alpha 0.5
    // and translation -0.5 times the width.
    float scaleFactor = 1 - (scalingStart * position);
    float alpha = 1 - position;

    view.setAlpha(alpha);
    view.setScaleX(scaleFactor);
    view.setScaleY(scaleFactor);
    view.setTranslationX((width * (alpha)) - width);
  }
}
