package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class MainActivity extends Activity {

	public Resources res;

	public ArrayList<String> arHeroDeck;
	public ArrayList<String> arAllHeroes;
	public ArrayList<String> arVillainGroups;
	public ArrayList<String> arHenchmenGroups;
	public ArrayList<String> arPreferredTeam;

	public ArrayList<String> arPreferredClass;
	public String[] arAllTeams;
	public String[] arAllClasses;
	public Integer iTeamPrefPercent;
	public Integer iClassPrefPercent;
	public String strScheme;
	public String strMastermind;
	public String strDecksIncluded;
	public String strDebug;
	public String strSpecialRule;
	public Integer iHeroes;
	public Integer iMixVillains;

	public void addSpecial(String rule) {
	// The first rule has no leading newline, and later rules are appended one per line, each with
	// a tab and a bullet. strSpecialRule must be non-null before the first call.
	if (strSpecialRule.equals("")) strSpecialRule = "\t\u2022 " + rule; else strSpecialRule = strSpecialRule +
		"\n" + "\t\u2022 " + rule;
}	
	public void setHeroDeck() {
		res = getResources();
		arHeroDeck.clear();
		// Mode 1 strips the Villains and Fear Itself heroes from the pool, and mode 2 makes them
		// the whole pool. The switch runs only when one of those decks is included, and any other
		// mode leaves the pool untouched.
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) 
		switch(iMixVillains) {
			case 1: {
					ArrayList<String> villains = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains)));
					removeFromList(arAllHeroes, villains);
					ArrayList<String> fearItself = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself)));
					removeFromList(arAllHeroes, fearItself);
					break;
				}
			case 2: {
					arAllHeroes.clear();
					if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
					ArrayList<String> aVillains =
							new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains)));
					addToList(arAllHeroes, aVillains);
					                                                                            }
					if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
					     	ArrayList<String> aFearItself =
							new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself)));
					    	addToList(arAllHeroes, aFearItself);
					                                                                                    }
				}
			                                                                                                
		} //switch 

		// Drawing without replacement: removing each pick stops a hero from repeating. nextInt
		// throws once the pool is empty, so iHeroes must not exceed the pool size.
		for (int i=0; i<iHeroes; i++) {
			int iRand = new Random().nextInt(arAllHeroes.size());
			arHeroDeck.add(arAllHeroes.get(iRand));
			arAllHeroes.remove(iRand);
			                              }
	}//SetHeroDeck
	
	public void setPrefHeroDeck() {
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) 
		switch(iMixVillains) {
			case 1: {
					ArrayList<String> villains = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains)));
					removeFromList(arAllHeroes, villains);
					ArrayList<String> fearItself = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself)));
					removeFromList(arAllHeroes, fearItself);
					break;
				}
			case 2: {
				arAllHeroes.clear();
				if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
				ArrayList<String> aVillains =
						new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains)));
				addToList(arAllHeroes, aVillains);
				                                                                            }
				if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
				     	ArrayList<String> aFearItself =
						new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself)));
				    	addToList(arAllHeroes, aFearItself);
				                                                                                    }
				break;
				}
		} //switch 

		for (int i=0; i<iHeroes; i++) {
			ArrayList<String> arValidHeroList = getValidHeroList();
			// Each pass rolls a fresh team and class, retrying until the pair still has an undrawn
			// hero. arAllHeroes must still hold a hero here, or no roll can end this loop.
			while (arValidHeroList.size() < 1){
				arValidHeroList = getValidHeroList();
			}
			int iRand = new Random().nextInt(arValidHeroList.size());
			String sChampion = arValidHeroList.get(iRand);
			arHeroDeck.add(sChampion);
			// Removes the first entry equal to the picked name, so it cannot be offered again.
			arAllHeroes.remove(sChampion);
			                              }
		strDebug = "";
		strDebug = strDebug + strMastermind + "\n";
		strDebug = strDebug + strScheme + "\n";
		strDebug = strDebug + arPreferredTeam.toString() + "\n";
		strDebug = strDebug + arPreferredClass.toString() + "\n";
		strDebug = strDebug + arVillainGroups.toString() + "\n";
		strDebug = strDebug + arHenchmenGroups.toString() + "\n";
		strDebug = strDebug + arHeroDeck.toString() + "\n";
		strDebug = strDebug + arAllHeroes.toString() + "\n";
	}
	public ArrayList<String> getValidHeroList() {
		ArrayList<String> arPrefHeroList = getPrefHeroesList();
		ArrayList<String> arValidHeroList = new ArrayList<String>();
		for(int i = 0; i<arPrefHeroList.size(); i++) {
			for(int j = 0; j<arAllHeroes.size(); j++) {
				// Kept in preference-list order. A name listed twice in arAllHeroes is added twice
				// and so is twice as likely to be picked.
				if (arPrefHeroList.get(i).equals(arAllHeroes.get(j))){
					arValidHeroList.add(arPrefHeroList.get(i));
				}
			}
		}
		return arValidHeroList;
	}

	public ArrayList<String> getPrefHeroesList(){
		res = getResources();
		// Clearing here throws away earlier debug text, so setPrefHeroDeck rebuilds its summary
		// after its last call.
		strDebug = "";
		String[] arPrefTeams;
		Integer iRandTeamPref = iTeamPrefPercent;
		Integer iRandClassPref = iClassPrefPercent;
		String sTeam;
		String sClass;
		Random randomObject = new Random();
		// The generator used to pick the team is reused for the class preference roll
		Random randomPick;
		if (arPreferredTeam.size() > 0) {
			// nextInt(100) gives 0..99, so a percent of 30 wins 30 of 100 rolls; 0 never prefers
			// and 100 or more always does.
			if (Integer.valueOf(randomObject.nextInt(100)) < iRandTeamPref) {
				randomPick = new Random();
				int iRand = randomPick.nextInt(arPreferredTeam.size());
				sTeam = arPreferredTeam.get(iRand);
				strDebug = strDebug + "Preferred: " + sTeam + "\n";
			} else {
				randomPick = new Random();
				int iRand = randomPick.nextInt(arAllTeams.length);
				sTeam = arAllTeams[iRand];
				strDebug = strDebug + "All: " + sTeam + "\n";
			}
		} else {
			randomPick = new Random();
			int iRand = randomPick.nextInt(arAllTeams.length);
			sTeam = arAllTeams[iRand];
		}
		if (arPreferredClass.size() > 0) {
			if (Integer.valueOf(randomPick.nextInt(100)) < iRandClassPref) {
				int iRand = new Random().nextInt(arPreferredClass.size());
				sClass = arPreferredClass.get(iRand);
				strDebug = strDebug + "Preferred: " + sClass + "\n";
			} else {
				int iRand = new Random().nextInt(arAllClasses.length);
				sClass = arAllClasses[iRand];
				strDebug = strDebug + "All: " + sClass + "\n";
			}
		} else {
			int iRand = new Random().nextInt(arAllClasses.length);
			sClass = arAllClasses[iRand];
		}
		if (sTeam.equals("Avengers"))
			arPrefTeams = res.getStringArray(R.array.Avengers);
		else if (sTeam.equals("Fantastic Four"))
			arPrefTeams = res.getStringArray(R.array.Fantastic_Four);
		else if (sTeam.equals("Marvel Knights"))
			arPrefTeams = res.getStringArray(R.array.Marvel_Knights);
		else if (sTeam.equals("Spider-Friends"))
			arPrefTeams = res.getStringArray(R.array.Spider_Friends);
		else if (sTeam.equals("SHIELD"))
			arPrefTeams = res.getStringArray(R.array.SHIELD);
		else if (sTeam.equals("X-Force"))
			arPrefTeams = res.getStringArray(R.array.X_Force);
		else if (sTeam.equals("X-Men"))
			arPrefTeams = res.getStringArray(R.array.X_Men);
		else if (sTeam.equals("Other"))
			arPrefTeams = res.getStringArray(R.array.Other);
		else if (sTeam.equals("Brotherhood"))
			arPrefTeams = res.getStringArray(R.array.Brotherhood);
		else if (sTeam.equals("Crime Syndicate"))
			arPrefTeams = res.getStringArray(R.array.CrimeSyndicate);
		else if (sTeam.equals("Sinister Six"))
			arPrefTeams = res.getStringArray(R.array.SinisterSix);
		else if (sTeam.equals("Foes of Asgard"))
			arPrefTeams = res.getStringArray(R.array.FoesAsgard);
		else if (sTeam.equals("Guardians"))
			arPrefTeams = res.getStringArray(R.array.Guardians);
		else if (sTeam.equals("Illuminati"))
			arPrefTeams = res.getStringArray(R.array.Illuminati);
		else if (sTeam.equals("Cabal"))
			arPrefTeams = res.getStringArray(R.array.Cabal);
		else if (sTeam.equals("Mercs for Money"))
			arPrefTeams = res.getStringArray(R.array.MercsForMoney);
		else if (sTeam.equals("Champions"))
			arPrefTeams = res.getStringArray(R.array.Champions);
		else if (sTeam.equals("Warbound"))
			arPrefTeams = res.getStringArray(R.array.Warbound);
		else if (sTeam.equals("Venomverse"))
			arPrefTeams = res.getStringArray(R.array.Venomverse);
		else if (sTeam.equals("Heroes of Asgard"))
			arPrefTeams = res.getStringArray(R.array.HeroesAsgard);
		else if (sTeam.equals("Inhumans"))
			arPrefTeams = res.getStringArray(R.array.Inhumans);
		else 
			arPrefTeams = res.getStringArray(R.array.Heroes);
		String[] arPrefClasses;
		if (sClass.equals("Covert"))
			arPrefClasses = res.getStringArray(R.array.CovertHeroes);
		else if (sClass.equals("Instinct"))
			arPrefClasses = res.getStringArray(R.array.InstinctHeroes);
		else if (sClass.equals("Ranged"))
			arPrefClasses = res.getStringArray(R.array.RangedHeroes);
		else if (sClass.equals("Strength"))
			arPrefClasses = res.getStringArray(R.array.StrengthHeroes);
		else if (sClass.equals("Tech"))
			arPrefClasses = res.getStringArray(R.array.TechHeroes);
		else 
			arPrefClasses = res.getStringArray(R.array.Heroes);

		// Only heroes in both the team array and the class array are kept, for example an Instinct
		// hero on the X-Men.
		ArrayList<String> arPrefList = new ArrayList<String>();
		for (int i = 0; i<arPrefTeams.length; i++) {
			for (int j = 0; j<arPrefClasses.length; j++) {
				if (arPrefTeams[i].equals(arPrefClasses[j])) {
					arPrefList.add(arPrefTeams[i]);
				}
			}
		}
		strDebug = strDebug + "Team: " + Arrays.toString(arPrefTeams) + "\n";
		strDebug = strDebug + "Class: " + Arrays.toString(arPrefClasses) + "\n";
		strDebug = strDebug + "Union: " + arPrefList.toString() + "\n";

		// When the team and class share no hero, the live arAllHeroes list itself is returned
		// rather than a copy, so callers must not modify the result.
		if (arPrefList.size() == 0)
			arPrefList = arAllHeroes;

		return arPrefList;
	}
	
	private void centerToast(String string){
	
		Toast aToast = Toast.makeText(this, string, Toast.LENGTH_SHORT);
		//Center TextView
		LinearLayout lay = (LinearLayout) aToast.getView();
		if (lay.getChildCount() > 0)
		{
			TextView messageTextView = (TextView) lay.getChildAt(0);
			messageTextView.setGravity(Gravity.CENTER);
		}
		aToast.setGravity(Gravity.CENTER, 0, 0);
		aToast.show();
	
	}

	public void debugText(String string){
		TextView tvDebug = (TextView)findViewById(R.id.tvDebug);
		tvDebug.setVisibility(View.VISIBLE);
		tvDebug.setText(string);
	}
	
	public void addPreferredTeam(String sTeam){
		// Duplicates are ignored so each preferred entry has the same chance of being rolled.
		if (!(arPreferredTeam.contains(sTeam)))
			arPreferredTeam.add(sTeam);
	}
	public void addPreferredClass(String sClass){
		if (!(arPreferredClass.contains(sClass)))
			arPreferredClass.add(sClass);
	}

	public String pickHero(){
		// The pick is removed so later picks from this pool cannot repeat it. An empty pool makes
		// nextInt throw.
		int iRand = new Random().nextInt(arAllHeroes.size());
		String strChampion = arAllHeroes.get(iRand);
		arAllHeroes.remove(iRand);
		return strChampion;
	}

}
