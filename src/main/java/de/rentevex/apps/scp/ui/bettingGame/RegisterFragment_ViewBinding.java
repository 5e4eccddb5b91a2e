/*
 * Binds the seven view fields of RegisterFragment from an inflated layout and releases them. The
 * constructor resolves each view by id and expected type, so a layout missing a view or holding
 * the wrong widget type fails at bind time. unbind clears the target reference first, then nulls
 * every field, which lets the fragment's views be collected; a second unbind throws because the
 * target is already gone.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andreabaccega.widget.FormEditText;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.view.SquareViewAnimator;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Each lookup's description string names the field and is used in the error message when the
    // view is missing.
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginTextView'", FormEditText.class);
    target.firstNameTextView = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameTextView'", FormEditText.class);
    target.lastNameTextView = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameTextView'", FormEditText.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTextView'", FormEditText.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerBtn'", Button.class);
    target.dataUsageSwitch = Utils.findRequiredViewAsType(source, R.id.data_usage, "field 'dataUsageSwitch'", Switch.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.registration_animator, "field 'animator'", SquareViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against a double unbind, which would otherwise pass silently over fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTextView = null;
    target.firstNameTextView = null;
    target.lastNameTextView = null;
    target.emailTextView = null;
    target.registerBtn = null;
    target.dataUsageSwitch = null;
    target.animator = null;
  }
}
