// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation), written from the app's callers:
// the base of app/BaseActivity; a() is its back-press handler, which ReadsActivity overrides and calls as super.a().
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Back press: pops the fragment back stack while it holds more than one entry, else closes the screen. */
    public void a() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Fragmentation first lets the top fragment take the back press; this stub doesn't.
        a();
    }
}
