/*
 * Logs each fragment lifecycle callback it receives from a FragmentManager at info level through
 * Timber, one line per event. The class keeps no state between calls, so one instance can be
 * registered on several managers. onFragmentCreated is the only callback that also changes the
 * fragment it reports on.
 */
package com.melsalia.booknovel.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Timber fills %s with the fragment's toString(), so each line shows the fragment before
        // the event name; nothing is printed unless a Timber tree is planted.
        Timber.i("%s - onFragmentActivityCreated", f.toString());
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.i("%s - onFragmentAttached", f.toString());
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentCreated", f.toString());
        // Besides logging, this marks each fragment reported as created as retained, so the
        // fragment object survives its host activity being recreated. Removing the line changes
        // how long every fragment seen here lives, not just what is logged.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f.toString());
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDetached", f.toString());
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentPaused", f.toString());
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentResumed", f.toString());
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i("%s - onFragmentSaveInstanceState", f.toString());
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentStarted", f.toString());
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentStopped", f.toString());
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentViewCreated", f.toString());
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentViewDestroyed", f.toString());
    }
}
