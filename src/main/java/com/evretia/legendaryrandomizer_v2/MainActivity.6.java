package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Loads the hero, villain, henchman, scheme and mastermind lists from resources,
 * filters them by the selected decks, sorts them, and wires up the help screen.
 */
public class MainActivity extends Activity {

    /**
     * Fetched again on every setupArrays() call rather than cached once.
     */
    public Resources res;
    /**
     * Holds deck tokens such as "Base", "XMen" or "Anni", or the word "All". It is read only
     * through String.contains(), so each token is found as a substring and order and separators
     * are ignored. A new token must not occur inside an existing token, or picking one deck would
     * also pick the other.
     */
    public String strDecksIncluded;
    /**
     * The five lists below are cleared and refilled in place by setupArrays(), never reassigned.
     * Any object holding a reference to one of them sees the new contents after each rebuild.
     */
    public ArrayList<String> arAllHeroes;
    public ArrayList<String> arVillains;
    public ArrayList<String> arHenchmen;
    public ArrayList<String> arSchemes;
    public ArrayList<String> arMasterminds;

    /**
     * Rebuilds all five public lists from the string-array resources, keeping only the decks named
     * in strDecksIncluded. strDecksIncluded and all five lists must be non-null before this runs,
     * or the contains() and clear() calls throw NullPointerException. A deck is picked if its
     * token appears anywhere in strDecksIncluded. The separator does not matter, so "Base,Cosmos"
     * and "BaseCosmos" select the same two decks. Matching is case-sensitive, so "base" selects
     * nothing.
     */
    public void setupArrays() {
        //create local array lists - start by grabbing from the string-array resources
        res = getResources();
        // Clearing first keeps a second call from stacking a new selection on top of the previous
        // one. Without it, calling setupArrays() twice with "Base" would list every Base entry
        // twice.
        arMasterminds.clear();
        arAllHeroes.clear();
        arVillains.clear();
        arHenchmen.clear();
        arSchemes.clear();
        // Every deck's array is read even when the deck is not selected. Arrays.asList returns a
        // fixed-size view, so it is copied into an ArrayList to get a list that can be added to.
        ArrayList<String> mmBaseList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmBase)));
        ArrayList<String> mmDarkCityList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmDarkCity)));
        ArrayList<String> mmFFList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmFF)));
        ArrayList<String> mmPTTRList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmPTTR)));
        ArrayList<String> mmVillainsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
        ArrayList<String> mmGotGList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmGotG)));
        ArrayList<String> mmFearItselfList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmFearItself)));
        ArrayList<String> mmSecretWars1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmSecretWars1)));
        ArrayList<String> mmSecretWars2List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmSecretWars2)));
        ArrayList<String> mmCap75List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmCap75)));
        ArrayList<String> mmCivilWarList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmCivilWar)));
        ArrayList<String> mmDeadpoolList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmDeadpool)));
        ArrayList<String> mmNoirList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmNoir)));
        ArrayList<String> mmXMenList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmXMen)));
        ArrayList<String> mmHomecomingList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmHomecoming)));
        ArrayList<String> mmChampionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmChampions)));
        ArrayList<String> mmWorldWarHulkList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmWorldWarHulk)));
        ArrayList<String> mmMCUPhase1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmMCUPhase1)));
        ArrayList<String> mmAntManList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmAntMan)));
        ArrayList<String> mmVenomList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmVenom)));
        ArrayList<String> mmDimensionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmDimensions)));
        ArrayList<String> mmRevelationsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmRevelations)));
        ArrayList<String> mmSHIELDList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmSHIELD)));
        ArrayList<String> mmAsgardList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmAsgard)));
        ArrayList<String> mmNewMutantsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmNewMutants)));
        ArrayList<String> mmCosmosList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmCosmos)));
        ArrayList<String> mmKingsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmKings)));
        ArrayList<String> mmAnnihilationList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.mmAnnihilation)));

        // Since the arrayLists get sorted afterwards, the order they're added in doesn't matter.

        if (strDecksIncluded.contains("All")) {
            // "All" wins over any other tokens in the string, so "All,Base" adds Base once,
            // through this branch only. This branch adds 28 mastermind decks. A new deck must be
            // added here as well as to the token checks below, or it will appear only when picked
            // individually.
            addToList(arMasterminds, mmBaseList);
            addToList(arMasterminds, mmDarkCityList);
            addToList(arMasterminds, mmFFList);
            addToList(arMasterminds, mmPTTRList);
            addToList(arMasterminds, mmVillainsList);
            addToList(arMasterminds, mmGotGList);
            addToList(arMasterminds, mmFearItselfList);
            addToList(arMasterminds, mmSecretWars1List);
            addToList(arMasterminds, mmSecretWars2List);
            addToList(arMasterminds, mmCap75List);
            addToList(arMasterminds, mmCivilWarList);
            addToList(arMasterminds, mmDeadpoolList);
            addToList(arMasterminds, mmNoirList);
            addToList(arMasterminds, mmXMenList);
            addToList(arMasterminds, mmHomecomingList);
            addToList(arMasterminds, mmChampionsList);
            addToList(arMasterminds, mmWorldWarHulkList);
            addToList(arMasterminds, mmMCUPhase1List);
            addToList(arMasterminds, mmAntManList);
            addToList(arMasterminds, mmVenomList);
            addToList(arMasterminds, mmDimensionsList);
            addToList(arMasterminds, mmRevelationsList);
            addToList(arMasterminds, mmSHIELDList);
            addToList(arMasterminds, mmAsgardList);
            addToList(arMasterminds, mmNewMutantsList);
            addToList(arMasterminds, mmCosmosList);
            addToList(arMasterminds, mmKingsList);
            addToList(arMasterminds, mmAnnihilationList);
        } else {
            // add what previously has been specified by the user
            if (strDecksIncluded.contains("Base")) {
                // With no recognised token, for example an empty strDecksIncluded, none of these
                // branches run. arMasterminds then ends up holding only "Random".
                addToList(arMasterminds, mmBaseList);
            }
            if (strDecksIncluded.contains("DarkCity")) {
                addToList(arMasterminds, mmDarkCityList);
            }
            if (strDecksIncluded.contains("FF")) {
                addToList(arMasterminds, mmFFList);
            }
            if (strDecksIncluded.contains("PTTR")) {
                addToList(arMasterminds, mmPTTRList);
            }
            if (strDecksIncluded.contains("Villains")) {
                addToList(arMasterminds, mmVillainsList);
            }
            if (strDecksIncluded.contains("GotG")) {
                addToList(arMasterminds, mmGotGList);
            }
            if (strDecksIncluded.contains("FearItself")) {
                addToList(arMasterminds, mmFearItselfList);
            }
            if (strDecksIncluded.contains("SecretWars1")) {
                addToList(arMasterminds, mmSecretWars1List);
            }
            if (strDecksIncluded.contains("SecretWars2")) {
                addToList(arMasterminds, mmSecretWars2List);
            }
            if (strDecksIncluded.contains("Cap75")) {
                addToList(arMasterminds, mmCap75List);
            }
            if (strDecksIncluded.contains("CivilWar")) {
                addToList(arMasterminds, mmCivilWarList);
            }
            if (strDecksIncluded.contains("Deadpool")) {
                addToList(arMasterminds, mmDeadpoolList);
            }

            if (strDecksIncluded.contains("Noir")) {
                addToList(arMasterminds, mmNoirList);
            }
            if (strDecksIncluded.contains("XMen")) {
                addToList(arMasterminds, mmXMenList);
            }
            if (strDecksIncluded.contains("Homecoming")) {
                addToList(arMasterminds, mmHomecomingList);
            }
            if (strDecksIncluded.contains("Champions")) {
                addToList(arMasterminds, mmChampionsList);
            }
            if (strDecksIncluded.contains("WorldWarHulk")) {
                addToList(arMasterminds, mmWorldWarHulkList);
            }
            if (strDecksIncluded.contains("MCUPhase1")) {
                addToList(arMasterminds, mmMCUPhase1List);
            }
            if (strDecksIncluded.contains("AntMan")) {
                addToList(arMasterminds, mmAntManList);
            }
            if (strDecksIncluded.contains("Venom")) {
                addToList(arMasterminds, mmVenomList);
            }
            if (strDecksIncluded.contains("Dimensions")) {
                addToList(arMasterminds, mmDimensionsList);
            }
            if (strDecksIncluded.contains("Revelations")) {
                addToList(arMasterminds, mmRevelationsList);
            }
            if (strDecksIncluded.contains("SHIELD")) {
                addToList(arMasterminds, mmSHIELDList);
            }
            if (strDecksIncluded.contains("Asgard")) {
                addToList(arMasterminds, mmAsgardList);
            }
            if (strDecksIncluded.contains("NewMutants")) {
                addToList(arMasterminds, mmNewMutantsList);
            }
            if (strDecksIncluded.contains("Cosmos")) {
                addToList(arMasterminds, mmCosmosList);
            }
            if (strDecksIncluded.contains("Kings")) {
                addToList(arMasterminds, mmKingsList);
            }
            // The Annihilation deck is matched by the short token "Anni", not by its full name.
            // The same token is used in every section below.
            if (strDecksIncluded.contains("Anni")) {
                addToList(arMasterminds, mmAnnihilationList);
            }

        }

        // This is natural String order, which is case-sensitive and compares UTF-16 code units. An
        // entry starting with "Z" therefore sorts before one starting with a lowercase "a", and
        // digits sort before letters.
        Collections.sort(arMasterminds);
        // "Random" is inserted after sorting so it always stays at index 0, with the real entries
        // starting at index 1. Sorting after this insert would move it into alphabetical position.
        // For example, selecting a deck with 4 masterminds gives a list of size 5.
        arMasterminds.add(0, "Random");

        // *************************************************** HEROES  ***************************************************
        // **********************************
        ArrayList<String> hBaseList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hBase)));
        ArrayList<String> hDarkCityList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hDarkCity)));
        ArrayList<String> hFFList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hFF)));
        ArrayList<String> hPTTRList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hPTTR)));
        ArrayList<String> hVillainsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hVillains)));
        ArrayList<String> hGotGList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hGotG)));
        ArrayList<String> hFearItselfList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hFearItself)));
        ArrayList<String> hSecretWars1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hSecretWars1)));
        ArrayList<String> hSecretWars2List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hSecretWars2)));
        // The 3D deck has heroes and henchmen only. Masterminds, villain groups and schemes have
        // no 3D array, so the "3D" token affects only those two lists.
        ArrayList<String> h3DList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.h3D)));
        ArrayList<String> hCap75List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hCap75)));
        ArrayList<String> hCivilWarList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hCivilWar)));
        ArrayList<String> hDeadpoolList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hDeadpool)));
        ArrayList<String> hNoirList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hNoir)));
        ArrayList<String> hXMenList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hXMen)));
        ArrayList<String> hHomecomingList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hHomecoming)));
        ArrayList<String> hChampionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hChampions)));
        ArrayList<String> hWorldWarHulkList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hWorldWarHulk)));
        ArrayList<String> hMCUPhase1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hMCUPhase1)));
        ArrayList<String> hAntManList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hAntMan)));
        ArrayList<String> hVenomList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hVenom)));
        ArrayList<String> hDimensionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hDimensions)));
        ArrayList<String> hRevelationsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hRevelations)));
        ArrayList<String> hSHIELDList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hSHIELD)));
        ArrayList<String> hAsgardList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hAsgard)));
        ArrayList<String> hNewMutantsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hNewMutants)));
        ArrayList<String> hCosmosList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hCosmos)));
        ArrayList<String> hKingsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hKings)));
        ArrayList<String> hAnnihilationList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hAnnihilation)));

        // The "All" branch adds 29 hero decks, one more than the masterminds because of 3D. The
        // same rule applies as for masterminds: a new deck needs its load line, a call here, and a
        // token check in the else branch.
        if (strDecksIncluded.contains("All")) {
            addToList(arAllHeroes, hBaseList);
            addToList(arAllHeroes, hDarkCityList);
            addToList(arAllHeroes, hFFList);
            addToList(arAllHeroes, hPTTRList);
            addToList(arAllHeroes, hVillainsList);
            addToList(arAllHeroes, hGotGList);
            addToList(arAllHeroes, hFearItselfList);
            addToList(arAllHeroes, hSecretWars1List);
            addToList(arAllHeroes, hSecretWars2List);
            addToList(arAllHeroes, h3DList);
            addToList(arAllHeroes, hCap75List);
            addToList(arAllHeroes, hCivilWarList);
            addToList(arAllHeroes, hDeadpoolList);
            addToList(arAllHeroes, hNoirList);
            addToList(arAllHeroes, hXMenList);
            addToList(arAllHeroes, hHomecomingList);
            addToList(arAllHeroes, hChampionsList);
            addToList(arAllHeroes, hWorldWarHulkList);
            addToList(arAllHeroes, hMCUPhase1List);
            addToList(arAllHeroes, hAntManList);
            addToList(arAllHeroes, hVenomList);
            addToList(arAllHeroes, hDimensionsList);
            addToList(arAllHeroes, hRevelationsList);
            addToList(arAllHeroes, hSHIELDList);
            addToList(arAllHeroes, hAsgardList);
            addToList(arAllHeroes, hNewMutantsList);
            addToList(arAllHeroes, hCosmosList);
            addToList(arAllHeroes, hKingsList);
            addToList(arAllHeroes, hAnnihilationList);
        } else {
            if (strDecksIncluded.contains("Base")) {
                addToList(arAllHeroes, hBaseList);
            }
            if (strDecksIncluded.contains("DarkCity")) {
                addToList(arAllHeroes, hDarkCityList);
            }
            if (strDecksIncluded.contains("FF")) {
                addToList(arAllHeroes, hFFList);
            }
            if (strDecksIncluded.contains("PTTR")) {
                addToList(arAllHeroes, hPTTRList);
            }
            if (strDecksIncluded.contains("Villains")) {
                addToList(arAllHeroes, hVillainsList);
            }
            if (strDecksIncluded.contains("GotG")) {
                addToList(arAllHeroes, hGotGList);
            }
            if (strDecksIncluded.contains("FearItself")) {
                addToList(arAllHeroes, hFearItselfList);
            }
            if (strDecksIncluded.contains("SecretWars1")) {
                addToList(arAllHeroes, hSecretWars1List);
            }
            if (strDecksIncluded.contains("SecretWars2")) {
                addToList(arAllHeroes, hSecretWars2List);
            }
            if (strDecksIncluded.contains("3D")) {
                addToList(arAllHeroes, h3DList);
            }
            if (strDecksIncluded.contains("Cap75")) {
                addToList(arAllHeroes, hCap75List);
            }
            if (strDecksIncluded.contains("CivilWar")) {
                addToList(arAllHeroes, hCivilWarList);
            }
            if (strDecksIncluded.contains("Deadpool")) {
                addToList(arAllHeroes, hDeadpoolList);
            }
            if (strDecksIncluded.contains("Noir")) {
                addToList(arAllHeroes, hNoirList);
            }
            if (strDecksIncluded.contains("XMen")) {
                addToList(arAllHeroes, hXMenList);
            }
            if (strDecksIncluded.contains("Homecoming")) {
                addToList(arAllHeroes, hHomecomingList);
            }
            if (strDecksIncluded.contains("Champions")) {
                addToList(arAllHeroes, hChampionsList);
            }
            if (strDecksIncluded.contains("WorldWarHulk")) {
                addToList(arAllHeroes, hWorldWarHulkList);
            }
            if (strDecksIncluded.contains("MCUPhase1")) {
                addToList(arAllHeroes, hMCUPhase1List);
            }
            if (strDecksIncluded.contains("AntMan")) {
                addToList(arAllHeroes, hAntManList);
            }
            if (strDecksIncluded.contains("Venom")) {
                addToList(arAllHeroes, hVenomList);
            }
            if (strDecksIncluded.contains("Dimensions")) {
                addToList(arAllHeroes, hDimensionsList);
            }
            if (strDecksIncluded.contains("Revelations")) {
                addToList(arAllHeroes, hRevelationsList);
            }
            if (strDecksIncluded.contains("SHIELD")) {
                addToList(arAllHeroes, hSHIELDList);
            }
            if (strDecksIncluded.contains("Asgard")) {
                addToList(arAllHeroes, hAsgardList);
            }
            if (strDecksIncluded.contains("NewMutants")) {
                addToList(arAllHeroes, hNewMutantsList);
            }
            if (strDecksIncluded.contains("Cosmos")) {
                addToList(arAllHeroes, hCosmosList);
            }
            if (strDecksIncluded.contains("Kings")) {
                addToList(arAllHeroes, hKingsList);
            }
            if (strDecksIncluded.contains("Anni")) {
                addToList(arAllHeroes, hAnnihilationList);
            }

        }

        // No "Random" entry is added to heroes, so index 0 is the alphabetically first hero. If
        // nothing matched, the list is empty.
        Collections.sort(arAllHeroes);

        // ********************************************** VILLAINS  ******************************************************
        // **********************************
        ArrayList<String> vgBaseList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgBase)));
        ArrayList<String> vgDarkCityList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgDarkCity)));
        ArrayList<String> vgFFList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgFF)));
        ArrayList<String> vgPTTRList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgPTTR)));
        ArrayList<String> vgVillainsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgVillains)));
        ArrayList<String> vgGotGList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgGotG)));
        ArrayList<String> vgFearItselfList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgFearItself)));
        ArrayList<String> vgSecretWars1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgSecretWars1)));
        ArrayList<String> vgSecretWars2List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgSecretWars2)));
        ArrayList<String> vgCap75List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgCap75)));
        ArrayList<String> vgCivilWarList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgCivilWar)));
        ArrayList<String> vgDeadpoolList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgDeadpool)));
        ArrayList<String> vgNoirList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgNoir)));
        ArrayList<String> vgXMenList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgXMen)));
        ArrayList<String> vgHomecomingList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgHomecoming)));
        ArrayList<String> vgChampionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgChampions)));
        ArrayList<String> vgWorldWarHulkList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgWorldWarHulk)));
        ArrayList<String> vgMCUPhase1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgMCUPhase1)));
        ArrayList<String> vgAntManList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgAntMan)));
        ArrayList<String> vgVenomList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgVenom)));
        // Dimensions has no villain groups
        ArrayList<String> vgRevelationsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgRevelations)));
        ArrayList<String> vgSHIELDList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgSHIELD)));
        ArrayList<String> vgAsgardList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgAsgard)));
        ArrayList<String> vgNewMutantsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgNewMutants)));
        ArrayList<String> vgCosmosList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgCosmos)));
        ArrayList<String> vgKingsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgKings)));
        ArrayList<String> vgAnnihilationList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgAnnihilation)));

        // This branch adds 27 villain-group decks. There are no Dimensions villain groups, so a
        // "Dimensions" token adds nothing here.
        if (strDecksIncluded.contains("All")) {
            addToList(arVillains, vgBaseList);
            addToList(arVillains, vgDarkCityList);
            addToList(arVillains, vgFFList);
            addToList(arVillains, vgPTTRList);
            addToList(arVillains, vgVillainsList);
            addToList(arVillains, vgGotGList);
            addToList(arVillains, vgFearItselfList);
            addToList(arVillains, vgSecretWars1List);
            addToList(arVillains, vgSecretWars2List);
            addToList(arVillains, vgCap75List);
            addToList(arVillains, vgCivilWarList);
            addToList(arVillains, vgDeadpoolList);
            addToList(arVillains, vgNoirList);
            addToList(arVillains, vgXMenList);
            addToList(arVillains, vgHomecomingList);
            addToList(arVillains, vgChampionsList);
            addToList(arVillains, vgWorldWarHulkList);
            addToList(arVillains, vgMCUPhase1List);
            addToList(arVillains, vgAntManList);
            addToList(arVillains, vgVenomList);
            addToList(arVillains, vgRevelationsList);
            addToList(arVillains, vgSHIELDList);
            addToList(arVillains, vgAsgardList);
            addToList(arVillains, vgNewMutantsList);
            addToList(arVillains, vgCosmosList);
            addToList(arVillains, vgKingsList);
            addToList(arVillains, vgAnnihilationList);
        } else {
            if (strDecksIncluded.contains("Base")) {
                addToList(arVillains, vgBaseList);
            }
            if (strDecksIncluded.contains("DarkCity")) {
                addToList(arVillains, vgDarkCityList);
            }
            if (strDecksIncluded.contains("FF")) {
                addToList(arVillains, vgFFList);
            }
            if (strDecksIncluded.contains("PTTR")) {
                addToList(arVillains, vgPTTRList);
            }
            if (strDecksIncluded.contains("Villains")) {
                addToList(arVillains, vgVillainsList);
            }
            if (strDecksIncluded.contains("GotG")) {
                addToList(arVillains, vgGotGList);
            }
            if (strDecksIncluded.contains("FearItself")) {
                addToList(arVillains, vgFearItselfList);
            }
            if (strDecksIncluded.contains("SecretWars1")) {
                addToList(arVillains, vgSecretWars1List);
            }
            if (strDecksIncluded.contains("SecretWars2")) {
                addToList(arVillains, vgSecretWars2List);
            }
            if (strDecksIncluded.contains("Cap75")) {
                addToList(arVillains, vgCap75List);
            }
            if (strDecksIncluded.contains("CivilWar")) {
                addToList(arVillains, vgCivilWarList);
            }
            if (strDecksIncluded.contains("Deadpool")) {
                addToList(arVillains, vgDeadpoolList);
            }
            if (strDecksIncluded.contains("Noir")) {
                addToList(arVillains, vgNoirList);
            }
            if (strDecksIncluded.contains("XMen")) {
                addToList(arVillains, vgXMenList);
            }
            if (strDecksIncluded.contains("Homecoming")) {
                addToList(arVillains, vgHomecomingList);
            }
            if (strDecksIncluded.contains("Champions")) {
                addToList(arVillains, vgChampionsList);
            }
            if (strDecksIncluded.contains("WorldWarHulk")) {
                addToList(arVillains, vgWorldWarHulkList);
            }
            if (strDecksIncluded.contains("MCUPhase1")) {
                addToList(arVillains, vgMCUPhase1List);
            }
            if (strDecksIncluded.contains("AntMan")) {
                addToList(arVillains, vgAntManList);
            }
            if (strDecksIncluded.contains("Venom")) {
                addToList(arVillains, vgVenomList);
            }
            if (strDecksIncluded.contains("Revelations")) {
                addToList(arVillains, vgRevelationsList);
            }
            if (strDecksIncluded.contains("SHIELD")) {
                addToList(arVillains, vgSHIELDList);
            }
            if (strDecksIncluded.contains("Asgard")) {
                addToList(arVillains, vgAsgardList);
            }
            if (strDecksIncluded.contains("NewMutants")) {
                addToList(arVillains, vgNewMutantsList);
            }
            if (strDecksIncluded.contains("Cosmos")) {
                addToList(arVillains, vgCosmosList);
            }
            if (strDecksIncluded.contains("Kings")) {
                addToList(arVillains, vgKingsList);
            }
            if (strDecksIncluded.contains("Anni")) {
                addToList(arVillains, vgAnnihilationList);
            }
        }

        // Like heroes, villain groups get no "Random" entry and may be empty when no token
        // matches.
        Collections.sort(arVillains);


        // ********************************************** HENCHMEN  ******************************************************
        // **********************************
        ArrayList<String> hgBaseList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgBase)));
        // Only 13 decks supply henchmen, so tokens such as "FF", "GotG" or "Anni" add heroes,
        // masterminds, villains and schemes but no henchmen.
        ArrayList<String> hgDarkCityList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgDarkCity)));
        ArrayList<String> hgVillainsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
        ArrayList<String> hgSecretWars1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgSecretWars1)));
        ArrayList<String> hgSecretWars2List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgSecretWars2)));
        ArrayList<String> hg3DList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hg3D)));
        ArrayList<String> hgCivilWarList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgCivilWar)));
        ArrayList<String> hgXMenList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgXMen)));
        ArrayList<String> hgWorldWarHulkList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgWorldWarHulk)));
        ArrayList<String> hgMCUPhase1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgMCUPhase1)));
        ArrayList<String> hgDimensionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgDimensions)));
        ArrayList<String> hgRevelationsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgRevelations)));
        ArrayList<String> hgCosmosList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgCosmos)));

        // This branch adds the 13 henchmen decks. Every deck loaded above must appear both here
        // and in the token checks below.
        if (strDecksIncluded.contains("All")) {
            addToList(arHenchmen, hgBaseList);
            addToList(arHenchmen, hgDarkCityList);
            addToList(arHenchmen, hgVillainsList);
            addToList(arHenchmen, hgSecretWars1List);
            addToList(arHenchmen, hgSecretWars2List);
            addToList(arHenchmen, hg3DList);
            addToList(arHenchmen, hgCivilWarList);
            addToList(arHenchmen, hgXMenList);
            addToList(arHenchmen, hgWorldWarHulkList);
            addToList(arHenchmen, hgMCUPhase1List);
            addToList(arHenchmen, hgDimensionsList);
            addToList(arHenchmen, hgRevelationsList);
            addToList(arHenchmen, hgCosmosList);
        } else {
            if (strDecksIncluded.contains("Base")) {
                addToList(arHenchmen, hgBaseList);
            }
            if (strDecksIncluded.contains("DarkCity")) {
                addToList(arHenchmen, hgDarkCityList);
            }
            if (strDecksIncluded.contains("Villains")) {
                addToList(arHenchmen, hgVillainsList);
            }
            if (strDecksIncluded.contains("SecretWars1")) {
                addToList(arHenchmen, hgSecretWars1List);
            }
            if (strDecksIncluded.contains("SecretWars2")) {
                addToList(arHenchmen, hgSecretWars2List);
            }
            if (strDecksIncluded.contains("3D")) {
                addToList(arHenchmen, hg3DList);
            }
            if (strDecksIncluded.contains("CivilWar")) {
                addToList(arHenchmen, hgCivilWarList);
            }
            if (strDecksIncluded.contains("XMen")) {
                addToList(arHenchmen, hgXMenList);
            }
            if (strDecksIncluded.contains("WorldWarHulk")) {
                addToList(arHenchmen, hgWorldWarHulkList);
            }
            if (strDecksIncluded.contains("MCUPhase1")) {
                addToList(arHenchmen, hgMCUPhase1List);
            }
            if (strDecksIncluded.contains("Dimensions")) {
                addToList(arHenchmen, hgDimensionsList);
            }
            if (strDecksIncluded.contains("Revelations")) {
                addToList(arHenchmen, hgRevelationsList);
            }
            if (strDecksIncluded.contains("Cosmos")) {
                addToList(arHenchmen, hgCosmosList);
            }
        }

        // No "Random" entry is added, and this list can be empty even when strDecksIncluded
        // selects real decks. For example, "FF" alone leaves it empty.
        Collections.sort(arHenchmen);

        // ******************************************** SCHEMES  **********************************************************
        // **********************************

        ArrayList<String> sBaseList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sBase)));
        ArrayList<String> sDarkCityList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sDarkCity)));
        ArrayList<String> sFFList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sFF)));
        ArrayList<String> sPTTRList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sPTTR)));
        ArrayList<String> sVillainsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sVillains)));
        ArrayList<String> sGotGList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sGotG)));
        ArrayList<String> sFearItselfList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sFearItself)));
        ArrayList<String> sSecretWars1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sSecretWars1)));
        ArrayList<String> sSecretWars2List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sSecretWars2)));
        ArrayList<String> sCap75List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sCap75)));
        ArrayList<String> sCivilWarList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sCivilWar)));
        ArrayList<String> sDeadpoolList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sDeadpool)));
        ArrayList<String> sNoirList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sNoir)));
        ArrayList<String> sXMenList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sXMen)));
        ArrayList<String> sHomecomingList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sHomecoming)));
        ArrayList<String> sChampionsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sChampions)));
        ArrayList<String> sWorldWarHulkList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sWorldWarHulk)));
        ArrayList<String> sMCUPhase1List = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sMCUPhase1)));
        ArrayList<String> sAntManList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sAntMan)));
        ArrayList<String> sVenomList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sVenom)));
        // Dimension has no schemes
        ArrayList<String> sRevelationsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sRevelations)));
        ArrayList<String> sSHIELDList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sSHIELD)));
        ArrayList<String> sAsgardList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sAsgard)));
        ArrayList<String> sNewMutantsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sNewMutants)));
        ArrayList<String> sCosmosList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sCosmos)));
        ArrayList<String> sKingsList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sKings)));
        ArrayList<String> sAnnihilationList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.sAnnihilation)));

        // This branch adds 27 scheme decks, the same set as the villain groups.
        if (strDecksIncluded.contains("All")) {
            addToList(arSchemes, sBaseList);
            addToList(arSchemes, sDarkCityList);
            addToList(arSchemes, sFFList);
            addToList(arSchemes, sPTTRList);
            addToList(arSchemes, sVillainsList);
            addToList(arSchemes, sGotGList);
            addToList(arSchemes, sFearItselfList);
            addToList(arSchemes, sSecretWars1List);
            addToList(arSchemes, sSecretWars2List);
            addToList(arSchemes, sCap75List);
            addToList(arSchemes, sCivilWarList);
            addToList(arSchemes, sDeadpoolList);
            addToList(arSchemes, sNoirList);
            addToList(arSchemes, sXMenList);
            addToList(arSchemes, sHomecomingList);
            addToList(arSchemes, sChampionsList);
            addToList(arSchemes, sWorldWarHulkList);
            addToList(arSchemes, sMCUPhase1List);
            addToList(arSchemes, sAntManList);
            addToList(arSchemes, sVenomList);
            addToList(arSchemes, sRevelationsList);
            addToList(arSchemes, sSHIELDList);
            addToList(arSchemes, sAsgardList);
            addToList(arSchemes, sNewMutantsList);
            addToList(arSchemes, sCosmosList);
            addToList(arSchemes, sKingsList);
            addToList(arSchemes, sAnnihilationList);

        } else {
            if (strDecksIncluded.contains("Base")) {
                addToList(arSchemes, sBaseList);
            }
            if (strDecksIncluded.contains("DarkCity")) {
                addToList(arSchemes, sDarkCityList);
            }
            if (strDecksIncluded.contains("FF")) {
                addToList(arSchemes, sFFList);
            }
            if (strDecksIncluded.contains("PTTR")) {
                addToList(arSchemes, sPTTRList);
            }
            if (strDecksIncluded.contains("Villains")) {
                addToList(arSchemes, sVillainsList);
            }
            if (strDecksIncluded.contains("GotG")) {
                addToList(arSchemes, sGotGList);
            }
            if (strDecksIncluded.contains("FearItself")) {
                addToList(arSchemes, sFearItselfList);
            }
            if (strDecksIncluded.contains("SecretWars1")) {
                addToList(arSchemes, sSecretWars1List);
            }
            if (strDecksIncluded.contains("SecretWars2")) {
                addToList(arSchemes, sSecretWars2List);
            }
            if (strDecksIncluded.contains("Cap75")) {
                addToList(arSchemes, sCap75List);
            }
            if (strDecksIncluded.contains("CivilWar")) {
                addToList(arSchemes, sCivilWarList);
            }
            if (strDecksIncluded.contains("Deadpool")) {
                addToList(arSchemes, sDeadpoolList);
            }
            if (strDecksIncluded.contains("Noir")) {
                addToList(arSchemes, sNoirList);
            }
            if (strDecksIncluded.contains("XMen")) {
                addToList(arSchemes, sXMenList);
            }
            if (strDecksIncluded.contains("Homecoming")) {
                addToList(arSchemes, sHomecomingList);
            }
            if (strDecksIncluded.contains("Champions")) {
                addToList(arSchemes, sChampionsList);
            }
            if (strDecksIncluded.contains("WorldWarHulk")) {
                addToList(arSchemes, sWorldWarHulkList);
            }
            if (strDecksIncluded.contains("MCUPhase1")) {
                addToList(arSchemes, sMCUPhase1List);
            }
            if (strDecksIncluded.contains("AntMan")) {
                addToList(arSchemes, sAntManList);
            }
            if (strDecksIncluded.contains("Venom")) {
                addToList(arSchemes, sVenomList);
            }
            if (strDecksIncluded.contains("Revelations")) {
                addToList(arSchemes, sRevelationsList);
            }
            if (strDecksIncluded.contains("SHIELD")) {
                addToList(arSchemes, sSHIELDList);
            }
            if (strDecksIncluded.contains("Asgard")) {
                addToList(arSchemes, sAsgardList);
            }
            if (strDecksIncluded.contains("NewMutants")) {
                addToList(arSchemes, sNewMutantsList);
            }
            if (strDecksIncluded.contains("Cosmos")) {
                addToList(arSchemes, sCosmosList);
            }
            if (strDecksIncluded.contains("Kings")) {
                addToList(arSchemes, sKingsList);
            }
            if (strDecksIncluded.contains("Anni")) {
                addToList(arSchemes, sAnnihilationList);
            }

        }

        // Sorted before the insert on the next line, for the same reason as the mastermind list.
        Collections.sort(arSchemes);
        // After this, index 0 is "Random" and real schemes start at index 1. With no matching
        // deck, the list is exactly ["Random"].
        arSchemes.add(0, "Random");
    }

    /**
     * Replaces the whole activity layout with the help screen. Any views from the previous layout
     * are no longer reachable through findViewById after this.
     */
    public void showHelp() {
        // The action bar is shown explicitly here, so the help screen displays it whatever state
        // the previous screen left it in.
        getActionBar().show();
        setContentView(R.layout.help_layout);
        // Must come after setContentView, because the close button exists only in help_layout.
        // Looking it up earlier would return null and the cast would succeed with null, failing at
        // setOnClickListener.
        Button button = (Button) findViewById(R.id.btHelpClose);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing help goes through startApp() rather than restoring the earlier view. The
                // help layout stays on screen until startApp() replaces it.
                startApp();
            }
        });
    }

}
