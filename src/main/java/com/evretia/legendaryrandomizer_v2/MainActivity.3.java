package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.res.Resources;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * This Activity holds the game setup state. setVillainDeck() rewrites the counts, the chosen
 * villain and henchmen groups, the preferred teams and classes, and the special rules from
 * strMastermind, strScheme, iPlayers and the deck settings.
 */
public class MainActivity extends Activity {

  // Lets us retrieve strings from strings.xml
  public Resources res;

  // Settings
  public String strDecksIncluded;
  /**
   * Expected range is 1 to 5 players; the value is unboxed throughout setVillainDeck, so it must
   * not be null.
   */
  public Integer iPlayers;

  // Input data for main function
  public String strMastermind;
  public String strScheme;

  // Deck setups
  public Integer iVillainGroups;
  public Integer iHenchmenGroups;
  public Integer iBystanders;
  public Integer iSchemeTwists;
  public Integer iHeroes;
  /**
   * A value of 2 rebuilds the pools from the base arrays, 1 removes the base cards from the
   * current pools, and any other value leaves the pools alone.
   */
  public Integer iMixVillains;

  // Special cases
  public String strSpecialRule;
  public String strPreferredTeam;

  // Lists used to accumulate random selection
  public ArrayList<String> arPreferredTeam;
  public ArrayList<String> arPreferredClass;
  public ArrayList<String> arVillainGroups;
  public ArrayList<String> arHenchmenGroups;

  // Hero deck, remaining heroes, and the villain and henchmen groups still available to pick
  public ArrayList<String> arHeroDeck;
  /**
   * This is the pool of heroes still available. Schemes and masterminds remove names from it so
   * those heroes are not drawn as regular heroes.
   */
  public ArrayList<String> arAllHeroes;
  /**
   * This pool is drawn from without replacement; every chosen or forced group is removed from it.
   */
  public ArrayList<String> arVillains;
  public ArrayList<String> arHenchmen;

  public String strPlaymat;
  //**************************************************************************
  //    Function to generate the Villain Deck (and preferred heroes)
  //**************************************************************************
  public void setVillainDeck() {

    // This must run before any getStringArray call below.
    res = getResources();

    // Reset special rules and teams
    strSpecialRule = "";
    strPreferredTeam = "";
    arPreferredTeam.clear();
    arPreferredClass.clear();
    arVillainGroups.clear();
    arHenchmenGroups.clear();

    // Calculate iVillainGroups, iHenchmenGroups, iBystanders, and iSchemeTwists
    iSchemeTwists = 0;

    // Gather VILLAIN and HENCHMEN decks
    if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
      // iMixVillains is unboxed here, so it must not be null. Only 1 and 2 change the pools; any
      // other value leaves arVillains and arHenchmen exactly as they were.
      switch (iMixVillains) {
        case 2: // Mix base and Basic Cards

          // Get base villains
          ArrayList<String> arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgVillains)));
          // A fresh ArrayList is needed because Arrays.asList returns a fixed-size list, and this
          // pool is added to and removed from below. Rebuilding it here also drops any picks left
          // over from a previous call.
          arVillains = new ArrayList<>(arBase);


          // Combine them
          if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
            ArrayList<String> arFear = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgFearItself)));
            addToList(arVillains, arFear);
          }

          // Do the same thing for the hench decks
          arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
          // The henchmen pool gets only the base array; FearItself cards are merged into the
          // villain pool alone.
          arHenchmen = new ArrayList<>(arBase);

          break;       // from case 2
        // arBase is still in scope here, because all cases of a switch share one block. This case
        // must assign it before reading it, since case 2's initializer does not run on this path.
        case 1: // Leave out the base cards

          // Remove the base villains
          arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgVillains)));
          removeFromList(arVillains, arBase);

          // Do the same thing for the hench decks
          arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
          removeFromList(arHenchmen, arBase);

          // When FearItself is included, its villains are removed along with the base ones.
          if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
            ArrayList<String> arFear = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgFearItself)));
            removeFromList(arVillains, arFear);
          }
          break;      // from case 1
      } // switch iMixVillains
    }  // if strDecksIncluded

    // Set villain, henchmen groups, and bystander counts

    // Number of villain and henchmen groups and bystanders in the deck depend on number of players
    switch (iPlayers) {
      // Villain groups, henchmen groups and bystanders by player count: 5 gives 4/2/12, 4 gives
      // 3/2/8, 3 gives 3/1/8, 2 gives 2/1/2, and 1 gives 1/1/1.
      case 5:
        iVillainGroups = 4;
        iHenchmenGroups = 2;
        iBystanders = 12;
        break;

      case 4:
        iVillainGroups = 3;
        iHenchmenGroups = 2;
        iBystanders = 8;
        break;

      case 3:
        iVillainGroups = 3;
        iHenchmenGroups = 1;
        iBystanders = 8;
        break;

      case 2:
        iVillainGroups = 2;
        iHenchmenGroups = 1;
        iBystanders = 2;
        break;

      case 1:
        iVillainGroups = 1;
        iHenchmenGroups = 1;
        iBystanders = 1;
        break;

      // Any player count outside 1 to 5 leaves the three counts at whatever an earlier call set.
      // If no earlier call set them, they are still null and the arithmetic below fails on
      // unboxing.
      default:
        break;
    }

    // Make adjustments for the number of heroes when necessary

    // Number of heroes depends on the number of players
    if (iPlayers == 1)
      iHeroes = 3;  // Solo game
    else if (iPlayers == 5)
      iHeroes = 6;  // 5 player game
    else
      iHeroes = 5;  // All other possibilities


    // Masterminds with special villain group and/or preferred teams/classes
    // (Preferred stuff is accumulated in an array, used later in evaluating chosen heroes)

    if (strMastermind.equals("Doctor Doom")) {
      // This is the pattern every forced group follows: add it to the chosen list, take it out of
      // the pool, and lower the random count. The total then still matches the player table. For
      // example, 3 players with Doctor Doom get Doombot Legion and no random henchmen group (1 - 1
      // = 0).
      arHenchmenGroups.add("Doombot Legion");
      arHenchmen.remove("Doombot Legion");    // Only allow once per game
      addPreferredClass("Tech");
      iHenchmenGroups--;
    } else if (strMastermind.equals("Loki")) {
      arVillainGroups.add("Enemies of Asgard");
      arVillains.remove("Enemies of Asgard"); // Only allow once per game
      addPreferredClass("Strength");
      addPreferredClass("Ranged");
      iVillainGroups--;
    } else if (strMastermind.equals("Magneto")) {
      arVillainGroups.add("Brotherhood of Evil Mutants");
      arVillains.remove("Brotherhood of Evil Mutants");   // Only allow once per game
      addPreferredTeam("X-Men");
      // With 3 players this leaves Brotherhood of Evil Mutants plus 2 random villain groups.
      iVillainGroups = iVillainGroups - 1;
    } else if (strMastermind.equals("Red Skull")) {
      arVillainGroups.add("HYDRA");
      arVillains.remove("HYDRA");
      addPreferredTeam("Avengers");
      iVillainGroups--;
    } else if (strMastermind.equals("Carnage")) {
      arVillainGroups.add("Maximum Carnage");
      arVillains.remove("Maximum Carnage");
      iVillainGroups--;
    } else if (strMastermind.equals("Mysterio")) {
      arVillainGroups.add("Sinister Six");
      arVillains.remove("Sinister Six");
      addPreferredClass("Instinct");
      iVillainGroups--;
    } else if (strMastermind.equals("Galactus")) {
      arVillainGroups.add("Heralds of Galactus");
      arVillains.remove("Heralds of Galactus");
      addPreferredClass("Ranged");
      addPreferredClass("Instinct");
      addPreferredClass("Covert");
      addPreferredClass("Strength");
      iVillainGroups--;
    } else if (strMastermind.equals("Mole Man")) {
      arVillainGroups.add("Subterranea");
      arVillains.remove("Subterranea");
      iVillainGroups--;
    } else if (strMastermind.equals("Apocalypse")) {
      arVillainGroups.add("Four Horsemen");
      arVillains.remove("Four Horsemen");
      addPreferredClass("Instinct");
      iVillainGroups--;
    } else if (strMastermind.equals("Kingpin")) {
      arVillainGroups.add("Streets of New York");
      arVillains.remove("Streets of New York");
      addPreferredTeam("Marvel Knights");
      addPreferredClass("Strength");
      iVillainGroups--;
    } else if (strMastermind.equals("Mephisto")) {
      arVillainGroups.add("Underworld");
      arVillains.remove("Underworld");
      addPreferredTeam("Marvel Knights");
      iVillainGroups--;
    } else if (strMastermind.equals("Mister Sinister")) {
      arVillainGroups.add("Marauders");
      arVillains.remove("Marauders");
      addPreferredClass("Covert");
      iVillainGroups--;
    } else if (strMastermind.equals("Stryfe")) {
      arVillainGroups.add("MLF");
      arVillains.remove("MLF");
      addPreferredTeam("X-Force");
      iVillainGroups--;
    } else if (strMastermind.equals("Doctor Strange")) {
      addPreferredClass("Covert");
      arVillainGroups.add("Defenders");
      arVillains.remove("Defenders");
      iVillainGroups = iVillainGroups - 1;
    } else if (strMastermind.equals("Nick Fury")) {
      addPreferredClass("Tech");
      arVillainGroups.add("Avengers");
      arVillains.remove("Avengers");
      iVillainGroups = iVillainGroups - 1;
    } else if (strMastermind.equals("Odin")) {
      addPreferredTeam("Foes of Asgard");
      arHenchmenGroups.add("Asgardian Warrior");
      arHenchmen.remove("Asgardian Warrior");
      iHenchmenGroups--;
    } else if (strMastermind.equals("Professor X")) {
      addPreferredTeam("Brotherhood");
      arVillainGroups.add("X-Men First Class");
      arVillains.remove("X-Men First Class");
      iVillainGroups = iVillainGroups - 1;
    } else if (strMastermind.equals("Thanos")) {
      arVillainGroups.add("Infinity Gems");
      arVillains.remove("Infinity Gems");
      iVillainGroups = iVillainGroups - 1;
    }


    else if (strMastermind.equals("Supreme Intelligence")) {
      arVillainGroups.add("Kree Starforce");
      arVillains.remove("Kree Starforce");
      iVillainGroups--;
    } else if (strMastermind.equals("Uru-Enchanted Iron Man")) {
      arVillainGroups.add("The Mighty");
      arVillains.remove("The Mighty");
      iVillainGroups--;
      addPreferredClass("Tech");
    } else if (strMastermind.equals("Nimrod")) {
      arVillainGroups.add("Sentinel Territories");
      arVillains.remove("Sentinel Territories");
      iVillainGroups--;
      addPreferredClass("Tech");
    } else if (strMastermind.equals("Madelyne Pryor, Goblin Queen")) {
      arVillainGroups.add("Limbo");
      arVillains.remove("Limbo");
      iVillainGroups--;
      addPreferredTeam("X-Men");
    } else if (strMastermind.equals("Wasteland Hulk")) {
      arVillainGroups.add("Wasteland");
      arVillains.remove("Wasteland");
      addPreferredClass("Tech");
      iVillainGroups--;
    } else if (strMastermind.equals("Zombie Green Goblin")) {
      arVillainGroups.add("Deadlands");
      arVillains.remove("Deadlands");
      iVillainGroups--;
    } else if (strMastermind.equals("Immortal Emperor Zheng Zhu")) {
      addPreferredTeam("Marvel Knights");
      arVillainGroups.add("K'un L'un");
      arVillains.remove("K'un L'un");
      iVillainGroups--;
    } else if (strMastermind.equals("King Hyperion")) {
      arVillainGroups.add("Utopolis");
      arVillains.remove("Utopolis");
      iVillainGroups--;
    } else if (strMastermind.equals("Shiklah the Demon Bride")) {
      arVillainGroups.add("Monster Metropolis");
      arVillains.remove("Monster Metropolis");
      iVillainGroups--;
    } else if (strMastermind.equals("Spider-Queen")) {
      addPreferredTeam("Spider-Friends");
      arHenchmenGroups.add("Spider-Infected");
      arHenchmen.remove("Spider-Infected");   // Only allowed once per game
      iHenchmenGroups--;
    } else if (strMastermind.equals("Arnim Zola")) {
      addPreferredClass("Tech");
      arVillainGroups.add("Zola's Creations");
      arVillains.remove("Zola's Creations");
      iVillainGroups--;
    } else if (strMastermind.equals("Baron Heinrich Zemo")) {
      addPreferredTeam("Avengers");
      arVillainGroups.add("Masters of Evil - WW2");
      arVillains.remove("Masters of Evil - WW2");
      iVillainGroups--;
    } else if (strMastermind.equals("Authoritarian Iron Man")) {
      addPreferredClass("Tech");
      addPreferredClass("Ranged");
      arVillainGroups.add("Superhuman Registration Act");
      arVillains.remove("Superhuman Registration Act");
      iVillainGroups--;
    } else if (strMastermind.equals("Baron Helmut Zemo")) {
      addPreferredTeam("Avengers");
      arVillainGroups.add("Thunderbolts");
      arVillains.remove("Thunderbolts");
      iVillainGroups--;
    } else if (strMastermind.equals("Misty Knight")) {
      addPreferredTeam("Marvel Knights");
      arVillainGroups.add("Heroes for Hire");
      arVillains.remove("Heroes for Hire");
      iVillainGroups--;
    } else if (strMastermind.equals("Ragnarok")) {
      addPreferredClass("Ranged");
      arVillainGroups.add("Registration Enforcers");
      arVillains.remove("Registration Enforcers");
      iVillainGroups--;
    } else if (strMastermind.equals("Maria Hill, Director of SHIELD")) {
      addPreferredTeam("SHIELD");
      arVillainGroups.add("SHIELD Elite");
      arVillains.remove("SHIELD Elite");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Evil Deadpool")) {
      arVillainGroups.add("Evil Deadpool Corpse");
      arVillains.remove("Evil Deadpool Corpse");
      iVillainGroups--;
    } else if (strMastermind.equals("Macho Gomez")) {
      arVillainGroups.add("Deadpool's \"Friends\"");
      arVillains.remove("Deadpool's \"Friends\"");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Charles Xavier, Professor of Crime")) {
      addPreferredTeam("X-Men");
      arVillainGroups.add("X-Men Noir");
      arVillains.remove("X-Men Noir");
      iVillainGroups--;
    } else if (strMastermind.equals("The Goblin, Underworld Boss")) {
      addPreferredTeam("Spider-Friends");
      addPreferredTeam("Sinister Six");
      arVillainGroups.add("Goblin's Freak Show");
      arVillains.remove("Goblin's Freak Show");
      iVillainGroups--;
    } else if (strMastermind.equals("Arcade")) {
      arVillainGroups.add("Murderworld");
      arVillains.remove("Murderworld");
      iVillainGroups--;

    }
    else if (strMastermind.equals("Dark Phoenix")) {
      addPreferredTeam("X-Men");
      arVillainGroups.add("Hellfire Club");
      arVillains.remove("Hellfire Club");
      iVillainGroups--;
    } else if (strMastermind.equals("Deathbird")) {
      addPreferredTeam("X-Men");
      addPreferredClass("Strength");
      arVillainGroups.add("Shi'ar Imperial Guard");
      arVillains.remove("Shi'ar Imperial Guard");
      iVillainGroups--;

      // Randomly pick one of the two Shi'ar henchmen groups
      if ((new Random()).nextInt(100) < 51) {
        // nextInt(100) returns 0 to 99 and the test passes for 0 to 50. Death Commandos are
        // therefore taken 51 times in 100 and Patrol Craft 49 times.
        arHenchmenGroups.add("Shi'ar Death Commandos");
        arHenchmen.remove("Shi'ar Death Commandos");
        iHenchmenGroups--;
      } else {
        arHenchmenGroups.add("Shi'ar Patrol Craft");
        arHenchmen.remove("Shi'ar Patrol Craft");
        iHenchmenGroups--;
      }

    } else if (strMastermind.equals("Mojo")) {
      addPreferredClass("Tech");
      addPreferredClass("Covert");
      arVillainGroups.add("Mojoverse");
      arVillains.remove("Mojoverse");
      iVillainGroups--;
    } else if (strMastermind.equals("Onslaught")) {
      addPreferredTeam("X-Men");
      addPreferredTeam("Brotherhood");
      addPreferredClass("Ranged");
      arVillainGroups.add("Dark Descendants");
      arVillains.remove("Dark Descendants");
      iVillainGroups--;
    } else if (strMastermind.equals("Shadow King")) {
      addPreferredTeam("X-Men");
      arVillainGroups.add("Shadow-X");
      arVillains.remove("Shadow-X");
      iVillainGroups--;
    }

    else if (strMastermind.equals("Adrian Toomes")) {
      addPreferredTeam("Spider_Friends");
      arVillainGroups.add("Salvagers");
      arVillains.remove("Salvagers");
      iVillainGroups--;
    } else if (strMastermind.equals("Vulture")) {
      addPreferredTeam("Spider_Friends");
      addPreferredClass("Tech");
      arVillainGroups.add("Vulture Tech");
      arVillains.remove("Vulture Tech");
      iVillainGroups--;
    } else if (strMastermind.equals("Pagliacci")) {
      arVillainGroups.add("Wrecking Crew");
      arVillains.remove("Wrecking Crew");
      iVillainGroups--;

    }
    else if (strMastermind.equals("Fin Fang Foom")) {
      arVillainGroups.add("Monsters Unleashed");
      arVillains.remove("Monsters Unleashed");
      iVillainGroups--;
    } else if (strMastermind.equals("General Thunderbolt Ross")) {
      arVillainGroups.add("Code Red");
      arVillains.remove("Code Red");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Illuminati, Secret Society")) {
      arVillainGroups.add("Illuminati");
      arVillains.remove("Illuminati");
      iVillainGroups--;
    }
    else if (strMastermind.equals("King Hulk, Sakaarson")) {
      arVillainGroups.add("Warbound");
      arVillains.remove("Warbound");
      iVillainGroups--;
      addPreferredClass("Strength");
    } else if (strMastermind.equals("MODOK")) {
      arVillainGroups.add("Intelligencia");
      arVillains.remove("Intelligencia");
      iVillainGroups--;
    } else if (strMastermind.equals("The Red King")) {
      arVillainGroups.add("Sakaar Imperial Guard");
      arVillains.remove("Sakaar Imperial Guard");
      iVillainGroups--;
      addPreferredClass("Tech");
    } else if (strMastermind.equals("The Sentry")) {
      arVillainGroups.add("Aspects of the Void");
      arVillains.remove("Aspects of the Void");
      iVillainGroups--;
      addPreferredClass("Ranged");
    }


    else if (strMastermind.equals("Loki (MCU)")) {
      arVillainGroups.add("Enemies of Asgard (MCU)");
      arVillains.remove("Enemies of Asgard (MCU)");
      addPreferredClass("Ranged");
      addPreferredTeam("SHIELD");
      iVillainGroups--;
      addPreferredClass("Strength");
    } else if (strMastermind.equals("Iron Monger (MCU)")) {
      arVillainGroups.add("Iron Foes (MCU)");
      arVillains.remove("Iron Foes (MCU)");
      iVillainGroups--;
      addPreferredClass("Tech");
      addPreferredClass("Ranged");
    } else if (strMastermind.equals("Red Skull (MCU)")) {
      arVillainGroups.add("HYDRA (MCU)");
      arVillains.remove("HYDRA (MCU)");
      iVillainGroups--;
    } else if (strMastermind.equals("Morgan Le Fay")) {
      arVillainGroups.add("Queen's Vengeance");
      arVillains.remove("Queen's Vengeance");
      iVillainGroups--;
      addPreferredClass("Covert");
      addPreferredClass("Ranged");
    }
    else if (strMastermind.equals("Ultron")) {
      arVillainGroups.add("Ultron's Legacy");
      arVillains.remove("Ultron's Legacy");
      iVillainGroups--;
      addPreferredClass("Tech");
    }
    else if (strMastermind.equals("Hybrid")) {
      arVillainGroups.add("Life Foundation");
      arVillains.remove("Life Foundation");
      iVillainGroups--;
    } else if (strMastermind.equals("Poison Thanos")) {
      arVillainGroups.add("Poisons");
      arVillains.remove("Poisons");
      iVillainGroups--;
    }
    else if (strMastermind.equals("J Jonah Jameson")) {
      arHenchmenGroups.add("Spider Slayer");
      arHenchmen.remove("Spider Slayer");
      iHenchmenGroups--;
    } else if (strMastermind.equals("Grim Reaper")) {
      arVillainGroups.add("Lethal Legion");
      arVillains.remove("Lethal Legion");
      iVillainGroups--;
    } else if (strMastermind.equals("The Hood")) {
      arVillainGroups.add("Hood's Gang");
      arVillains.remove("Hood's Gang");
      iVillainGroups--;
      addPreferredClass("Tech");
      addPreferredClass("Covert");
    } else if (strMastermind.equals("Mandarin")) {
      arHenchmenGroups.add("Mandarin's Rings");
      arHenchmen.remove("Mandarin's Rings");
      iHenchmenGroups--;
      addPreferredClass("Tech");
    }
    else if (strMastermind.equals("HYDRA High Council")) {
      arVillainGroups.add("HYDRA Elite");
      arVillains.remove("HYDRA Elite");
      iVillainGroups--;
    } else if (strMastermind.equals("HYDRA's Super Adaptoid")) {
      arVillainGroups.add("AIM - HYDRA Offshoot");
      arVillains.remove("AIM - HYDRA Offshoot");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Malekith the Accursed")) {
      arVillainGroups.add("Dark Council");
      arVillains.remove("Dark Council");
      iVillainGroups--;
    } else if (strMastermind.equals("Hela Goddess of Death")) {
      arVillainGroups.add("Omens of Ragnarok");
      arVillains.remove("Omens of Ragnarok");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Emma Frost, The White Queen")) {
      arVillainGroups.add("Hellions");
      arVillains.remove("Hellions");
      iVillainGroups--;
      // The mastermind's own hero is removed from the hero pool.
      arAllHeroes.remove("Emma Frost"); // can't also be picked as a hero
      addPreferredTeam("X-Men");
    }
    else if (strMastermind.equals("Belasco, Demon Lord of Limbo")) {
      arVillainGroups.add("Demons of Limbo");
      arVillains.remove("Demons of Limbo");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Beyonder")) {
      arVillainGroups.add("From Beyond");
      arVillains.remove("From Beyond");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Grandmaster")) {
      arVillainGroups.add("Elders of the Universe");
      arVillains.remove("Elders of the Universe");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Magus")) {
      arHenchmenGroups.add("Universal Church of Truth");
      arHenchmen.remove("Universal Church of Truth");
      iHenchmenGroups--;
      addPreferredClass("Covert");
    }
    else if (strMastermind.equals("Emperor Vulcan of the Shi'ar")) {
      arVillainGroups.add("Shi'ar Imperial Fleet");
      arVillains.remove("Shi'ar Imperial Fleet");
      iVillainGroups--;
    }
    else if (strMastermind.equals("Maximus the Mad")) {
      arVillainGroups.add("Inhuman Rebellion");
      arVillains.remove("Inhuman Rebellion");
      iVillainGroups--;
      addPreferredClass("Tech");
      addPreferredTeam("Inhumans");
    }
    else if (strMastermind.equals("Annihilus")) {
      arVillainGroups.add("Annihilation Wave");
      arVillains.remove("Annihilation Wave");
      iVillainGroups--;
      // This note is added only in a solo game. The general solo henchmen note at the end is still
      // added as well.
      if (iPlayers == 1)
        addSpecial("Only include 6 henchmen cards.");
    }
    else if (strMastermind.equals("Kang the Conqueror")) {
      arVillainGroups.add("Timelines of Kang");
      arVillains.remove("Timelines of Kang");
      iVillainGroups--;
    }

    // Checks for solo games
    if (iPlayers == 1) {
      // Move a single forced group back to the regular pool so it is drawn normally
      if (arVillainGroups.size() == 1) {
        // With one player only one villain group is used. A mastermind's forced group goes back
        // into the pool and the count returns to 1, so the single group is drawn at random.
        // Preferred teams and classes added by the mastermind stay in place.
        arVillains.add(arVillainGroups.get(0));
        arVillainGroups.clear();
        iVillainGroups++;
      }

      // The same rule applies to a single forced henchmen group in a solo game.
      if (arHenchmenGroups.size() == 1) {
        arHenchmen.add(arHenchmenGroups.get(0));
        arHenchmenGroups.clear();
        iHenchmenGroups++;
      }
    }

    // Scheme twists and/or special rules that require additional objects
    // should show up here

    if (strScheme.equals("Secret Invasion of Skrull Shapeshifters")) {
      iSchemeTwists = 8;
      iHeroes = 6;
      arVillainGroups.add("Skrulls");
      arVillains.remove("Skrulls");
      iVillainGroups--;
      addSpecial("Add 12 random heroes to Villain deck.");
    } else if (strScheme.equals("Unleash the Power of the Cosmic Cube")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Midtown Bank Robbery")) {
      iSchemeTwists = 8;
      iBystanders = 12;
    } else if (strScheme.equals("The Legacy Virus")) {
      addPreferredClass("Tech");
      iSchemeTwists = 8;
      addSpecial("Wound deck contains 6 wounds per player.");
    } else if (strScheme.equals("Portals to the Dark Dimension")) {
      iSchemeTwists = 7;
    } else if (strScheme.equals("Super Hero Civil War")) {
      // Fewer than 4 players get 8 twists and 4 or 5 players get 5; only a 2-player game also
      // drops to 4 heroes.
      if (iPlayers < 4) {
        iSchemeTwists = 8;
        if (iPlayers == 2) {
          iHeroes = 4;
          addSpecial("Only use 4 heroes in the Hero deck.");
        }
      } else
        iSchemeTwists = 5;
    } else if (strScheme.equals("Replace Earth Leaders with Killbots")) {
      iBystanders = 18;
      iSchemeTwists = 5;
      addSpecial("Place 3 Scheme Twists next to the Scheme card.");
    }

    else if (strScheme.equals("Negative Zone Prison Breakout")) {
      iSchemeTwists = 8;
      // This scheme uses one more random henchmen group than the player table gives.
      iHenchmenGroups = iHenchmenGroups + 1;
    } else if (strScheme.equals("Invade the Daily Bugle News HQ")) {
      iSchemeTwists = 8;
      addSpecial("Add 6 Henchmen from a single Henchmen Group to the Hero Deck.");
    } else if (strScheme.equals("Splice Humans With Spider DNA")) {
      iSchemeTwists = 8;
      // Mysterio already forces Sinister Six, and the contains check keeps it from being added and
      // counted twice.
      if (!arVillainGroups.contains("Sinister Six")) {
        arVillainGroups.add("Sinister Six");
        arVillains.remove("Sinister Six");
        iVillainGroups--;
      }
    }
    else if (strScheme.equals("The Clone Saga")) {
      // No effect on deck set up
      iSchemeTwists = 8;
    }
    else if (strScheme.equals("Weave a Web of Lies")) {
      // No effect on deck set up
      iSchemeTwists = 7;
    }
    else if (strScheme.equals("Bathe Earth in Cosmic Rays")) {
      iSchemeTwists = 6;
    } else if (strScheme.equals("Flood the Planet with Melted Glaciers")) {
      iSchemeTwists = 8;
    }
    else if (strScheme.equals("Invincible Force Field")) {
      iSchemeTwists = 7;
    } else if (strScheme.equals("Pull Reality into the Negative Zone")) {
      iSchemeTwists = 8;
    }
    else if (strScheme.equals("Capture Baby Hope")) {
      iSchemeTwists = 8;
      addSpecial("Put a token on the Scheme to represent Baby Summers.");
    } else if (strScheme.equals("Detonate the Helicarrier")) {
      iSchemeTwists = 8;
      iHeroes = 6;
    }
    else if (strScheme.equals("Save Humanity")) {
      addPreferredClass("Instinct");
      iSchemeTwists = 8;
      if (iPlayers > 1)
        addSpecial("Add 24 Bystanders to the Hero Deck.");
      else
        addSpecial("Add 12 Bystanders to the Hero Deck.");
    } else if (strScheme.equals("Massive Earthquake Generator")) {
      iSchemeTwists = 8;
      addPreferredClass("Strength");
    }
    else if (strScheme.equals("Organized Crime Wave")) {
      iSchemeTwists = 8;
      // With 3 or fewer players, Maggia Goons is the only henchmen group
      if (iPlayers <= 3) {
        // The list is cleared, so a henchmen group forced by the mastermind is dropped from this
        // game. It is not returned to arHenchmen either. Because this runs after the solo check,
        // that group is gone for good.
        arHenchmenGroups.clear();
        arHenchmenGroups.add("Maggia Goons");
        arHenchmen.remove("Maggia Goons");
        // A count of zero means the henchmen loop below draws nothing.
        iHenchmenGroups = 0;  // No other henchmen groups are drawn
      } else if (!arHenchmenGroups.contains("Maggia Goons")) {
        // Make sure Maggia Goons is included
        arHenchmenGroups.add("Maggia Goons");
        arHenchmen.remove("Maggia Goons");
        iHenchmenGroups--;
      }

    } else if (strScheme.equals("Steal the Weaponized Plutonium")) {
      iSchemeTwists = 8;
      // Add a villain group
      iVillainGroups++;
    }
    else if (strScheme.equals("Transform Citizens Into Demons")) {
      iSchemeTwists = 8;
      addSpecial("Add Jean Grey's hero cards to the Villain Deck.");
      // Jean Grey's cards go into the Villain Deck, so she is removed from the hero pool.
      arAllHeroes.remove("Jean Grey");
      iBystanders = 0; // no bystanders for this one
    } else if (strScheme.equals("X-Cutioners Song")) {
      iSchemeTwists = 8;
      // pickHero() is called while the text is built, and its result becomes part of the note.
      addSpecial("Add " + pickHero() + " to the Villain Deck.");
      iBystanders = 0; // no bystanders for this one
    }
    else if (strScheme.equals("Build an Underground Mega-Vault Prison")) {
      iSchemeTwists = 8;
      addSpecial("Place 5 Bindings per player in the Bindings stack.");
    } else if (strScheme.equals("Cage Villains in Power-Suppressing Cells")) {
      iSchemeTwists = 8;
      arHenchmen.remove("Cops");
      addSpecial("Place 2 Cops per player next to the Plot.");
    }
    else if (strScheme.equals("Crown Thor King of Asgard")) {
      iSchemeTwists = 8;
      addSpecial("Place the Thor Adversary card next to the Plot.");
    } else if (strScheme.equals("Crush HYDRA")) {
      iSchemeTwists = 8;
    }
    else if (strScheme.equals("Graduation at Xaviers X-Academy")) {
      iSchemeTwists = 8;
      addSpecial("Stack 8 Bystanders next to the plot as 'Young Mutants'.");
    } else if (strScheme.equals("Infiltrate the Lair with Spies")) {
      iSchemeTwists = 8;
      addSpecial("Stack 21 Bystanders next to the plot as 'Infiltrating Spies'.");
    }
    else if (strScheme.equals("Mass-Produce War Machine Armor")) {
      iSchemeTwists = 8;
      if (!arHenchmenGroups.contains("SHIELD Assault Squad")) {
        arHenchmenGroups.add("SHIELD Assault Squad");
        arHenchmen.remove("SHIELD Assault Squad");
        iHenchmenGroups--;
      }
    }
    else if (strScheme.equals("Resurrect Heroes with the Norn Stones")) {
      iSchemeTwists = 8;
    }
    else if (strScheme.equals("Forge the Infinity Gauntlet")) {
      iSchemeTwists = 8;
      // Thanos already forces Infinity Gems in the mastermind block, so it is added here only for
      // other masterminds.
      if (!strMastermind.equals("Thanos")) {
        arVillainGroups.add("Infinity Gems");
        arVillains.remove("Infinity Gems");
        iVillainGroups--;
      }
    } else if (strScheme.equals("Intergalactic Kree Nega-Bomb")) {
      iSchemeTwists = 8;
      addSpecial("Create face-down Nega Bomb Deck of 6 Bystanders.");
    }
    else if (strScheme.equals("The Kree-Skrull War")) {
      iSchemeTwists = 8;
      if (iPlayers == 2) {
        // With 2 players these two groups are the whole villain deck. Any mastermind group is
        // discarded, and the count of 0 means the random loop draws nothing. That is why neither
        // name has to be taken out of arVillains.
        arVillainGroups.clear();
        iVillainGroups = 0;
        arVillainGroups.add("Kree Starforce");
        arVillainGroups.add("Skrulls");
      } else {
        // Supreme Intelligence already forced Kree Starforce above, so it is added here only for
        // other masterminds.
        if (!strMastermind.equals("Supreme Intelligence")) {
          arVillainGroups.add("Kree Starforce");
          arVillains.remove("Kree Starforce");
          iVillainGroups--;
        }

        arVillainGroups.add("Skrulls");
        arVillains.remove("Skrulls");
        iVillainGroups--;
      }
    } else if (strScheme.equals("Unite the Shards")) {
      // Twists scale with players; 3 players give 8.
      iSchemeTwists = iPlayers + 5;
      addSpecial("Place 30 Shards in the Supply.");
    }

    else if (strScheme.equals("Fear Itself")) {
      iSchemeTwists = 10;
      addSpecial("Earth's Fear Level starts at 8.");
      addSpecial("The number of Allies in the Lair is always equal to the Fear Level.");
    }
    else if (strScheme.equals("Last Stand at Avengers Tower")) {
      iSchemeTwists = 6;
    } else if (strScheme.equals("The Traitor")) {
      iSchemeTwists = 8;
      addSpecial("Shuffle a 'Betrayal Deck' of 3 Bindings per player plus 1 Scheme Twist.");
    }
    else if (strScheme.equals("Build an Army of Annihilation")) {
      iSchemeTwists = 9;
      iHenchmenGroups++;
      addSpecial("Place one Henchmen Group in the KO pile at the beginning of the game.");
    }
    else if (strScheme.equals("Corrupt the Next Generation of Heroes")) {
      iSchemeTwists = 8;
      addSpecial("Add 10 Sidekicks into the Villains Deck.");
    } else if (strScheme.equals("Crush Them With My Bare Hands")) {
      iSchemeTwists = 5;
      if (iPlayers == 1) {
        iVillainGroups++;
      }
    } else if (strScheme.equals("Dark Alliance")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Fragmented Realities")) {
      iSchemeTwists = 8;
      iVillainGroups++;
      // This later assignment replaces the 8 set just above, so the twist count is 2 per player.
      // For example, 3 players give 6 twists.
      iSchemeTwists = iPlayers * 2;
      addSpecial("Shuffle the Villain Deck then split it as evenly as possible so each player has their own deck.");
      addSpecial("Then shuffle 2 Scheme Twists into each player's Villain Deck.");
      addSpecial("The City does not exist; each player has their own city space in front of them, with one location.");
    } else if (strScheme.equals("Master of Tyrants")) {
      iSchemeTwists = 8;
      addSpecial("Choose 3 other Masterminds and shuffle their Tactics into the Villain Deck.");
    } else if (strScheme.equals("Pan-Dimensional Plague")) {
      iSchemeTwists = 10;
      // strPlaymat is compared only here; any value other than "Villains" skips the note.
      if (strPlaymat.equals("Villains"))
        addSpecial("Place a Wounds stack on the playmat.");
    } else if (strScheme.equals("Smash Two Dimensions Together")) {
      iSchemeTwists = 8;
      iVillainGroups++;
      addSpecial("Place the Villain Deck on the Bank space; the Bank and Sewers do not exist.");
    } else if (strScheme.equals("Deadlands Hordes Charge the Wall")) {
      iSchemeTwists = 8;
      iVillainGroups++;
    } else if (strScheme.equals("Enthrone the Barons of Battleworld")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Master the Mysteries of Kung Fu")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Secret Wars")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Sinister Ambitions")) {
      iSchemeTwists = 6;
      addSpecial("Add 10 random Ambition cards to the Villain Deck.");
    } else if (strScheme.equals("The Fountain of Eternal Life")) {
      // Solo uses half the usual twists: 4 instead of 8.
      if (iPlayers == 1)
        iSchemeTwists = 4;
      else
        iSchemeTwists = 8;
    } else if (strScheme.equals("The God-Emperor of Battleworld")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("The Mark of Khonshu")) {
      iSchemeTwists = 10;
      arHenchmenGroups.add("Khonshu Guardians");
      arHenchmen.remove("Khonshu Guardians");
      // pickHero() is called while the text is built, and its result becomes part of the note.
      addSpecial("Add " + pickHero() + " to the Villain deck.");
      iHenchmenGroups--;

      addSpecial("Add all 14 cards for an extra hero into the Villain Deck.");
    } else if (strScheme.equals("Brainwash the Military")) {
      iSchemeTwists = 7;
      addSpecial("Add 12 SHIELD Officers to the Villain Deck.");
    } else if (strScheme.equals("Change the Outcome of WW2")) {
      iSchemeTwists = 7;
      iVillainGroups++;
    } else if (strScheme.equals("Go Back in Time to Slay Heroes' Ancestors")) {
      iSchemeTwists = 9;
      iHeroes = 8;
    } else if (strScheme.equals("The Unbreakable Enigma Code")) {
      iSchemeTwists = 6;
    } else if (strScheme.equals("Avengers vs. X-Men")) {
      iSchemeTwists = 9;
      addSpecial("Hero Deck has 3 Heroes from one team and 3 heroes from another.");
    } else if (strScheme.equals("Dark Reign of HAMMER Officers")) {
      iSchemeTwists = 7;
      addSpecial("Include a stack of SHIELD Officers on the playmat.");
    } else if (strScheme.equals("Epic Super Hero Civil War")) {
      if (iPlayers < 4)
        iSchemeTwists = 9;
      else
        iSchemeTwists = 6;
      // Only solo is changed, from 3 heroes to 4.
      if (iPlayers == 1)
        iHeroes = 4;
    } else if (strScheme.equals("Imprison Unregistered Superhumans")) {
      iSchemeTwists = 11;
    } else if (strScheme.equals("Nitro the Supervillain Threatens Crowds")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Predict Future Crime")) {
      iSchemeTwists = 6;
      iVillainGroups++;
    } else if (strScheme.equals("Reveal Heroes' Secret Identities")) {
      iSchemeTwists = 6;
      iHeroes = 7;
    } else if (strScheme.equals("United States Split by Civil War")) {
      iSchemeTwists = 10;
    } else if (strScheme.equals("Deadpool Kills the Marvel Universe")) {
      if (iPlayers == 2)
        iHeroes = 4;
      // Add Deadpool to the main Hero Deck, but remove base (as well as the 2nd card)
      arHeroDeck.add("Deadpool (Mercs for Money)");
      // Both Deadpool versions leave the pool so a second Deadpool cannot be drawn.
      arAllHeroes.remove("Deadpool (Mercs for Money)");  // Only one Deadpool per game
      arAllHeroes.remove("Deadpool (Base)");     // This one, too
      // The count includes the Deadpool already placed in arHeroDeck. With 2 players, 4 becomes 3
      // random heroes plus Deadpool; otherwise 5 becomes 4 plus Deadpool.
      iHeroes--; // one hero slot already filled

      if (iPlayers > 3)
        iSchemeTwists = 5;
      else
        iSchemeTwists = 6;
    } else if (strScheme.equals("Deadpool Wants a Chimichanga")) {
      iSchemeTwists = 6;
      iBystanders = 12;
      if (iPlayers > 3)
        iVillainGroups++;
    } else if (strScheme.equals("Deadpool Writes a Scheme")) {
      arHeroDeck.add("Deadpool (Mercs for Money)");
      arAllHeroes.remove("Deadpool (Mercs for Money)");  // Only one Deadpool per game
      arAllHeroes.remove("Deadpool (Base)");
      // Deadpool is already in arHeroDeck, so one fewer hero is drawn at random.
      iHeroes--;
      iSchemeTwists = 6;
    } else if (strScheme.equals("Everybody Hates Deadpool")) {
      iSchemeTwists = 6;

      // Randomly choose an MFM to add, using string array to store hero candidates
      ArrayList<String> arMFM = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.MercsForMoney)));

      // The pick comes from the whole MercsForMoney array, not only from names still in
      // arAllHeroes.
      String strMFM = arMFM.get(new Random().nextInt(arMFM.size()));

      arHeroDeck.add(strMFM);
      arAllHeroes.remove(strMFM);
      iHeroes--; // one hero slot already filled
    } else if (strScheme.equals("Find the Split Personality Killer")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Five Families of Crime")) {
      iSchemeTwists = 8;
      iVillainGroups += 2;
      addSpecial("Split villain deck into five shuffled decks, one above each city space.");
    } else if (strScheme.equals("Hidden Heart of Darkness")) {
      iSchemeTwists = 8;
      addSpecial("Shuffle the Mastermind Tactics into the Villain Deck as Villains.");
    } else if (strScheme.equals("Silence the Witnesses")) {
      iSchemeTwists = 6;
    } else if (strScheme.equals("Alien Brood Encounters")) {
      iBystanders = 0;
      iSchemeTwists = 8;
      arHenchmenGroups.add("The Brood");
      arHenchmen.remove("The Brood");
      addSpecial("Do not place any Bystanders in the Villain deck.");
    } else if (strScheme.equals("Anti-Mutant Hatred")) {
      iSchemeTwists = 11;
      addSpecial("Include only 30 Wound cards.");
    } else if (strScheme.equals("Televised Deathtraps of Mojoworld")) {
      iSchemeTwists = 11;
      // Six wounds per player; 4 players give 24.
      addSpecial("Include only " + String.valueOf(iPlayers * 6) + " Wound cards.");
    } else if (strScheme.equals("Horror of Horrors")) {
      iSchemeTwists = 6;
      addSpecial("Shuffle all Horror cards and have the deck available to draw from.");
    } else if (strScheme.equals("Mutant-Hunting Super Sentinels")) {
      iSchemeTwists = 9;
      // Use the Sentinels group if it is still available, otherwise add another Henchmen group
      if (arHenchmen.contains("Sentinels")) {
        arHenchmenGroups.add("Sentinels");
        arHenchmen.remove("Sentinels");
      } else {
        // The extra group is drawn by the random loop, and the players treat it as the Sentinels.
        iHenchmenGroups++;
        addSpecial("Designate one Henchmen Group to be \"Sentinels\" for this game.");
      }
    } else if (strScheme.equals("Nuclear Armageddon")) {
      iSchemeTwists = 5;
    } else if (strScheme.equals("The Dark Phoenix Saga")) {
      iSchemeTwists = 10;

      // Dark Phoenix already forces Hellfire Club, and this keeps it from being added twice.
      if (!("Dark Phoenix".equals(strMastermind))) {
        arVillainGroups.add("Hellfire Club");
        arVillains.remove("Hellfire Club");
        iVillainGroups--;
      }

      // Both Jean Grey and Phoenix leave the hero pool, because either one's cards may end up in
      // the Villain Deck.
      arAllHeroes.remove("Jean Grey");  // No cards from Jean or Phoenix in play
      arAllHeroes.remove("Phoenix");
      addSpecial("Add all 14 hero cards from Jean Grey or Phoenix to the Villain Deck.");
    } else if (strScheme.equals("X-Men Danger Room Goes Berserk")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Ferry Disaster")) {
      iSchemeTwists = 9;
      addSpecial("Place the Bystander deck above the Sewers as the 'Ferry'.");
    } else if (strScheme.equals("Explosion at the Washington Monument")) {
      iSchemeTwists = 8;
      addSpecial("Shuffle 18 Bystanders and 14 Wounds, then deal them evenly into eight decks.  Put these decks in a row, as 'Floors' of the Washington Monument.");
    } else if (strScheme.equals("Distract the Hero")) {
      iSchemeTwists = 8;
      ArrayList<String> arSpiderFriends = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.Spider_Friends)));
      ArrayList<String> arAvailableSpiderFriends = new ArrayList<>();
      for (String str : arSpiderFriends) {
        if (arAllHeroes.contains(str))
          arAvailableSpiderFriends.add(str);
      }
      // Only Spider-Friends still in arAllHeroes are candidates. If none are left, the list is
      // empty and nextInt(0) throws.
      String strSpiderFriend = arAvailableSpiderFriends.get(new Random().nextInt(arAvailableSpiderFriends.size()));
      arHeroDeck.add(strSpiderFriend);
      arAllHeroes.remove(strSpiderFriend);
      iHeroes--; // one hero slot already filled
    } else if (strScheme.equals("Scavenge Alien Weaponry")) {
      iSchemeTwists = 7;
      addSpecial("Add an extra henchmen group of 10 cards as 'Smugglers'.");
    } else if (strScheme.equals("Divide and Conquer")) {
      iSchemeTwists = 8;
      iHeroes = 7;
      addSpecial("Sort the Hero Deck by Hero Class (Strength, Instinct, Covert, Tech, Ranged) and put these smaller decks beneath the five HQ spaces.");
    } else if (strScheme.equals("Hypnotize Every Human")) {
      iSchemeTwists = 8;
      iBystanders = 0;
      // No bystanders are used, and one more random henchmen group is added.
      iHenchmenGroups++;
      addSpecial("Place no Bystanders in the Villain Deck.");
    } else if (strScheme.equals("Steal All Oxygen on Earth")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Clash of the Monsters Unleashed")) {
      iSchemeTwists = 10;

      arVillainGroups.add("Monsters Unleashed");
      arVillains.remove("Monsters Unleashed");

      addSpecial("Place 6 Wounds per player in the Wound Stack.");

      addSpecial("Shuffle 8 Monsters Unleashed Villains into a face-own \"Monster Pit\" deck.");
      arVillains.remove("Monsters Unleashed");
    } else if (strScheme.equals("Break the Planet Asunder")) {
      iSchemeTwists = 9;
      iHeroes = 7;
    } else if (strScheme.equals("Cytoplasm Spike Invasion")) {
      iSchemeTwists = 10;
      addSpecial("Shuffle together 20 Bystanders and 10 Cytoplasm Spike Henchmen as an \"Infected Deck\".");
    } else if (strScheme.equals("Fall of the Hulks")) {
      iSchemeTwists = 10;
      addSpecial("Add 6 Wounds per player in Wound Stack");
      addHulk();
      addHulk();
    } else if (strScheme.equals("Gladiator Pits of Sakaar")) {
      iSchemeTwists = 6;
    } else if (strScheme.equals("Mutating Gamma Rays")) {
      iSchemeTwists = 7;
      addSpecial("Take 14 cards from an extra Hero with \"Hulk\" in its Hero Name; put them in a face-up \"Mutation Pile\".");
    } else if (strScheme.equals("Shoot Hulk Into Space")) {
      iSchemeTwists = 8;
      addSpecial("Take 14 cards from an extra Hero with \"Hulk\" in its Hero Name; suffle them into a \"Hulk Deck\".");
    } else if (strScheme.equals("Subjugate With Obedience Disks")) {
      iSchemeTwists = 11;
    } else if (strScheme.equals("World War Hulk")) {
      iSchemeTwists = 9;
      addSpecial("Put three additional Masterminds out of play, \"Lurking\"; each of the four Masterminds has two random Tactics.");
    } else if (strScheme.equals("Asgard Under Siege (MCU)")) {
      iSchemeTwists = 8;
      iHenchmenGroups++;
    } else if (strScheme.equals("Destroy the Cities of Earth (MCU)")) {
      iSchemeTwists = 8;
      iBystanders = 12;
    } else if (strScheme.equals("Enslave Minds with the Chitauri Scepter (MCU)")) {
      iSchemeTwists = 8;
      iHeroes = 6;
      arVillainGroups.add("Chitauri (MCU)");
      arVillains.remove("Chitauri (MCU)");
      iVillainGroups--;
      addSpecial("Shuffle 12 random Hero cards into the Villain Deck.");
    } else if (strScheme.equals("Invade Asgard (MCU)")) {
      iSchemeTwists = 7;
    } else if (strScheme.equals("Radioactive Palladium Poisoning (MCU)")) {
      iSchemeTwists = 8;
      addSpecial("Wound stack holds 6 wounds per player.");
      addPreferredClass("Tech");
    } else if (strScheme.equals("Replace Earth's Leaders with HYDRA (MCU)")) {
      iSchemeTwists = 5;
      addSpecial("Place 3 additional Scheme Twists next to the Scheme.");
      iBystanders = 18;
    } else if (strScheme.equals("Super Hero Civil War (MCU)")) {
      if (iPlayers == 2)
        iHeroes = 4;
      // The twist split is the same as the base Civil War: 8 below 4 players, otherwise 5.
      if (iPlayers < 4)
        iSchemeTwists = 8;
      else
        iSchemeTwists = 5;
    } else if (strScheme.equals("Unleash the Power of the Cosmic Cube (MCU)")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Age of Ultron")) {
      iSchemeTwists = 11;
      // Only a 5-player game qualifies, raising the hero count from 6 to 7.
      if (iPlayers > 4)
        iHeroes++;
    } else if (strScheme.equals("Pull Earth into Medieval Times")) {
      iSchemeTwists = 9;
    } else if (strScheme.equals("Transform Commuters into Giant Ants")) {
      // Twists scale with players; 3 players give 9.
      iSchemeTwists = iPlayers + 6;
    } else if (strScheme.equals("Trap Heroes in Microverse")) {
      iSchemeTwists = 11;
      addSpecial("Add all 14 cards for an extra hero to the Villain Deck.");
    } else if (strScheme.equals("Invasion of the Venom Symbiotes")) {
      iSchemeTwists = 8;
      iHenchmenGroups++;
    } else if (strScheme.equals("Maximum Carnage")) {
      iSchemeTwists = 10;
      // Six wounds per player; 3 players give 18.
      addSpecial("Wound stack has " + ((Integer) (iPlayers * 6)).toString() + " total wounds.");
    } else if (strScheme.equals("Paralyzing Venom")) {
      iSchemeTwists = 6;
      addSpecial("Bystanders are also \"Biochemists\".");
    } else if (strScheme.equals("Symbiotic Absorption")) {
      iSchemeTwists = 11;
      addSpecial("Set aside a second \"Drained\" Mastermind.");
      addSpecial("Add the \"Always Leads\" Villains as an extra group.");
    } else if (strScheme.equals("Earthquake Drains the Ocean")) {
      iSchemeTwists = 11;
      iVillainGroups++;
    } else if (strScheme.equals("House of M")) {
      iSchemeTwists = 8;
      addSpecial("Set up Hero Deck with 4 X-Men heroes and two non-X-Men heroes.");
      addSpecial("Add Scarlet Witch to the Villain Deck.");
      arAllHeroes.remove("Scarlet Witch");
      arVillainGroups.add("Scarlet Witch");
      // No heroes are drawn at random for this scheme; the special text above describes how the
      // Hero Deck is made.
      iHeroes = 0;
    } else if (strScheme.equals("Korvac Saga")) {
      iSchemeTwists = 8;
      addPreferredTeam("Avengers");
    }
    else if (strScheme.equals("Secret HYDRA Corruption")) {
      addSpecial("30 Officers in the SHIELD Officer stack.");
      // Solo gives 7 twists, 2 or 3 players give 9, and 4 or 5 players give 11.
      if (iPlayers == 1)
        iSchemeTwists = 7;
      else if (iPlayers == 2 || iPlayers == 3)
        iSchemeTwists = 9;
      else
        iSchemeTwists = 11;
    } else if (strScheme.equals("Hail HYDRA")) {
      iSchemeTwists = 11;
    } else if (strScheme.equals("HYDRA Helicarriers Hunt Heroes")) {
      iSchemeTwists = 8;
      iHeroes++;
    } else if (strScheme.equals("Secret Empire of Betrayal")) {
      iSchemeTwists = 11;
      addSpecial("Randomly pick 5 cards that cost 5 or less from an additional hero, shuffle them to form a \"Dark Loyalty\" deck.");
    } else if (strScheme.equals("SHIELD vs HYDRA War")) {
      iSchemeTwists = 7;
      // Add whichever HYDRA group is missing, or a random one if neither is in play
      if (arVillainGroups.contains("HYDRA Elite") || arVillainGroups.contains("AIM - HYDRA Offshoot")) {
        // A mastermind (HYDRA High Council or HYDRA's Super Adaptoid) has already forced one HYDRA
        // group, so the other one is added here.
        if (arVillainGroups.contains("HYDRA Elite")) {
          arVillainGroups.add("AIM - HYDRA Offshoot");
          arVillains.remove("AIM - HYDRA Offshoot");
          iVillainGroups--;
        } else {
          arVillainGroups.add("HYDRA Elite");
          arVillains.remove("HYDRA Elite");
          iVillainGroups--;
        }
      } else {
        // Randomly decide
        if ((new Random()).nextInt(100) < 50) {
          // Values 0 to 49 pass, giving an even split. Both HYDRA groups leave the pool in either
          // branch, so the random loop cannot add the second one.
          arVillainGroups.add("HYDRA Elite");
          arVillains.remove("HYDRA Elite");
          arVillains.remove("AIM - HYDRA Offshoot");
          iVillainGroups--;
        } else {
          arVillainGroups.add("AIM - HYDRA Offshoot");
          arVillains.remove("AIM - HYDRA Offshoot");
          arVillains.remove("HYDRA Elite");
          iVillainGroups--;
        }
      }
    }
    else if (strScheme.equals("Asgardian Test of Worth")) {
      iSchemeTwists = 11;
    } else if (strScheme.equals("The Dark World of Svartalfheim")) {
      iSchemeTwists = 10;
    } else if (strScheme.equals("Ragnarok, Twilight of the Gods")) {
      iSchemeTwists = 11;
    } else if (strScheme.equals("War of the Frost Giants")) {
      iSchemeTwists = 9;
    }
    else if (strScheme.equals("Crash the Moon Into the Sun")) {
      iSchemeTwists = 11;
    } else if (strScheme.equals("The Demon Bear Saga")) {
      iSchemeTwists = 8;
      if (!(arVillainGroups.contains("Demons of Limbo"))) {
        arVillainGroups.add("Demons of Limbo");
      }
      addSpecial("Place the Demon Bear villain next to the Scheme.");
    }
    else if (strScheme.equals("Trapped in the Insane Asylum")) {
      // Twists scale with players; 4 players give 9.
      iSchemeTwists = iPlayers * 2 + 1;
    }
    else if (strScheme.equals("Superhuman Baseball Game")) {
      iSchemeTwists = 9;
      iVillainGroups++;

    }
    else if (strScheme.equals("Annihilation: Conquest")) {
      // No setup changes, just extra hero
      iSchemeTwists = 11;
      iHeroes++;
    } else if (strScheme.equals("Destroy the Nova Corps")) {
      iSchemeTwists = 9;
      // A solo game normally has 3 heroes and is raised to 5 here; other player counts keep their
      // own number.
      if (iPlayers == 1)
        iHeroes = 5;
      addSpecial("Exactly one hero must be a Nova hero.");
      addSpecial("Each player's starting deck adds 2 wounds, 1 SHIELD Officer, and a Nova card that costs 2.");
      addOneNova();
    } else if (strScheme.equals("The Contest of Champions")) {
      iSchemeTwists = 11;
      iHeroes++;
      addSpecial("Put 11 random cards from the Hero Deck face up in a \"Contest Row\".");
    }
    else if (strScheme.equals("Turn the Soul of Adam Warlock")) {
      iSchemeTwists = 14;
      addSpecial("Add 3 Wounds to the Villain Deck to represent extra Scheme Twists.");
      addSpecial("Put 14 Adam Warlock Hero cards in a face up stack, ordered from lowest cost on top to highest on bottom.");
      // Adam Warlock's cards are used as the scheme stack, so he is removed from the hero pool.
      arAllHeroes.remove("Adam Warlock");
    }
    else if (strScheme.equals("Devolve with Xerogen Crystals")) {
      // Twists scale with players; 2 players give 6.
      iSchemeTwists = iPlayers * 3;
      addSpecial("Add an extra henchmen group of 10 cards as \"Xerogen Experiments\".");
    } else if (strScheme.equals("Ruin the Perfect Wedding")) {
      iSchemeTwists = 11;
      addSpecial("Set aside two extra Heroes to get married. Prepare each Wedding Hero into a separate 14-card stack ordered by cost with the lowest cost on top.");
    } else if (strScheme.equals("Tornado of Terrigen Mists")) {
      iSchemeTwists = 10;
      addSpecial("Each player puts a small object above the sewers to represent themself.");
    } else if (strScheme.equals("War of Kings")) {
      iSchemeTwists = 11;
    }
    else if (strScheme.equals("Breach Parallel Dimensions")) {
      iSchemeTwists = 6;
      addSpecial("Add 4 extra Bystanders to Villain Deck.");
      addSpecial("Deal the shuffled villain deck into several 'Dimension' decks where the first deck has one card, the second has two, then three, etc.");
    } else if (strScheme.equals("Pulse Waves From the Negative Zone")) {
      iSchemeTwists = 9;
    } else if (strScheme.equals("Put Humanity on Trial")) {
      iSchemeTwists = 11;
      addSpecial("Stack 11 Bystanders next to the Scheme face down as 'Galactic Jurors'.");
    } else if (strScheme.equals("Sneak Attack the Heroes' Homes")) {
      iSchemeTwists = 6;
      // The subtraction below uses the hero count set by player number. For example, 4 players
      // start at 5 heroes, so 1 hero is randomized and the players choose 4.
      addSpecial("Each player chooses a hero to be part of the Hero Deck. Randomly Select other Heros up to the normal number of Heroes.");
      addSpecial("Each player adds to their starting deck three non-rare cards with different names from the Hero they choose and three Wounds.");
      addSpecial("Only randomized heroes shown below.");
      // Each player picks one hero, so fewer heroes are randomized
      iHeroes -= iPlayers;
    }


    // =====================================================================
    // Randomly add villains and henchmen
    // =====================================================================

    int iRndNum;
    // Both loops below rely on these rules. The random index comes from nextInt(size), which
    // throws IllegalArgumentException when the pool is empty. So arVillains and arHenchmen must
    // each hold at least as many names as there are groups left to draw. A count of zero or less
    // skips its loop entirely.
    String strCurrent = "";
    // Add villain groups to the deck
    for (int i = 0; i < iVillainGroups; i++) {
      // select one at a random
      iRndNum = new Random().nextInt(arVillains.size());
      strCurrent = arVillains.get(iRndNum);

      if (strCurrent.equals("Brotherhood of Evil Mutants")) {
        addPreferredTeam("X-Men");
      } else if (strCurrent.equals("Enemies of Asgard")) {
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("Four Horsemen")) {
        addPreferredClass("Instinct");
      } else if (strCurrent.equals("Heralds of Galactus")) {
        addPreferredClass("Ranged");
        addPreferredClass("Instinct");
        addPreferredClass("Covert");
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Masters of Evil")) {
        addPreferredTeam("Avengers");
        addPreferredClass("Tech");
      } else if (strCurrent.equals("Radiation")) {
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Sinister Six")) {
        addPreferredClass("Instinct");
      } else if (strCurrent.equals("Spider-Foes")) {
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Streets of New York")) {
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Underworld")) {
        addPreferredTeam("Marvel Knights");
      } else if (strCurrent.equals("Avengers")) {
        addPreferredClass("Tech");
      } else if (strCurrent.equals("Uncanny Avengers")) {
        addPreferredClass("Instinct");
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("X-Men First Class")) {
        addPreferredTeam("Brotherhood");
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("The Mighty")) {
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("Deadlands")) {
        addPreferredTeam("Avengers");
        addPreferredClass("Strength");
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Domain of Apocalypse")) {
        addPreferredTeam("X-Men");
      } else if (strCurrent.equals("Manhattan (Earth 1610)")) {
        addPreferredClass("Ranged");
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Wasteland")) {
        addPreferredClass("Instinct");
      } else if (strCurrent.equals("X-Men '92")) {
        addPreferredTeam("X-Men");
      } else if (strCurrent.equals("CSA Special Marshals")) {
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Great Lakes Avengers")) {
        addPreferredClass("Covert");
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Registration Enforcers")) {
        addPreferredClass("Instinct");
      } else if (strCurrent.equals("SHIELD Elite")) {
        addPreferredTeam("SHIELD");
      } else if (strCurrent.equals("Superhuman Registration Act")) {
        addPreferredClass("Strength");
        addPreferredClass("Tech");
      } else if (strCurrent.equals("Thunderbolts")) {
        addPreferredClass("Tech");
      } else if (strCurrent.equals("Hellfire Club")) {
        addPreferredTeam("X-Men");
      } else if (strCurrent.equals("Shi'ar Imperial Guard")) {
        addPreferredTeam("X-Men");
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Mojoverse")) {
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Dark Descendants")) {
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("Shadow-X")) {
        addPreferredTeam("X-Men");
      } else if (strCurrent.equals("Code Red")) {
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Enemies of Asgard (MCU)")) {
        addPreferredTeam("SHIELD");
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("Iron Foes (MCU)")) {
        addPreferredClass("Tech");
      } else if (strCurrent.equals("Gamma Hunters (MCU)")) {
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Dark Avengers")) {
        addPreferredClass("Instinct");
      } else if (strCurrent.equals("AIM - HYDRA Offshoot")) {
        addPreferredTeam("SHIELD");
      } else if (strCurrent.equals("HYDRA Elite")) {
        addPreferredTeam("SHIELD");
      } else if (strCurrent.equals("Demons of Limbo")) {
        addPreferredClass("Strength");
      } else if (strCurrent.equals("Hellions")) {
        addPreferredClass("Covert");
        addPreferredClass("Tech");
        addPreferredTeam("X-Men");
      } else if (strCurrent.equals("Black Order of Thanos")) {
        addPreferredClass("Instinct");
      } else if (strCurrent.equals("From Beyond")) {
        addPreferredClass("Tech");
        addPreferredClass("Ranged");
        addPreferredClass("Instinct");
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Annihilation Wave")) {
        addPreferredClass("Strength");

      }

      // Add them to the bank, remove them from the open deck
      arVillainGroups.add(strCurrent);
      // The drawn name leaves the pool, so a later iteration cannot pick the same group again.
      arVillains.remove(strCurrent);

    }
    // Now the henchmen
    for (int i = 0; i < iHenchmenGroups; i++) {
      // select one at a random
      iRndNum = new Random().nextInt(arHenchmen.size());
      strCurrent = arHenchmen.get(iRndNum);

      if (strCurrent.equals("Phalanx")) {
        addPreferredClass("Tech");
      } else if (strCurrent.equals("Ghost Racers")) {
        addPreferredClass("Covert");
      } else if (strCurrent.equals("Thor Corps")) {
        addPreferredClass("Strength");
        addPreferredClass("Ranged");
      } else if (strCurrent.equals("Cape Killers")) {
        addPreferredTeam("SHIELD");

      }
      // Add them to the bank, remove them from the open deck
      arHenchmenGroups.add(strCurrent);
      // The drawn name leaves the pool, so a later iteration cannot pick the same henchmen group
      // again.
      arHenchmen.remove(strCurrent);

    }


    // Balancing for single player games
    if (iPlayers == 1) {
      // Organized Crime Wave is left out because it already fixes the henchmen as Maggia Goons.
      if (!strScheme.equals("Organized Crime Wave"))
        addSpecial("Use only 3 Henchmen cards");

      // This is added for every solo game, whatever the scheme.
      addSpecial("Use only 1 Master Strike");
    }


  } // End function setVillainDeck
} // end MainActivity class file
