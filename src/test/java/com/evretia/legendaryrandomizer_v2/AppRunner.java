package com.evretia.legendaryrandomizer_v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The tests' one shared helper: starts the app as a user finds it and works its controls. */
final class AppRunner {
    private AppRunner() {}

    /**
     * Stores the sets, the player count, the notice as seen and Random Select, then the given
     * name/value pairs of int preferences; starts the app and runs out its 5-second splash.
     */
    static MainActivity start(String decks, int players, Object... prefs) {
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("strDecksIncluded", decks).putInt("iPlayers", players)
                .putInt("iAnniAlert", 1).putInt("iSelectMethod", 0);
        for (int i = 0; i < prefs.length; i += 2) e.putInt((String) prefs[i], (Integer) prefs[i + 1]);
        e.commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return a;
    }

    /** The view of this id on the screen shown, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(MainActivity a, int id) {
        return (T) a.findViewById(id);
    }

    static String text(MainActivity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The items that a spinner offers, in order. */
    static List<String> items(MainActivity a, int spinnerId) {
        Spinner s = view(a, spinnerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.getCount(); i++) out.add(s.getItemAtPosition(i).toString());
        return out;
    }

    static List<String> cards(MainActivity a, int arrayId) {
        return Arrays.asList(a.getResources().getStringArray(arrayId));
    }

    /** Selects the item of this text in the spinner and lets its listener run. */
    static void select(MainActivity a, int spinnerId, String text) {
        int pos = items(a, spinnerId).indexOf(text);
        if (pos < 0) throw new AssertionError(text + " is not offered");
        ((Spinner) view(a, spinnerId)).setSelection(pos);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view of this id and lets the looper run, so a new screen lays out and its listeners fire. */
    static void press(MainActivity a, int id) {
        View v = view(a, id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on this screen");
        v.performClick();
        ShadowLooper.idleMainLooper();
    }
}
