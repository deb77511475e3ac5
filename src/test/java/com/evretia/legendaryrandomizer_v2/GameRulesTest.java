/*
 * Checks the game builder's rules by driving the main screen as a user would and then reading the
 * lists and counts the activity keeps for the game it built. The game helper leaves any results
 * screen with Restart, picks players, mastermind and scheme by their text and presses Next, so
 * each call builds a fresh game in the same activity. Rules that involve chance are checked over
 * repeated Reshuffle clicks, with bounds whose odds of failing by luck are worked out in the
 * comments. Sets are chosen through the stored deck string, whose entries each end in ", ".
 */
package com.evretia.legendaryrandomizer_v2;

import static com.evretia.legendaryrandomizer_v2.AppRunner.cards;
import static com.evretia.legendaryrandomizer_v2.AppRunner.press;
import static com.evretia.legendaryrandomizer_v2.AppRunner.select;
import static com.evretia.legendaryrandomizer_v2.AppRunner.start;
import static com.evretia.legendaryrandomizer_v2.AppRunner.text;
import static com.evretia.legendaryrandomizer_v2.AppRunner.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the game builder rests on, driven through the main screen's spinners and buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    /** From the main or results screen: picks players, mastermind and scheme, then presses Next. */
    private static void game(MainActivity a, int players, String mastermind, String scheme) {
        // The spinners exist only on the main screen, so a results screen left by the previous
        // game is closed first.
        if (view(a, R.id.btRestart) != null) press(a, R.id.btRestart);
        // select matches spinner items by text, so the count is turned into its string.
        select(a, R.id.spPlayers, "" + players);
        select(a, R.id.spMasterminds, mastermind);
        select(a, R.id.spSchemes, scheme);
        press(a, R.id.btNext);
    }

    @Test
    public void soloGameDrawsASingleForcedGroupAtRandom() {
        // Only the base set, so the solo group is drawn from that set's henchmen.
        MainActivity a = start("Base, ", 1);
        game(a, 1, "Doctor Doom", "Midtown Bank Robbery");
        Set<String> henchmen = new HashSet<>();
        // Doombot Legion goes back into a pool of 4: always drawn in 12 games has chance 4^-12.
        for (int g = 0; g < 12; g++) {
            // A solo game has a single henchmen group and a single villain group, whatever the
            // table gives for more players.
            assertEquals(1, a.arHenchmenGroups.size());
            assertEquals(1, a.arVillainGroups.size());
            // Collects the one henchmen group drawn in each game.
            henchmen.add(a.arHenchmenGroups.get(0));
            // The solo rule limits the group to 3 cards and the villain deck to 1 Master Strike.
            assertTrue(a.strSpecialRule.contains("Use only 3 Henchmen cards"));
            assertTrue(a.strSpecialRule.contains("Use only 1 Master Strike"));
            // Reshuffle keeps the picked mastermind and scheme and redraws the rest. It is clicked
            // without the looper, and the next pass reads the new game.
            view(a, R.id.btReshuffle).performClick();
        }
        // More than one distinct group across the 12 games shows that the forced group is drawn at
        // random and not fixed.
        assertTrue(henchmen.toString(), henchmen.size() > 1);
    }

    @Test
    public void schemesSetTheirOwnCountsGroupsAndNotes() {
        // These sets include each scheme and group named below.
        MainActivity a = start("Base, DarkCity, GotG, SecretWars1, NewMutants, ", 3);
        game(a, 3, "Loki", "Midtown Bank Robbery");
        // Midtown Bank Robbery sets 12 bystanders where the 3-player table gives 8.
        assertEquals(12, (int) a.iBystanders);

        game(a, 3, "Loki", "Secret Invasion of Skrull Shapeshifters");
        // 6 heroes where the table gives 5 at 3 players.
        assertEquals(6, a.arHeroDeck.size());
        assertEquals(3, a.arVillainGroups.size());
        assertTrue(a.arVillainGroups.containsAll(Arrays.asList("Enemies of Asgard", "Skrulls")));
        // The drawn Skrulls group must also be gone from the remaining pool, so it cannot be drawn
        // twice.
        assertFalse(a.arVillains.contains("Skrulls"));
        // The note is shown in the special rules.
        assertTrue(a.strSpecialRule.contains("Add 12 random heroes to Villain deck."));

        // At 2 players this scheme cuts the hero deck to 4, against 5 from the table.
        game(a, 2, "Loki", "Super Hero Civil War");
        assertEquals(4, a.arHeroDeck.size());
        assertTrue(a.strSpecialRule.contains("Only use 4 heroes in the Hero deck."));

        game(a, 3, "Loki", "Organized Crime Wave");
        // The single henchmen group is replaced by the one this scheme names.
        assertEquals(Collections.singletonList("Maggia Goons"), a.arHenchmenGroups);

        game(a, 3, "Loki", "Fragmented Realities");
        // 6 twists against the 8 seen for other schemes, and 4 villain groups against the table's
        // 3.
        assertEquals(6, (int) a.iSchemeTwists);
        assertEquals(4, a.arVillainGroups.size());

        game(a, 3, "Loki", "Transform Citizens Into Demons");
        assertEquals(0, (int) a.iBystanders);
        // Jean Grey must be in neither the drawn deck nor the remaining hero pool, so Reshuffle
        // cannot bring her back.
        assertFalse(a.arHeroDeck.contains("Jean Grey") || a.arAllHeroes.contains("Jean Grey"));

        game(a, 2, "Loki", "The Kree-Skrull War");
        // Exactly these two groups in this order, not just a superset.
        assertEquals(Arrays.asList("Kree Starforce", "Skrulls"), a.arVillainGroups);

        // The scheme's forced group counts as one of the 3 and leaves the pool.
        game(a, 3, "Loki", "The Demon Bear Saga");
        // Still 3 groups at 3 players, with the forced one not left in the remaining pool.
        assertEquals(3, a.arVillainGroups.size());
        assertFalse(a.arVillains.contains("Demons of Limbo"));
    }

    @Test
    public void mixModesNarrowThePools() {
        // With all sets the mix-mode spinner is shown.
        MainActivity a = start("All", 5);
        // The cards of the villain side of the sets, whose arrays carry the Villains and Fear
        // Itself prefixes. Henchmen come from the Villains array only.
        Set<String> masterminds = union(a, R.array.mmVillains, R.array.mmFearItself);
        Set<String> schemes = union(a, R.array.sVillains, R.array.sFearItself);
        Set<String> villains = union(a, R.array.vgVillains, R.array.vgFearItself);
        Set<String> henchmen = union(a, R.array.hgVillains);
        Set<String> heroes = union(a, R.array.hVillains, R.array.hFearItself);

        select(a, R.id.spVillains, "Villains Only");
        press(a, R.id.btNext);
        // The drawn card is the assertion message, so a failure names it.
        assertTrue(a.strMastermind, masterminds.contains(a.strMastermind));
        assertTrue(a.strScheme, schemes.contains(a.strScheme));
        // The drawn groups and heroes and what is left of their pools.
        assertTrue(villains.containsAll(a.arVillainGroups) && villains.containsAll(a.arVillains));
        assertTrue(henchmen.containsAll(a.arHenchmenGroups) && henchmen.containsAll(a.arHenchmen));
        assertTrue(heroes.containsAll(a.arHeroDeck) && heroes.containsAll(a.arAllHeroes));

        press(a, R.id.btRestart);
        select(a, R.id.spVillains, "Heroes Only");
        press(a, R.id.btNext);
        // Heroes Only must draw none of the villain-side cards, whether drawn or still left in a
        // pool.
        assertFalse(a.strMastermind, masterminds.contains(a.strMastermind));
        assertFalse(a.strScheme, schemes.contains(a.strScheme));
        assertFalse(meet(villains, a.arVillainGroups) || meet(villains, a.arVillains));
        assertFalse(meet(henchmen, a.arHenchmenGroups) || meet(henchmen, a.arHenchmen));
        assertFalse(meet(heroes, a.arHeroDeck) || meet(heroes, a.arAllHeroes));

        // Fear Itself without Villains also shows the mix mode, and Heroes Only keeps its side out.
        MainActivity f = start("Base, FearItself, ", 3);
        select(f, R.id.spVillains, "Heroes Only");
        // Uru-Enchanted Iron Man is 1 of 5 masterminds: missed in all 40 draws with chance 0.8^40.
        for (int g = 0; g < 20; g++) {
            // Each pass makes two draws, Next and then Reshuffle, so 20 passes give the 40 draws
            // counted above.
            press(f, R.id.btNext);
            assertFalse(f.strMastermind, masterminds.contains(f.strMastermind));
            assertFalse(meet(villains, f.arVillainGroups));
            // The Reshuffle draw must respect the mix mode too.
            view(f, R.id.btReshuffle).performClick();
            assertFalse(f.strMastermind, masterminds.contains(f.strMastermind));
            // Heroes Only is not picked again after Restart, so the next Next relies on the main
            // screen keeping that mode.
            press(f, R.id.btRestart);
        }
    }

    /**
     * The cards of all the given arrays as one set, with duplicates merged.
     */
    private static Set<String> union(MainActivity a, int... arrays) {
        Set<String> all = new HashSet<>();
        for (int id : arrays) all.addAll(cards(a, id));
        return all;
    }

    private static boolean meet(Set<String> set, Collection<String> list) {
        // True when the set and the list share at least one card.
        return !Collections.disjoint(set, list);
    }

    @Test
    public void smartSelectLeansToThePreferredTeamByItsCappedWeight() {
        // Adrian Toomes prefers Spider-Friends, 4 of the 20 heroes of these sets.
        int preferred = spiderFriendsIn30Games(100, "Smart Select (90/0) / 2 Sets");
        // Same run with the team weight stored as 0 as the baseline.
        int unweighted = spiderFriendsIn30Games(0, "Smart Select (0/0) / 2 Sets");
        // Of 150 heroes: about 105 at weight 90, about 35 at 0 (each bound missed with chance below 1e-6).
        assertTrue("at weight 90: " + preferred, preferred >= 70);
        assertTrue("at weight 0: " + unweighted, unweighted <= 65);
    }

    private static int spiderFriendsIn30Games(int storedTeamWeight, String info) {
        // Extra pairs are put after start's defaults. They switch to Smart Select and store the
        // team weight with the class weight 0, so only the team preference bends the draw.
        MainActivity a = start("Base, Homecoming, ", 2, "iSelectMethod", 1, "iTeamPrefPercent", storedTeamWeight, "iClassPrefPercent", 0);
        // The info label shows "(team/class)" weights, which confirms that the stored values
        // reached the activity. Without it both runs could measure the same draw.
        assertEquals(info, text(a, R.id.tvInfo));
        List<String> spiderFriends = cards(a, R.array.Spider_Friends);
        // The mastermind and scheme are picked, so every Reshuffle keeps Adrian Toomes and his
        // preference.
        select(a, R.id.spMasterminds, "Adrian Toomes");
        select(a, R.id.spSchemes, "Midtown Bank Robbery");
        press(a, R.id.btNext);
        int n = 0;
        for (int g = 0; g < 30; g++) {
            assertEquals("Adrian Toomes", a.strMastermind);
            // 2 players give 5 distinct heroes per game, so 30 games look at 150 heroes.
            assertEquals(5, new HashSet<>(a.arHeroDeck).size());
            // Counts each Spider-Friends hero, so one game adds 0 to 5.
            for (String hero : a.arHeroDeck) if (spiderFriends.contains(hero)) n++;
            view(a, R.id.btReshuffle).performClick();
        }
        return n;
    }

    @Test
    public void avengersVsXMenDealsThreeHeroesOfEachTeam() {
        // 3 players, where the table gives 5 heroes and the scheme must raise the count to 6.
        MainActivity a = start("Base, CivilWar, ", 3);
        List<String> avengers = cards(a, R.array.Avengers);
        List<String> xMen = cards(a, R.array.X_Men);
        select(a, R.id.spSchemes, "Avengers vs. X-Men");
        press(a, R.id.btNext);
        for (int g = 0; g < 5; g++) {
            List<String> deck = new ArrayList<>(a.arHeroDeck);
            // 6 distinct heroes, no repeats.
            assertEquals(deck.toString(), 6, new HashSet<>(deck).size());
            // With 6 heroes, at least 3 from each team means the deck is split between the two
            // teams.
            assertTrue(deck.toString(), deck.stream().filter(avengers::contains).count() >= 3);
            assertTrue(deck.toString(), deck.stream().filter(xMen::contains).count() >= 3);
            view(a, R.id.btReshuffle).performClick();
        }
    }
}
