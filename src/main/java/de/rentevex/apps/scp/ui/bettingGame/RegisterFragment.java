/*
 * Collects login, first name, last name and e-mail plus a data-usage switch, and registers a
 * betting-game account. A click validates the four text fields, switches the animator to its
 * loading panel and posts a request built by the injected factory on the scoped bus; the answer
 * arrives through the Otto subscriber display. display returns the animator to the form, then
 * either shows an alert for a taken login or e-mail or switches to the success panel. The animator
 * therefore holds three children: form, loading panel and success panel.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andreabaccega.widget.FormEditText;
import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.BetOnRegistrationResponse;
import de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationFactory;
import de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationRequest;
import de.rentevex.apps.scp.ui.base.ScpFragment;
import de.rentevex.apps.scp.view.SquareViewAnimator;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

public class RegisterFragment extends ScpFragment  implements View.OnClickListener {
    @BindView(R.id.login)
    FormEditText loginTextView;
    @BindView(R.id.first_name)
    FormEditText firstNameTextView;
    @BindView(R.id.last_name)
    FormEditText lastNameTextView;
    @BindView(R.id.email)
    FormEditText emailTextView;
    @BindView(R.id.register_button)
    Button registerBtn;
    @BindView(R.id.data_usage)
    Switch dataUsageSwitch;
    @BindView(R.id.registration_animator)
    SquareViewAnimator animator;
    @Inject
    BetOnRegistrationFactory requestFactory;

    private Unbinder unbinder;

    private String getFirstName() {
        return firstNameTextView.getText().toString();
    }

    private String getLastName() {
        return lastNameTextView.getText().toString();
    }

    private String getEmail() {
        return emailTextView.getText().toString();
    }

    protected String getLogin() {
        return loginTextView.getText().toString().trim();
    }

    protected String getDataUsage() {
        // The switch state is sent as the text "ja" or "nein" rather than as a boolean.
        return dataUsageSwitch.isChecked() ? "ja" : "nein";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.betting_game_account_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        registerBtn.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        boolean allFieldsValid = true;

        FormEditText[] allFields = {loginTextView, firstNameTextView, lastNameTextView, emailTextView};
        for (FormEditText currentField : allFields) {
            // testValidity runs before && so every field is checked and flagged, not just the
            // first invalid one.
            allFieldsValid = currentField.testValidity() && allFieldsValid;
            if (currentField.testValidity()) {
                // A field that passes has its error removed, so a message from an earlier attempt
                // does not linger.
                currentField.setError(null);
            }
        }

        if (allFieldsValid) {
            showProgressBar(true);
            // Posting the built request on the scoped bus is the only send step; the reply comes
            // back as a Response event handled by display.
            getScopedBus().post(requestFactory.create(getLogin(), getFirstName(), getLastName(), getEmail(), getDataUsage()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran, for example when the fragment is destroyed
        // before its view was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Subscribe
    public void display(BetOnRegistrationRequest.Response v) {

        // The loading panel is hidden before the success check, so a failed call still brings the
        // user back to the form.
        this.showProgressBar(false);

        if (!v.success()) return;

        final BetOnRegistrationResponse response = v.getObject();

        // A null error means success; "login" or "email" name the value that is already taken and
        // keep the form shown with an alert.
        if (response.error != null) {
            if (response.error.equals("login")) {

                Crouton.makeText(getActivity(), "Leider ist das gewünschte Login schon vergeben", Style.ALERT).show();

            } else if (response.error.equals("email")) {

                Crouton.makeText(getActivity(), "Leider ist die E-Mail-Adresse schon vergeben.", Style.ALERT).show();

            }
        } else {
            animator.setDisplayedChildById(R.id.success_request);
        }
    }

    private void showProgressBar(boolean loadingState) {
        // true shows the loading panel and false the registration form; the success panel is
        // reached only from display.
        if (loadingState) {
            animator.setDisplayedChildById(R.id.loading_panel);
        } else {
            animator.setDisplayedChildById(R.id.registration_container);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_bet_on);
    }
}
