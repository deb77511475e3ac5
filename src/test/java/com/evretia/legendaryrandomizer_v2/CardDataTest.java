/*
 * Checks the card data and resources as a whole through the real main screen, started by
 * AppRunner.start with every set included. One test takes each mastermind and each scheme that the
 * spinners offer through a whole game at 1 and at 5 players. It collects failures instead of
 * stopping at the first, so one run reports them all. The other test reflects over each nested
 * class of R and checks that each static int field resolves to a resource whose type and entry
 * name match the field.
 */
package com.evretia.legendaryrandomizer_v2;

import static com.evretia.legendaryrandomizer_v2.AppRunner.items;
import static com.evretia.legendaryrandomizer_v2.AppRunner.start;
import static com.evretia.legendaryrandomizer_v2.AppRunner.text;
import static com.evretia.legendaryrandomizer_v2.AppRunner.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.widget.Spinner;

import com.evretia.marvellegendaryrandomizer.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card data and resources as a whole: every card builds a game, every R field names its resource. */
@RunWith(RobolectricTestRunner.class)
public class CardDataTest {
    /**
     * Schemes that MainActivity refuses in solo play with a toast. Skipping them at one player
     * keeps those expected refusals out of the failure list.
     */
    private static final List<String> REFUSED_SOLO = Arrays.asList(
            "Super Hero Civil War", "Negative Zone Prison Breakout", "The Kree-Skrull War", "The Traitor");

    /**
     * Each mastermind (with scheme Random) and each scheme (with mastermind Random) that the main
     * screen offers with all sets, for 1 and for 5 players: picked in the spinners, Next, Restart.
     * These spinners have no listeners, so the picks skip the looper to keep 460 games quick.
     */
    @Test
    public void everyMastermindAndSchemeBuildsAGameForOneAndFivePlayers() {
        // "All" makes the spinners offer every card. The stored 5 players does not matter, because
        // play sets the players spinner for each game.
        MainActivity a = start("All", 5);
        // Item 0 of both spinners is "Random", so the loops below start at index 1 and each card
        // is picked by name once per player count.
        List<String> masterminds = items(a, R.id.spMasterminds);
        List<String> schemes = items(a, R.id.spSchemes);
        List<String> failures = new ArrayList<>();
        for (int players : new int[] {1, 5}) {
            // Mastermind index i with scheme index 0, which is Random, so the game tests this
            // mastermind against whatever scheme the builder draws.
            for (int i = 1; i < masterminds.size(); i++) play(a, players, i, 0, masterminds.get(i), failures);
            for (int i = 1; i < schemes.size(); i++) {
                // At 5 players every scheme is tried. At 1 player the refused schemes are skipped,
                // because they never reach a results screen.
                if (players > 1 || !REFUSED_SOLO.contains(schemes.get(i))) play(a, players, 0, i, schemes.get(i), failures);
            }
        }
        // The message gives the count and then one line per failed game with its trace, so the
        // whole sweep is readable from one failure.
        assertTrue(failures.size() + " games failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Sets the players spinner by position, assuming it lists "1" first so that count p sits at p
     * - 1. Any exception is turned into a failure line, and the test always tries to return to the
     * main screen for the next game.
     */
    private static void play(MainActivity a, int players, int mastermind, int scheme, String card, List<String> failures) {
        String game = players + " players, " + card;
        try {
            ((Spinner) view(a, R.id.spPlayers)).setSelection(players - 1);
            ((Spinner) view(a, R.id.spMasterminds)).setSelection(mastermind);
            ((Spinner) view(a, R.id.spSchemes)).setSelection(scheme);
            // Clicked without idling the looper; the check below finds the results screen straight
            // away.
            view(a, R.id.btNext).performClick();
            // A missing tvMastermind means Next stayed on the main screen. A text without the card
            // means the wrong card was used.
            if (view(a, R.id.tvMastermind) == null || !text(a, R.id.tvMastermind).contains(card)) failures.add(game + ": no results");
        } catch (RuntimeException e) {
            // Also records what the activity picked for both cards, which shows the side that was
            // drawn at random.
            StringBuilder trace = new StringBuilder(game + " (" + a.strMastermind + " / " + a.strScheme + "): " + e);
            // Keeps at most 4 frames from the app's own package, so the report points into app
            // code rather than framework frames.
            Arrays.stream(e.getStackTrace()).filter(at -> at.getClassName().startsWith("com.evretia")).limit(4)
                    .forEach(at -> trace.append("\n\tat ").append(at));
            failures.add(trace.toString());
        }
        // After a refusal the main screen is still up and btRestart is absent, so Restart is
        // pressed only when results are shown.
        if (view(a, R.id.btRestart) != null) view(a, R.id.btRestart).performClick();
    }

    @Test
    public void everyFieldOfRNamesAResourceOfItsOwnNameAndType() throws IllegalAccessException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int fields = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getFields()) {
                // Skips fields that are not plain static ints, such as int[] styleable arrays,
                // which name no single resource.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                fields++;
                String name = type.getSimpleName() + "." + f.getName();
                try {
                    // The fields are static, so no instance is needed.
                    int id = f.getInt(null);
                    // For example, field R.array.sBase must resolve to type "array" and entry
                    // "sBase", giving "array.sBase" to compare with the field's name.
                    String found = res.getResourceTypeName(id) + "." + res.getResourceEntryName(id);
                    if (!found.equals(name)) wrong.add(name + " is " + found);
                } catch (Resources.NotFoundException e) {
                    wrong.add(name + " names no resource");
                }
            }
        }
        // Guards against reflection finding nothing, which would leave the list of wrong fields
        // empty and pass the second assertion with no fields checked.
        assertTrue(fields > 250);
        assertTrue(String.join("\n", wrong), wrong.isEmpty());
    }
}
