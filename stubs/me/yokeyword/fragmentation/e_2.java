// Stand-in for Fragmentation's support fragment (me.yokeyword.fragmentation, named e_2 by the code), written from the
// app's callers: the base of app/BaseFragment. b_3 is the host activity; j(Bundle) is the one-time lazy init run the
// first time the fragment is shown (resumed) and k() runs each time it is shown.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class e_2 extends Fragment {
    protected FragmentActivity b_3;
    private Bundle savedState;
    private boolean lazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        b_3 = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragmentation also counts show and hide as visibility changes; here only onResume does.
        if (!lazyInitDone) {
            lazyInitDone = true;
            j(savedState);
        }
        k();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    /** Lazy init, called once, the first time the fragment is shown. */
    public void j(Bundle savedInstanceState) {
    }

    /** Called each time the fragment is shown. */
    public void k() {
    }
}
