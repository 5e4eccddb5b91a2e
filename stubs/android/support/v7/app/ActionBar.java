/*
 * Forwards each call to the platform action bar it wraps, whereas appcompat's ActionBar is
 * abstract and draws its own bar.
 */
package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for appcompat's ActionBar (appcompat-v7 is not served): hands each called member on to
 * the platform action bar of the activity.
 */
public class ActionBar {
    private final android.app.ActionBar mPlatform;

    ActionBar(android.app.ActionBar platform) {
        mPlatform = platform;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mPlatform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        mPlatform.setHomeButtonEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        mPlatform.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayUseLogoEnabled(boolean useLogo) {
        mPlatform.setDisplayUseLogoEnabled(useLogo);
    }

    public void setBackgroundDrawable(Drawable d) {
        mPlatform.setBackgroundDrawable(d);
    }

    public void setTitle(CharSequence title) {
        mPlatform.setTitle(title);
    }

    public void show() {
        mPlatform.show();
    }

    public void hide() {
        mPlatform.hide();
    }
}
