/*
 * A LinearLayout whose alpha and horizontal translation go through a NineOldAndroids AnimatorProxy
 * when AnimatorProxy.NEEDS_PROXY is true, and straight to LinearLayout otherwise. setVisibility
 * keeps the proxy attached as the view's animation only while the view is visible.
 */
package de.rentevex.apps.scp.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nineoldandroids.view.animation.AnimatorProxy;

public class NineLinearLayout extends LinearLayout {
  /**
   * Created only when NEEDS_PROXY is true, which is also the only case in which the getters and
   * setters touch it, so they never dereference null.
   */
  private final AnimatorProxy mProxy = AnimatorProxy.NEEDS_PROXY ? AnimatorProxy.wrap(this) : null;

  public NineLinearLayout(Context context) {
    super(context);
  }

  public NineLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void setVisibility(int visibility) {
    if (mProxy != null) {
      // GONE drops the proxy animation and VISIBLE reattaches it; INVISIBLE leaves whatever
      // animation is set.
      if (visibility == GONE) {
        clearAnimation();
      } else if (visibility == VISIBLE) {
        setAnimation(mProxy);
      }
    }
    super.setVisibility(visibility);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public float getAlpha() {
    return AnimatorProxy.NEEDS_PROXY ? mProxy.getAlpha() : super.getAlpha();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void setAlpha(float alpha) {
    if (AnimatorProxy.NEEDS_PROXY) {
      mProxy.setAlpha(alpha);
    } else {
      super.setAlpha(alpha);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public float getTranslationX() {
    return AnimatorProxy.NEEDS_PROXY ? mProxy.getTranslationX() : super.getTranslationX();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void setTranslationX(float translationX) {
    if (AnimatorProxy.NEEDS_PROXY) {
      mProxy.setTranslationX(translationX);
    } else {
      super.setTranslationX(translationX);
    }
  }
}
