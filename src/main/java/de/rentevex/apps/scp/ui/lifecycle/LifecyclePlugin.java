package de.rentevex.apps.scp.ui.lifecycle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * A part of a {@link LifecycleScope} that follows the scope's lifecycle. Menu and back-press
 * handling are added by implementing the interfaces in {@link MenuCallbacks}.
 */
public interface LifecyclePlugin {

    /**
     * The scope comes first, so a plugin can keep it for the later callbacks, as
     * DefaultLifecyclePlugin does.
     */
    void onCreate(LifecycleScope scope, Bundle savedInstanceState);

    void onPostCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfiguration);

    void onWindowFocusChanged(boolean hasFocus);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
