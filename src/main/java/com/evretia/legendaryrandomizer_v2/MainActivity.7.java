package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class MainActivity extends Activity {
    /**
     * Read only as a switch here: 0 means setHeroDeck is the fallback, and any other value means
     * setPrefHeroDeck.
     */
    public Integer iSelectMethod;
    public Resources res;
    /**
     * Holds deck tokens such as "Base" or "DarkCity" that are tested with contains and equals.
     * "All" selects every deck.
     */
    public String strDecksIncluded;
    /**
     * Cleared and refilled on each pickHeroesAvX call.
     */
    public ArrayList<String> arHeroDeck;

    /**
     * Builds arHeroDeck from two randomly chosen teams with three heroes each, limited to the
     * decks named in strDecksIncluded. strDecksIncluded, res and arHeroDeck must be set before the
     * call.
     */
    public void pickHeroesAvX() {
        ArrayList<String> selectedLineups = new ArrayList<>();
        // Deck selection is matched by substring throughout, so a token that contains another
        // token's text switches on both. This test takes the hard-coded all-deck totals whenever
        // "All" appears anywhere in the string.
        boolean allDecks = strDecksIncluded.contains("All");
        // Number of available heroes per team, based on the included decks
        int In = 5;
        int Nw = 1;
        int Av;
        int Xf;
        int Cs;
        int Sf;
        int Fa;
        int OO;
        int SH;
        int Mk;
        int Ff;
        int Xm;
        int Bb;
        int Ss;
        int Wb;
        int Ch;
        int Dp;
        int Ca;
        int Il;
        int Vv;
        int Ha;
        int Hy;
        int Gu;
        // With only "Base" included the counts come out as Av=6, Xm=6, SH=1, OO=1, Sf=1, and the
        // rest 0, leaving Avengers and X_Men as the only candidates. Adding "DarkCity" gives
        // Xm=12, Mk=6, and Xf=5, which makes four candidates.
        if (allDecks) {
            Av = 53;
            Xf = 5;
            Cs = 3;
            Sf = 13;
            Fa = 7;
            OO = 9;
            SH = 11;
            Mk = 13;
            Ff = 7;
            Gu = 8;
            Xm = 25;
            Bb = 4;
            Ss = 6;
            Wb = 6;
            Ch = 7;
            Dp = 4;
            Nw = 1;
            Ca = 6;
            Il = 6;
            Vv = 5;
            Ha = 5;
            In = 5;
            Hy = 2;
        } else {
            // SH is both the SHIELD count and the "Base included" flag (1 or 0). It must be set
            // before the FF and PTTR blocks read it to seed OO and Sf. The later SH increments
            // (SecretWars2, Cap75, WorldWarHulk and others) come after those reads, so they never
            // reach OO or Sf.
            SH = strDecksIncluded.contains("Base") ? 1 : 0;
            if (SH != 0) {
                Xm = 6;
                Av = 6;
            } else {
                Xm = 0;
                Av = 0;
            }
            // DarkCity adds to the Xm value assigned by the Base block, so Xm is 12 with both sets
            // and 6 with DarkCity alone.
            if (strDecksIncluded.contains("DarkCity")) {
                Xm += 6;
                Mk = 6;
                Xf = 5;
            } else {
                Mk = 0;
                Xf = 0;
            }
            // Other and Spider Friends start from the Base count
            if (strDecksIncluded.contains("FF")) {
                // OO starts from SH, which is 0 or 1 at this point. With Base and FF included, OO
                // = 1 + 1 = 2.
                OO = SH + 1;
                Ff = 4;
            } else {
                OO = SH;
                Ff = 0;
            }
            if (strDecksIncluded.contains("PTTR")) {
                // With Base and PTTR included, Sf = 1 + 4 = 5, and Mk becomes 6 + 1 with DarkCity
                // or 0 + 1 without it.
                Sf = SH + 4;
                Mk++;
            } else {
                Sf = SH;
            }
            // Villains adds one to OO on top of the FF-or-Base seed and assigns the villain-team
            // counts, which later blocks may raise.
            if (strDecksIncluded.contains("Villains")) {
                OO++;
                Fa = 2;
                Cs = 2;
                Bb = 4;
                Ss = 6;
            } else {
                Fa = 0;
                Cs = 0;
                Bb = 0;
                Ss = 0;
            }
            if (strDecksIncluded.contains("GotG")) {
                Gu = 5;
            } else {
                Gu = 0;
            }
            // FearItself adds to the Fa value that the Villains block assigned, so Fa is 5 without
            // Villains and 7 with it.
            if (strDecksIncluded.contains("FearItself")) {
                Fa += 5;
                Hy = 1;
            } else {
                Hy = 0;
            }
            // Il and Ca are assigned here because SecretWars2 below only adds to them. With both
            // sets they reach 6, and with SecretWars2 alone they reach 2.
            if (strDecksIncluded.contains("SecretWars1")) {
                Av += 2;
                Sf++;
                Xm += 3;
                Il = 4;
                Ca = 4;
            } else {
                Il = 0;
                Ca = 0;
            }
            // SecretWars2 has no else branch: every count it touches has already been assigned
            // above.
            if (strDecksIncluded.contains("SecretWars2")) {
                Av++;
                Mk += 2;
                Sf += 3;
                Xm += 4;
                OO++;
                Il += 2;
                Ca += 2;
                SH++;
            }
            // Cap75 raises Av, OO and SH, and all three were assigned above.
            if (strDecksIncluded.contains("Cap75")) {
                Av += 2;
                OO++;
                SH += 2;
            }
            // Nw keeps its initial 1 only when CivilWar is included; otherwise it is reset to 0.
            if (strDecksIncluded.contains("CivilWar")) {
                Av += 15;
                Mk += 3;
                Sf++;
                Xm++;
                OO++;
            } else {
                Nw = 0;
            }
            // Deadpool raises the Hy value assigned by the FearItself block, so Hy is 2 only with
            // both sets.
            if (strDecksIncluded.contains("Deadpool")) {
                Hy++;
                Dp = 4;
            } else {
                Dp = 0;
            }
            if (strDecksIncluded.contains("Noir")) {
                Av++;
                Mk += 2;
                Sf++;
                Xm++;
            }
            if (strDecksIncluded.contains("XMen")) {
                Xm += 15;
            }
            if (strDecksIncluded.contains("Homecoming")) {
                Av++;
                Sf += 3;
                OO++;
            }
            if (strDecksIncluded.contains("Champions")) {
                Ch = 5;
            } else {
                Ch = 0;
            }
            // WorldWarHulk adds to Ch and Cs, which the Champions and Villains blocks must have
            // assigned first.
            if (strDecksIncluded.contains("WorldWarHulk")) {
                Ch += 2;
                SH++;
                Av += 5;
                Cs++;
                Wb = 6;
            } else {
                Wb = 0;
            }
            if (strDecksIncluded.contains("MCUPhase1")) {
                Av += 6;
                SH++;
            }
            if (strDecksIncluded.contains("AntMan")) {
                Av += 5;
            }
            // Vv is either 5 or 0. Any token containing "Venom" switches it on, and the same holds
            // for the Venom filter below.
            Vv = strDecksIncluded.contains("Venom") ? 5 : 0;
            if (strDecksIncluded.contains("Dimensions")) {
                Av += 2;
                Mk++;
            }
            if (strDecksIncluded.contains("Revelations")) {
                Av += 8;
                SH++;
            }
            if (strDecksIncluded.contains("SHIELD")) {
                SH += 4;
            }
            if (strDecksIncluded.contains("Asgard")) {
                Ha = 5;
            } else {
                Ha = 0;
            }
            if (strDecksIncluded.contains("NewMutants")) {
                Xm += 5;
            }
            // Cosmos adds to the Gu value from the GotG block, so Gu is 8 with both sets and 3
            // with Cosmos alone.
            if (strDecksIncluded.contains("Cosmos")) {
                Av += 5;
                Gu += 3;
                OO++;
            }
            // In keeps its initial 5 only when "Kings" appears in the string.
            if (!strDecksIncluded.contains("Kings")) {
                In = 0;
            }
            // The token tested is "Anni", while the matching filter below uses the hAnnihilation
            // array under the same token. Anni adds to the Ff value from the FF block.
            if (strDecksIncluded.contains("Anni")) {
                OO += 2;
                Ff += 3;
            }
        }

        // A team is a candidate only with at least 4 counted heroes, and three heroes are drawn
        // from each chosen team. These counts are kept by hand apart from the lists filtered
        // below, so they must never promise more than a filtered list holds. A list left with
        // fewer than three entries ends in nextInt(0), which throws IllegalArgumentException.
        if (Av > 3) {
            selectedLineups.add("Avengers");
        }
        if (SH > 3) {
            selectedLineups.add("SHIELD");
        }
        if (Ff > 3) {
            selectedLineups.add("Fantastic_Four");
        }
        if (Mk > 3) {
            selectedLineups.add("Marvel_Knights");
        }
        if (Sf > 3) {
            selectedLineups.add("Spider_Friends");
        }
        if (Xf > 3) {
            selectedLineups.add("X_Force");
        }
        if (Xm > 3) {
            selectedLineups.add("X_Men");
        }
        if (OO > 3) {
            selectedLineups.add("Other");
        }
        if (Bb > 3) {
            selectedLineups.add("Brotherhood");
        }
        if (Cs > 3) {
            selectedLineups.add("CrimeSyndicate");
        }
        if (Ss > 3) {
            selectedLineups.add("SinisterSix");
        }
        if (Fa > 3) {
            selectedLineups.add("FoesAsgard");
        }
        if (Gu > 3) {
            selectedLineups.add("Guardians");
        }
        if (Il > 3) {
            selectedLineups.add("Illuminati");
        }
        if (Ca > 3) {
            selectedLineups.add("Cabal");
        }
        if (Hy > 3) {
            selectedLineups.add("HYDRA");
        }
        if (Nw > 3) {
            selectedLineups.add("NewWarriors");
        }
        if (Dp > 3) {
            selectedLineups.add("Deadpool");
        }
        if (Ch > 3) {
            selectedLineups.add("Champions");
        }
        if (Wb > 3) {
            selectedLineups.add("Warbound");
        }
        if (Vv > 3) {
            selectedLineups.add("Venomverse");
        }
        if (Ha > 3) {
            selectedLineups.add("HeroesAsgard");
        }
        if (In > 3) {
            selectedLineups.add("Inhumans");
        }

        // The deck is emptied on every call, before either the fallback or the two-team draw runs.
        arHeroDeck.clear();
        // The two-team draw needs at least two candidates, because it removes each pick before
        // drawing the next. Below that it hands off to setHeroDeck when iSelectMethod is 0, and to
        // setPrefHeroDeck for any other value. A null iSelectMethod throws NullPointerException at
        // intValue().
        if (selectedLineups.size() < 2) {
            if (iSelectMethod.intValue() == 0) {
                setHeroDeck();
            } else {
                setPrefHeroDeck();
            }
        } else {
            ArrayList<String> chosenHeroes = new ArrayList<String>();

            // Arrays.asList gives a fixed-size list, so each one is copied into an ArrayList.
            // Without the copy, the removeFromList calls and the index removals in the draw would
            // throw UnsupportedOperationException. The copies are rebuilt on every call, so
            // removals never carry over between calls.
            ArrayList<String> avengers = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Avengers)));
            ArrayList<String> shield = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.SHIELD)));
            ArrayList<String> fantasticFour = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Fantastic_Four)));
            ArrayList<String> marvelKnights = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Marvel_Knights)));
            ArrayList<String> spiderFriends = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Spider_Friends)));
            ArrayList<String> xForce = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.X_Force)));
            ArrayList<String> xMen = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.X_Men)));
            ArrayList<String> other = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Other)));
            ArrayList<String> brotherhood = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Brotherhood)));
            ArrayList<String> crimeSyndicate = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.CrimeSyndicate)));
            ArrayList<String> sinisterSix = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.SinisterSix)));
            ArrayList<String> foesAsgard = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.FoesAsgard)));
            ArrayList<String> guardians = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Guardians)));
            ArrayList<String> illuminati = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Illuminati)));
            ArrayList<String> cabal = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Cabal)));
            ArrayList<String> hydra = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Hydra)));
            ArrayList<String> newWarriors = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.NewWarriors)));
            ArrayList<String> mercsForMoney = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.MercsForMoney)));
            ArrayList<String> champions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Champions)));
            ArrayList<String> warbound = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Warbound)));
            ArrayList<String> venomverse = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Venomverse)));
            ArrayList<String> heroesAsgard = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.HeroesAsgard)));
            ArrayList<String> inhumans = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.Inhumans)));

            ArrayList<String> setBase = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hBase)));
            ArrayList<String> setDarkCity = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hDarkCity)));
            ArrayList<String> setFF = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFF)));
            ArrayList<String> setPTTR = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hPTTR)));
            ArrayList<String> setVillains = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains)));
            ArrayList<String> setGotG = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hGotG)));
            ArrayList<String> setFearItself = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself)));
            ArrayList<String> setSecretWars1 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hSecretWars1)));
            ArrayList<String> setSecretWars2 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hSecretWars2)));
            ArrayList<String> setCap75 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hCap75)));
            ArrayList<String> setCivilWar = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hCivilWar)));
            ArrayList<String> setDeadpool = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hDeadpool)));
            ArrayList<String> setNoir = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hNoir)));
            ArrayList<String> setXMen = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hXMen)));
            ArrayList<String> setHomecoming = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hHomecoming)));
            ArrayList<String> setChampions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hChampions)));
            ArrayList<String> setWorldWarHulk = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hWorldWarHulk)));
            ArrayList<String> setMCUPhase1 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hMCUPhase1)));
            ArrayList<String> setAntMan = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hAntMan)));
            ArrayList<String> setVenom = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVenom)));
            ArrayList<String> setDimensions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hDimensions)));
            ArrayList<String> setRevelations = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hRevelations)));
            ArrayList<String> setSHIELD = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hSHIELD)));
            ArrayList<String> setAsgard = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hAsgard)));
            ArrayList<String> setNewMutants = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hNewMutants)));
            ArrayList<String> setCosmos = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hCosmos)));
            ArrayList<String> setKings = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hKings)));
            ArrayList<String> setAnnihilation = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hAnnihilation)));

            // Drop heroes of sets that are not included from every team list
            if (!strDecksIncluded.equals("All")) {
                if (!strDecksIncluded.contains("Base")) {
                    removeFromList(avengers, setBase);
                    removeFromList(shield, setBase);
                    removeFromList(fantasticFour, setBase);
                    removeFromList(marvelKnights, setBase);
                    removeFromList(spiderFriends, setBase);
                    removeFromList(xForce, setBase);
                    removeFromList(xMen, setBase);
                    removeFromList(other, setBase);
                    removeFromList(brotherhood, setBase);
                    removeFromList(crimeSyndicate, setBase);
                    removeFromList(sinisterSix, setBase);
                    removeFromList(foesAsgard, setBase);
                    removeFromList(guardians, setBase);
                    removeFromList(illuminati, setBase);
                    removeFromList(cabal, setBase);
                    removeFromList(hydra, setBase);
                    removeFromList(newWarriors, setBase);
                    removeFromList(mercsForMoney, setBase);
                    removeFromList(champions, setBase);
                    removeFromList(warbound, setBase);
                    removeFromList(venomverse, setBase);
                    removeFromList(heroesAsgard, setBase);
                    removeFromList(inhumans, setBase);
                }
                if (!strDecksIncluded.contains("DarkCity")) {
                    removeFromList(avengers, setDarkCity);
                    removeFromList(shield, setDarkCity);
                    removeFromList(fantasticFour, setDarkCity);
                    removeFromList(marvelKnights, setDarkCity);
                    removeFromList(spiderFriends, setDarkCity);
                    removeFromList(xForce, setDarkCity);
                    removeFromList(xMen, setDarkCity);
                    removeFromList(other, setDarkCity);
                    removeFromList(brotherhood, setDarkCity);
                    removeFromList(crimeSyndicate, setDarkCity);
                    removeFromList(sinisterSix, setDarkCity);
                    removeFromList(foesAsgard, setDarkCity);
                    removeFromList(guardians, setDarkCity);
                    removeFromList(illuminati, setDarkCity);
                    removeFromList(cabal, setDarkCity);
                    removeFromList(hydra, setDarkCity);
                    removeFromList(newWarriors, setDarkCity);
                    removeFromList(mercsForMoney, setDarkCity);
                    removeFromList(champions, setDarkCity);
                    removeFromList(warbound, setDarkCity);
                    removeFromList(venomverse, setDarkCity);
                    removeFromList(heroesAsgard, setDarkCity);
                    removeFromList(inhumans, setDarkCity);
                }
                if (!strDecksIncluded.contains("FF")) {
                    removeFromList(avengers, setFF);
                    removeFromList(shield, setFF);
                    removeFromList(fantasticFour, setFF);
                    removeFromList(marvelKnights, setFF);
                    removeFromList(spiderFriends, setFF);
                    removeFromList(xForce, setFF);
                    removeFromList(xMen, setFF);
                    removeFromList(other, setFF);
                    removeFromList(brotherhood, setFF);
                    removeFromList(crimeSyndicate, setFF);
                    removeFromList(sinisterSix, setFF);
                    removeFromList(foesAsgard, setFF);
                    removeFromList(guardians, setFF);
                    removeFromList(illuminati, setFF);
                    removeFromList(cabal, setFF);
                    removeFromList(hydra, setFF);
                    removeFromList(newWarriors, setFF);
                    removeFromList(mercsForMoney, setFF);
                    removeFromList(champions, setFF);
                    removeFromList(warbound, setFF);
                    removeFromList(venomverse, setFF);
                    removeFromList(heroesAsgard, setFF);
                    removeFromList(inhumans, setFF);
                }
                if (!strDecksIncluded.contains("PTTR")) {
                    removeFromList(avengers, setPTTR);
                    removeFromList(shield, setPTTR);
                    removeFromList(fantasticFour, setPTTR);
                    removeFromList(marvelKnights, setPTTR);
                    removeFromList(spiderFriends, setPTTR);
                    removeFromList(xForce, setPTTR);
                    removeFromList(xMen, setPTTR);
                    removeFromList(other, setPTTR);
                    removeFromList(brotherhood, setPTTR);
                    removeFromList(crimeSyndicate, setPTTR);
                    removeFromList(sinisterSix, setPTTR);
                    removeFromList(foesAsgard, setPTTR);
                    removeFromList(guardians, setPTTR);
                    removeFromList(illuminati, setPTTR);
                    removeFromList(cabal, setPTTR);
                    removeFromList(hydra, setPTTR);
                    removeFromList(newWarriors, setPTTR);
                    removeFromList(mercsForMoney, setPTTR);
                    removeFromList(champions, setPTTR);
                    removeFromList(warbound, setPTTR);
                    removeFromList(venomverse, setPTTR);
                    removeFromList(heroesAsgard, setPTTR);
                    removeFromList(inhumans, setPTTR);
                }
                if (!strDecksIncluded.contains("Villains")) {
                    removeFromList(avengers, setVillains);
                    removeFromList(shield, setVillains);
                    removeFromList(fantasticFour, setVillains);
                    removeFromList(marvelKnights, setVillains);
                    removeFromList(spiderFriends, setVillains);
                    removeFromList(xForce, setVillains);
                    removeFromList(xMen, setVillains);
                    removeFromList(other, setVillains);
                    removeFromList(brotherhood, setVillains);
                    removeFromList(crimeSyndicate, setVillains);
                    removeFromList(sinisterSix, setVillains);
                    removeFromList(foesAsgard, setVillains);
                    removeFromList(guardians, setVillains);
                    removeFromList(illuminati, setVillains);
                    removeFromList(cabal, setVillains);
                    removeFromList(hydra, setVillains);
                    removeFromList(newWarriors, setVillains);
                    removeFromList(mercsForMoney, setVillains);
                    removeFromList(champions, setVillains);
                    removeFromList(warbound, setVillains);
                    removeFromList(venomverse, setVillains);
                    removeFromList(heroesAsgard, setVillains);
                    removeFromList(inhumans, setVillains);
                }
                if (!strDecksIncluded.contains("GotG")) {
                    removeFromList(avengers, setGotG);
                    removeFromList(shield, setGotG);
                    removeFromList(fantasticFour, setGotG);
                    removeFromList(marvelKnights, setGotG);
                    removeFromList(spiderFriends, setGotG);
                    removeFromList(xForce, setGotG);
                    removeFromList(xMen, setGotG);
                    removeFromList(other, setGotG);
                    removeFromList(brotherhood, setGotG);
                    removeFromList(crimeSyndicate, setGotG);
                    removeFromList(sinisterSix, setGotG);
                    removeFromList(foesAsgard, setGotG);
                    removeFromList(guardians, setGotG);
                    removeFromList(illuminati, setGotG);
                    removeFromList(cabal, setGotG);
                    removeFromList(hydra, setGotG);
                    removeFromList(newWarriors, setGotG);
                    removeFromList(mercsForMoney, setGotG);
                    removeFromList(champions, setGotG);
                    removeFromList(warbound, setGotG);
                    removeFromList(venomverse, setGotG);
                    removeFromList(heroesAsgard, setGotG);
                    removeFromList(inhumans, setGotG);
                }
                if (!strDecksIncluded.contains("FearItself")) {
                    removeFromList(avengers, setFearItself);
                    removeFromList(shield, setFearItself);
                    removeFromList(fantasticFour, setFearItself);
                    removeFromList(marvelKnights, setFearItself);
                    removeFromList(spiderFriends, setFearItself);
                    removeFromList(xForce, setFearItself);
                    removeFromList(xMen, setFearItself);
                    removeFromList(other, setFearItself);
                    removeFromList(brotherhood, setFearItself);
                    removeFromList(crimeSyndicate, setFearItself);
                    removeFromList(sinisterSix, setFearItself);
                    removeFromList(foesAsgard, setFearItself);
                    removeFromList(guardians, setFearItself);
                    removeFromList(illuminati, setFearItself);
                    removeFromList(cabal, setFearItself);
                    removeFromList(hydra, setFearItself);
                    removeFromList(newWarriors, setFearItself);
                    removeFromList(mercsForMoney, setFearItself);
                    removeFromList(champions, setFearItself);
                    removeFromList(warbound, setFearItself);
                    removeFromList(venomverse, setFearItself);
                    removeFromList(heroesAsgard, setFearItself);
                    removeFromList(inhumans, setFearItself);
                }
                if (!strDecksIncluded.contains("SecretWars1")) {
                    removeFromList(avengers, setSecretWars1);
                    removeFromList(shield, setSecretWars1);
                    removeFromList(fantasticFour, setSecretWars1);
                    removeFromList(marvelKnights, setSecretWars1);
                    removeFromList(spiderFriends, setSecretWars1);
                    removeFromList(xForce, setSecretWars1);
                    removeFromList(xMen, setSecretWars1);
                    removeFromList(other, setSecretWars1);
                    removeFromList(brotherhood, setSecretWars1);
                    removeFromList(crimeSyndicate, setSecretWars1);
                    removeFromList(sinisterSix, setSecretWars1);
                    removeFromList(foesAsgard, setSecretWars1);
                    removeFromList(guardians, setSecretWars1);
                    removeFromList(illuminati, setSecretWars1);
                    removeFromList(cabal, setSecretWars1);
                    removeFromList(hydra, setSecretWars1);
                    removeFromList(newWarriors, setSecretWars1);
                    removeFromList(mercsForMoney, setSecretWars1);
                    removeFromList(champions, setSecretWars1);
                    removeFromList(warbound, setSecretWars1);
                    removeFromList(venomverse, setSecretWars1);
                    removeFromList(heroesAsgard, setSecretWars1);
                    removeFromList(inhumans, setSecretWars1);
                }
                if (!strDecksIncluded.contains("SecretWars2")) {
                    removeFromList(avengers, setSecretWars2);
                    removeFromList(shield, setSecretWars2);
                    removeFromList(fantasticFour, setSecretWars2);
                    removeFromList(marvelKnights, setSecretWars2);
                    removeFromList(spiderFriends, setSecretWars2);
                    removeFromList(xForce, setSecretWars2);
                    removeFromList(xMen, setSecretWars2);
                    removeFromList(other, setSecretWars2);
                    removeFromList(brotherhood, setSecretWars2);
                    removeFromList(crimeSyndicate, setSecretWars2);
                    removeFromList(sinisterSix, setSecretWars2);
                    removeFromList(foesAsgard, setSecretWars2);
                    removeFromList(guardians, setSecretWars2);
                    removeFromList(illuminati, setSecretWars2);
                    removeFromList(cabal, setSecretWars2);
                    removeFromList(hydra, setSecretWars2);
                    removeFromList(newWarriors, setSecretWars2);
                    removeFromList(mercsForMoney, setSecretWars2);
                    removeFromList(champions, setSecretWars2);
                    removeFromList(warbound, setSecretWars2);
                    removeFromList(venomverse, setSecretWars2);
                    removeFromList(heroesAsgard, setSecretWars2);
                    removeFromList(inhumans, setSecretWars2);
                }
                if (!strDecksIncluded.contains("Cap75")) {
                    removeFromList(avengers, setCap75);
                    removeFromList(shield, setCap75);
                    removeFromList(fantasticFour, setCap75);
                    removeFromList(marvelKnights, setCap75);
                    removeFromList(spiderFriends, setCap75);
                    removeFromList(xForce, setCap75);
                    removeFromList(xMen, setCap75);
                    removeFromList(other, setCap75);
                    removeFromList(brotherhood, setCap75);
                    removeFromList(crimeSyndicate, setCap75);
                    removeFromList(sinisterSix, setCap75);
                    removeFromList(foesAsgard, setCap75);
                    removeFromList(guardians, setCap75);
                    removeFromList(illuminati, setCap75);
                    removeFromList(cabal, setCap75);
                    removeFromList(hydra, setCap75);
                    removeFromList(newWarriors, setCap75);
                    removeFromList(mercsForMoney, setCap75);
                    removeFromList(champions, setCap75);
                    removeFromList(warbound, setCap75);
                    removeFromList(venomverse, setCap75);
                    removeFromList(heroesAsgard, setCap75);
                    removeFromList(inhumans, setCap75);
                }
                if (!strDecksIncluded.contains("CivilWar")) {
                    removeFromList(avengers, setCivilWar);
                    removeFromList(shield, setCivilWar);
                    removeFromList(fantasticFour, setCivilWar);
                    removeFromList(marvelKnights, setCivilWar);
                    removeFromList(spiderFriends, setCivilWar);
                    removeFromList(xForce, setCivilWar);
                    removeFromList(xMen, setCivilWar);
                    removeFromList(other, setCivilWar);
                    removeFromList(brotherhood, setCivilWar);
                    removeFromList(crimeSyndicate, setCivilWar);
                    removeFromList(sinisterSix, setCivilWar);
                    removeFromList(foesAsgard, setCivilWar);
                    removeFromList(guardians, setCivilWar);
                    removeFromList(illuminati, setCivilWar);
                    removeFromList(cabal, setCivilWar);
                    removeFromList(hydra, setCivilWar);
                    removeFromList(newWarriors, setCivilWar);
                    removeFromList(mercsForMoney, setCivilWar);
                    removeFromList(champions, setCivilWar);
                    removeFromList(warbound, setCivilWar);
                    removeFromList(venomverse, setCivilWar);
                    removeFromList(heroesAsgard, setCivilWar);
                    removeFromList(inhumans, setCivilWar);
                }
                if (!strDecksIncluded.contains("Deadpool")) {
                    removeFromList(avengers, setDeadpool);
                    removeFromList(shield, setDeadpool);
                    removeFromList(fantasticFour, setDeadpool);
                    removeFromList(marvelKnights, setDeadpool);
                    removeFromList(spiderFriends, setDeadpool);
                    removeFromList(xForce, setDeadpool);
                    removeFromList(xMen, setDeadpool);
                    removeFromList(other, setDeadpool);
                    removeFromList(brotherhood, setDeadpool);
                    removeFromList(crimeSyndicate, setDeadpool);
                    removeFromList(sinisterSix, setDeadpool);
                    removeFromList(foesAsgard, setDeadpool);
                    removeFromList(guardians, setDeadpool);
                    removeFromList(illuminati, setDeadpool);
                    removeFromList(cabal, setDeadpool);
                    removeFromList(hydra, setDeadpool);
                    removeFromList(newWarriors, setDeadpool);
                    removeFromList(mercsForMoney, setDeadpool);
                    removeFromList(champions, setDeadpool);
                    removeFromList(warbound, setDeadpool);
                    removeFromList(venomverse, setDeadpool);
                    removeFromList(heroesAsgard, setDeadpool);
                    removeFromList(inhumans, setDeadpool);
                }
                if (!strDecksIncluded.contains("Noir")) {
                    removeFromList(avengers, setNoir);
                    removeFromList(shield, setNoir);
                    removeFromList(fantasticFour, setNoir);
                    removeFromList(marvelKnights, setNoir);
                    removeFromList(spiderFriends, setNoir);
                    removeFromList(xForce, setNoir);
                    removeFromList(xMen, setNoir);
                    removeFromList(other, setNoir);
                    removeFromList(brotherhood, setNoir);
                    removeFromList(crimeSyndicate, setNoir);
                    removeFromList(sinisterSix, setNoir);
                    removeFromList(foesAsgard, setNoir);
                    removeFromList(guardians, setNoir);
                    removeFromList(illuminati, setNoir);
                    removeFromList(cabal, setNoir);
                    removeFromList(hydra, setNoir);
                    removeFromList(newWarriors, setNoir);
                    removeFromList(mercsForMoney, setNoir);
                    removeFromList(champions, setNoir);
                    removeFromList(warbound, setNoir);
                    removeFromList(venomverse, setNoir);
                    removeFromList(heroesAsgard, setNoir);
                    removeFromList(inhumans, setNoir);
                }
                if (!strDecksIncluded.contains("XMen")) {
                    removeFromList(avengers, setXMen);
                    removeFromList(shield, setXMen);
                    removeFromList(fantasticFour, setXMen);
                    removeFromList(marvelKnights, setXMen);
                    removeFromList(spiderFriends, setXMen);
                    removeFromList(xForce, setXMen);
                    removeFromList(xMen, setXMen);
                    removeFromList(other, setXMen);
                    removeFromList(brotherhood, setXMen);
                    removeFromList(crimeSyndicate, setXMen);
                    removeFromList(sinisterSix, setXMen);
                    removeFromList(foesAsgard, setXMen);
                    removeFromList(guardians, setXMen);
                    removeFromList(illuminati, setXMen);
                    removeFromList(cabal, setXMen);
                    removeFromList(hydra, setXMen);
                    removeFromList(newWarriors, setXMen);
                    removeFromList(mercsForMoney, setXMen);
                    removeFromList(champions, setXMen);
                    removeFromList(warbound, setXMen);
                    removeFromList(venomverse, setXMen);
                    removeFromList(heroesAsgard, setXMen);
                    removeFromList(inhumans, setXMen);
                }
                if (!strDecksIncluded.contains("Homecoming")) {
                    removeFromList(avengers, setHomecoming);
                    removeFromList(shield, setHomecoming);
                    removeFromList(fantasticFour, setHomecoming);
                    removeFromList(marvelKnights, setHomecoming);
                    removeFromList(spiderFriends, setHomecoming);
                    removeFromList(xForce, setHomecoming);
                    removeFromList(xMen, setHomecoming);
                    removeFromList(other, setHomecoming);
                    removeFromList(brotherhood, setHomecoming);
                    removeFromList(crimeSyndicate, setHomecoming);
                    removeFromList(sinisterSix, setHomecoming);
                    removeFromList(foesAsgard, setHomecoming);
                    removeFromList(guardians, setHomecoming);
                    removeFromList(illuminati, setHomecoming);
                    removeFromList(cabal, setHomecoming);
                    removeFromList(hydra, setHomecoming);
                    removeFromList(newWarriors, setHomecoming);
                    removeFromList(mercsForMoney, setHomecoming);
                    removeFromList(champions, setHomecoming);
                    removeFromList(warbound, setHomecoming);
                    removeFromList(venomverse, setHomecoming);
                    removeFromList(heroesAsgard, setHomecoming);
                    removeFromList(inhumans, setHomecoming);
                }
                if (!strDecksIncluded.contains("Champions")) {
                    removeFromList(avengers, setChampions);
                    removeFromList(shield, setChampions);
                    removeFromList(fantasticFour, setChampions);
                    removeFromList(marvelKnights, setChampions);
                    removeFromList(spiderFriends, setChampions);
                    removeFromList(xForce, setChampions);
                    removeFromList(xMen, setChampions);
                    removeFromList(other, setChampions);
                    removeFromList(brotherhood, setChampions);
                    removeFromList(crimeSyndicate, setChampions);
                    removeFromList(sinisterSix, setChampions);
                    removeFromList(foesAsgard, setChampions);
                    removeFromList(guardians, setChampions);
                    removeFromList(illuminati, setChampions);
                    removeFromList(cabal, setChampions);
                    removeFromList(hydra, setChampions);
                    removeFromList(newWarriors, setChampions);
                    removeFromList(mercsForMoney, setChampions);
                    removeFromList(champions, setChampions);
                    removeFromList(warbound, setChampions);
                    removeFromList(venomverse, setChampions);
                    removeFromList(heroesAsgard, setChampions);
                    removeFromList(inhumans, setChampions);
                }
                if (!strDecksIncluded.contains("WorldWarHulk")) {
                    removeFromList(avengers, setWorldWarHulk);
                    removeFromList(shield, setWorldWarHulk);
                    removeFromList(fantasticFour, setWorldWarHulk);
                    removeFromList(marvelKnights, setWorldWarHulk);
                    removeFromList(spiderFriends, setWorldWarHulk);
                    removeFromList(xForce, setWorldWarHulk);
                    removeFromList(xMen, setWorldWarHulk);
                    removeFromList(other, setWorldWarHulk);
                    removeFromList(brotherhood, setWorldWarHulk);
                    removeFromList(crimeSyndicate, setWorldWarHulk);
                    removeFromList(sinisterSix, setWorldWarHulk);
                    removeFromList(foesAsgard, setWorldWarHulk);
                    removeFromList(guardians, setWorldWarHulk);
                    removeFromList(illuminati, setWorldWarHulk);
                    removeFromList(cabal, setWorldWarHulk);
                    removeFromList(hydra, setWorldWarHulk);
                    removeFromList(newWarriors, setWorldWarHulk);
                    removeFromList(mercsForMoney, setWorldWarHulk);
                    removeFromList(champions, setWorldWarHulk);
                    removeFromList(warbound, setWorldWarHulk);
                    removeFromList(venomverse, setWorldWarHulk);
                    removeFromList(heroesAsgard, setWorldWarHulk);
                    removeFromList(inhumans, setWorldWarHulk);
                }
                if (!strDecksIncluded.contains("MCUPhase1")) {
                    removeFromList(avengers, setMCUPhase1);
                    removeFromList(shield, setMCUPhase1);
                    removeFromList(fantasticFour, setMCUPhase1);
                    removeFromList(marvelKnights, setMCUPhase1);
                    removeFromList(spiderFriends, setMCUPhase1);
                    removeFromList(xForce, setMCUPhase1);
                    removeFromList(xMen, setMCUPhase1);
                    removeFromList(other, setMCUPhase1);
                    removeFromList(brotherhood, setMCUPhase1);
                    removeFromList(crimeSyndicate, setMCUPhase1);
                    removeFromList(sinisterSix, setMCUPhase1);
                    removeFromList(foesAsgard, setMCUPhase1);
                    removeFromList(guardians, setMCUPhase1);
                    removeFromList(illuminati, setMCUPhase1);
                    removeFromList(cabal, setMCUPhase1);
                    removeFromList(hydra, setMCUPhase1);
                    removeFromList(newWarriors, setMCUPhase1);
                    removeFromList(mercsForMoney, setMCUPhase1);
                    removeFromList(champions, setMCUPhase1);
                    removeFromList(warbound, setMCUPhase1);
                    removeFromList(venomverse, setMCUPhase1);
                    removeFromList(heroesAsgard, setMCUPhase1);
                    removeFromList(inhumans, setMCUPhase1);
                }
                if (!strDecksIncluded.contains("AntMan")) {
                    removeFromList(avengers, setAntMan);
                    removeFromList(shield, setAntMan);
                    removeFromList(fantasticFour, setAntMan);
                    removeFromList(marvelKnights, setAntMan);
                    removeFromList(spiderFriends, setAntMan);
                    removeFromList(xForce, setAntMan);
                    removeFromList(xMen, setAntMan);
                    removeFromList(other, setAntMan);
                    removeFromList(brotherhood, setAntMan);
                    removeFromList(crimeSyndicate, setAntMan);
                    removeFromList(sinisterSix, setAntMan);
                    removeFromList(foesAsgard, setAntMan);
                    removeFromList(guardians, setAntMan);
                    removeFromList(illuminati, setAntMan);
                    removeFromList(cabal, setAntMan);
                    removeFromList(hydra, setAntMan);
                    removeFromList(newWarriors, setAntMan);
                    removeFromList(mercsForMoney, setAntMan);
                    removeFromList(champions, setAntMan);
                    removeFromList(warbound, setAntMan);
                    removeFromList(venomverse, setAntMan);
                    removeFromList(heroesAsgard, setAntMan);
                    removeFromList(inhumans, setAntMan);
                }
                if (!strDecksIncluded.contains("Venom")) {
                    removeFromList(avengers, setVenom);
                    removeFromList(shield, setVenom);
                    removeFromList(fantasticFour, setVenom);
                    removeFromList(marvelKnights, setVenom);
                    removeFromList(spiderFriends, setVenom);
                    removeFromList(xForce, setVenom);
                    removeFromList(xMen, setVenom);
                    removeFromList(other, setVenom);
                    removeFromList(brotherhood, setVenom);
                    removeFromList(crimeSyndicate, setVenom);
                    removeFromList(sinisterSix, setVenom);
                    removeFromList(foesAsgard, setVenom);
                    removeFromList(guardians, setVenom);
                    removeFromList(illuminati, setVenom);
                    removeFromList(cabal, setVenom);
                    removeFromList(hydra, setVenom);
                    removeFromList(newWarriors, setVenom);
                    removeFromList(mercsForMoney, setVenom);
                    removeFromList(champions, setVenom);
                    removeFromList(warbound, setVenom);
                    removeFromList(venomverse, setVenom);
                    removeFromList(heroesAsgard, setVenom);
                    removeFromList(inhumans, setVenom);
                }
                if (!strDecksIncluded.contains("Dimensions")) {
                    removeFromList(avengers, setDimensions);
                    removeFromList(shield, setDimensions);
                    removeFromList(fantasticFour, setDimensions);
                    removeFromList(marvelKnights, setDimensions);
                    removeFromList(spiderFriends, setDimensions);
                    removeFromList(xForce, setDimensions);
                    removeFromList(xMen, setDimensions);
                    removeFromList(other, setDimensions);
                    removeFromList(brotherhood, setDimensions);
                    removeFromList(crimeSyndicate, setDimensions);
                    removeFromList(sinisterSix, setDimensions);
                    removeFromList(foesAsgard, setDimensions);
                    removeFromList(guardians, setDimensions);
                    removeFromList(illuminati, setDimensions);
                    removeFromList(cabal, setDimensions);
                    removeFromList(hydra, setDimensions);
                    removeFromList(newWarriors, setDimensions);
                    removeFromList(mercsForMoney, setDimensions);
                    removeFromList(champions, setDimensions);
                    removeFromList(warbound, setDimensions);
                    removeFromList(venomverse, setDimensions);
                    removeFromList(heroesAsgard, setDimensions);
                    removeFromList(inhumans, setDimensions);
                }
                if (!strDecksIncluded.contains("Revelations")) {
                    removeFromList(avengers, setRevelations);
                    removeFromList(shield, setRevelations);
                    removeFromList(fantasticFour, setRevelations);
                    removeFromList(marvelKnights, setRevelations);
                    removeFromList(spiderFriends, setRevelations);
                    removeFromList(xForce, setRevelations);
                    removeFromList(xMen, setRevelations);
                    removeFromList(other, setRevelations);
                    removeFromList(brotherhood, setRevelations);
                    removeFromList(crimeSyndicate, setRevelations);
                    removeFromList(sinisterSix, setRevelations);
                    removeFromList(foesAsgard, setRevelations);
                    removeFromList(guardians, setRevelations);
                    removeFromList(illuminati, setRevelations);
                    removeFromList(cabal, setRevelations);
                    removeFromList(hydra, setRevelations);
                    removeFromList(newWarriors, setRevelations);
                    removeFromList(mercsForMoney, setRevelations);
                    removeFromList(champions, setRevelations);
                    removeFromList(warbound, setRevelations);
                    removeFromList(venomverse, setRevelations);
                    removeFromList(heroesAsgard, setRevelations);
                    removeFromList(inhumans, setRevelations);
                }
                if (!strDecksIncluded.contains("SHIELD")) {
                    removeFromList(avengers, setSHIELD);
                    removeFromList(shield, setSHIELD);
                    removeFromList(fantasticFour, setSHIELD);
                    removeFromList(marvelKnights, setSHIELD);
                    removeFromList(spiderFriends, setSHIELD);
                    removeFromList(xForce, setSHIELD);
                    removeFromList(xMen, setSHIELD);
                    removeFromList(other, setSHIELD);
                    removeFromList(brotherhood, setSHIELD);
                    removeFromList(crimeSyndicate, setSHIELD);
                    removeFromList(sinisterSix, setSHIELD);
                    removeFromList(foesAsgard, setSHIELD);
                    removeFromList(guardians, setSHIELD);
                    removeFromList(illuminati, setSHIELD);
                    removeFromList(cabal, setSHIELD);
                    removeFromList(hydra, setSHIELD);
                    removeFromList(newWarriors, setSHIELD);
                    removeFromList(mercsForMoney, setSHIELD);
                    removeFromList(champions, setSHIELD);
                    removeFromList(warbound, setSHIELD);
                    removeFromList(venomverse, setSHIELD);
                    removeFromList(heroesAsgard, setSHIELD);
                    removeFromList(inhumans, setSHIELD);
                }
                if (!strDecksIncluded.contains("Asgard")) {
                    removeFromList(avengers, setAsgard);
                    removeFromList(shield, setAsgard);
                    removeFromList(fantasticFour, setAsgard);
                    removeFromList(marvelKnights, setAsgard);
                    removeFromList(spiderFriends, setAsgard);
                    removeFromList(xForce, setAsgard);
                    removeFromList(xMen, setAsgard);
                    removeFromList(other, setAsgard);
                    removeFromList(brotherhood, setAsgard);
                    removeFromList(crimeSyndicate, setAsgard);
                    removeFromList(sinisterSix, setAsgard);
                    removeFromList(foesAsgard, setAsgard);
                    removeFromList(guardians, setAsgard);
                    removeFromList(illuminati, setAsgard);
                    removeFromList(cabal, setAsgard);
                    removeFromList(hydra, setAsgard);
                    removeFromList(newWarriors, setAsgard);
                    removeFromList(mercsForMoney, setAsgard);
                    removeFromList(champions, setAsgard);
                    removeFromList(warbound, setAsgard);
                    removeFromList(venomverse, setAsgard);
                    removeFromList(heroesAsgard, setAsgard);
                    removeFromList(inhumans, setAsgard);
                }
                if (!strDecksIncluded.contains("NewMutants")) {
                    removeFromList(avengers, setNewMutants);
                    removeFromList(shield, setNewMutants);
                    removeFromList(fantasticFour, setNewMutants);
                    removeFromList(marvelKnights, setNewMutants);
                    removeFromList(spiderFriends, setNewMutants);
                    removeFromList(xForce, setNewMutants);
                    removeFromList(xMen, setNewMutants);
                    removeFromList(other, setNewMutants);
                    removeFromList(brotherhood, setNewMutants);
                    removeFromList(crimeSyndicate, setNewMutants);
                    removeFromList(sinisterSix, setNewMutants);
                    removeFromList(foesAsgard, setNewMutants);
                    removeFromList(guardians, setNewMutants);
                    removeFromList(illuminati, setNewMutants);
                    removeFromList(cabal, setNewMutants);
                    removeFromList(hydra, setNewMutants);
                    removeFromList(newWarriors, setNewMutants);
                    removeFromList(mercsForMoney, setNewMutants);
                    removeFromList(champions, setNewMutants);
                    removeFromList(warbound, setNewMutants);
                    removeFromList(venomverse, setNewMutants);
                    removeFromList(heroesAsgard, setNewMutants);
                    removeFromList(inhumans, setNewMutants);
                }
                if (!strDecksIncluded.contains("Cosmos")) {
                    removeFromList(avengers, setCosmos);
                    removeFromList(shield, setCosmos);
                    removeFromList(fantasticFour, setCosmos);
                    removeFromList(marvelKnights, setCosmos);
                    removeFromList(spiderFriends, setCosmos);
                    removeFromList(xForce, setCosmos);
                    removeFromList(xMen, setCosmos);
                    removeFromList(other, setCosmos);
                    removeFromList(brotherhood, setCosmos);
                    removeFromList(crimeSyndicate, setCosmos);
                    removeFromList(sinisterSix, setCosmos);
                    removeFromList(foesAsgard, setCosmos);
                    removeFromList(guardians, setCosmos);
                    removeFromList(illuminati, setCosmos);
                    removeFromList(cabal, setCosmos);
                    removeFromList(hydra, setCosmos);
                    removeFromList(newWarriors, setCosmos);
                    removeFromList(mercsForMoney, setCosmos);
                    removeFromList(champions, setCosmos);
                    removeFromList(warbound, setCosmos);
                    removeFromList(venomverse, setCosmos);
                    removeFromList(heroesAsgard, setCosmos);
                    removeFromList(inhumans, setCosmos);
                }
                // Kings heroes are filtered here under the same "Kings" token that sets In above.
                if (!strDecksIncluded.contains("Kings")) {
                    removeFromList(avengers, setKings);
                    removeFromList(shield, setKings);
                    removeFromList(fantasticFour, setKings);
                    removeFromList(marvelKnights, setKings);
                    removeFromList(spiderFriends, setKings);
                    removeFromList(xForce, setKings);
                    removeFromList(xMen, setKings);
                    removeFromList(other, setKings);
                    removeFromList(brotherhood, setKings);
                    removeFromList(crimeSyndicate, setKings);
                    removeFromList(sinisterSix, setKings);
                    removeFromList(foesAsgard, setKings);
                    removeFromList(guardians, setKings);
                    removeFromList(illuminati, setKings);
                    removeFromList(cabal, setKings);
                    removeFromList(hydra, setKings);
                    removeFromList(newWarriors, setKings);
                    removeFromList(mercsForMoney, setKings);
                    removeFromList(champions, setKings);
                    removeFromList(warbound, setKings);
                    removeFromList(venomverse, setKings);
                    removeFromList(heroesAsgard, setKings);
                    removeFromList(inhumans, setKings);
                }
                // The "Anni" token maps to setAnnihilation, and it must stay the same string as in
                // the count block.
                if (!strDecksIncluded.contains("Anni")) {
                    removeFromList(avengers, setAnnihilation);
                    removeFromList(shield, setAnnihilation);
                    removeFromList(fantasticFour, setAnnihilation);
                    removeFromList(marvelKnights, setAnnihilation);
                    removeFromList(spiderFriends, setAnnihilation);
                    removeFromList(xForce, setAnnihilation);
                    removeFromList(xMen, setAnnihilation);
                    removeFromList(other, setAnnihilation);
                    removeFromList(brotherhood, setAnnihilation);
                    removeFromList(crimeSyndicate, setAnnihilation);
                    removeFromList(sinisterSix, setAnnihilation);
                    removeFromList(foesAsgard, setAnnihilation);
                    removeFromList(guardians, setAnnihilation);
                    removeFromList(illuminati, setAnnihilation);
                    removeFromList(cabal, setAnnihilation);
                    removeFromList(hydra, setAnnihilation);
                    removeFromList(newWarriors, setAnnihilation);
                    removeFromList(mercsForMoney, setAnnihilation);
                    removeFromList(champions, setAnnihilation);
                    removeFromList(warbound, setAnnihilation);
                    removeFromList(venomverse, setAnnihilation);
                    removeFromList(heroesAsgard, setAnnihilation);
                    removeFromList(inhumans, setAnnihilation);
                }
            }

            // Pick two teams, then three heroes from each
            Random random = new Random();
            // Exactly two teams are picked and three heroes are drawn from each, so chosenHeroes
            // ends with six entries.
            for (int pick = 0; pick < 2; pick++) {
                // The bound is exclusive, so rand is always a valid index into selectedLineups.
                int rand = random.nextInt(selectedLineups.size());
                String teamPick = selectedLineups.get(rand).toString();
                // The int argument selects remove(int), so the team is dropped by position and
                // cannot be picked twice. With exactly two candidates, the first pick is
                // nextInt(2) and the second is nextInt(1), which is always 0.
                selectedLineups.remove(rand);
                Log.d("Debug", teamPick);
                // The reference comparison matches because teamPick is the very literal that was
                // added to selectedLineups, and String literals are interned. A name built or read
                // at runtime would fail every branch, and no heroes would be drawn for that team.
                if (teamPick == "Avengers") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        // The check runs before every draw but only matters when X_Men was picked
                        // first. Within this loop the drawn entry is already gone by index.
                        // remove(Object) uses equals and drops only the first matching entry.
                        if (chosenHeroes.contains("Storm and Black Panther")) {
                            avengers.remove("Storm and Black Panther"); // Avoid picking the same hero twice across teams
                        }
                        rand2 = random.nextInt(avengers.size());
                        chosenHeroes.add(avengers.get(rand2).toString());
                        // rand2 is a primitive int, so this removes by index and draws without
                        // replacement within the team. Passing an Integer object here would call
                        // remove(Object) instead and leave the hero in the list.
                        avengers.remove(rand2);
                    }
                }
                if (teamPick == "SHIELD") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        // Every team below repeats the same draw: it needs at least three entries
                        // left in its list, or a nextInt(0) call throws.
                        rand2 = random.nextInt(shield.size());
                        chosenHeroes.add(shield.get(rand2).toString());
                        shield.remove(rand2);
                    }
                }
                if (teamPick == "Fantastic_Four") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(fantasticFour.size());
                        chosenHeroes.add(fantasticFour.get(rand2).toString());
                        fantasticFour.remove(rand2);
                    }
                }
                if (teamPick == "Marvel_Knights") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(marvelKnights.size());
                        chosenHeroes.add(marvelKnights.get(rand2).toString());
                        marvelKnights.remove(rand2);
                    }
                }
                if (teamPick == "Spider_Friends") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(spiderFriends.size());
                        chosenHeroes.add(spiderFriends.get(rand2).toString());
                        spiderFriends.remove(rand2);
                    }
                }
                if (teamPick == "X_Force") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(xForce.size());
                        chosenHeroes.add(xForce.get(rand2).toString());
                        xForce.remove(rand2);
                    }
                }
                if (teamPick == "X_Men") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        // Mirror of the Avengers case: this only matters when Avengers was drawn
                        // first and already yielded this name.
                        if (chosenHeroes.contains("Storm and Black Panther")) {
                            xMen.remove("Storm and Black Panther"); // Avoid picking the same hero twice across teams
                        }
                        rand2 = random.nextInt(xMen.size());
                        chosenHeroes.add(xMen.get(rand2).toString());
                        xMen.remove(rand2);
                    }
                }
                if (teamPick == "Other") {
                    int rand2;
                    // These two names are removed before drawing, so they are never chosen from
                    // Other. The remaining Other list must still hold three entries after their
                    // removal.
                    other.remove("Howard the Duck");
                    other.remove("Man-Thing");
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(other.size());
                        chosenHeroes.add(other.get(rand2).toString());
                        other.remove(rand2);
                    }
                }
                if (teamPick == "Brotherhood") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(brotherhood.size());
                        chosenHeroes.add(brotherhood.get(rand2).toString());
                        brotherhood.remove(rand2);
                    }
                }
                if (teamPick == "CrimeSyndicate") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(crimeSyndicate.size());
                        chosenHeroes.add(crimeSyndicate.get(rand2).toString());
                        crimeSyndicate.remove(rand2);
                    }
                }
                if (teamPick == "SinisterSix") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(sinisterSix.size());
                        chosenHeroes.add(sinisterSix.get(rand2).toString());
                        sinisterSix.remove(rand2);
                    }
                }
                if (teamPick == "FoesAsgard") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(foesAsgard.size());
                        chosenHeroes.add(foesAsgard.get(rand2).toString());
                        foesAsgard.remove(rand2);
                    }
                }
                if (teamPick == "Guardians") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(guardians.size());
                        chosenHeroes.add(guardians.get(rand2).toString());
                        guardians.remove(rand2);
                    }
                }
                if (teamPick == "Illuminati") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(illuminati.size());
                        chosenHeroes.add(illuminati.get(rand2).toString());
                        illuminati.remove(rand2);
                    }
                }
                if (teamPick == "Cabal") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(cabal.size());
                        chosenHeroes.add(cabal.get(rand2).toString());
                        cabal.remove(rand2);
                    }
                }
                // The team name is "HYDRA" but the list comes from R.array.Hydra, and Hy is the
                // count that gates it.
                if (teamPick == "HYDRA") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(hydra.size());
                        chosenHeroes.add(hydra.get(rand2).toString());
                        hydra.remove(rand2);
                    }
                }
                if (teamPick == "NewWarriors") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(newWarriors.size());
                        chosenHeroes.add(newWarriors.get(rand2).toString());
                        newWarriors.remove(rand2);
                    }
                }
                // The team name "Deadpool" draws from the MercsForMoney array, and Dp is the count
                // that gates it.
                if (teamPick == "Deadpool") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(mercsForMoney.size());
                        chosenHeroes.add(mercsForMoney.get(rand2).toString());
                        mercsForMoney.remove(rand2);
                    }
                }
                if (teamPick == "Champions") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(champions.size());
                        chosenHeroes.add(champions.get(rand2).toString());
                        champions.remove(rand2);
                    }
                }
                if (teamPick == "Warbound") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(warbound.size());
                        chosenHeroes.add(warbound.get(rand2).toString());
                        warbound.remove(rand2);
                    }
                }
                if (teamPick == "Venomverse") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(venomverse.size());
                        chosenHeroes.add(venomverse.get(rand2).toString());
                        venomverse.remove(rand2);
                    }
                }
                if (teamPick == "HeroesAsgard") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(heroesAsgard.size());
                        chosenHeroes.add(heroesAsgard.get(rand2).toString());
                        heroesAsgard.remove(rand2);
                    }
                }
                if (teamPick == "Inhumans") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(inhumans.size());
                        chosenHeroes.add(inhumans.get(rand2).toString());
                        inhumans.remove(rand2);
                    }
                }
            }
            // chosenHeroes goes into the arHeroDeck that was cleared above, so the result holds
            // only this call's picks.
            addToList(arHeroDeck, chosenHeroes);
            // After sorting, arHeroDeck is in String natural order (case-sensitive, by character
            // code), not in draw order.
            Collections.sort(arHeroDeck);
        }
    }
}
