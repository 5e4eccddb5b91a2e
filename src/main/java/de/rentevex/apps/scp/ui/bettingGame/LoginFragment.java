/*
 * Signs a user into the betting game: the view offers a login form and a register button, a
 * sign-in click validates both fields and starts a Login call, and a successful call navigates to
 * the tip list. The Login instance is created once per fragment in onCreate and cancelled in
 * onPause, so a call still running when the screen is left is cancelled. View fields are bound in
 * onCreateView and released in onDestroyView.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andreabaccega.widget.FormEditText;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LoginAccount;
import de.rentevex.apps.scp.request.RetryableCall;
import de.rentevex.apps.scp.ui.base.ScpFragment;

import retrofit.Callback;

public class LoginFragment extends ScpFragment {

    @BindView(R.id.login_field)
    FormEditText loginTextView;
    @BindView(R.id.sign_in_button)
    Button signInButton;
    @BindView(R.id.password_field)
    FormEditText passwordTextView;
    @BindView(R.id.register_button)
    Button registerButton;
    private Unbinder unbinder;
    private Login login;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        login = new Login();
    }

    @Override
    public void onPause() {
        super.onPause();

        login.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_betting_game_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getScpActivity().getNavigation().showTipRegisterActivity();
            }
        });

        return v;
    }

    private String getPassword() {
        return passwordTextView.getText().toString();
    }

    protected String getLogin() {
        // Only the login is trimmed; the password keeps any surrounding spaces exactly as typed.
        return loginTextView.getText().toString().trim();
    }

    private void doLogin() {
        boolean allFieldsValid = true;

        FormEditText[] allFields = {loginTextView, passwordTextView};
        for (FormEditText currentField : allFields) {
            // testValidity sits left of && so every field is checked and can show its error even
            // after an earlier one failed; for example an empty login sets allFieldsValid to
            // false, yet the password is still tested.
            allFieldsValid = currentField.testValidity() && allFieldsValid;
        }

        if (allFieldsValid) {
            // The call receives the activity and two message resources; the credentials are read
            // only later, when callServer runs.
            login.start(getScpActivity(), R.string.signing_in, R.string.sign_in_failed);
        }
    }

    @Override
    public void onResume() {
        // Clears the password each time the fragment resumes, so it must be typed again after
        // coming back to this screen, for example from registration.
        passwordTextView.setText("");

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_login);
    }

    /**
     * RetryableCall subclass supplying the server request and the success step; its callback is
     * handed straight through to the workflow's doLogin.
     */
    private class Login extends RetryableCall<LoginAccount> {
        @Override
        protected void callServer(Callback<LoginAccount> callback) {
            getScpActivity().getWorkflow().doLogin(getActivity(), getLogin(), getPassword(), callback);
        }

        @Override
        protected void onSuccess(LoginAccount loginAccount) {
            getBaseActivity().getNavigation().showTipList();
        }


    }

}
