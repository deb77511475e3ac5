/*
 * Checks each thing a user does with MainActivity under Robolectric: the timed splash, the new-set
 * notice, the main screen built from stored preferences, Next's refusals and the results screen,
 * Reshuffle and Restart, the preferences screen, keep-screen-on, help, the menu and a few card
 * helpers. Most tests seed SharedPreferences and run out the splash through AppRunner.start, then
 * act through press and select so that listeners run on the main looper. The splash test builds
 * the activity directly so it can watch the progress ticks. Assertions read both the text on
 * screen and the activity's fields, and prefs reads the same preferences file again to check what
 * was saved.
 */
package com.evretia.legendaryrandomizer_v2;

import static com.evretia.legendaryrandomizer_v2.AppRunner.cards;
import static com.evretia.legendaryrandomizer_v2.AppRunner.items;
import static com.evretia.legendaryrandomizer_v2.AppRunner.press;
import static com.evretia.legendaryrandomizer_v2.AppRunner.select;
import static com.evretia.legendaryrandomizer_v2.AppRunner.start;
import static com.evretia.legendaryrandomizer_v2.AppRunner.text;
import static com.evretia.legendaryrandomizer_v2.AppRunner.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** One test for each thing a user does with the app, through MainActivity as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A tab and a bullet; the results screen puts this in front of each listed card.
     */
    private static final String DOT = "\t\u2022 ";

    private static SharedPreferences prefs(MainActivity a) {
        // The same file and mode that AppRunner.start writes, so stored values can be read back
        // after a save.
        return a.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void launchShowsSplashThatOpensTheStartScreenOnce() {
        // Built without start, so nothing is seeded and the splash is not run out yet.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        // The action bar is hidden while the splash shows.
        assertFalse(a.getActionBar().isShowing());
        ProgressBar bar = view(a, R.id.WelcomeProgress);
        // The bar moves 10 per 500 ms: 10 at once, 20 at 500 ms, and 10 + 8 × 10 = 90 at 4000 ms.
        assertEquals(10, bar.getProgress());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(20, bar.getProgress());
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(90, bar.getProgress());
        // At 4 s the splash is still shown.
        assertNull(view(a, R.id.btExpansion_thanks));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // At 4.5 s the start screen appears. Nothing stored marks the notice as seen, so it is the
        // new-set notice.
        assertNotNull(view(a, R.id.btExpansion_thanks));
        shadowOf(a).clickMenuItem(R.id.action_help);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After help is opened, 2 more seconds run. Any splash tick still pending would replace
        // help with the start screen.
        assertNotNull("a later tick opened the start screen again", view(a, R.id.tvAppHelp));
    }

    @Test
    public void newSetNoticeLeadsToMainOrPreferences() {
        // The extra pair is put after start's iAnniAlert 1, so 0 wins and the notice shows.
        MainActivity a = start("Base, ", 3, "iAnniAlert", 0);
        // Thanks stores the notice as seen and opens the main screen.
        press(a, R.id.btExpansion_thanks);
        assertEquals(1, prefs(a).getInt("iAnniAlert", 0));
        assertNotNull(view(a, R.id.spPlayers));
        // Called directly to show the notice once more after it was marked seen; Thanks again
        // leads to the main screen.
        a.showNewDeckAlert();
        press(a, R.id.btExpansion_thanks);
        assertNotNull(view(a, R.id.spPlayers));

        MainActivity b = start("Base, ", 3, "iAnniAlert", 0);
        // The preferences button also marks the notice as seen, but opens the preferences screen.
        press(b, R.id.btExpansion_prefs);
        assertEquals(1, prefs(b).getInt("iAnniAlert", 0));
        assertNotNull(view(b, R.id.btSavePrefs));
    }

    @Test
    public void mainScreenFollowsStoredPreferences() {
        MainActivity a = start("Base, ", 4);
        // The action bar is back after the splash.
        assertTrue(a.getActionBar().isShowing());
        // The players spinner shows the stored count.
        assertEquals("4", ((Spinner) view(a, R.id.spPlayers)).getSelectedItem());
        // With the base set only: Random first, then the set's masterminds in sorted order.
        assertEquals(Arrays.asList("Random", "Doctor Doom", "Loki", "Magneto", "Red Skull"), items(a, R.id.spMasterminds));
        List<String> schemes = new ArrayList<>(cards(a, R.array.sBase));
        // A null comparator sorts by natural String order, the same order the spinner lists.
        schemes.sort(null);
        schemes.add(0, "Random");
        assertEquals(schemes, items(a, R.id.spSchemes));
        // With the base set only, the mix-mode row and the playmat/support row are hidden.
        assertEquals(View.GONE, view(a, R.id.rlVillainsSelect).getVisibility());
        assertEquals(View.GONE, view(a, R.id.rlPlaymatShield).getVisibility());
        assertEquals("Mastermind:", text(a, R.id.tvMasterminds));
        assertEquals("Scheme:", text(a, R.id.tvSchemes));
        // The info label shows the select method and the number of sets included.
        assertEquals("Random Select / 1 Set", text(a, R.id.tvInfo));

        // No weights are stored, so Smart Select shows the defaults 50/50. "All" counts as 29
        // sets.
        MainActivity all = start("All", 3, "iSelectMethod", 1);
        assertEquals(View.VISIBLE, view(all, R.id.rlVillainsSelect).getVisibility());
        assertEquals(View.VISIBLE, view(all, R.id.rlPlaymatShield).getVisibility());
        // With every set included the labels name both sides.
        assertEquals("Mastermind/Commander:", text(all, R.id.tvMasterminds));
        assertEquals("Scheme/Plot:", text(all, R.id.tvSchemes));
        assertEquals("Smart Select (50/50) / 29 Sets", text(all, R.id.tvInfo));
        List<String> masterminds = items(all, R.id.spMasterminds);
        assertEquals("Random", masterminds.get(0));
        List<String> sorted = new ArrayList<>(masterminds.subList(1, masterminds.size()));
        sorted.sort(null);
        // After Random the list is sorted, so cards from different sets are mixed in order.
        assertEquals(sorted, masterminds.subList(1, masterminds.size()));
        assertTrue(masterminds.containsAll(Arrays.asList("Red Skull", "Odin", "Adrian Toomes", "Uru-Enchanted Iron Man")));
        // A long click on the info label reports it was handled and opens the preferences screen.
        assertTrue(view(all, R.id.tvInfo).performLongClick());
        assertNotNull(view(all, R.id.btSavePrefs));
    }

    @Test
    public void mixModeRefillsMastermindsAndSchemes() {
        MainActivity a = start("All", 3);
        // Expected Villains Only list: the villain-side masterminds sorted, with Random first.
        List<String> villainSide = new ArrayList<>(cards(a, R.array.mmVillains));
        villainSide.addAll(cards(a, R.array.mmFearItself));
        villainSide.sort(null);
        villainSide.add(0, "Random");
        select(a, R.id.spVillains, "Villains Only");
        // The spinner is refilled with exactly that list.
        assertEquals(villainSide, items(a, R.id.spMasterminds));
        assertEquals("Commander:", text(a, R.id.tvMasterminds));
        assertEquals("Plot:", text(a, R.id.tvSchemes));
        // Only checked to contain the Fear Itself plots, not to equal a list.
        assertTrue(items(a, R.id.spSchemes).containsAll(cards(a, R.array.sFearItself)));
        select(a, R.id.spVillains, "Heroes Only");
        List<String> heroSide = items(a, R.id.spMasterminds);
        assertTrue(heroSide.contains("Red Skull"));
        // The hero side holds none of the villain-side masterminds, but keeps Red Skull from the
        // base set.
        for (String name : villainSide.subList(1, villainSide.size())) assertFalse(name, heroSide.contains(name));
        assertFalse(items(a, R.id.spSchemes).contains("Crush HYDRA"));
        // The label returns to Mastermind for Heroes Only.
        assertEquals("Mastermind:", text(a, R.id.tvMasterminds));
    }

    @Test
    public void nextStoresPlayersRefusesWithCentredToastOrShowsResults() {
        MainActivity a = start("DarkCity, ", 2);
        // 4 players without the base set, which such games need.
        select(a, R.id.spPlayers, "4");
        press(a, R.id.btNext);
        assertEquals("Games with more than 3 players require the Base Set.", ShadowToast.getTextOfLatestToast());
        // The refusal toast is centred.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // The picked count is stored even though the game is refused.
        assertEquals(4, prefs(a).getInt("iPlayers", 0));
        // Refused, so the main screen stays and the loop below can pick again.
        assertNotNull(view(a, R.id.spPlayers));

        // These sets offer each scheme that solo play refuses.
        MainActivity solo = start("Base, GotG, FearItself, ", 1);
        String[][] refused = {
            {"Super Hero Civil War", "Cannot use the Super Hero Civil War scheme in solo play."},
            {"Negative Zone Prison Breakout", "Cannot use the Negative Zone Prison Breakout scheme in solo play."},
            {"The Kree-Skrull War", "Cannot use the Kree-Skrull War in solo play."},
            {"The Traitor", "Cannot use The Traitor in solo play."}};
        for (String[] r : refused) {
            select(solo, R.id.spSchemes, r[0]);
            press(solo, R.id.btNext);
            assertEquals(r[1], ShadowToast.getTextOfLatestToast());
            // A missing hero deck view shows that no results screen was built.
            assertNull(r[0] + " built a solo game", view(solo, R.id.tvHeroDeck));
        }

        // Guardians without the base set, which the Kree-Skrull War needs.
        MainActivity kree = start("Villains, GotG, ", 2);
        select(kree, R.id.spSchemes, "The Kree-Skrull War");
        press(kree, R.id.btNext);
        assertEquals("Cannot choose the Kree-Skrull War without the Base set and the Guardians set included.",
                ShadowToast.getTextOfLatestToast());
        assertNull(view(kree, R.id.tvHeroDeck));
        // Random builds a game from the same sets, so only the named scheme was refused.
        select(kree, R.id.spSchemes, "Random");
        press(kree, R.id.btNext);
        assertNotNull(view(kree, R.id.tvHeroDeck));
    }

    @Test
    public void gameFollowsThePlayerCountTable() {
        // Expected per player count at index p - 1. For example, at 4 players: 3 villain groups, 2
        // henchmen groups, 8 bystanders and 5 heroes.
        int[] villains = {1, 2, 3, 3, 4}, henchmen = {1, 1, 1, 2, 2}, bystanders = {1, 2, 8, 8, 12}, heroes = {3, 5, 5, 5, 6};
        MainActivity a = start("Base, ", 3);
        for (int p = 1; p <= 5; p++) {
            select(a, R.id.spPlayers, "" + p);
            // Fixed cards give 8 twists in every game and put Red Skull's HYDRA into play.
            select(a, R.id.spMasterminds, "Red Skull");
            select(a, R.id.spSchemes, "Unleash the Power of the Cosmic Cube");
            press(a, R.id.btNext);
            String at = p + " players";
            assertEquals(at, villains[p - 1], a.arVillainGroups.size());
            assertEquals(at, henchmen[p - 1], a.arHenchmenGroups.size());
            // Heroes are counted as a set, so a repeat would lower the count.
            assertEquals(at, heroes[p - 1], new HashSet<>(a.arHeroDeck).size());
            assertEquals(at, bystanders[p - 1], (int) a.iBystanders);
            assertEquals(8, (int) a.iSchemeTwists);
            // The villain deck text opens with the counts line; Master Strikes stay 5 at every
            // count.
            assertTrue(text(a, R.id.tvVillainDeck).startsWith("5 Master Strikes, 8 Scheme Twists, " + bystanders[p - 1] + " Bystanders\n"));
            // The drawn villain groups hold no duplicates.
            assertEquals(at, a.arVillainGroups.size(), new HashSet<>(a.arVillainGroups).size());
            // Red Skull's HYDRA is counted in the table and taken out of the pool; a solo game returns it to the pool.
            assertTrue(at, a.arVillainGroups.contains("HYDRA") != a.arVillains.contains("HYDRA"));
            // Above solo HYDRA must be among the drawn groups; at 1 player it may be either drawn
            // or in the pool.
            if (p > 1) assertTrue(at, a.arVillainGroups.contains("HYDRA"));
            // Back to the main screen so the next count builds a new game.
            press(a, R.id.btRestart);
        }
    }

    @Test
    public void randomSelectDrawsDistinctHeroesOfTheIncludedSets() {
        // 5 players, so 6 heroes.
        MainActivity a = start("Base, Homecoming, ", 5);
        select(a, R.id.spSchemes, "Portals to the Dark Dimension");
        // The pool is both included sets' heroes; no other set may supply one.
        Set<String> pool = new HashSet<>(cards(a, R.array.hBase));
        pool.addAll(cards(a, R.array.hHomecoming));
        press(a, R.id.btNext);
        for (int game = 0; game < 10; game++) {
            assertEquals(6, new HashSet<>(a.arHeroDeck).size());
            assertTrue(a.arHeroDeck.toString(), pool.containsAll(a.arHeroDeck));
            // Each Reshuffle draws a new deck to check against the same rules.
            view(a, R.id.btReshuffle).performClick();
        }
    }

    @Test
    public void resultsShowTheWholeGame() {
        MainActivity a = start("Base, ", 3);
        select(a, R.id.spMasterminds, "Red Skull");
        select(a, R.id.spSchemes, "The Legacy Virus");
        press(a, R.id.btNext);
        // The heading names both cards with the base set's labels.
        assertEquals("Mastermind: / Scheme:", text(a, R.id.tvMMHead));
        assertEquals(DOT + "Red Skull\n" + DOT + "The Legacy Virus", text(a, R.id.tvMastermind));
        String deck = text(a, R.id.tvVillainDeck);
        // Layout: counts line, the Henchmen heading, the one henchmen group, then the
        // Villains/Adversaries heading and its first bullet.
        assertTrue(deck, deck.startsWith("5 Master Strikes, 8 Scheme Twists, 8 Bystanders\nHenchmen: \n" + DOT + a.arHenchmenGroups.get(0)
                + "\nVillains/Adversaries: \n" + DOT));
        // Red Skull's HYDRA is listed among the villains.
        assertTrue(deck, deck.contains(DOT + "HYDRA"));
        // The deck text ends with a Special Rules section holding this scheme's wound rule.
        assertTrue(deck, deck.endsWith("\n\nSpecial Rules:\n" + DOT + "Wound deck contains 6 wounds per player."));
        String[] heroLines = text(a, R.id.tvHeroDeck).split("\n");
        assertEquals(5, heroLines.length);
        // The hero lines follow the order of arHeroDeck.
        assertEquals(DOT + a.arHeroDeck.get(4), heroLines[4]);
        // With only the base set the basic line names the Heroes playmat and SHIELD decks.
        assertEquals("Heroes playmat, SHIELD support decks.", text(a, R.id.tvBasic));
        assertEquals(View.GONE, view(a, R.id.tvOverride).getVisibility());

        MainActivity all = start("All", 3);
        select(all, R.id.spMasterminds, "Odin");
        select(all, R.id.spSchemes, "Crush HYDRA");
        press(all, R.id.btNext);
        // The commander's colon is optional in the pattern.
        assertTrue(text(all, R.id.tvMMHead), text(all, R.id.tvMMHead).matches("Commander:? / Plot:"));
        // Odin's game lists a Backup section holding Asgardian Warrior.
        assertTrue(text(all, R.id.tvVillainDeck).contains("Backup: \n" + DOT + "Asgardian Warrior\n"));
        press(all, R.id.btRestart);
        select(all, R.id.spMasterminds, "Uru-Enchanted Iron Man");
        select(all, R.id.spPlaymat, "Heroes");
        // Heroes playmat is picked against this commander.
        press(all, R.id.btNext);
        // The override notice is shown.
        assertEquals(View.VISIBLE, view(all, R.id.tvOverride).getVisibility());
        // With a Fear Itself ally in the hero deck the notice also names HYDRA support decks.
        assertTrue(text(all, R.id.tvOverride), text(all, R.id.tvOverride).matches(
                "Villains Playmat (& HYDRA support decks )?recommended by Fear Itself (allies & )?adversaries\\."));
        // The override wins over the picked Heroes playmat.
        assertTrue(text(all, R.id.tvBasic).startsWith("Villains playmat, "));
    }

    @Test
    public void reshuffleKeepsWhatWasPicked() {
        MainActivity a = start("All", 3);
        select(a, R.id.spMasterminds, "Magneto");
        select(a, R.id.spSchemes, "Midtown Bank Robbery");
        select(a, R.id.spPlaymat, "Villains");
        // Both the playmat and the support decks are picked, so neither should be drawn again.
        select(a, R.id.spShieldHydra, "HYDRA");
        press(a, R.id.btNext);
        Set<String> heroDecks = new HashSet<>();
        // 20 reshuffles: a picked playmat rolled again would survive them all with chance 2^-20.
        for (int i = 0; i <= 20; i++) {
            assertEquals(DOT + "Magneto\n" + DOT + "Midtown Bank Robbery", text(a, R.id.tvMastermind));
            // The picked playmat and support decks stay after each Reshuffle.
            assertEquals("Villains playmat, HYDRA support decks.", text(a, R.id.tvBasic));
            heroDecks.add(text(a, R.id.tvHeroDeck));
            view(a, R.id.btReshuffle).performClick();
        }
        // Heroes are drawn again, so the hero deck text changes at least once.
        assertTrue(heroDecks.size() > 1);
    }

    @Test
    public void restartGoesBackToTheMainScreen() {
        MainActivity a = start("Base, ", 2);
        select(a, R.id.spMasterminds, "Loki");
        press(a, R.id.btNext);
        press(a, R.id.btRestart);
        // No Reshuffle button, so the results screen has gone.
        assertNull(view(a, R.id.btReshuffle));
        // The player count stays while the mastermind goes back to Random.
        assertEquals("2", ((Spinner) view(a, R.id.spPlayers)).getSelectedItem());
        assertEquals("Random", ((Spinner) view(a, R.id.spMasterminds)).getSelectedItem());

        // A support deck picked in the last game is forgotten, so a new pick is read.
        MainActivity dc = start("DarkCity, ", 2);
        // Dark City alone shows the support-deck spinner.
        select(dc, R.id.spShieldHydra, "HYDRA");
        press(dc, R.id.btNext);
        press(dc, R.id.btRestart);
        select(dc, R.id.spShieldHydra, "HYDRA");
        press(dc, R.id.btNext);
        // The second pick of HYDRA is read, so the new game uses it.
        assertTrue(text(dc, R.id.tvBasic), text(dc, R.id.tvBasic).endsWith(" playmat, HYDRA support decks."));
    }

    @Test
    public void preferencesLoadEditRefuseAndSave() {
        MainActivity a = start("All", 3, "iSelectMethod", 1);
        // The settings screen opens straight from the menu.
        shadowOf(a).clickMenuItem(R.id.action_settings);
        List<CheckBox> boxes = new ArrayList<>();
        collect(a.findViewById(android.R.id.content), boxes);
        // 29 checkboxes, one per set, all checked because "All" is stored.
        assertEquals(29, boxes.size());
        for (CheckBox box : boxes) assertTrue(box.isChecked());
        assertEquals("Smart Select", ((Spinner) view(a, R.id.spSelectMethod)).getSelectedItem());
        select(a, R.id.spSelectMethod, "Random Select");
        // The weights are shown only with Smart Select.
        assertEquals(View.GONE, view(a, R.id.llWeights).getVisibility());
        select(a, R.id.spSelectMethod, "Smart Select");
        assertEquals(View.VISIBLE, view(a, R.id.llWeights).getVisibility());
        // No class weight is stored, so the label shows the default 50%.
        assertEquals("Class Preference Weight (50%):", text(a, R.id.tvClassHead));
        ((SeekBar) view(a, R.id.sbTeam)).setProgress(70);
        // Moving the seek bar updates its label at once.
        assertEquals("Team Preference Weight (70%):", text(a, R.id.tvTeamHead));

        // Each box starts checked, so press unchecks it. Fear Itself stays included, so a warning
        // appears.
        press(a, R.id.chkVillains);
        assertEquals(View.VISIBLE, view(a, R.id.tvDebug).getVisibility());
        assertEquals("Fear Itself works best with Villains also included.", text(a, R.id.tvDebug));
        // The activity's deck string changes at once, before anything is saved.
        assertFalse(a.strDecksIncluded.contains("Villains"));
        press(a, R.id.chkBaseDeck);
        press(a, R.id.chkDarkCityExp);
        // With these three and Villains unchecked, none of the four required sets is left.
        press(a, R.id.chkMCUPhase1);
        press(a, R.id.btSavePrefs);
        // Save is refused with a toast naming the required sets.
        assertEquals("Base Set, Dark City, Villains, and/or MCU Phase 1 must be selected.", ShadowToast.getTextOfLatestToast());
        assertNotNull(view(a, R.id.btSavePrefs));
        // The refused save leaves the preferences screen up and the stored "All" untouched.
        assertEquals("All", prefs(a).getString("strDecksIncluded", ""));

        // Rechecking Base alone meets the rule, so the save goes through.
        press(a, R.id.chkBaseDeck);
        press(a, R.id.btSavePrefs);
        String decks = prefs(a).getString("strDecksIncluded", "");
        // The saved string lists the checked sets in a fixed order, each ending in ", ".
        assertTrue(decks, decks.startsWith("Base, FF, PTTR, GotG, FearItself, SecretWars1, ") && decks.endsWith("Kings, Anni, "));
        assertFalse(decks.contains("Villains") || decks.contains("DarkCity") || decks.contains("MCUPhase1"));
        assertEquals(1, prefs(a).getInt("iSelectMethod", 0));
        assertEquals(70, prefs(a).getInt("iTeamPrefPercent", 0));
        assertEquals(50, prefs(a).getInt("iClassPrefPercent", 0));
        // The default -1 shows that a 0 was written even though the radio buttons were not
        // touched.
        assertEquals(0, prefs(a).getInt("iWakeLock", -1));
        // 29 sets less the 3 unchecked give 26, and the label shows the new team weight with the
        // unchanged class weight.
        assertEquals("Smart Select (70/50) / 26 Sets", text(a, R.id.tvInfo));
    }

    private static void collect(View v, List<CheckBox> boxes) {
        // Walks the whole view tree, so checkboxes nested at any depth are counted.
        if (v instanceof CheckBox) boxes.add((CheckBox) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), boxes);
        }
    }

    @Test
    public void keepScreenOnFollowsTheStoredChoice() {
        MainActivity a = start("Base, ", 3, "iWakeLock", 1);
        // A stored 1 sets the keep-screen-on window flag at start.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Calls the handler directly with a menu item of this id, another way to open settings.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        press(a, R.id.rbWakeLockNo);
        press(a, R.id.btSavePrefs);
        assertEquals(0, prefs(a).getInt("iWakeLock", -1));
        // Saving "no" stores 0 and clears the flag at once.
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void helpShowsTheHelpTextAndCloses() {
        MainActivity a = start("Base, ", 3);
        shadowOf(a).clickMenuItem(R.id.action_help);
        // The help screen shows the app_help string resource.
        assertEquals(a.getString(R.string.app_help), text(a, R.id.tvAppHelp));
        assertTrue(a.getActionBar().isShowing());
        press(a, R.id.btHelpClose);
        // Close returns to the main screen.
        assertNotNull(view(a, R.id.spPlayers));
    }

    @Test
    public void menuOpensSettingsAndQuitsHome() {
        MainActivity a = start("Base, ", 3);
        shadowOf(a).clickMenuItem(R.id.action_settings);
        assertNotNull(view(a, R.id.btSavePrefs));
        shadowOf(a).clickMenuItem(R.id.action_quit);
        // Quit starts the home screen intent, with a new task flag, rather than another screen of
        // the app.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void cardHelpers() {
        MainActivity a = start("Base, ", 3);
        for (String card : new String[] {"Hulk", "Red Skull", "Midtown Bank Robbery", "HYDRA", "Sentinels"}) {
            // Each kind of card (hero, mastermind, scheme, villain group, henchmen group) from the
            // base set maps to "Base Set".
            assertEquals(card, "Base Set", a.getExpansionFromCard(card));
        }
        // A card the lookup cannot place gives "Unknown".
        assertEquals("Unknown", a.getExpansionFromCard("Blade"));
        // checkHenchmen reads the deck string field, so it is set directly. Base alone gives
        // false, while Dark City with Base or with Villains gives true.
        a.strDecksIncluded = "Base, ";
        assertFalse(a.checkHenchmen());
        a.strDecksIncluded = "Base, DarkCity, ";
        assertTrue(a.checkHenchmen());
        a.strDecksIncluded = "Villains, DarkCity, ";
        assertTrue(a.checkHenchmen());
        // compareLists is true when the lists share a card (Thor here), and false for lists with
        // none in common or an empty first list.
        assertTrue(a.compareLists(new ArrayList<>(Arrays.asList("Loki", "Thor")), new ArrayList<>(Arrays.asList("Hulk", "Thor"))));
        assertFalse(a.compareLists(new ArrayList<>(Arrays.asList("Loki")), new ArrayList<>(Arrays.asList("Hulk"))));
        assertFalse(a.compareLists(new ArrayList<>(), new ArrayList<>(Arrays.asList("Hulk"))));
    }
}
