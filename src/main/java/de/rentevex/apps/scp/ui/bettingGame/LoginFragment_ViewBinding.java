/*
 * Binds LoginFragment's four view fields from an inflated layout and clears them again. The
 * constructor looks each view up by id and expected type, failing if one is missing; unbind nulls
 * the fields and the stored target, so one binding can be unbound only once.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andreabaccega.widget.FormEditText;

import de.rentevex.apps.scp.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_field, "field 'loginTextView'", FormEditText.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'passwordTextView'", FormEditText.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTextView = null;
    target.signInButton = null;
    target.passwordTextView = null;
    target.registerButton = null;
  }
}
