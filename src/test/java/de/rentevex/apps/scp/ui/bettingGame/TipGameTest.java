/*
 * Exercises the betting game end to end against a local ClubServer filled from a temporary folder.
 * An account file, a match-day overview, one match day with two matches and a ranking are written
 * before each test, and the server is stopped after it. The tests log in through MainActivity, tip
 * a day in BetOnPlayActivity and reopen it, register a new login, get refused for bad input, sign
 * out, read the ranking, and count goals on GoalTip directly.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import clubserver.ClubServer;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class TipGameTest {
    /**
     * Format template for one match of a day, where uID, home name and away name fill the three %s
     * slots. Tipping is open and both tips start at 0.
     */
    private static final String MATCH = "{\"uID\":\"%s\",\"team1Name\":\"%s\",\"team2Name\":\"%s\",\"tippen\":true,"
            + "\"team1ToreTipp\":0,\"team2ToreTipp\":0,\"punkte\":\"0\",\"wochentag\":\"Sa\",\"spielbeginn\":\"13:30\"}";

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in serve and stopped in stop, so every test talks to its own server.
     */
    private ClubServer server;

    @Before
    public void serve() throws Exception {
        // accounts.json maps each login to its password and holds the one account the tests sign
        // in with.
        Files.write(folder.newFile("accounts.json").toPath(), "{\"fan\":\"geheim\"}".getBytes("UTF-8"));
        // Overview of match days with total points "12" and place "3", and one section holding day
        // 1 with no result yet.
        Host.write(folder.getRoot(), "/www/tippspiel/spieltageapp", "{\"results\":{\"auswertung_sum\":\"12\",\"platz\":\"3\","
                + "\"spieltage\":[{\"name\":\"Hinrunde\",\"daten\":[{\"spieltag\":\"1\",\"team1Name\":\"SC Paderborn 07\","
                + "\"team2Name\":\"Hertha BSC\",\"team1Tore\":\"-\",\"team2Tore\":\"-\",\"wochentag\":\"Sa\",\"spielbeginn\":\"13:30\",\"auswertung\":\"0\"}]}]}}");
        // Day 1 holds matches 101 and 102, built from MATCH.
        Host.write(folder.getRoot(), "/www/tippspiel/spieltagapp/spieltagId/1", "{\"results\":{\"spieltag\":["
                + String.format(MATCH, "101", "SC Paderborn 07", "Hertha BSC") + ","
                + String.format(MATCH, "102", "Hannover 96", "Schalke 04") + "]}}");
        // Ranking rows in server order.
        Host.write(folder.getRoot(), "/www/tippspiel/ranglisteapp", "{\"results\":[{\"login\":\"profi\",\"punkte\":\"40\"},{\"login\":\"fan\",\"punkte\":\"12\"}]}");
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Opens the tip entry from the menu and waits until main_content holds a fragment with its
     * view, since the fragment is added after the menu call returns.
     */
    private MainActivity tipEntry() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(R.id.menu_tip);
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getView() != null);
        return activity;
    }

    private static void logIn(MainActivity activity, String login, String password) {
        ((EditText) activity.findViewById(R.id.login_field)).setText(login);
        ((EditText) activity.findViewById(R.id.password_field)).setText(password);
        activity.findViewById(R.id.sign_in_button).performClick();
    }

    /**
     * Reads the score shown on the first page of the pager.
     */
    private static String score(BetOnPlayActivity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.bet_on_play_pager)).getChildAt(0).findViewById(R.id.score_view)).getText().toString();
    }

    /**
     * Builds the activity for the day intent and waits until the pager holds a page.
     */
    private static BetOnPlayActivity openDay(Intent day) throws Exception {
        BetOnPlayActivity activity = Robolectric.buildActivity(BetOnPlayActivity.class, day).setup().get();
        Host.waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.bet_on_play_pager)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void logInThenTipAMatchDayAndSeeTheTipAgain() throws Exception {
        final MainActivity activity = tipEntry();
        // Without a session, the tip entry shows the login screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof LoginFragment);
        logIn(activity, "fan", "geheim");
        // "Punkte: 12  Platz: 3" shows auswertung_sum and platz from the overview, separated by
        // two spaces.
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Punkte: 12  Platz: 3"));
        // "(0 Pkt.)" matches the day's auswertung "0".
        assertTrue(Host.texts(activity.findViewById(R.id.main_content)).containsAll(Arrays.asList("Hinrunde", "SC Paderborn 07", "Hertha BSC", "(0 Pkt.)")));

        ((StickyListHeadersListView) activity.findViewById(android.R.id.list)).getWrappedList().performItemClick(null, 0, 0);
        // The started intent is kept and used again to reopen the day at the end.
        Intent day = shadowOf(activity).getNextStartedActivity();
        BetOnPlayActivity tipping = openDay(day);
        View page = ((ViewGroup) tipping.findViewById(R.id.bet_on_play_pager)).getChildAt(0);
        assertTrue(Host.texts(page).contains("SC Paderborn 07 - Hertha BSC"));
        ViewGroup home = (ViewGroup) page.findViewById(R.id.bet_on_team_one);
        ViewGroup visitor = (ViewGroup) page.findViewById(R.id.bet_on_team_two);
        // Both pickers' "+" and "-" buttons are on screen with a size a user can tap.
        for (View button : new View[] {home.getChildAt(1), home.getChildAt(2), visitor.getChildAt(1), visitor.getChildAt(2)}) {
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        // Child 1 is "+" and child 2 is "-". Home goes from 0 to 3 and back down to 2, and the
        // visitor goes from 0 to 1, giving "2 - 1".
        home.getChildAt(1).performClick();
        home.getChildAt(1).performClick();
        home.getChildAt(1).performClick();
        home.getChildAt(2).performClick();
        visitor.getChildAt(1).performClick();
        assertEquals("2 - 1", score(tipping));
        // Saving sends the tip to the server.
        tipping.findViewById(R.id.bet_on_play_save).performClick();

        // Reopening the day shows the saved tip once the server has it.
        Host.waitUntil(() -> score(openDay(day)).equals("2 - 1"));
    }

    @Test
    public void registrationPrintsThePasswordThatThenSignsIn() throws Exception {
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.login)).setText("neu");
        ((EditText) register.findViewById(R.id.first_name)).setText("Nina");
        ((EditText) register.findViewById(R.id.last_name)).setText("Neumann");
        ((EditText) register.findViewById(R.id.email)).setText("nina@example.org");
        // The server prints the generated password to System.out, so output is captured while
        // registering. The original stream is restored in finally, even if waiting fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            register.findViewById(R.id.register_button).performClick();
            Host.waitUntil(() -> register.findViewById(R.id.success_request).getVisibility() == View.VISIBLE);
        } finally {
            System.setOut(out);
        }
        // The first run of word characters after "password: " on the line for the new login is
        // taken as the password.
        Matcher password = Pattern.compile("registered 'neu' .*password: (\\w+)").matcher(printed.toString());
        assertTrue(password.find());

        // The same login again is refused, and the form stays.
        register.findViewById(R.id.register_button).performClick();
        // A refused second registration shows the form container again.
        Host.waitUntil(() -> register.findViewById(R.id.registration_container).getVisibility() == View.VISIBLE);

        final MainActivity activity = tipEntry();
        // The printed password must work, which lands on the match list.
        logIn(activity, "neu", password.group(1));
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof BetOnMatchesListFragment);
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedAndSignOutEndsTheSession() throws Exception {
        final MainActivity activity = tipEntry();
        // Empty fields set errors on both fields right away, with no wait.
        logIn(activity, "", "");
        assertNotNull(((EditText) activity.findViewById(R.id.login_field)).getError());
        assertNotNull(((EditText) activity.findViewById(R.id.password_field)).getError());

        logIn(activity, "fan", "falsch");
        // A wrong password shows the dialog "Login oder Passwort falsch." and keeps the login
        // screen.
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Login oder Passwort falsch.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof LoginFragment);

        logIn(activity, "fan", "geheim");
        // The list fragment must be resumed before its menu handler is called directly.
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof BetOnMatchesListFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.main_content).isResumed());
        activity.getSupportFragmentManager().findFragmentById(R.id.main_content).onOptionsItemSelected(new RoboMenuItem(R.id.menu_sign_out));
        // Sign-out first asks in a dialog titled "Abmelden", and its positive button confirms.
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE) != null
                && "Abmelden".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, the authenticator reports no session, and the tip entry shows the
        // login screen again.
        Host.waitUntil(() -> !activity.authenticator.isLoggedIn());

        activity.onMenuItemClicked(R.id.menu_tip);
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof LoginFragment);
    }

    @Test
    public void rankingListsTheLogins() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(R.id.menu_ranking);
        // Each ranking row shows its position, login and points.
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).containsAll(Arrays.asList("1", "profi", "40", "2", "fan", "12")));
    }

    @Test
    public void goalTipsCountUpAndNeverBelowZero() {
        // GoalTipsModel is tested here without any server.
        GoalTipsModel model = new GoalTipsModel();
        model.setGoalTipsList(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                String.format(MATCH, "7", "A", "B"), de.rentevex.apps.scp.data.api.entities.BetOnPlay.class)));
        GoalTip tip = model.findById("7");
        final String[] shown = new String[1];
        // The listener gets the tip after each change. The one-slot array keeps the last score,
        // because the lambda may only capture an effectively final local.
        tip.setListener(changed -> shown[0] = changed.getScore());
        // Home minus at 0 stays 0, and the visitor goes 0, 1, 2 and back to 1, giving "0 - 1".
        tip.tipMinusGoal(GoalTip.TEAM_HOME);
        tip.tipPlusGoal(GoalTip.TEAM_VISITOR);
        tip.tipPlusGoal(GoalTip.TEAM_VISITOR);
        tip.tipMinusGoal(GoalTip.TEAM_VISITOR);
        assertEquals("0 - 1", shown[0]);
        // An unknown id gives null.
        assertFalse(model.findById("8") != null);
    }
}
