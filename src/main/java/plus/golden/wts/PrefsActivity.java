/*
 * Shows the app's settings, defined in the xml preference resource, inside a PreferenceFragment
 * added to the content container. Pressing back returns RESULT_OK with the starting intent, which
 * Main2Activity, having started this screen with request 1008, answers by rebuilding its list and
 * reapplying the saved background color.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class PrefsActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prefs);

        getFragmentManager()
                .beginTransaction()
                .add(R.id.content, new SettingsFragment())
                .commit();


    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.xml);
        }}
}
