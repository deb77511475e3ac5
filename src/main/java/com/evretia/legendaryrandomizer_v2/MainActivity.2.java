package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Single-screen randomizer for a game setup. The Integer flags hold 0 or 1, and iMixVillains holds
 * 0 for mixed, 1 for heroes only and 2 for villains only. The shown code unboxes iPlayers,
 * iMixVillains, iSelectMethod and the counts without a null check, so they must be set before
 * startApp or Randomize run.
 */
public class MainActivity extends Activity {
	public String[] arAllClasses, arAllTeams;

	public ArrayList<String> arMasterminds;
	public ArrayList<String> arSchemes;
	public ArrayList<String> arHeroDeck;
	public ArrayList<String> arHenchmenGroups;
	public ArrayList<String> arVillainGroups;

	public Integer iPlayers;
	public Integer iBystanders;
	public Integer iSchemeTwists;
	public Integer iMasterStrikes;
	public Integer iSchemeSet;
	public Integer iMasterSet;
	public Integer iPlaymatSet;
	public Integer iShieldSet;
	public Integer iAnniAlert;
	public Integer iWakeLock;
	public Integer iMixVillains;
	public String  strMastermind;
	public String  strScheme;
	public String  strPlaymat;
	public String  strShieldHydra;
	public String  strPlaymatSet;
	public String  strShieldHydraSet;
	public String  strSpecialRule;
	public String strPSOverride;
	public Integer iSelectMethod;
	public Integer iClassPrefPercent;
	public Integer iTeamPrefPercent;
	public String  strDecksIncluded;
	public Resources res;

	private View.OnClickListener ocRandomize;

	private View.OnClickListener ocReshuffle;

	private View.OnClickListener ocRestart;
	
	public void startApp() {
		SharedPreferences prefs = getSharedPreferences("LegendaryRandomizerPrefs", Context.MODE_PRIVATE);
		
		iAnniAlert = prefs.getInt("iAnniAlert", 0);
		iWakeLock = prefs.getInt("iWakeLock", 0);

		// Read on every start, and the flag is cleared as well as added, so turning the preference
		// off takes effect without a restart.
		if (iWakeLock == 1) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// A stored 0 shows the one-time notice instead of the main screen. Both buttons write 1
		// with commit(), which saves before the next step, so the notice is not shown again. The
		// thanks button then calls startApp again, which now takes the else branch.
		if (iAnniAlert == 0) {
			setContentView(R.layout.alert_gotg_layout);
			Button btThanks = (Button) findViewById(R.id.btExpansion_thanks);
			Button btPrefs = (Button) findViewById(R.id.btExpansion_prefs);
			btThanks.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences prefs = getSharedPreferences("LegendaryRandomizerPrefs", Context.MODE_PRIVATE);
					SharedPreferences.Editor   editor = prefs.edit();

					editor.putInt("iAnniAlert", 1);
					editor.commit();
					startApp();
				}
			});
			btPrefs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences prefs = getSharedPreferences("LegendaryRandomizerPrefs", Context.MODE_PRIVATE);
					SharedPreferences.Editor   editor = prefs.edit();

					editor.putInt("iAnniAlert", 1);
					editor.commit();
					showPrefs();
				}
			});      
		} else {

			// "All" is expanded into every set name so the contains() checks below can match each
			// set. From here on, equals("All") is false for this value.
			if (strDecksIncluded.equals("All")) {
				strDecksIncluded = "Base, DarkCity, FF, PTTR, Villains, GotG, FearItself, SecretWars1, SecretWars2, Cap75, 3D, CivilWar, Deadpool, Noir, XMen, Homecoming, Champions, WorldWarHulk, MCUPhase1, AntMan, Venom, Dimensions, Revelations, SHIELD, Asgard, NewMutants, Cosmos, Kings, Anni";
			}
			
			// Manual picks from an earlier round are forgotten on each start; Randomize sets these
			// to 1 again if the user picks from a spinner.
			iSchemeSet = 0;
			iMasterSet = 0;
			setupArrays();

			res = getResources();
			arAllClasses = res.getStringArray(R.array.HeroClasses);
			arAllTeams = res.getStringArray(R.array.HeroTeams);

			arHeroDeck.clear();
			// Defaults that the branches below may override.
			strPSOverride = "";
			strShieldHydra = "SHIELD";
			strPlaymat = "Heroes";

			setContentView(R.layout.main_layout);
			getActionBar().show();

			Spinner spPlayers = (Spinner) findViewById(R.id.spPlayers);
			// Spinner positions start at 0 and player counts at 1, so 1 player is position 0.
			spPlayers.setSelection(iPlayers-1);
			RelativeLayout rlVillainsSelect = (RelativeLayout) findViewById(R.id.rlVillainsSelect);
			RelativeLayout rlPlaymatShield = (RelativeLayout) findViewById(R.id.rlPlaymatShield);
			TextView tvMasterminds = (TextView) findViewById(R.id.tvMasterminds);
			TextView tvSchemes = (TextView) findViewById(R.id.tvSchemes);
			
			// A hero-side core set (Base or MCUPhase1) together with a villain-side set shows the
			// mix-mode spinner and leaves the playmat and support decks to the spinners. Flag 0
			// means Randomize reads those spinners.
			if (strDecksIncluded.equals("All") || ((strDecksIncluded.contains("Base") || strDecksIncluded.contains("MCUPhase1")) && (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") ) ) ) {
				//if both Main and Villains, Show Both, Heroes, Mix Mode		
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");

				rlPlaymatShield.setVisibility(View.VISIBLE);
				iPlaymatSet = 0;
				iShieldSet = 0;
			} else if ( (!strDecksIncluded.contains("Base") && !strDecksIncluded.contains("MCUPhase1") ) || strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself")) {
				// Villain sets without a hero-side core set fix the playmat to Villains and the
				// support decks to HYDRA. Flag 1 keeps Randomize and Reshuffle from changing them.
				if (strDecksIncluded.contains("Villains") | strDecksIncluded.contains("FearItself") && (!strDecksIncluded.contains("Base") && !strDecksIncluded.contains("MCUPhase1") ) ) {											//main decks not selected
					//if only Villains, show Villains, not Mix Mode, and HIDE Playmat
					rlVillainsSelect.setVisibility(View.GONE);
					tvMasterminds.setText("Commander:");
					tvSchemes.setText("Plot:");
					
					rlPlaymatShield.setVisibility(View.GONE);
					strPlaymat = "Villains";
					strPlaymatSet = "Villains";
					strShieldHydra = "HYDRA";
					strShieldHydraSet = "HYDRA";
					iPlaymatSet = 1;
					iShieldSet = 1;
				}
			} else {
				//if only Main or MCUPhase1 set, show heroes, not Mix Mode, and HIDE Playmat
				rlVillainsSelect.setVisibility(View.GONE);
				tvMasterminds.setText("Mastermind:");
				tvSchemes.setText("Scheme:");

				rlPlaymatShield.setVisibility(View.GONE);
				strPlaymat = "Heroes";
				strPlaymatSet = "Heroes";
				strShieldHydra = "SHIELD";
				strShieldHydraSet = "SHIELD";
				iPlaymatSet = 1;
				iShieldSet = 1;
			}

			// These checks run after the branches above and can show the mix-mode spinner again
			// after a branch hid it.
			if (strDecksIncluded.contains("FearItself") && !strDecksIncluded.contains("Villains")) {
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");
				
			}
			
			if (strDecksIncluded.contains("SecretWars1") && (strDecksIncluded.contains("Villains") | strDecksIncluded.contains("FearItself"))) {
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");
				
			}
			
			if (strDecksIncluded.contains("SecretWars2") && (strDecksIncluded.contains("Villains") | strDecksIncluded.contains("FearItself"))) {
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");
				
			}

			Spinner people = (Spinner) findViewById(R.id.spVillains);
			// Restores the last mix mode. The listener stores the new position back into
			// iMixVillains.
			people.setSelection(iMixVillains);
			people.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View v,
						int position, long id) {
					TextView tvMasterminds = (TextView) findViewById(R.id.tvMasterminds);
					TextView tvSchemes = (TextView) findViewById(R.id.tvSchemes);
					Spinner spMasterminds = (Spinner) findViewById(R.id.spMasterminds);
					Spinner spSchemes = (Spinner) findViewById(R.id.spSchemes);
					
					Context c = getApplicationContext();
					
					switch (position) {
					case 0:
						tvMasterminds.setText("Mastermind/Commander:");
						spMasterminds.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, arMasterminds));

						tvSchemes.setText("Scheme/Plot:");
						spSchemes.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, arSchemes));
						iMixVillains = 0;
						break;

					case 1:  //Heroes
						ArrayList<String> alTemp;
						
						tvMasterminds.setText("Mastermind:");
						// Works on a copy so arMasterminds keeps the villain entries and mode 0
						// can offer them again.
						alTemp = new ArrayList<String>(arMasterminds);
						ArrayList<String> alTempVillains = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
						removeFromList(alTemp, alTempVillains);
						ArrayList<String> alTempFearItself = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself)));
						removeFromList(alTemp, alTempFearItself);
						spMasterminds.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, alTemp));

						tvSchemes.setText("Scheme:");
						alTemp = new ArrayList<String>(arSchemes);
						ArrayList<String> alTempVillains3 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
						removeFromList(alTemp, alTempVillains3);
						
						ArrayList<String> alTempFearItself3 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself)));
						removeFromList(alTemp, alTempFearItself3);
						
						spSchemes.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, alTemp));
						iMixVillains = 1;
						break;	

					case 2:  //Villains						
						tvMasterminds.setText("Commander:");
						// Built from the resource arrays, not from arMasterminds. It is sorted
						// first and "Random" is then put at index 0, so "Random" stays first and
						// is the default selection.
						ArrayList<String> alTemp2 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
						ArrayList<String> alTempFearItself2 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself)));
						addToList(alTemp2, alTempFearItself2);
						Collections.sort(alTemp2);
						alTemp2.add(0, "Random");
						ArrayAdapter<String> mastermindAdapter1 = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, alTemp2);
						mastermindAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spMasterminds.setAdapter(mastermindAdapter1);

						tvSchemes.setText("Plot:");
						ArrayList<String> alTemp3 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
						ArrayList<String> alTempFearItself4 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself)));
						addToList(alTemp3, alTempFearItself4);
						Collections.sort(alTemp3);
						alTemp3.add(0, "Random");
						ArrayAdapter<String> scvAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, alTemp3);
						scvAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spSchemes.setAdapter(scvAdapter);
						iMixVillains = 2;
						break;
					}
				}			    
				@Override
				public void onNothingSelected(AdapterView<?> parent) { // Do nothing.
				}
			});

			Spinner spMM = (Spinner) findViewById(R.id.spMasterminds);
			spMM.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, arMasterminds));			

			Spinner spS = (Spinner) findViewById(R.id.spSchemes);
			spS.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, arSchemes));			

			TextView tvInfo = (TextView) findViewById(R.id.tvInfo);
			String strInfo;
			if (iSelectMethod.equals(0))
				strInfo = "Random Select";
			else
				strInfo = "Smart Select ("+iTeamPrefPercent+"/"+iClassPrefPercent+")";

			if (strDecksIncluded.equals("All")) 
				strInfo+=" / All Sets";			  
			else {
				// The shown number is one less than the count of comma-separated entries. For
				// example, "Base, GotG, Anni" splits into 3 and shows "2 Sets".
				Integer iNumDecks = (strDecksIncluded.split(",").length)-1;
				if (iNumDecks == 1)
					strInfo+=" / " + iNumDecks + " Set";
				else
					strInfo+=" / " + iNumDecks + " Sets";
			}
			tvInfo.setText(strInfo);

			tvInfo.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					showPrefs();
					return true;
				}	
			});

			Button btNext = (Button) findViewById(R.id.btNext);
			btNext.setOnClickListener(ocRandomize);
		}
	}

	public void Randomize() {
		Spinner   spPlayers = (Spinner) findViewById(R.id.spPlayers);
		Spinner spMM = (Spinner) findViewById(R.id.spMasterminds);
		Spinner spS = (Spinner) findViewById(R.id.spSchemes);
		Spinner spPM = (Spinner) findViewById(R.id.spPlaymat);
		Spinner spSH = (Spinner) findViewById(R.id.spShieldHydra);

		// Spinner items are numeric strings, so parseInt gives the player count.
		iPlayers = Integer.parseInt(spPlayers.getSelectedItem().toString());
		// A manual pick sets the flag to 1, so Reshuffle keeps it and rolls only what was random.
		if (spMM.getSelectedItem().equals("Random"))
			chooseMastermind();
		else {
			iMasterSet = 1;
			strMastermind = spMM.getSelectedItem().toString();
		}

		if (spS.getSelectedItem().equals("Random"))
			chooseScheme();
		else {
			iSchemeSet = 1;
			strScheme = spS.getSelectedItem().toString();
		}

		setVillainDeck();

		if (iSelectMethod.equals(0)) {
			setHeroDeck();
		} else
			setPrefHeroDeck();

		// The check needs strScheme, so it must follow the scheme choice. It runs after the hero
		// deck is built.
		if (strScheme.equals("Avengers vs. X-Men"))
			pickHeroesAvX();

		// A random playmat leaves iPlaymatSet at 0, so Reshuffle rolls again. A picked playmat
		// also leaves it at 0, so Reshuffle replaces the pick with a random one. A picked support
		// deck instead sets iShieldSet to 1 and is kept.
		if (iPlaymatSet == 0) {
			if (spPM.getSelectedItem().toString().equals("Random")) {
				setPlaymat();
				iPlaymatSet = 0;	  	
			} else
				strPlaymat = spPM.getSelectedItem().toString();
		}

		if (iShieldSet == 0) {
			if (spSH.getSelectedItem().toString().equals("Random")) {
				setShieldHydra();
				iShieldSet = 0;
			} else {
				strShieldHydra = spSH.getSelectedItem().toString();
				iShieldSet = 1;
			}
		}

		showResults();
	}

	public void Reshuffle() {
		strPSOverride = "";
		// The lists are narrowed again by the saved mix mode so that random picks match what the
		// spinners offered. Mode 0 leaves them as they are.
		setupArrays();
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
			switch (iMixVillains) {

			case 1:  //Heroes only
				ArrayList<String> alTempVMM = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
				removeFromList(arMasterminds, alTempVMM);

				ArrayList<String> alTempVS = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
				removeFromList(arSchemes, alTempVS);

				ArrayList<String> alTempFIMM = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself)));
				removeFromList(arMasterminds, alTempFIMM);

				ArrayList<String> alTempFIS = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself)));
				removeFromList(arSchemes, alTempFIS);
				break;

			case 2:  //Villains only!!
				ArrayList<String> alTemp = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
				// Mode 2 replaces the lists with villain entries only. Fear Itself entries are
				// added only when that set is included.
				arMasterminds = new ArrayList<String>(alTemp);

				ArrayList<String> alTemp2 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
				arSchemes = new ArrayList<String>(alTemp2);

				if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
					ArrayList<String> alTemp3 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself)));
					addToList(arMasterminds, alTemp3);

					ArrayList<String> alTemp4 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself)));
					addToList(arSchemes, alTemp4);
				}
				break;
			}
		}
		
		arHeroDeck.clear();
		// Only values still at flag 0 are drawn again.
		if (iMasterSet == 0)
			chooseMastermind();
		if (iSchemeSet == 0)
			chooseScheme();
		setVillainDeck();

		if (iSelectMethod.equals(0))
			setHeroDeck();
		else
			setPrefHeroDeck();

		if (strScheme.equals("Avengers vs. X-Men"))
			pickHeroesAvX();

		if (iPlaymatSet == 0)
			setPlaymat();

		if (iShieldSet == 0)
			setShieldHydra();

		showResults();
	}

	public void chooseMastermind () {
		if (arMasterminds.contains("Random"))  {
			// The "Random" placeholder must not be drawn as a mastermind. nextInt throws
			// IllegalArgumentException if the list is empty.
			arMasterminds.remove("Random");
		}
		Random rGen = new Random();
		Integer iRand = rGen.nextInt(arMasterminds.size());
		strMastermind = arMasterminds.get(iRand);
	}

	public void chooseScheme () {		
		// Removals change arSchemes itself, so the entries stay out until the list is built again.
		// Removing an absent name does nothing.
		arSchemes.remove("Random");

		// schemes that can't be played solo
		if (iPlayers == 1) {
			arSchemes.remove("Super Hero Civil War");
			arSchemes.remove("Negative Zone Prison Breakout");
			arSchemes.remove("The Kree-Skrull War");
			arSchemes.remove("The Traitor");
		}

		// The Kree-Skrull War is kept only when Base and GotG are both included.
		if ( !(strDecksIncluded.equals("All") || (strDecksIncluded.contains("Base") && strDecksIncluded.contains("GotG"))) )
			arSchemes.remove("The Kree-Skrull War");  		

		Random rGen = new Random();
		Integer iRand = rGen.nextInt(arSchemes.size());
		strScheme = arSchemes.get(iRand);
	}

	public void showResults () {
		int i;
		String strResults = "";

		setContentView(R.layout.results_layout);
		TextView tvMastermind = (TextView) findViewById(R.id.tvMastermind);
		TextView tvScheme = (TextView) findViewById(R.id.tvScheme);
		TextView tvVillainDeck = (TextView) findViewById(R.id.tvVillainDeck);
		TextView tvHeroDeck = (TextView) findViewById(R.id.tvHeroDeck);
		TextView tvPlaymat = (TextView) findViewById(R.id.tvPlaymat);
		TextView tvShieldHydra = (TextView) findViewById(R.id.tvShieldHydra);
		TextView tvOverride = (TextView) findViewById(R.id.tvOverride);
		Button btRestart = (Button) findViewById(R.id.btRestart);
		Button btReshuffle = (Button) findViewById(R.id.btReshuffle);
		btRestart.setOnClickListener(ocRestart);
		btReshuffle.setOnClickListener(ocReshuffle);

		tvMastermind.setText("\t\u2022 " + strMastermind + "\n\t\u2022 " + strScheme);
		
		TextView tvMMHead = (TextView) findViewById(R.id.tvMMHead);
		ArrayList<String> alTemp = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
		ArrayList<String> alTemp2 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
		ArrayList<String> alTemp3 = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
		
		tvOverride.setVisibility(View.GONE);
		strPSOverride = "";
		// With villain sets included, Fear Itself adversaries ("The Mighty") or allies in the deck
		// switch the playmat to Villains and set an explanation. When Skadi is present, the second
		// block replaces that explanation with one naming HYDRA too.
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
			if (!strPlaymat.equals("Villains")) {
				if (arVillainGroups.contains("The Mighty")) {
					strPlaymat = "Villains";
					if (arHeroDeck.contains("Skadi") || arHeroDeck.contains("Nerkkod Breaker of Oceans") || arHeroDeck.contains("Skirn Breaker of Men"))
						strPSOverride = "Villains Playmat recommended by Fear Itself allies & adversaries.";  
					else
						strPSOverride = "Villains Playmat recommended by Fear Itself adversaries.";
				} else if (arHeroDeck.contains("Skadi") || arHeroDeck.contains("Nerkkod Breaker of Oceans") || arHeroDeck.contains("Skirn Breaker of Men")) {  
					strPlaymat = "Villains";
					strPSOverride = "Villains Playmat recommended by Fear Itself allies.";
				}
			}
			if (!strPlaymat.equals("HYDRA")) {
				if (arHeroDeck.contains("Skadi")) {
					strShieldHydra = "HYDRA";
					if (arVillainGroups.contains("The Mighty"))
						strPSOverride = "Villains Playmat & HYDRA support decks recommended by Fear Itself allies & adversaries.";  
					else
						strPSOverride = "Villains Playmat & HYDRA support decks recommended by Fear Itself allies.";
				}

			}
		}
		String strHead = "";
		// The header follows the chosen cards: a mastermind from the villain array is labelled
		// Commander, and a scheme from it is labelled Plot.
		if (alTemp.contains(strMastermind)) {
			strHead = "Commander";  
		} else  {
			strHead = "Mastermind:";
		}

		if (alTemp2.contains(strScheme)) {
			strHead += " / Plot:";
		} else  {
			strHead += " / Scheme:";
		}

		tvMMHead.setText(strHead);
		
		// An empty string means no override, so the notice stays hidden.
		if (!strPSOverride.equals("")) {
			tvOverride.setVisibility(View.VISIBLE);
			tvOverride.setText(strPSOverride);
		}

		strResults += iMasterStrikes.toString() + " Master Strikes, ";
		strResults += iSchemeTwists.toString() + " Scheme Twists, ";
		strResults += iBystanders.toString() + " Bystanders\n";

		// Sorts the lists themselves, so they stay sorted after display.
		Collections.sort(arHenchmenGroups);
		Collections.sort(arVillainGroups);
		Collections.sort(arHeroDeck);
		
		// A single group is labelled Backup only when it comes from the villain henchmen array.
		// With two or more groups the label is combined.
		if (arHenchmenGroups.size() == 1) {
			if ( alTemp3.contains(arHenchmenGroups.get(0)) )
				strResults += "Backup: ";  
			else
				strResults += "Henchmen: ";			
		} else
			strResults += "Henchmen/Backup: ";
		
		for (i = 0; i<arHenchmenGroups.size(); i++)  {
			if (i>0)
				strResults += "\n\t\u2022 " + arHenchmenGroups.get(i);
			else
				strResults += "\n\t\u2022 " + arHenchmenGroups.get(i);
		}

		strResults += "\n";
		strResults += "Villains/Adversaries: ";
		for (i = 0; i<arVillainGroups.size(); i++)  {
			if (i>0)
				strResults += "\n\t\u2022 " + arVillainGroups.get(i);
			else
				strResults += "\n\t\u2022 " + arVillainGroups.get(i);
		}

		//Show Special Rules!
		if (!strSpecialRule.equals(""))
			strResults += "\n\nSpecial Rules:\n" + strSpecialRule;

		tvVillainDeck.setText(strResults);
		strResults = "";

		for (i = 0; i<arHeroDeck.size(); i++)  {
			if (i>0)
				strResults += "\n\t\u2022 " + arHeroDeck.get(i);
			else
				strResults += "\t\u2022 " + arHeroDeck.get(i);
		}
		tvHeroDeck.setText(strResults);
		TextView tvBasic = (TextView) findViewById(R.id.tvBasic);
		tvBasic.setText(strPlaymat + " playmat, " + strShieldHydra + " support decks.");
	}

	public void setPlaymat() {
		Random rGen = new Random();
		// Values 0 to 49 give Heroes and 50 to 99 give Villains, an even split.
		int iRand = rGen.nextInt(100);
		if (iRand < 50)
			strPlaymat = "Heroes";
		else
			strPlaymat = "Villains";

	}
	public void setShieldHydra() {
		Random rGen = new Random();
		int iRand = rGen.nextInt(100);
		if (iRand < 50)
			strShieldHydra = "SHIELD";
		else
			strShieldHydra = "HYDRA";		
	}

}
