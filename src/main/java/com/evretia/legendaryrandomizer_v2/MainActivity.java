/*
 * Builds a random card-game setup and moves the user between splash, choice, result and settings
 * views by swapping layouts on one activity. A Handler-driven timer ends the splash in startApp,
 * which loads the pools through setupArrays and wires the choice spinners; Next validates input
 * and calls Randomize, which fixes mastermind and scheme, runs setVillainDeck, fills the hero deck
 * and calls showResults. Reshuffle repeats that chain but keeps choices flagged by iMasterSet,
 * iSchemeSet, iPlaymatSet and iShieldSet. Every step shares the public fields, and setVillainDeck
 * must run before the hero picks because it changes iHeroes, arHeroDeck, arAllHeroes and the
 * preference lists.
 */
package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Single-screen randomizer for a game setup. The Integer flags hold 0 or 1, and iMixVillains holds
 * 0 for mixed, 1 for heroes only and 2 for villains only. The code unboxes iPlayers,
 * iMixVillains, iSelectMethod and the counts without a null check, so they must be set before
 * startApp or Randomize run.
 * <p>
 * This Activity holds the game setup state. setVillainDeck() rewrites the counts, the chosen
 * villain and henchmen groups, the preferred teams and classes, and the special rules from
 * strMastermind, strScheme, iPlayers and the deck settings.
 * <p>
 * Hosts the preferences screen. Its public fields hold the current settings that the controls edit
 * and the save button stores.
 * <p>
 * Loads the hero, villain, henchman, scheme and mastermind lists from resources,
 * filters them by the selected decks, sorts them, and wires up the help screen.
 */
public class MainActivity extends Activity
{
	final Context context                       = this;
    /**
     * Name of the one preferences file that onCreate, startApp, the Next handler and the save
     * button all use; changing it would leave the values saved under the old name unread, so every
     * setting would fall back to its default on the next launch.
     */
    public static final String PREFS_NAME       = "LegendaryRandomizerPrefs";
    // Lets us retrieve strings from strings.xml
    public Resources res;
    /**
     * Filled from the HeroTeams resource by startApp. getPrefHeroesList indexes it with
     * nextInt(length), so it has to be loaded, and non-empty, before any preference-based hero
     * pick, because nextInt with a bound of 0 throws.
     */
    public String[] arAllTeams;
    /**
     * Filled from the HeroClasses resource by startApp and read by getPrefHeroesList in the same
     * way as arAllTeams; an entry that matches none of the class names tested there falls through
     * to the general Heroes array.
     */
    public String[] arAllClasses;
    // General Preferences
    public Integer iPlayers                     = 0;
    // Deck setups
    public Integer iVillainGroups               = 0;
    /**
     * This and iVillainGroups count the groups still to be drawn at random, not the groups in
     * play: setVillainDeck sets both from iPlayers, subtracts one for each group a mastermind or
     * scheme forces in, and adds one for schemes that want an extra group. For example, three
     * players start at 3 villain groups; one forced group leaves 2 random draws, so 3 groups end
     * up listed.
     */
    public Integer iHenchmenGroups              = 0;
    /**
     * Set from the player table in setVillainDeck, then replaced by some scheme branches with 0,
     * 12 or 18; showResults prints it as given.
     */
    public Integer iBystanders                  = 0;
    /**
     * setVillainDeck resets this to 0 before the scheme chain, so a scheme name that matches no
     * branch is shown with 0 twists.
     */
    public Integer iSchemeTwists                = 0;
    /**
     * setVillainDeck sets 3 for one player, 6 for five and 5 otherwise, then scheme branches may
     * replace or shift it. Code that puts a hero straight into arHeroDeck lowers it by one, so the
     * hero loops only draw the slots still open; a value of 0 or less makes those loops draw
     * nothing.
     */
    public Integer iHeroes                      = 0;
    /**
     * Printed by showResults as it stands; nothing in this class assigns it after this
     * initializer.
     */
    public Integer iMasterStrikes               = 5;
    /**
     * Also the position of the villain-mix spinner: startApp restores the spinner from it, and the
     * spinner listener and the Next handler write it back.
     */
    public Integer iMixVillains                 = 0;
    /**
     * iSelectMethod is the spinner position, and position 1 is the one that shows the weight
     * controls. The two percents are seekbar progress values.
     * <p>
     * iSelectMethod is read only as a switch: 0 means setHeroDeck, and any other value means
     * setPrefHeroDeck.
     */
    public Integer iSelectMethod, iTeamPrefPercent, iClassPrefPercent;
    /**
     * These four flags hold 1 when the user fixed that choice, or when startApp fixed the playmat
     * and support decks for a single-family deck set, and 0 when Reshuffle may roll it again.
     * startApp sets all four to 0 before it decides the layout, so every new round starts unfixed.
     */
    public Integer iSchemeSet                   = 0;
    public Integer iMasterSet                   = 0;
    public Integer iPlaymatSet                  = 0;
    public Integer iShieldSet                   = 0;
    /**
     * 0 for no; any other value shows as yes, and the radio listener writes only 0 or 1.
     */
    public Integer iWakeLock;
    /**
     * Progress bar of the splash layout, looked up in onCreate right after that layout is set;
     * updateUI reads and advances it on every timer tick.
     */
    private ProgressBar pbStatus;
    // Set Specific Preferences
    // Settings
    /**
     * Holds deck tokens such as "Base", "XMen" or "Anni" separated by ", ", or a value containing
     * "All", which ticks every box and selects every deck. The tokens are tested with contains and
     * equals, so each token is found as a substring and order and separators are ignored. A new
     * token must not occur inside an existing token, or picking one deck would also pick the other.
     */
    public String strDecksIncluded;
    /**
     * onCreate loads each of these flags from the preference key of the same name with a default
     * of 0. Of them, startApp reads only iAnniAlert again, straight from the preferences, to
     * decide whether the alert screen comes before the main screen.
     */
    public Integer iGOTGAlert;
    public Integer iFearAlert;
    public Integer iSW1Alert;
    public Integer iSW2Alert;
    public Integer i3DAlert;
    public Integer iCap75Alert;
    public Integer iCivilWarAlert;
    public Integer iDeadpoolAlert;
    public Integer iNoirAlert;
    public Integer iXMenAlert;
    public Integer iHomecomingAlert;
    public Integer iChampionsAlert;
    public Integer iWorldWarHulkAlert;
    public Integer iMCUPhase1Alert;
    public Integer iAntManAlert;
    public Integer iVenomAlert;
    public Integer iDimensionsAlert;
    public Integer iRevelationsAlert;
    public Integer iSHIELDAlert;
    public Integer iAsgardAlert;
    public Integer iNewMutantAlert;
    public Integer iCosmosAlert;
    public Integer iKingsAlert;
    public Integer iAnniAlert;
    // Random Choices
    // Special cases
    public String strSpecialRule                = "";
    /**
     * Playmat named on the results screen. startApp resets it or sets it from the deck set,
     * Randomize and Reshuffle may roll it or copy it from the spinner, and showResults can still
     * switch it to Villains when certain villain groups or heroes are in the setup.
     */
    public String strPlaymat                    = "Heroes";
    public String strExpansionName;
    // Input data for main function
    public String strMastermind;
    /**
     * This and strMastermind must be set before setVillainDeck runs, because its two branch chains
     * call equals on them; Randomize sets both from the spinners or by drawing, and Reshuffle
     * keeps each one whose fixed flag is 1.
     */
    public String strScheme;
    /**
     * Support-deck name shown on the results screen. startApp resets it, its layout branches or
     * the spinner may fix it, setShieldHydra rolls it, and showResults can switch it when one
     * listed hero is in the deck.
     */
    public String strShieldHydra                = "SHIELD";
    public String strPlaymatSet                 = "Heroes";
    public String strShieldHydraSet             = "SHIELD";
    /**
     * Explanation shown under the results when showResults overrides the playmat or support decks.
     * startApp, Reshuffle and the start of showResults clear it, and tvOverride is made visible
     * only while it is non-empty.
     */
    public String strPSOverride                 = "";
    // Special cases
    public String strPreferredTeam;
    // Lists used to accumulate random selection
    public ArrayList<String> arPreferredTeam    = new ArrayList<String>();
    /**
     * Rebuilt on every setVillainDeck call together with arPreferredTeam. addPreferredClass and
     * addPreferredTeam skip entries already present, so getPrefHeroesList, which picks uniformly
     * by index, weighs each preferred class once no matter how many masterminds, schemes or groups
     * asked for it.
     */
    public ArrayList<String> arPreferredClass   = new ArrayList<String>();
    /**
     * Villain groups chosen for the current setup, forced ones first and random draws after;
     * cleared at the start of setVillainDeck and sorted in place by showResults.
     */
    public ArrayList<String> arVillainGroups    = new ArrayList<String>();
    /**
     * Henchmen groups chosen for the current setup, filled and cleared the same way as
     * arVillainGroups.
     */
    public ArrayList<String> arHenchmenGroups   = new ArrayList<String>();
    // Hero deck, remaining heroes, and the villain and henchmen groups still available to pick
    // Stuff relating to hero decks
    public ArrayList<String> arHeroDeck         = new ArrayList<String>();
    /*
     * The five lists below are cleared and refilled in place by setupArrays(). The mix-mode filters
     * and setVillainDeck() may replace the mastermind, scheme, villain and henchmen lists with new
     * ones.
     */
    public ArrayList<String> arAllHeroes        = new ArrayList<String>();
    /**
     * Villain groups that can still be drawn. Each group moved into arVillainGroups is removed
     * from here first, which is what keeps the random draw from adding the same group twice.
     */
    public ArrayList<String> arVillains         = new ArrayList<String>();
    public ArrayList<String> arHenchmen         = new ArrayList<String>();
    /**
     * Built like arMasterminds, with Random at index 0. chooseScheme also strips solo-banned and
     * set-dependent schemes from this same list, so those removals last until setupArrays refills
     * it.
     */
    public ArrayList<String> arSchemes          = new ArrayList<String>();
    /**
     * setupArrays sorts this list and puts the string Random at index 0 for the spinner;
     * chooseMastermind strips that entry before it draws, so the draw does not land on it.
     */
    public ArrayList<String> arMasterminds      = new ArrayList<String>();
    /**
     * Plain-text trace of the last preference-based hero pick; getPrefHeroesList and
     * setPrefHeroDeck overwrite it on each call.
     */
    public String strDebug                      = "";
    public boolean blStarted                    = false;
	
	/**
	 * Timer for the splash screen: sleep queues message 0 with a delay and handleMessage calls
	 * updateUI, which calls sleep again, so each tick schedules the next until blStarted turns
	 * true.
	 */
	class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Once the splash has finished, later ticks must not call startApp() again.
            // Refreshes run only while blStarted is false, and messages that arrive after it is
            // set do nothing.
            if (blStarted == false) {
            	updateUI();
            }
        }

		/**
		 * Queue the next call to update
		 * @param delayMillis length to wait
		 */
		public void sleep(long delayMillis) {
			// Drops any pending tick first, so at most one redraw message is queued at a time.
			// Clearing the pending message first keeps at most one refresh queued.
			this.removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMillis);
		}
	};
	/**
	 * Built while the activity object is constructed, so this no-argument Handler takes that
	 * thread's Looper and its messages run on the thread that owns the views, which updateUI needs
	 * because it touches the progress bar.
	 */
	private RefreshHandler mRedrawHandler = new RefreshHandler();

	//Checks the chosen options and randomizes the game if they are valid
	private View.OnClickListener ocRandomize = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Randomize runs only if this ends at 1: it starts at 0 and takes iValid only when the
			// set requirement for one scheme, checked further down, is met.
			int iGo = 0;
			// The player spinner entries are parsed as integers, so they have to be plain numbers.
			// The count is saved at once, even when the checks below stop the randomizing.
			Spinner spPlayers = findViewById(R.id.spPlayers);
			iPlayers = Integer.parseInt(spPlayers.getSelectedItem().toString());
			SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
			editor.putInt("iPlayers", iPlayers);
			editor.commit();
			Spinner spSchemes = findViewById(R.id.spSchemes);
			String strSchemeChoice;
			// getSelectedItem returns null when the spinner has no items, and that case is treated
			// like a Random choice so the scheme checks below all pass.
			if (spSchemes.getSelectedItem() != null) {
				strSchemeChoice = spSchemes.getSelectedItem().toString();
			} else {
				strSchemeChoice = "Random";
			}
			int iValid;
			// Only the first matching branch sets iValid. The exact equals means the player limit
			// applies only when DarkCity is the sole deck; for example DarkCity alone with 4
			// players shows the toast and leaves iValid at 0, while DarkCity alone with 2 players
			// is valid at the next test and never reaches the solo scheme bans.
			if (strDecksIncluded.equals("DarkCity, ") && iPlayers > 3) {
				centerToast("Games with more than 3 players require the Base Set.");
				iValid = 0;
			} else if (iPlayers != 1) {
				iValid = 1;
			} else if (strSchemeChoice.equals("Super Hero Civil War")) {
				centerToast("Cannot use the Super Hero Civil War scheme in solo play.");
				iValid = 0;
			} else if (strSchemeChoice.equals("Negative Zone Prison Breakout")) {
				centerToast("Cannot use the Negative Zone Prison Breakout scheme in solo play.");
				iValid = 0;
			} else if (strSchemeChoice.equals("The Kree-Skrull War")) {
				centerToast("Cannot use the Kree-Skrull War in solo play.");
				iValid = 0;
			} else if (strSchemeChoice.equals("The Traitor")) {
				centerToast("Cannot use The Traitor in solo play.");
				iValid = 0;
			} else {
				iValid = 1;
			}
			// Separate from the chain above: if this scheme is picked and the deck string is not
			// exactly All and lacks Base or GotG, only the toast is shown and iGo stays 0. For
			// example "Base, Villains, " has Base but not GotG, so the scheme is refused for any
			// player count.
			if (strSchemeChoice.equals("The Kree-Skrull War") && !strDecksIncluded.equals("All")
					&& (!strDecksIncluded.contains("Base") || !strDecksIncluded.contains("GotG"))) {
				centerToast("Cannot choose the Kree-Skrull War without the Base set and the Guardians set included.");
			} else {
				iGo = iValid;
			}
			Spinner spVillains = findViewById(R.id.spVillains);
			// Read again here because the user may have changed the mix spinner since startApp;
			// the value drives the pool filtering below and is kept for Reshuffle.
			iMixVillains = spVillains.getSelectedItemPosition();
			//1 leaves out the Villains masterminds and schemes, 2 uses only them
			if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
				if (iMixVillains == 1) {
					removeFromList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains))));
					removeFromList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains))));
					removeFromList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
					removeFromList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
				} else if (iMixVillains == 2) {
					// These new lists lack the Random entry, which is harmless because
					// chooseMastermind removes it only when present and chooseScheme's remove
					// simply finds nothing.
					arMasterminds = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
					arSchemes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
					if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
						addToList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
						addToList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
					}
				}
			}
			if (iGo == 1) {
				Randomize();
			}
		}
	};

	/**
	 * Restart goes back through startApp, which reloads every pool and clears the fixed-choice
	 * flags, so nothing from the last setup is kept.
	 */
	private View.OnClickListener ocRestart = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startApp();
		}
	};

	/**
	 * Reshuffle keeps the fixed choices and the player count from the last Randomize and rolls the
	 * rest again.
	 */
	private View.OnClickListener ocReshuffle = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Reshuffle();
		}
	};
	
	/**
	 * Advances the splash bar by 10 and queues the next tick in 500 ms. Starting from 0, the first
	 * call in onCreate sets 10 at once and each later tick adds 10, so the tenth call, about 4.5 s
	 * later, sets 100, flags blStarted and opens the main screen through startApp. The tick queued
	 * by that last call finds blStarted true and does nothing.
	 */
	private void updateUI() {
		int j = pbStatus.getProgress();
		if (j <= 100){
			mRedrawHandler.sleep(500); // change value to change delay	
			j+=10; // change value to change increment
			pbStatus.setProgress(j);
			
			if (j >= 100) {
				blStarted = true;
				startApp();
			}
		}
	}
	
    //--------------------------------ONCREATE FUNCTION-----------------------------------
    protected void onCreate(Bundle savedInstanceState) 
    {
    	// With the orientation fixed, rotating the device does not recreate the activity; a
    	// recreate would rerun onCreate, restart the splash and lose the setup that is kept only
    	// in fields.
    	setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        //Set up the defaults for the user preferences first.
        SharedPreferences settings      = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Defaults when nothing is saved yet: 3 players, selection method 1, 50 percent weights
        // and all decks. startApp later calls setSelection(iPlayers - 1), which assumes the player
        // spinner lists 1, 2, 3 and so on from position 0.
        iPlayers          = settings.getInt("iPlayers", 3);	//Number of players
        iSelectMethod     = settings.getInt("iSelectMethod", 1);	//Selection method
        iTeamPrefPercent  = settings.getInt("iTeamPrefPercent", 50);	//Hero team preference percentage
        iClassPrefPercent = settings.getInt("iClassPrefPercent", 50);	//Hero class preference percentage
        // The default All is expanded into the explicit token list by startApp before any pool is
        // built.
        strDecksIncluded  = settings.getString("strDecksIncluded", "All");	//Sets included in selection process
        //Set up the user preferences for set-specific choices
        iGOTGAlert        = settings.getInt("iGOTGAlert", 0);
        iFearAlert        = settings.getInt("iFearAlert", 0);
        iSW1Alert         = settings.getInt("iSW1Alert", 0);
        iSW2Alert         = settings.getInt("iSW2Alert", 0);
        i3DAlert          = settings.getInt("i3DAlert", 0);
        iCap75Alert       = settings.getInt("iCap75Alert", 0);
        iCivilWarAlert    = settings.getInt("iCivilWarAlert", 0);
        iDeadpoolAlert    = settings.getInt("iDeadpoolAlert", 0);
        iNoirAlert        = settings.getInt("iNoirAlert", 0);
        iXMenAlert        = settings.getInt("iXMenAlert", 0);
        iHomecomingAlert        = settings.getInt("iHomecomingAlert", 0);
        iChampionsAlert        = settings.getInt("iChampionsAlert", 0);
        iWorldWarHulkAlert        = settings.getInt("iWorldWarHulkAlert", 0);
        iMCUPhase1Alert        = settings.getInt("iMCUPhase1Alert", 0);
        iAntManAlert        = settings.getInt("iAntManAlert", 0);
        iVenomAlert        = settings.getInt("iVenomAlert", 0);
        iDimensionsAlert        = settings.getInt("iDimensionsAlert", 0);
        iRevelationsAlert        = settings.getInt("iRevelationsAlert", 0);
        iSHIELDAlert        = settings.getInt("iSHIELDAlert", 0);
        iAsgardAlert        = settings.getInt("iAsgardAlert", 0);
        iNewMutantAlert        = settings.getInt("iNewMutantAlert", 0);
        iCosmosAlert        = settings.getInt("iCosmosAlert", 0);
        iKingsAlert        = settings.getInt("iKingsAlert", 0);
        iAnniAlert        = settings.getInt("iAnniAlert", 0);
        // A saved weight above 90 comes back as 90, so a roll of nextInt(100) below the weight can
        // still fall outside it: at 90, the values 90 to 99, 10 out of 100, pick from the full
        // team or class list.
        if (iClassPrefPercent > 90) iClassPrefPercent = 90;
        if (iTeamPrefPercent > 90) iTeamPrefPercent = 90;
        //Load hide Action Bar, call main layout, wait 5 seconds, go To "Welcome Screen"
       	getActionBar().hide();
    	// The splash layout must be set before pbStatus is looked up, since the bar exists only in
    	// that layout.
    	setContentView(R.layout.splash_layout);
        pbStatus = findViewById(R.id.WelcomeProgress);
        // First tick of the splash timer; every later tick comes from RefreshHandler.
        updateUI();
    }
    
    //Creates the action bar menu
    @Override    
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflates the menu holding the settings, help and quit items handled in
        // onOptionsItemSelected.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.prefs_menu, menu);
        return true;
    }
    
    //Tells what to do if an option is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	switch (item.getItemId())
        {
            // Settings and help each replace the whole layout; both screens come back to the main
            // screen through startApp, from the save button or the close button.
            case R.id.action_settings:
                showPrefs();
                return true;
            case R.id.action_help:
	        	showHelp();
	        	return true;
            // Quit opens the launcher with a HOME intent instead of finishing, so the activity is
            // not destroyed by this item and its fields stay as they are if the user comes back.
            case R.id.action_quit:
                //Go to the home screen
            	Intent startMain = new Intent(Intent.ACTION_MAIN);
            	startMain.addCategory(Intent.CATEGORY_HOME);
            	startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            	startActivity(startMain);
            	return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
	
	/**
	 * Entry to the main screen, reached after the splash and from restart, help, settings save and
	 * the alert buttons. It re-reads the alert and wake-lock settings, shows the alert screen
	 * first when needed, and otherwise rebuilds the pools, resets the per-round state and sets up
	 * the choice views for the current deck set.
	 */
	public void startApp() {
		SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		
		iAnniAlert = prefs.getInt("iAnniAlert", 0);
		// Both values are read from the preferences here rather than taken from onCreate, so a
		// save or an alert button that just committed them takes effect on this call.
		iWakeLock = prefs.getInt("iWakeLock", 0);

		// The flag is cleared in the else branch too, so switching the setting off works without
		// restarting the activity.
		if (iWakeLock == 1) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Until the alert is acknowledged, the alert layout replaces the main screen. Both buttons
		// write 1 and commit before leaving, so the next startApp call takes the main branch.
		if (iAnniAlert == 0) {
			setContentView(R.layout.alert_gotg_layout);
			Button btThanks = findViewById(R.id.btExpansion_thanks);
			Button btPrefs = findViewById(R.id.btExpansion_prefs);
			btThanks.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
					SharedPreferences.Editor   editor = prefs.edit();

					editor.putInt("iAnniAlert", 1);
					editor.commit();
					// Calls startApp again; the value just committed sends it past the alert this
					// time.
					startApp();
				}
			});
			btPrefs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
					SharedPreferences.Editor   editor = prefs.edit();

					editor.putInt("iAnniAlert", 1);
					editor.commit();
					// Goes to the settings screen instead; saving there calls startApp, which now
					// skips the alert.
					showPrefs();
				}
			});      
		} else {

			// From here on the field holds the explicit list, so every equals("All") test is false
			// and the per-token contains tests decide. The stored preference keeps All until the
			// settings screen saves the expanded string.
			if (strDecksIncluded.equals("All")) {
				strDecksIncluded = "Base, DarkCity, FF, PTTR, Villains, GotG, FearItself, SecretWars1, SecretWars2, Cap75, 3D, CivilWar, Deadpool, Noir, XMen, Homecoming, Champions, WorldWarHulk, MCUPhase1, AntMan, Venom, Dimensions, Revelations, SHIELD, Asgard, NewMutants, Cosmos, Kings, Anni, ";
			}
			
			// A new round starts with nothing fixed; the layout branches below may set the playmat
			// and support flags to 1 again.
			iSchemeSet = 0;
			iMasterSet = 0;
			iPlaymatSet = 0;
			iShieldSet = 0;
			// Runs after the All expansion so the pools match the tokens; setupArrays also sets
			// res, which the next line sets once more.
			setupArrays();

			res = getResources();
			// Loaded here because getPrefHeroesList needs both arrays and runs only after this
			// screen's Next button.
			arAllClasses = res.getStringArray(R.array.HeroClasses);
			arAllTeams = res.getStringArray(R.array.HeroTeams);

			// Clears the last round's hero deck, override text, playmat and support decks so the
			// next Randomize starts from the defaults.
			arHeroDeck.clear();
			strPSOverride = "";
			strShieldHydra = "SHIELD";
			strPlaymat = "Heroes";

			// Every view below is looked up after this call, because those views exist only in
			// main_layout.
			setContentView(R.layout.main_layout);
			getActionBar().show();

			Spinner spPlayers = findViewById(R.id.spPlayers);
			// The position is the player count minus 1; with 3 players position 2 is selected.
			spPlayers.setSelection(iPlayers-1);
			RelativeLayout rlVillainsSelect = findViewById(R.id.rlVillainsSelect);
			RelativeLayout rlPlaymatShield = findViewById(R.id.rlPlaymatShield);
			TextView tvMasterminds = findViewById(R.id.tvMasterminds);
			TextView tvSchemes = findViewById(R.id.tvSchemes);
			
			// Both a hero core (Base or MCUPhase1) and a villain set (Villains or FearItself)
			// present: the mix spinner and the playmat and support row are shown, and both flags
			// stay 0 so Randomize reads those spinners. The equals("All") part is false here after
			// the expansion above.
			if (strDecksIncluded.equals("All") || ((strDecksIncluded.contains("Base") || strDecksIncluded.contains("MCUPhase1")) && (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") ) ) ) {
				//if both Main and Villains, Show Both, Heroes, Mix Mode		
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");

				rlPlaymatShield.setVisibility(View.VISIBLE);
				iPlaymatSet = 0;
				iShieldSet = 0;
			} else if ( (!strDecksIncluded.contains("Base") && !strDecksIncluded.contains("MCUPhase1") ) || strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself")) {
				// Java binds | tighter than &&, so this reads as (Villains or FearItself) and no
				// hero core. With only villain sets, the mix spinner and playmat row are hidden
				// and the Villains playmat and HYDRA decks are fixed. A set such as DarkCity alone
				// passes the outer test but fails this one, so nothing here runs: the views keep
				// their layout defaults and both flags stay 0.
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

			// Runs after the chain and can undo its hiding: FearItself without Villains shows the
			// mix spinner again. For FearItself alone the branch above has already hidden the
			// playmat row and fixed its flags, and this block leaves those as they are.
			if (strDecksIncluded.contains("FearItself") && !strDecksIncluded.contains("Villains")) {
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");
				
			}
			
			// SecretWars1 together with a villain set also brings the mix spinner back; the | here
			// is only a non-short-circuit or of two boolean results.
			if (strDecksIncluded.contains("SecretWars1") && (strDecksIncluded.contains("Villains") | strDecksIncluded.contains("FearItself"))) {
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");
				
			}
			
			// The same rule for SecretWars2. Any of these three blocks may show the spinner and
			// none of them hides it, so they only widen what the chain above decided.
			if (strDecksIncluded.contains("SecretWars2") && (strDecksIncluded.contains("Villains") | strDecksIncluded.contains("FearItself"))) {
				rlVillainsSelect.setVisibility(View.VISIBLE);
				tvMasterminds.setText("Mastermind/Commander:");
				tvSchemes.setText("Scheme/Plot:");
				
			}

			// Restores the last mix mode. The listener rebuilds both choice spinners for the
			// selected position and writes iMixVillains; the Next handler reads the position again
			// on its own.
			Spinner spVillains = findViewById(R.id.spVillains);
			spVillains.setSelection(iMixVillains);
			spVillains.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View v,
						int position, long id) {
					TextView tvMasterminds = findViewById(R.id.tvMasterminds);
					TextView tvSchemes = findViewById(R.id.tvSchemes);
					Spinner spMasterminds = findViewById(R.id.spMasterminds);
					Spinner spSchemes = findViewById(R.id.spSchemes);
					
					Context c = getApplicationContext();
					
					switch (position) {
					case 0:
						tvMasterminds.setText("Mastermind/Commander:");
						// Mode 0 shows the full shared lists, including their Random entry from
						// setupArrays.
						spMasterminds.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, arMasterminds));

						tvSchemes.setText("Scheme/Plot:");
						spSchemes.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, arSchemes));
						iMixVillains = 0;
						break;

					case 1:  //Heroes
						ArrayList<String> alTemp;
						
						tvMasterminds.setText("Mastermind:");
						// The list is copied so the filtering only changes what the spinner shows;
						// the real pools are narrowed later by the Next handler.
						alTemp = new ArrayList<String>(arMasterminds);
						removeFromList(alTemp, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains))));
						removeFromList(alTemp, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
						spMasterminds.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, alTemp));

						tvSchemes.setText("Scheme:");
						alTemp = new ArrayList<String>(arSchemes);
						removeFromList(alTemp, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains))));
						removeFromList(alTemp, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
						spSchemes.setAdapter(new ArrayAdapter(c, R.layout.spinner_item, alTemp));
						iMixVillains = 1;
						break;	

					case 2:  //Villains						
						tvMasterminds.setText("Commander:");
						// Built straight from the Villains and FearItself resource arrays, sorted,
						// with Random put in front so it is the first entry; these lists are
						// separate from arMasterminds and arSchemes.
						ArrayList<String> alCommanders = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
						addToList(alCommanders, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
						Collections.sort(alCommanders);
						alCommanders.add(0, "Random");
						ArrayAdapter<String> commanderAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, alCommanders);
						commanderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spMasterminds.setAdapter(commanderAdapter);

						tvSchemes.setText("Plot:");
						ArrayList<String> alPlots = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
						addToList(alPlots, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
						Collections.sort(alPlots);
						alPlots.add(0, "Random");
						ArrayAdapter<String> plotAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, alPlots);
						plotAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spSchemes.setAdapter(plotAdapter);
						iMixVillains = 2;
						break;
					}
				}			    
				@Override
				public void onNothingSelected(AdapterView<?> parent) { // Do nothing.
				}
			});

			// Initial adapters over the shared lists, set before any mix selection; the mix
			// listener may replace them.
			Spinner spMM = findViewById(R.id.spMasterminds);
			spMM.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, arMasterminds));			

			Spinner spS = findViewById(R.id.spSchemes);
			spS.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, arSchemes));			

			TextView tvInfo = findViewById(R.id.tvInfo);
			String strInfo;
			// Integer.equals with the boxed 0 compares values, so any method other than 0 is
			// labelled with the two weights, for example Smart Select (50/50).
			if (iSelectMethod.equals(0))
				strInfo = "Random Select";
			else
				strInfo = "Smart Select ("+iTeamPrefPercent+"/"+iClassPrefPercent+")";

			// After the expansion in startApp this test is false, so even the full list goes
			// through the counting branch and reports 29 Sets.
			if (strDecksIncluded.equals("All")) 
				strInfo+=" / All Sets";			  
			else {
				// The shown number is one less than the count of comma-separated entries. For
				// example, "Base, GotG, Anni, " splits into 4 and shows "3 Sets".
				Integer iNumDecks = (strDecksIncluded.split(",").length)-1;
				if (iNumDecks == 1)
					strInfo+=" / " + iNumDecks + " Set";
				else
					strInfo+=" / " + iNumDecks + " Sets";
			}
			tvInfo.setText(strInfo);

			// A long press on the summary opens the settings screen.
			tvInfo.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					showPrefs();
					return true;
				}	
			});

			Button btNext = findViewById(R.id.btNext);
			// Next runs the checks in ocRandomize, which calls Randomize only when they pass.
			btNext.setOnClickListener(ocRandomize);
		}
	}

	/**
	 * Fixes mastermind and scheme, builds the villain side, then the heroes, playmat and support
	 * decks, and shows the result. Mastermind and scheme come first because setVillainDeck
	 * branches on both, and the hero pick comes after it because setVillainDeck changes iHeroes
	 * and the preference lists. A spinner left on Random rolls the value; any other entry is
	 * copied and its flag set to 1 so Reshuffle keeps it.
	 */
	public void Randomize() {
		Spinner   spPlayers = findViewById(R.id.spPlayers);
		Spinner spMM = findViewById(R.id.spMasterminds);
		Spinner spS = findViewById(R.id.spSchemes);
		Spinner spPM = findViewById(R.id.spPlaymat);
		Spinner spSH = findViewById(R.id.spShieldHydra);

		// The count is parsed again from the spinner, as ocRandomize does, and stays in the field
		// for Reshuffle.
		iPlayers = Integer.parseInt(spPlayers.getSelectedItem().toString());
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

		// Must run after both strMastermind and strScheme are set.
		setVillainDeck();

		// Method 0 draws heroes uniformly; any other value weighs them by the preferred teams and
		// classes that setVillainDeck just gathered.
		if (iSelectMethod.equals(0)) {
			setHeroDeck();
		} else
			setPrefHeroDeck();

		// For the scheme whose rule asks for three heroes from each of two teams, pickHeroesAvX
		// clears and rebuilds the hero deck picked just above.
		if (strScheme.equals("Avengers vs. X-Men"))
			pickHeroesAvX();

		// A random playmat leaves iPlaymatSet at 0, so Reshuffle rolls again. A picked playmat,
		// like a picked support deck, sets its flag to 1 and is kept.
		if (iPlaymatSet == 0) {
			if (spPM.getSelectedItem().toString().equals("Random")) {
				setPlaymat();
				iPlaymatSet = 0;	  	
			} else {
				strPlaymat = spPM.getSelectedItem().toString();
				iPlaymatSet = 1;
			}
		}

		// When startApp hid the playmat row for a single-family deck set, it already set
		// iPlaymatSet and iShieldSet to 1, so neither spinner is read and the fixed values stand.
		if (iShieldSet == 0) {
			if (spSH.getSelectedItem().toString().equals("Random")) {
				setShieldHydra();
				iShieldSet = 0;
			} else {
				strShieldHydra = spSH.getSelectedItem().toString();
				iShieldSet = 1;
			}
		}

		// showResults may still change the playmat and support decks depending on what is in the
		// setup.
		showResults();
	}

	/**
	 * Rolls a new setup with the same settings. The pools are rebuilt from scratch and filtered by
	 * the stored mix mode exactly as the Next handler does; mastermind, scheme, playmat and
	 * support decks are rolled again only where their flag is 0, and iPlayers keeps the value from
	 * the last Randomize.
	 */
	public void Reshuffle() {
		strPSOverride = "";
		// setupArrays refills the lists so groups and heroes taken by the last round are available
		// again.
		setupArrays();
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
			// Mode 0 needs no filtering, so it has no case here.
			switch (iMixVillains) {

			case 1:  //Heroes only
				removeFromList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains))));
				removeFromList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains))));
				removeFromList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
				removeFromList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
				break;

			case 2:  //Villains only!!
				arMasterminds = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
				arSchemes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));

				if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
					addToList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
					addToList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
				}
				break;
			}
		}
		
		// Cleared before setVillainDeck because some scheme branches add heroes to the deck
		// directly, and setPrefHeroDeck does not clear it; without this the previous round's
		// heroes would stay in the deck.
		arHeroDeck.clear();
		// Reshuffle keeps a mastermind the user fixed; otherwise it draws one from the rebuilt
		// pool.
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

	/**
	 * Draws one mastermind uniformly from arMasterminds after removing the Random entry that
	 * setupArrays put at index 0. For example Random, A, B becomes A, B and nextInt(2) picks
	 * either. The list has to hold at least one real name, because nextInt needs a positive bound.
	 */
	public void chooseMastermind () {
		if (arMasterminds.contains("Random"))  {
			arMasterminds.remove("Random");
		}
		Random rGen = new Random();
		int iRand = rGen.nextInt(arMasterminds.size());
		strMastermind = arMasterminds.get(iRand);
	}

	/**
	 * Draws one scheme from arSchemes after removing the Random entry and the schemes the Next
	 * handler would refuse: the four solo bans when iPlayers is 1 and the scheme that needs both
	 * Base and GotG. These removals change the shared list until setupArrays refills it.
	 */
	public void chooseScheme () {		
		arSchemes.remove("Random");

		// schemes that can't be played solo
		if (iPlayers == 1) {
			arSchemes.remove("Super Hero Civil War");
			arSchemes.remove("Negative Zone Prison Breakout");
			arSchemes.remove("The Kree-Skrull War");
			arSchemes.remove("The Traitor");
		}

		// Since startApp expands All, the equals test is false and that scheme stays only when
		// both the Base and GotG tokens are present.
		if ( !(strDecksIncluded.equals("All") || (strDecksIncluded.contains("Base") && strDecksIncluded.contains("GotG"))) )
			arSchemes.remove("The Kree-Skrull War");  		

		Random rGen = new Random();
		// nextInt(size) gives an index from 0 to size - 1, so each remaining scheme is equally
		// likely.
		int iRand = rGen.nextInt(arSchemes.size());
		strScheme = arSchemes.get(iRand);
	}

	/**
	 * Swaps in the results layout and fills it from the current fields. It may also switch the
	 * playmat and support decks, and it sorts the chosen group and hero lists in place, so showing
	 * the result changes those fields.
	 */
	public void showResults () {
		int i;
		String strResults = "";

		setContentView(R.layout.results_layout);
		TextView tvMastermind = findViewById(R.id.tvMastermind);
		TextView tvScheme = findViewById(R.id.tvScheme);
		TextView tvVillainDeck = findViewById(R.id.tvVillainDeck);
		TextView tvHeroDeck = findViewById(R.id.tvHeroDeck);
		TextView tvPlaymat = findViewById(R.id.tvPlaymat);
		TextView tvShieldHydra = findViewById(R.id.tvShieldHydra);
		TextView tvOverride = findViewById(R.id.tvOverride);
		Button btRestart = findViewById(R.id.btRestart);
		Button btReshuffle = findViewById(R.id.btReshuffle);
		// Both buttons are wired on every call because setContentView creates new views each time.
		btRestart.setOnClickListener(ocRestart);
		btReshuffle.setOnClickListener(ocReshuffle);

		// Two bullet lines: the mastermind, then the scheme.
		tvMastermind.setText("\t\u2022 " + strMastermind + "\n\t\u2022 " + strScheme);
		
		TextView tvMMHead = findViewById(R.id.tvMMHead);
		// These resource lists only decide the headings: Commander or Mastermind, Plot or Scheme,
		// and Backup or Henchmen.
		ArrayList<String> alCommanders = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
		ArrayList<String> alPlots = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
		ArrayList<String> alBackup = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
		
		// Hidden and cleared by default, so an override from an earlier showing does not carry
		// over.
		tvOverride.setVisibility(View.GONE);
		strPSOverride = "";
		// With villain sets included, Fear Itself adversaries ("The Mighty") or allies in the deck
		// switch the playmat to Villains and set an explanation. When Skadi is present and the support
		// decks are not HYDRA yet, the second block replaces that explanation with one naming HYDRA too.
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
			// Skipped when the playmat is already Villains, which also means no explanation is set
			// by this block in that case.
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
			// Trace with the adversary group among the villains, the first hero tested here in the
			// deck and SHIELD decks: the first block switches the playmat and sets the
			// allies-and-adversaries text, then this block sets HYDRA and replaces the text with
			// the one that names both changes.
			if (!strShieldHydra.equals("HYDRA")) {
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
		// A mastermind from the mmVillains array is headed as a commander; masterminds from any
		// other array, FearItself included, are headed as masterminds.
		if (alCommanders.contains(strMastermind)) {
			strHead = "Commander";  
		} else  {
			strHead = "Mastermind:";
		}

		// The same test against sVillains picks Plot or Scheme for the second half of the heading.
		if (alPlots.contains(strScheme)) {
			strHead += " / Plot:";
		} else  {
			strHead += " / Scheme:";
		}

		tvMMHead.setText(strHead);
		
		// Shown only when one of the override blocks above set a text.
		if (!strPSOverride.equals("")) {
			tvOverride.setVisibility(View.VISIBLE);
			tvOverride.setText(strPSOverride);
		}

		// First line of the villain-side summary: master strikes, scheme twists and bystanders.
		strResults += iMasterStrikes.toString() + " Master Strikes, ";
		strResults += iSchemeTwists.toString() + " Scheme Twists, ";
		strResults += iBystanders.toString() + " Bystanders\n";

		// Sorting works on the fields themselves, so the lists stay sorted after display;
		// setVillainDeck and the hero code clear them before the next round.
		Collections.sort(arHenchmenGroups);
		Collections.sort(arVillainGroups);
		Collections.sort(arHeroDeck);
		
		// A single henchmen group is labelled Backup when it comes from hgVillains and Henchmen
		// otherwise; two or more get the combined label. With 4 or 5 players, for instance, two
		// groups are drawn unless a scheme changes the count.
		if (arHenchmenGroups.size() == 1) {
			if ( alBackup.contains(arHenchmenGroups.get(0)) )
				strResults += "Backup: ";  
			else
				strResults += "Henchmen: ";			
		} else
			strResults += "Henchmen/Backup: ";
		
		// Both branches add the same text, so every group, the first included, starts on its own
		// bullet line under the label.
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

		// The villain-side text is complete, special rules included; the string is then reused for
		// the hero list.
		tvVillainDeck.setText(strResults);
		strResults = "";

		// The first hero has no leading newline because tvHeroDeck has no label line before it.
		for (i = 0; i<arHeroDeck.size(); i++)  {
			if (i>0)
				strResults += "\n\t\u2022 " + arHeroDeck.get(i);
			else
				strResults += "\t\u2022 " + arHeroDeck.get(i);
		}
		tvHeroDeck.setText(strResults);
		TextView tvBasic = findViewById(R.id.tvBasic);
		// Last line: the playmat and support-deck names as they stand after the overrides above.
		tvBasic.setText(strPlaymat + " playmat, " + strShieldHydra + " support decks.");
	}

	/**
	 * Even odds: nextInt(100) gives 0 to 99, and the 50 values below 50 pick Heroes.
	 */
	public void setPlaymat() {
		Random rGen = new Random();
		int iRand = rGen.nextInt(100);
		if (iRand < 50)
			strPlaymat = "Heroes";
		else
			strPlaymat = "Villains";

	}
	/**
	 * The same 50-in-100 roll as setPlaymat, for the support decks.
	 */
	public void setShieldHydra() {
		Random rGen = new Random();
		int iRand = rGen.nextInt(100);
		if (iRand < 50)
			strShieldHydra = "SHIELD";
		else
			strShieldHydra = "HYDRA";		
	}


  //**************************************************************************
  //    Function to generate the Villain Deck (and preferred heroes)
  //**************************************************************************
  public void setVillainDeck() {

    // Builds the villain side for strMastermind, strScheme and iPlayers, which must all be set. It
    // resets the rule text, preferences and chosen groups, narrows the pools by mix mode, sets the
    // counts from the player table, lets the mastermind and then the scheme force groups, change
    // counts and add rules, draws the remaining groups at random, and adds solo rules last. Forced
    // groups come before the random draws so the draws skip them.
    res = getResources();

    // Reset special rules and teams
    strSpecialRule = "";
    // The chosen lists and preferences are cleared so a Reshuffle does not pile the new setup on
    // top of the last one.
    strPreferredTeam = "";
    arPreferredTeam.clear();
    arPreferredClass.clear();
    arVillainGroups.clear();
    arHenchmenGroups.clear();

    // Calculate iVillainGroups, iHenchmenGroups, iBystanders, and iSchemeTwists
    iSchemeTwists = 0;

    // Gather VILLAIN and HENCHMEN decks
    if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
      // Mode 2 replaces the villain pool with the Villains groups, plus the FearItself groups when
      // that token is present, and the henchmen pool with hgVillains. Mode 1 removes those groups
      // from the pools built by setupArrays. Mode 0 keeps the pools as they are.
      switch (iMixVillains) {
        case 2: // Mix base and Basic Cards

          // Get base villains
          ArrayList<String> arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgVillains)));
          arVillains = new ArrayList<>(arBase);


          // Combine them
          if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
            ArrayList<String> arFear = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgFearItself)));
            addToList(arVillains, arFear);
          }

          // Do the same thing for the hench decks
          arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
          arHenchmen = new ArrayList<>(arBase);

          break;       // from case 2
        // arBase was declared under case 2, but a switch body is one scope, so case 1 can assign
        // and reuse the name.
        case 1: // Leave out the base cards

          // Remove the base villains
          arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.vgVillains)));
          removeFromList(arVillains, arBase);

          // Do the same thing for the hench decks
          arBase = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgVillains)));
          removeFromList(arHenchmen, arBase);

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

      default:
        // A player count outside 1 to 5 matches no case, so the counts from the previous call are
        // kept.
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
      // Each branch of this chain moves the mastermind's own group into the chosen list and lowers
      // the matching draw count by one, so the total number of groups stays as the player table
      // set it; most branches also add preferred teams or classes for the hero pick. Strings must
      // match the resource entries exactly, since they are compared with equals and removed by
      // value. A mastermind with no branch adds nothing.
      arHenchmenGroups.add("Doombot Legion");
      arHenchmen.remove("Doombot Legion");    // Only allow once per game
      addPreferredClass("Tech");
      // With one henchmen group in the table, for example 3 players, this leaves 0 random henchmen
      // draws.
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
      // showResults also looks for this group and, when the Villains token is present, switches
      // the playmat to Villains because of it.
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
        // nextInt(100) below 51 is true for 51 of the 100 values, so this group is chosen slightly
        // more often than the other, 51 to 49. Either way one henchmen draw is used.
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
      addPreferredTeam("Spider-Friends");
      arVillainGroups.add("Salvagers");
      arVillains.remove("Salvagers");
      iVillainGroups--;
    } else if (strMastermind.equals("Vulture")) {
      addPreferredTeam("Spider-Friends");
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
      // A solo game with this mastermind gets an extra rule line.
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
        // In a solo game a single forced group goes back to the pool and its draw is restored.
        // Trace: one forced villain group takes the count from 1 to 0; this puts the group back
        // and sets the count to 1, so the draw below picks from the full pool and may or may not
        // return that group. The test only sees mastermind-forced groups, since the lists were
        // cleared at the top.
        arVillains.add(arVillainGroups.get(0));
        arVillainGroups.clear();
        iVillainGroups++;
      }

      // The same for a single forced henchmen group; a mastermind that forced one villain group
      // and one henchmen group has both restored.
      if (arHenchmenGroups.size() == 1) {
        arHenchmen.add(arHenchmenGroups.get(0));
        arHenchmenGroups.clear();
        iHenchmenGroups++;
      }
    }

    // Scheme twists and/or special rules that require additional objects
    // should show up here

    if (strScheme.equals("Secret Invasion of Skrull Shapeshifters")) {
      // Each scheme branch sets the twist count and may change bystanders, heroes or group counts,
      // force groups into the setup or add rule lines through addSpecial. Forced groups use the
      // same move-and-decrement pattern as the mastermind chain. Groups forced here are not handed
      // back in solo games, because the solo step has already run.
      iSchemeTwists = 8;
      iHeroes = 6;
      arVillainGroups.add("Skrulls");
      arVillains.remove("Skrulls");
      // Solo trace: the count is back at 1 here, so forcing this group leaves no random draws and
      // it is the only villain group.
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
      // 1 to 3 players get 8 twists and 4 or 5 get 5; with exactly 2 players the hero count also
      // drops to 4.
      if (iPlayers < 4) {
        iSchemeTwists = 8;
        if (iPlayers == 2) {
          iHeroes = 4;
          addSpecial("Only use 4 heroes in the Hero deck.");
        }
      } else
        iSchemeTwists = 5;
    } else if (strScheme.equals("Replace Earth Leaders with Killbots")) {
      // 18 bystanders replace the table value for every player count.
      iBystanders = 18;
      iSchemeTwists = 5;
      addSpecial("Place 3 Scheme Twists next to the Scheme card.");
    }

    else if (strScheme.equals("Negative Zone Prison Breakout")) {
      iSchemeTwists = 8;
      // One extra henchmen draw, for example 3 players go from 1 to 2 groups.
      iHenchmenGroups = iHenchmenGroups + 1;
    } else if (strScheme.equals("Invade the Daily Bugle News HQ")) {
      iSchemeTwists = 8;
      addSpecial("Add 6 Henchmen from a single Henchmen Group to the Hero Deck.");
    } else if (strScheme.equals("Splice Humans With Spider DNA")) {
      iSchemeTwists = 8;
      // Skipped when the mastermind already forced this group, so the group is not listed twice
      // and the count is not lowered twice.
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
        // With 3 or fewer players the clear also drops any henchmen group the mastermind forced,
        // leaving this one group and no random henchmen draws.
        arHenchmenGroups.clear();
        arHenchmenGroups.add("Maggia Goons");
        arHenchmen.remove("Maggia Goons");
        iHenchmenGroups = 0;  // No other henchmen groups are drawn
      } else if (!arHenchmenGroups.contains("Maggia Goons")) {
        // Make sure Maggia Goons is included
        arHenchmenGroups.add("Maggia Goons");
        arHenchmen.remove("Maggia Goons");
        // With 4 or 5 players this group takes one of the draws unless the mastermind already
        // added it.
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
      // This hero's cards are used by the rule above, so removing the name keeps the hero draw
      // from picking it.
      arAllHeroes.remove("Jean Grey");
      iBystanders = 0; // no bystanders for this one
    } else if (strScheme.equals("X-Cutioners Song")) {
      iSchemeTwists = 8;
      // pickHero removes a random hero from arAllHeroes and returns its name, so the hero named in
      // this rule cannot also be drawn for the hero deck.
      addSpecial("Add " + pickHero() + " to the Villain Deck.");
      iBystanders = 0; // no bystanders for this one
    }
    else if (strScheme.equals("Build an Underground Mega-Vault Prison")) {
      iSchemeTwists = 8;
      addSpecial("Place 5 Bindings per player in the Bindings stack.");
    } else if (strScheme.equals("Cage Villains in Power-Suppressing Cells")) {
      iSchemeTwists = 8;
      // Removed from the henchmen pool so the group used by the rule cannot also be drawn as a
      // henchmen group.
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
      // The same guard against forcing a group the mastermind already added.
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
      // With 2 players the setup holds exactly these two groups: the clear drops any mastermind
      // group and the count of 0 means no random draws.
      if (iPlayers == 2) {
        arVillainGroups.clear();
        iVillainGroups = 0;
        arVillainGroups.add("Kree Starforce");
        arVillainGroups.add("Skrulls");
      } else {
        // With other counts one draw is used for each of the two groups, skipping the first when
        // the mastermind already added it. For 3 players and a mastermind that forces no group, 3
        // - 1 - 1 leaves 1 random draw.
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
      // Twists depend on the player count: 4 players get 4 + 5 = 9.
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
      // One extra henchmen draw for the group the rule puts out of play.
      iHenchmenGroups++;
      addSpecial("Place one Henchmen Group in the KO pile at the beginning of the game.");
    }
    else if (strScheme.equals("Corrupt the Next Generation of Heroes")) {
      iSchemeTwists = 8;
      addSpecial("Add 10 Sidekicks into the Villains Deck.");
    } else if (strScheme.equals("Crush Them With My Bare Hands")) {
      iSchemeTwists = 5;
      if (iPlayers == 1) {
        // Solo games get one extra villain draw with this scheme.
        iVillainGroups++;
      }
    } else if (strScheme.equals("Dark Alliance")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Fragmented Realities")) {
      iSchemeTwists = 8;
      iVillainGroups++;
      // This later assignment is the value that stays: two twists per player, 6 for three players.
      iSchemeTwists = iPlayers * 2;
      addSpecial("Shuffle the Villain Deck then split it as evenly as possible so each player has their own deck.");
      addSpecial("Then shuffle 2 Scheme Twists into each player's Villain Deck.");
      addSpecial("The City does not exist; each player has their own city space in front of them, with one location.");
    } else if (strScheme.equals("Master of Tyrants")) {
      iSchemeTwists = 8;
      addSpecial("Choose 3 other Masterminds and shuffle their Tactics into the Villain Deck.");
    } else if (strScheme.equals("Pan-Dimensional Plague")) {
      iSchemeTwists = 10;
      // Randomize and Reshuffle pick the playmat after setVillainDeck returns, so strPlaymat here
      // still holds the value set before this round's playmat pick.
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
      if (iPlayers == 1)
        iSchemeTwists = 4;
      else
        iSchemeTwists = 8;
    } else if (strScheme.equals("The God-Emperor of Battleworld")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("The Mark of Khonshu")) {
      iSchemeTwists = 10;
      // The forced henchmen group takes one draw and pickHero sets one hero aside from the pool.
      arHenchmenGroups.add("Khonshu Guardians");
      arHenchmen.remove("Khonshu Guardians");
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
      // Eight heroes for this scheme, whatever the player count.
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
      // Solo games use 4 heroes here instead of 3.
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
      // With 2 players the count starts at 4, so after the fixed hero 3 heroes are left to draw.
      if (iPlayers == 2)
        iHeroes = 4;
      // Add Deadpool to the main Hero Deck, but remove base (as well as the 2nd card)
      arHeroDeck.add("Deadpool (Mercs for Money)");
      arAllHeroes.remove("Deadpool (Mercs for Money)");  // Only one Deadpool per game
      arAllHeroes.remove("Deadpool (Base)");     // This one, too
      iHeroes--; // one hero slot already filled

      // Twists are 5 for 4 or 5 players and 6 for fewer.
      if (iPlayers > 3)
        iSchemeTwists = 5;
      else
        iSchemeTwists = 6;
    } else if (strScheme.equals("Deadpool Wants a Chimichanga")) {
      iSchemeTwists = 6;
      iBystanders = 12;
      // 4 or 5 players add one villain draw.
      if (iPlayers > 3)
        iVillainGroups++;
    } else if (strScheme.equals("Deadpool Writes a Scheme")) {
      arHeroDeck.add("Deadpool (Mercs for Money)");
      arAllHeroes.remove("Deadpool (Mercs for Money)");  // Only one Deadpool per game
      arAllHeroes.remove("Deadpool (Base)");
      iHeroes--;
      iSchemeTwists = 6;
    } else if (strScheme.equals("Everybody Hates Deadpool")) {
      iSchemeTwists = 6;

      // Randomly choose an MFM to add, using string array to store hero candidates
      ArrayList<String> arMFM = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.MercsForMoney)));

      // Picks one name from the resource list; arAllHeroes.remove does nothing when that name is
      // not in the pool.
      String strMFM = arMFM.get(new Random().nextInt(arMFM.size()));

      arHeroDeck.add(strMFM);
      arAllHeroes.remove(strMFM);
      iHeroes--; // one hero slot already filled
    } else if (strScheme.equals("Find the Split Personality Killer")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Five Families of Crime")) {
      iSchemeTwists = 8;
      // Two extra villain draws; with 3 players and no forced group that makes 5 groups.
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
      // This group is added without lowering iHenchmenGroups, so it comes on top of the usual
      // henchmen draws.
      arHenchmenGroups.add("The Brood");
      arHenchmen.remove("The Brood");
      addSpecial("Do not place any Bystanders in the Villain deck.");
    } else if (strScheme.equals("Anti-Mutant Hatred")) {
      iSchemeTwists = 11;
      addSpecial("Include only 30 Wound cards.");
    } else if (strScheme.equals("Televised Deathtraps of Mojoworld")) {
      iSchemeTwists = 11;
      // Six wounds per player, for example 18 with three players.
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
        iHenchmenGroups++;
        addSpecial("Designate one Henchmen Group to be \"Sentinels\" for this game.");
      }
    } else if (strScheme.equals("Nuclear Armageddon")) {
      iSchemeTwists = 5;
    } else if (strScheme.equals("The Dark Phoenix Saga")) {
      iSchemeTwists = 10;

      // Guard against adding the group a second time when the mastermind already forced it; both
      // hero names below leave the pool because the rule uses their cards.
      if (!("Dark Phoenix".equals(strMastermind))) {
        arVillainGroups.add("Hellfire Club");
        arVillains.remove("Hellfire Club");
        iVillainGroups--;
      }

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
      // Only members of the team still in arAllHeroes qualify; at least one must remain, because
      // nextInt needs a positive bound.
      ArrayList<String> arAvailableSpiderFriends = new ArrayList<>();
      for (String str : arSpiderFriends) {
        if (arAllHeroes.contains(str))
          arAvailableSpiderFriends.add(str);
      }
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
      iHenchmenGroups++;
      addSpecial("Place no Bystanders in the Villain Deck.");
    } else if (strScheme.equals("Steal All Oxygen on Earth")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Clash of the Monsters Unleashed")) {
      iSchemeTwists = 10;

      // Added without lowering iVillainGroups, so this group comes on top of the drawn ones.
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
      // Each call draws a different hero whose name contains the text Hulk and lowers iHeroes, so
      // with 3 players the 5 heroes become 2 fixed plus 3 drawn.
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
      // 2 players use 4 heroes; twists are 8 below 4 players and 5 otherwise.
      if (iPlayers == 2)
        iHeroes = 4;
      if (iPlayers < 4)
        iSchemeTwists = 8;
      else
        iSchemeTwists = 5;
    } else if (strScheme.equals("Unleash the Power of the Cosmic Cube (MCU)")) {
      iSchemeTwists = 8;
    } else if (strScheme.equals("Age of Ultron")) {
      iSchemeTwists = 11;
      // Only 5-player games get the extra hero, making 7.
      if (iPlayers > 4)
        iHeroes++;
    } else if (strScheme.equals("Pull Earth into Medieval Times")) {
      iSchemeTwists = 9;
    } else if (strScheme.equals("Transform Commuters into Giant Ants")) {
      // Twists are players plus 6, 9 for three players.
      iSchemeTwists = iPlayers + 6;
    } else if (strScheme.equals("Trap Heroes in Microverse")) {
      iSchemeTwists = 11;
      addSpecial("Add all 14 cards for an extra hero to the Villain Deck.");
    } else if (strScheme.equals("Invasion of the Venom Symbiotes")) {
      iSchemeTwists = 8;
      iHenchmenGroups++;
    } else if (strScheme.equals("Maximum Carnage")) {
      iSchemeTwists = 10;
      // The wound total scales with players, 6 each: 24 for four players.
      addSpecial("Wound stack has " + (iPlayers * 6) + " total wounds.");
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
      // A hero count of 0 makes the hero loops draw nothing; the rule lines tell the players how
      // to build the hero deck. The villain group is added without changing the draw count.
      iHeroes = 0;
    } else if (strScheme.equals("Korvac Saga")) {
      iSchemeTwists = 8;
      addPreferredTeam("Avengers");
    }
    else if (strScheme.equals("Secret HYDRA Corruption")) {
      addSpecial("30 Officers in the SHIELD Officer stack.");
      // Twists by player count: 7 solo, 9 for 2 or 3 players and 11 for 4 or 5.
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
      // Forced only when it is not already chosen.
      if (!(arVillainGroups.contains("Demons of Limbo"))) {
        arVillainGroups.add("Demons of Limbo");
        arVillains.remove("Demons of Limbo");
        iVillainGroups--;
      }
      addSpecial("Place the Demon Bear villain next to the Scheme.");
    }
    else if (strScheme.equals("Trapped in the Insane Asylum")) {
      // Twists are 2 per player plus 1: 7 for three players.
      iSchemeTwists = iPlayers * 2 + 1;
    }
    else if (strScheme.equals("Superhuman Baseball Game")) {
      iSchemeTwists = 9;
      iVillainGroups++;

    }
    else if (strScheme.equals("Annihilation: Conquest")) {
      // No setup changes, just extra hero
      iSchemeTwists = 11;
      // One hero more than the table gives, for example 6 for three players.
      iHeroes++;
    } else if (strScheme.equals("Destroy the Nova Corps")) {
      iSchemeTwists = 9;
      // Solo games use 5 heroes for this scheme; addOneNova then fills one slot with a hero whose
      // name contains Nova.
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
      arAllHeroes.remove("Adam Warlock");
    }
    else if (strScheme.equals("Devolve with Xerogen Crystals")) {
      // Three twists per player, 12 for four players.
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
      addSpecial("Each player chooses a hero to be part of the Hero Deck. Randomly Select other Heros up to the normal number of Heroes.");
      addSpecial("Each player adds to their starting deck three non-rare cards with different names from the Hero they choose and three Wounds.");
      // The count then drops by one per player: with 4 players, 5 - 4 leaves 1 random hero.
      addSpecial("Only randomized heroes shown below.");
      // Each player picks one hero, so fewer heroes are randomized
      iHeroes -= iPlayers;
    }


    // =====================================================================
    // Randomly add villains and henchmen
    // =====================================================================

    int iRndNum;
    // A count of 0 or less runs no draw. Each draw takes a uniform index into the current pool and
    // moves that name out of it, so no group comes up twice; the pool has to hold at least as many
    // groups as the count, because nextInt needs a positive bound.
    String strCurrent = "";
    // Add villain groups to the deck
    for (int i = 0; i < iVillainGroups; i++) {
      // select one at a random
      iRndNum = new Random().nextInt(arVillains.size());
      strCurrent = arVillains.get(iRndNum);

      // Drawn groups add preferences the same way the mastermind branches do; the add methods skip
      // duplicates, so a preference already present adds nothing new.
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
      // Removal by value takes the first equal entry, which is the one just picked unless the pool
      // holds the same name twice.
      arVillains.remove(strCurrent);

    }
    // Now the henchmen
    for (int i = 0; i < iHenchmenGroups; i++) {
      // select one at a random
      iRndNum = new Random().nextInt(arHenchmen.size());
      // Henchmen draws work like the villain draws above, with their own preference table.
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
      arHenchmen.remove(strCurrent);

    }


    // Balancing for single player games
    if (iPlayers == 1) {
      // Solo rules are added last so they follow the scheme's rules in the text; the henchmen
      // limit is left out for the scheme that already fixes a single henchmen group.
      if (!strScheme.equals("Organized Crime Wave"))
        addSpecial("Use only 3 Henchmen cards");

      addSpecial("Use only 1 Master Strike");
    }


  } // End function setVillainDeck

	/**
	 * Joins rule lines into strSpecialRule as tab-bullet lines; the first has no leading newline,
	 * so calls with A and then B give a bulleted A, a newline, then a bulleted B.
	 */
	public void addSpecial(String rule) {
	if (strSpecialRule.equals("")) strSpecialRule = "\t\u2022 " + rule; else strSpecialRule = strSpecialRule +
		"\n" + "\t\u2022 " + rule;
}	
	/**
	 * Draws iHeroes heroes uniformly into an emptied arHeroDeck. With villain sets present it
	 * first narrows arAllHeroes by mix mode: mode 1 removes the Villains and FearItself heroes,
	 * mode 2 replaces the pool with only those heroes, for the tokens present. Each pick leaves
	 * the pool, so no hero is drawn twice.
	 */
	public void setHeroDeck() {
		res = getResources();
		arHeroDeck.clear();
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) 
		switch(iMixVillains) {
			case 1: {
					removeFromList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains))));
					removeFromList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself))));
					break;
				}
			case 2: {
					// Mode 2 starts the pool over from the two villain-side arrays.
					arAllHeroes.clear();
					if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
					addToList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains))));
					                                                                            }
					if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
					addToList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself))));
					                                                                                    }
				}
			                                                                                                
		} //switch 

		for (int i=0; i<iHeroes; i++) {
			// Removal by index drops exactly the drawn entry; the pool must hold at least iHeroes
			// names, because nextInt needs a positive bound.
			int iRand = new Random().nextInt(arAllHeroes.size());
			arHeroDeck.add(arAllHeroes.get(iRand));
			arAllHeroes.remove(iRand);
			                              }
	}//SetHeroDeck
	
	/**
	 * Same pool narrowing as setHeroDeck, but each hero is drawn from a short list built for a
	 * random team and class, weighed toward the preferences setVillainDeck gathered. It does not
	 * clear arHeroDeck, so heroes already placed there by setVillainDeck stay, and iHeroes covers
	 * only the open slots.
	 */
	public void setPrefHeroDeck() {
		res = getResources();
		if (strDecksIncluded.contains("Villains") || strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) 
		switch(iMixVillains) {
			case 1: {
					removeFromList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains))));
					removeFromList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself))));
					break;
				}
			case 2: {
				arAllHeroes.clear();
				if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
				addToList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hVillains))));
				                                                                            }
				if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
				addToList(arAllHeroes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.hFearItself))));
				                                                                                    }
				break;
				}
		} //switch 

		for (int i=0; i<iHeroes; i++) {
			// Each slot rolls a new team and class; when none of the matching heroes is left in
			// the pool, the roll is repeated until one is.
			ArrayList<String> arValidHeroList = getValidHeroList();
			while (arValidHeroList.size() < 1){
				arValidHeroList = getValidHeroList();
			}
			int iRand = new Random().nextInt(arValidHeroList.size());
			String sHero = arValidHeroList.get(iRand);
			arHeroDeck.add(sHero);
			// Removed by value so the same hero cannot match a later roll.
			arAllHeroes.remove(sHero);
			                              }
		// Replaces the trace getPrefHeroesList built with a summary of the whole setup.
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
	/**
	 * Returns the entries of the preferred list that are still in arAllHeroes, in the preferred
	 * list's order; a name present twice in either list is added once per matching pair.
	 */
	public ArrayList<String> getValidHeroList() {
		ArrayList<String> arPrefHeroList = getPrefHeroesList();
		ArrayList<String> arValidHeroList = new ArrayList<String>();
		for(int i = 0; i<arPrefHeroList.size(); i++) {
			for(int j = 0; j<arAllHeroes.size(); j++) {
				if (arPrefHeroList.get(i).equals(arAllHeroes.get(j))){
					arValidHeroList.add(arPrefHeroList.get(i));
				}
			}
		}
		return arValidHeroList;
	}

	/**
	 * Picks one team and one class, each weighted toward the preferred lists, and returns the
	 * heroes found in both the team's and the class's resource array. A team is preferred when one
	 * exists and nextInt(100) falls below iTeamPrefPercent: at 50, the values 0 to 49 choose a
	 * preferred team and 50 to 99 any team. Classes work the same with iClassPrefPercent; with no
	 * preferred entries the pick is uniform over all of them.
	 */
	public ArrayList<String> getPrefHeroesList(){
		res = getResources();
		strDebug = "";
		String[] arTeamHeroes;
		String sTeam;
		String sClass;
		Random randomObject = new Random();
		// The generator used to pick the team is reused for the class preference roll
		Random randomPick;
		if (arPreferredTeam.size() > 0) {
			if (randomObject.nextInt(100) < iTeamPrefPercent) {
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
			if (randomPick.nextInt(100) < iClassPrefPercent) {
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
		// Team names must match these strings exactly; any other name uses the Heroes array.
		if (sTeam.equals("Avengers"))
			arTeamHeroes = res.getStringArray(R.array.Avengers);
		else if (sTeam.equals("Fantastic Four"))
			arTeamHeroes = res.getStringArray(R.array.Fantastic_Four);
		else if (sTeam.equals("Marvel Knights"))
			arTeamHeroes = res.getStringArray(R.array.Marvel_Knights);
		else if (sTeam.equals("Spider-Friends"))
			arTeamHeroes = res.getStringArray(R.array.Spider_Friends);
		else if (sTeam.equals("SHIELD"))
			arTeamHeroes = res.getStringArray(R.array.SHIELD);
		else if (sTeam.equals("X-Force"))
			arTeamHeroes = res.getStringArray(R.array.X_Force);
		else if (sTeam.equals("X-Men"))
			arTeamHeroes = res.getStringArray(R.array.X_Men);
		else if (sTeam.equals("Other"))
			arTeamHeroes = res.getStringArray(R.array.Other);
		else if (sTeam.equals("Brotherhood"))
			arTeamHeroes = res.getStringArray(R.array.Brotherhood);
		else if (sTeam.equals("Crime Syndicate"))
			arTeamHeroes = res.getStringArray(R.array.CrimeSyndicate);
		else if (sTeam.equals("Sinister Six"))
			arTeamHeroes = res.getStringArray(R.array.SinisterSix);
		else if (sTeam.equals("Foes of Asgard"))
			arTeamHeroes = res.getStringArray(R.array.FoesAsgard);
		else if (sTeam.equals("Guardians"))
			arTeamHeroes = res.getStringArray(R.array.Guardians);
		else if (sTeam.equals("Illuminati"))
			arTeamHeroes = res.getStringArray(R.array.Illuminati);
		else if (sTeam.equals("Cabal"))
			arTeamHeroes = res.getStringArray(R.array.Cabal);
		else if (sTeam.equals("Mercs for Money"))
			arTeamHeroes = res.getStringArray(R.array.MercsForMoney);
		else if (sTeam.equals("Champions"))
			arTeamHeroes = res.getStringArray(R.array.Champions);
		else if (sTeam.equals("Warbound"))
			arTeamHeroes = res.getStringArray(R.array.Warbound);
		else if (sTeam.equals("Venomverse"))
			arTeamHeroes = res.getStringArray(R.array.Venomverse);
		else if (sTeam.equals("Heroes of Asgard"))
			arTeamHeroes = res.getStringArray(R.array.HeroesAsgard);
		else if (sTeam.equals("Inhumans"))
			arTeamHeroes = res.getStringArray(R.array.Inhumans);
		else 
			arTeamHeroes = res.getStringArray(R.array.Heroes);
		String[] arClassHeroes;
		// The same mapping for classes, with the same Heroes fallback.
		if (sClass.equals("Covert"))
			arClassHeroes = res.getStringArray(R.array.CovertHeroes);
		else if (sClass.equals("Instinct"))
			arClassHeroes = res.getStringArray(R.array.InstinctHeroes);
		else if (sClass.equals("Ranged"))
			arClassHeroes = res.getStringArray(R.array.RangedHeroes);
		else if (sClass.equals("Strength"))
			arClassHeroes = res.getStringArray(R.array.StrengthHeroes);
		else if (sClass.equals("Tech"))
			arClassHeroes = res.getStringArray(R.array.TechHeroes);
		else 
			arClassHeroes = res.getStringArray(R.array.Heroes);

		ArrayList<String> arPrefList = new ArrayList<String>();
		// Keeps each team member that also appears in the class array, in team order.
		for (int i = 0; i<arTeamHeroes.length; i++) {
			for (int j = 0; j<arClassHeroes.length; j++) {
				if (arTeamHeroes[i].equals(arClassHeroes[j])) {
					arPrefList.add(arTeamHeroes[i]);
				}
			}
		}
		strDebug = strDebug + "Team: " + Arrays.toString(arTeamHeroes) + "\n";
		strDebug = strDebug + "Class: " + Arrays.toString(arClassHeroes) + "\n";
		strDebug = strDebug + "Union: " + arPrefList.toString() + "\n";

		// With no overlap the live arAllHeroes list itself is returned, not a copy, so
		// getValidHeroList then matches every remaining hero.
		if (arPrefList.size() == 0)
			arPrefList = arAllHeroes;

		return arPrefList;
	}
	
	/**
	 * Shows a short toast centered on the screen. Toast.getView can return null, in which case
	 * only the toast's position is centered, not its text.
	 */
	private void centerToast(String message){
	
		Toast aToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		//Center TextView
		LinearLayout lay = (LinearLayout) aToast.getView();
		if (lay != null && lay.getChildCount() > 0)
		{
			TextView messageTextView = (TextView) lay.getChildAt(0);
			messageTextView.setGravity(Gravity.CENTER);
		}
		aToast.setGravity(Gravity.CENTER, 0, 0);
		aToast.show();
	
	}

	/**
	 * Shows a warning in tvDebug; only usable while a layout holding that view, such as the
	 * settings layout, is on screen.
	 */
	public void debugText(String text){
		TextView tvDebug = findViewById(R.id.tvDebug);
		tvDebug.setVisibility(View.VISIBLE);
		tvDebug.setText(text);
	}
	
	/**
	 * Adds a team once; a second request for the same team is ignored, so each preferred team has
	 * the same chance in getPrefHeroesList.
	 */
	public void addPreferredTeam(String sTeam){
		if (!(arPreferredTeam.contains(sTeam)))
			arPreferredTeam.add(sTeam);
	}
	public void addPreferredClass(String sClass){
		if (!(arPreferredClass.contains(sClass)))
			arPreferredClass.add(sClass);
	}

	/**
	 * Removes one uniformly chosen hero from arAllHeroes and returns its name; the pool must not
	 * be empty.
	 */
	public String pickHero(){
		int iRand = new Random().nextInt(arAllHeroes.size());
		String strHero = arAllHeroes.get(iRand);
		arAllHeroes.remove(iRand);
		return strHero;
	}


	/**
	 * Shows the settings screen, ticks the boxes from strDecksIncluded and wires every control to
	 * write its field at once. The fields thus change for the session before anything is saved;
	 * the save button only writes them to the preferences, after checking that a core set is
	 * ticked, and returns through startApp.
	 */
	public void showPrefs() {
		// Load preferences screen from its XML file
		setContentView(R.layout.prefs_layout);

		// Find the checkboxes
        CheckBox chkBaseDeck = findViewById(R.id.chkBaseDeck);
		CheckBox chkDarkCityExp = findViewById(R.id.chkDarkCityExp);
		CheckBox chkFFExp = findViewById(R.id.chkFFExp);
		CheckBox chkPTTRExp = findViewById(R.id.chkPTTRExp);
		CheckBox chkVillains = findViewById(R.id.chkVillains);
		CheckBox chkGotG = findViewById(R.id.chkGotG);
        CheckBox chkFear = findViewById(R.id.chkFearItself);
        CheckBox chkSecretWars1 = findViewById(R.id.chkSecretWars1);
        CheckBox chkSecretWars2 = findViewById(R.id.chkSecretWars2);
		CheckBox chk3DCards = findViewById(R.id.chk3DCards);
		CheckBox chkCap75 = findViewById(R.id.chkCap75);
        CheckBox chkCivilWar = findViewById(R.id.chkCivilWar);
		CheckBox chkDeadpool = findViewById(R.id.chkDeadpool);
        CheckBox chkNoir = findViewById(R.id.chkNoir);
        CheckBox chkXMen = findViewById(R.id.chkXMen);
        CheckBox chkHomecoming = findViewById(R.id.chkHomecoming);
        CheckBox chkChampions = findViewById(R.id.chkChampions);
        CheckBox chkWorldWarHulk = findViewById(R.id.chkWorldWarHulk);
        CheckBox chkMCUPhase1 = findViewById(R.id.chkMCUPhase1);
        CheckBox chkAntMan = findViewById(R.id.chkAntMan);
        CheckBox chkVenom = findViewById(R.id.chkVenom);
        CheckBox chkDimensions = findViewById(R.id.chkDimensions);
        CheckBox chkRevelations = findViewById(R.id.chkRevelations);
        CheckBox chkSHIELD = findViewById(R.id.chkSHIELD);
        CheckBox chkAsgard = findViewById(R.id.chkAsgard);
        CheckBox chkNewMutants = findViewById(R.id.chkNewMutants);
        CheckBox chkCosmos = findViewById(R.id.chkCosmos);
        CheckBox chkKings = findViewById(R.id.chkKings);
        CheckBox chkAnni = findViewById(R.id.chkAnni);

		// Locate the debugging text field
		final TextView tvDebug = findViewById(R.id.tvDebug);

		// Check what decks have been included
        if (strDecksIncluded.contains("All")) {
			chkBaseDeck.setChecked(true);
			chkDarkCityExp.setChecked(true);
            chkFFExp.setChecked(true);
            chkPTTRExp.setChecked(true);
			chkVillains.setChecked(true);
			chkGotG.setChecked(true);
            chkFear.setChecked(true);
            chkSecretWars1.setChecked(true);
            chkSecretWars2.setChecked(true);
			chk3DCards.setChecked(true);
			chkCap75.setChecked(true);
            chkCivilWar.setChecked(true);
			chkDeadpool.setChecked(true);
            chkNoir.setChecked(true);
            chkXMen.setChecked(true);
            chkHomecoming.setChecked(true);
            chkChampions.setChecked(true);
            chkWorldWarHulk.setChecked(true);
            chkMCUPhase1.setChecked(true);
            chkAntMan.setChecked(true);
            chkVenom.setChecked(true);
            chkDimensions.setChecked(true);
            chkRevelations.setChecked(true);
            chkSHIELD.setChecked(true);
            chkAsgard.setChecked(true);
            chkNewMutants.setChecked(true);
            chkCosmos.setChecked(true);
            chkKings.setChecked(true);
            chkAnni.setChecked(true);
		}
        if (strDecksIncluded.contains("Base")) {
            chkBaseDeck.setChecked(true);
        }
		if (strDecksIncluded.contains("DarkCity")) {
			chkDarkCityExp.setChecked(true);
		}
        if (strDecksIncluded.contains("FF")) {
            chkFFExp.setChecked(true);
        }
        if (strDecksIncluded.contains("PTTR")) {
            chkPTTRExp.setChecked(true);
        }
		if (strDecksIncluded.contains("Villains")) {
			chkVillains.setChecked(true);
		}
		if (strDecksIncluded.contains("GotG")) {
			chkGotG.setChecked(true);
		}
        if (strDecksIncluded.contains("FearItself")) {
            chkFear.setChecked(true);
        }
        if (strDecksIncluded.contains("SecretWars1")) {
            chkSecretWars1.setChecked(true);
        }
        if (strDecksIncluded.contains("SecretWars2")) {
            chkSecretWars2.setChecked(true);
        }
		if (strDecksIncluded.contains("3D")) {
			chk3DCards.setChecked(true);
		}
		if (strDecksIncluded.contains("Cap75")) {
			chkCap75.setChecked(true);
		}
        if (strDecksIncluded.contains("CivilWar")) {
            chkCivilWar.setChecked(true);
        }
		if (strDecksIncluded.contains("Deadpool")) {
			chkDeadpool.setChecked(true);
		}
        if (strDecksIncluded.contains("Noir")) {
            chkNoir.setChecked(true);
        }
        if (strDecksIncluded.contains("XMen")) {
            chkXMen.setChecked(true);
        }
        if (strDecksIncluded.contains("Homecoming")) {
            chkHomecoming.setChecked(true);
        }
        if (strDecksIncluded.contains("Champions")) {
            chkChampions.setChecked(true);
        }
        if (strDecksIncluded.contains("WorldWarHulk")) {
            chkWorldWarHulk.setChecked(true);
        }
        if (strDecksIncluded.contains("MCUPhase1")) {
            chkMCUPhase1.setChecked(true);
        }
        if (strDecksIncluded.contains("AntMan")) {
            chkAntMan.setChecked(true);
        }
        if (strDecksIncluded.contains("Venom")) {
            chkVenom.setChecked(true);
        }
        if (strDecksIncluded.contains("Dimensions")) {
            chkDimensions.setChecked(true);
        }
        if (strDecksIncluded.contains("Revelations")) {
            chkRevelations.setChecked(true);
        }
        if (strDecksIncluded.contains("SHIELD")) {
            chkSHIELD.setChecked(true);
        }
        if (strDecksIncluded.contains("Asgard")) {
            chkAsgard.setChecked(true);
        }
        if (strDecksIncluded.contains("NewMutants")) {
            chkNewMutants.setChecked(true);
        }
        if (strDecksIncluded.contains("Cosmos")) {
            chkCosmos.setChecked(true);
        }
        if (strDecksIncluded.contains("Kings")) {
            chkKings.setChecked(true);
        }
        if (strDecksIncluded.contains("Anni")) {
            chkAnni.setChecked(true);
        }

		// Take care of weird issues with certain decks requiring others
		if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
			debugText("Fear Itself works best with Villains also included.");
		}

		// Create listeners to set decks when the checkboxes are checked
        chkBaseDeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
		// DarkCity also counts as a core set for the save check, and a deck string of DarkCity
		// alone triggers the player limit in the Next handler.
		chkDarkCityExp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Clear the warning text
				tvDebug.setVisibility(View.GONE);

				// Take care of weird issues with certain decks requiring others
				if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
					debugText("Fear Itself works best with Villains also included.");
				}

				setDecks();
			}
		});
        chkFFExp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkPTTRExp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
		// Unticking Villains while FearItself stays ticked brings the warning back at once, since
		// the check reads the new box states.
		chkVillains.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Clear the warning text
				tvDebug.setVisibility(View.GONE);

				// Take care of weird issues with certain decks requiring others
				if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
					debugText("Fear Itself works best with Villains also included.");
				}

				setDecks();
			}
		});
		chkGotG.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Clear the warning text
				tvDebug.setVisibility(View.GONE);

				// Take care of weird issues with certain decks requiring others
				if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
					debugText("Fear Itself works best with Villains also included.");
				}

				setDecks();
			}
		});
        // Ticking FearItself while Villains is off raises the warning from this listener.
        chkFear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkSecretWars1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkSecretWars2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
		chk3DCards.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Clear the warning text
				tvDebug.setVisibility(View.GONE);

				// Take care of weird issues with certain decks requiring others
				if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
					debugText("Fear Itself works best with Villains also included.");
				}

				setDecks();
			}
		});
		chkCap75.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Clear the warning text
				tvDebug.setVisibility(View.GONE);

				// Take care of weird issues with certain decks requiring others
				if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
					debugText("Fear Itself works best with Villains also included.");
				}

				setDecks();
			}
		});
        chkCivilWar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
		chkDeadpool.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Clear the warning text
				tvDebug.setVisibility(View.GONE);

				// Take care of weird issues with certain decks requiring others
				if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
					debugText("Fear Itself works best with Villains also included.");
				}

				setDecks();
			}
		});
        chkNoir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkXMen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkHomecoming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkChampions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkWorldWarHulk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        // MCUPhase1 is one of the four boxes the save button accepts as a core set.
        chkMCUPhase1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkAntMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkVenom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkDimensions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkRevelations.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkSHIELD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkAsgard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkNewMutants.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkCosmos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkKings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });
        chkAnni.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clear the warning text
                tvDebug.setVisibility(View.GONE);

                // Take care of weird issues with certain decks requiring others
                if ((chkFear.isChecked()) && (!chkVillains.isChecked())) {
                    debugText("Fear Itself works best with Villains also included.");
                }

                setDecks();
            }
        });

        // Link up the spinner for the hero selection method
		final Spinner spSelectMethod = findViewById(R.id.spSelectMethod);

		// Link up the weights linear layout
		final LinearLayout llWeights = findViewById(R.id.llWeights);

		// Determine what method is the current preference and hide weights if necessary
		if (iSelectMethod == 0) {
			llWeights.setVisibility(View.GONE);
		}
		// Restores the saved method; position 0 also hides the weights, as the listener does.
		spSelectMethod.setSelection(iSelectMethod);

		// Create listener for spinner
		spSelectMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// Stores the choice in iSelectMethod at once; it reaches the preferences only when
			// Save is pressed.
			public void onItemSelected(AdapterView<?> parent, View view,
									   int pos, long id) {
				// An item was selected. Get value.
				if (pos == 1) {
					// The second method uses the weights
					llWeights.setVisibility(View.VISIBLE);
				} else {
					llWeights.setVisibility(View.GONE);
				}

				// Save value immediately
				iSelectMethod = pos;
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing
			}
		});

		// Link up the weights seekbar
		TextView tvTeamHead = findViewById(R.id.tvTeamHead);
		TextView tvClassHead = findViewById(R.id.tvClassHead);
		// The headers show the current weights before any bar is moved.
		tvTeamHead.setText("Team Preference Weight (" + iTeamPrefPercent + "%):");
		tvClassHead.setText("Class Preference Weight (" + iClassPrefPercent + "%):");
		final SeekBar sbTeam = findViewById(R.id.sbTeam);
		final SeekBar sbClass = findViewById(R.id.sbClass);
        // Progress is set before the listeners are attached, so restoring it does not call
        // onProgressChanged.
        sbTeam.setProgress(iTeamPrefPercent);
        sbClass.setProgress(iClassPrefPercent);

		// Make listeners to handle when the seekbar is changed
        sbTeam.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Looked up once when the listener is built; it stays valid while this layout is
            // shown.
            TextView tvTeamHead = findViewById(R.id.tvTeamHead);

            // Progress becomes the new weight. At 0 the test nextInt(100) < 0 is never true, so
            // preferred teams get no extra weight; values above 90 are capped to 90 on the next
            // launch by onCreate.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Update text display
                tvTeamHead.setText("Team Preference Weight (" + String.valueOf(progress) + "%):");

                // Save value to variable
                iTeamPrefPercent = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });
        sbClass.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            TextView tvClassHead = findViewById(R.id.tvClassHead);

            // The same for the class weight.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Update text display
                tvClassHead.setText("Class Preference Weight (" + String.valueOf(progress) + "%):");

                // Save value to variable
                iClassPrefPercent = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        // Link up wake lock radio buttons
        final RadioButton rbWakeLockYes = findViewById(R.id.rbWakeLockYes);
        // Shows iWakeLock as startApp last loaded it from the preferences, or as this group last
        // set it.
        final RadioButton rbWakeLockNo = findViewById(R.id.rbWakeLockNo);

        // Determine what the current setting is and select the right one
        if (iWakeLock == 0) {
            rbWakeLockNo.setChecked(true);
        } else {
            rbWakeLockYes.setChecked(true);
        }

        // Create the wake lock listener
        RadioGroup rgWakeLock = findViewById(R.id.rgWakeLock);
        // Writes 1 or 0 as the radio buttons change; the window flag follows only when startApp
        // runs after saving.
        rgWakeLock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Save the value to a variable
                switch (checkedId) {
                    case R.id.rbWakeLockYes:
                        iWakeLock = 1;
                        break;
                    case R.id.rbWakeLockNo:
                        iWakeLock = 0;
                        break;
                }
            }
        });

        // Save preferences button
		Button btSavePrefs = findViewById(R.id.btSavePrefs);

		// Create button push listener
		btSavePrefs.setOnClickListener(new View.OnClickListener() {
			// Requires at least one of Base, DarkCity, Villains or MCUPhase1. Only the method,
			// weights, deck string and wake lock are written; the player count is saved by the
			// Next handler instead.
			public void onClick(View v) {
                final CheckBox chkBaseDeck = findViewById(R.id.chkBaseDeck);
				final CheckBox chkDarkCityExp = findViewById(R.id.chkDarkCityExp);
				final CheckBox chkVillains = findViewById(R.id.chkVillains);
                final CheckBox chkMCUPhase1 = findViewById(R.id.chkMCUPhase1);

				// For example a deck set of only GotG fails here, shows the toast and stays on
				// this screen.
				if (!chkBaseDeck.isChecked() && !chkVillains.isChecked() && !chkDarkCityExp.isChecked() && !chkMCUPhase1.isChecked()) {
					centerToast("Base Set, Dark City, Villains, and/or MCU Phase 1 must be selected.");
				} else {
					// Save preferences
                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();

					editor.putInt("iSelectMethod", iSelectMethod);
					editor.putInt("iTeamPrefPercent", iTeamPrefPercent);
					editor.putInt("iClassPrefPercent", iClassPrefPercent);
					editor.putString("strDecksIncluded", strDecksIncluded);
                    editor.putInt("iWakeLock", iWakeLock);

					// commit writes synchronously, and startApp reads iWakeLock back from the
					// preferences, so the value just saved is the one applied.
					editor.commit();

					// Load next screen
					startApp();
				}
			}
		});

		// Prepare the arrays
		setupArrays();
	}

	/**
	 * Rebuilds strDecksIncluded from the boxes in a fixed order, each token followed by a comma
	 * and a space, so Base and GotG ticked give "Base, GotG, ". With no box ticked it is empty,
	 * and it never produces All.
	 */
	public void setDecks() {
		// Checks what decks have been selected and sets the comma-separated deck string
		// Reset deck string
		strDecksIncluded = "";

		// Locate checkboxes
        final CheckBox chkBaseDeck = findViewById(R.id.chkBaseDeck);
		final CheckBox chkDarkCityExp = findViewById(R.id.chkDarkCityExp);
        final CheckBox chkFFExp = findViewById(R.id.chkFFExp);
        final CheckBox chkPTTRExp = findViewById(R.id.chkPTTRExp);
		final CheckBox chkVillains = findViewById(R.id.chkVillains);
		final CheckBox chkGotG = findViewById(R.id.chkGotG);
        final CheckBox chkFear = findViewById(R.id.chkFearItself);
        final CheckBox chkSecretWars1 = findViewById(R.id.chkSecretWars1);
        final CheckBox chkSecretWars2 = findViewById(R.id.chkSecretWars2);
		final CheckBox chk3DCards = findViewById(R.id.chk3DCards);
		final CheckBox chkCap75 = findViewById(R.id.chkCap75);
        final CheckBox chkCivilWar = findViewById(R.id.chkCivilWar);
		final CheckBox chkDeadpool = findViewById(R.id.chkDeadpool);
        final CheckBox chkNoir = findViewById(R.id.chkNoir);
        final CheckBox chkXMen = findViewById(R.id.chkXMen);
        final CheckBox chkHomecoming = findViewById(R.id.chkHomecoming);
        final CheckBox chkChampions = findViewById(R.id.chkChampions);
        final CheckBox chkWorldWarHulk = findViewById(R.id.chkWorldWarHulk);
        final CheckBox chkMCUPhase1 = findViewById(R.id.chkMCUPhase1);
        final CheckBox chkAntMan = findViewById(R.id.chkAntMan);
        final CheckBox chkVenom = findViewById(R.id.chkVenom);
        final CheckBox chkDimensions = findViewById(R.id.chkDimensions);
        final CheckBox chkRevelations = findViewById(R.id.chkRevelations);
        final CheckBox chkSHIELD = findViewById(R.id.chkSHIELD);
        final CheckBox chkAsgard = findViewById(R.id.chkAsgard);
        final CheckBox chkNewMutants = findViewById(R.id.chkNewMutants);
        final CheckBox chkCosmos = findViewById(R.id.chkCosmos);
        final CheckBox chkKings = findViewById(R.id.chkKings);
        final CheckBox chkAnni = findViewById(R.id.chkAnni);

		// Determine which decks are checked to include
        boolean blnBaseDeck = chkBaseDeck.isChecked();
		boolean blnDarkCity = chkDarkCityExp.isChecked();
        boolean blnFF = chkFFExp.isChecked();
        boolean blnPTTR = chkPTTRExp.isChecked();
		boolean blnVillains = chkVillains.isChecked();
		boolean blnGotG = chkGotG.isChecked();
        boolean blnFear = chkFear.isChecked();
        boolean blnSecretWars1 = chkSecretWars1.isChecked();
        boolean blnSecretWars2 = chkSecretWars2.isChecked();
		boolean bln3D = chk3DCards.isChecked();
		boolean blnCap75 = chkCap75.isChecked();
        boolean blnCivilWar = chkCivilWar.isChecked();
		boolean blnDeadpool = chkDeadpool.isChecked();
        boolean blnNoir = chkNoir.isChecked();
        boolean blnXMen = chkXMen.isChecked();
        boolean blnHomecoming = chkHomecoming.isChecked();
        boolean blnChampions = chkChampions.isChecked();
        boolean blnWorldWarHulk = chkWorldWarHulk.isChecked();
        boolean blnMCUPhase1 = chkMCUPhase1.isChecked();
        boolean blnAntMan = chkAntMan.isChecked();
        boolean blnVenom = chkVenom.isChecked();
        boolean blnDimensions = chkDimensions.isChecked();
        boolean blnRevelations = chkRevelations.isChecked();
        boolean blnSHIELD = chkSHIELD.isChecked();
        boolean blnAsgard = chkAsgard.isChecked();
        boolean blnNewMutants = chkNewMutants.isChecked();
        boolean blnCosmos = chkCosmos.isChecked();
        boolean blnKings = chkKings.isChecked();
        boolean blnAnni = chkAnni.isChecked();

		// Set cards
		if (blnBaseDeck) {
			// Tokens are appended in this order whatever order they were ticked in.
			strDecksIncluded += "Base, ";
		}
		if (blnDarkCity) {
			strDecksIncluded += "DarkCity, ";
		}
        if (blnFF) {
            strDecksIncluded += "FF, ";
        }
        if (blnPTTR) {
            strDecksIncluded += "PTTR, ";
        }
		if (blnVillains) {
			strDecksIncluded += "Villains, ";
		}
		if (blnGotG) {
			strDecksIncluded += "GotG, ";
		}
        if (blnFear) {
            strDecksIncluded += "FearItself, ";
        }
        if (blnSecretWars1) {
            strDecksIncluded += "SecretWars1, ";
        }
        if (blnSecretWars2) {
            strDecksIncluded += "SecretWars2, ";
        }
		if (bln3D) {
			strDecksIncluded += "3D, ";
		}
		if (blnCap75) {
			strDecksIncluded += "Cap75, ";
		}
        if (blnCivilWar) {
            strDecksIncluded += "CivilWar, ";
        }
		if (blnDeadpool) {
			strDecksIncluded += "Deadpool, ";
		}
        if (blnNoir) {
            strDecksIncluded += "Noir, ";
        }
        if (blnXMen) {
            strDecksIncluded += "XMen, ";
        }
        if (blnHomecoming) {
            strDecksIncluded += "Homecoming, ";
        }
        if (blnChampions) {
            strDecksIncluded += "Champions, ";
        }
        if (blnWorldWarHulk) {
            strDecksIncluded += "WorldWarHulk, ";
        }
        if (blnMCUPhase1) {
            strDecksIncluded += "MCUPhase1, ";
        }
        if (blnAntMan) {
            strDecksIncluded += "AntMan, ";
        }
        if (blnVenom) {
            strDecksIncluded += "Venom, ";
        }
        if (blnDimensions) {
            strDecksIncluded += "Dimensions, ";
        }
        if (blnRevelations) {
            strDecksIncluded += "Revelations, ";
        }
        if (blnSHIELD) {
            strDecksIncluded += "SHIELD, ";
        }
        if (blnAsgard) {
            strDecksIncluded += "Asgard, ";
        }
        if (blnNewMutants) {
            strDecksIncluded += "NewMutants, ";
        }
        if (blnCosmos) {
            strDecksIncluded += "Cosmos, ";
        }
        if (blnKings) {
            strDecksIncluded += "Kings, ";
        }
        if (blnAnni) {
            strDecksIncluded += "Anni, ";
        }
	}

	/**
	 * Appends every source entry to the destination in order, keeping duplicates; the source is
	 * not changed.
	 */
	public void addToList(ArrayList<String> destinationList, ArrayList<String> sourceList) {
		// Append a list to another list.
		// Function parameters include the source to copy entries from and the paste location
		for(int i=0; i<sourceList.size(); i++)
			destinationList.add(sourceList.get(i));
	}

	/**
	 * ArrayList.remove(Object) deletes only the first equal entry, so a name listed twice in the
	 * source loses one copy per listing in list2Delete; source A, A, B minus A gives A, B.
	 */
	public void removeFromList(ArrayList<String> sourceList, ArrayList<String> list2Delete) {
		// Deletes entries from a source list (1st parameter) if they appear in a 2nd list
		for(int i=0; i<list2Delete.size(); i++)
			sourceList.remove(list2Delete.get(i));
	}

	/**
	 * True when any string of compareList equals any string of testList; the loops keep scanning
	 * after a match, so every pair of entries is compared.
	 */
	public boolean compareLists(ArrayList<String> testList, ArrayList<String> compareList) {
		// Determine if a string from the second list appears anywhere in the first list
		Boolean matchFound = false;

		// Loop through the second list looking at each item in the first list
		for(int i=0; i<compareList.size(); i++){
			String compareString = compareList.get(i);
			for(int x=0; x<testList.size();x++){
				if(testList.get(x).equals(compareString)){
					matchFound = true;
				}
			}
		}

		return matchFound;
	}

    /**
     * Refills the five shared pools from the resource arrays for the tokens in strDecksIncluded.
     * The lists are cleared in place rather than replaced, so any adapter still holding them sees
     * the new contents. Each pool is sorted; masterminds and schemes then get Random at index 0
     * for their spinners.
     */
    public void setupArrays() {
        //create local array lists - start by grabbing from the string-array resources
        res = getResources();
        arMasterminds.clear();
        arAllHeroes.clear();
        arVillains.clear();
        arHenchmen.clear();
        arSchemes.clear();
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
            if (strDecksIncluded.contains("Anni")) {
                addToList(arMasterminds, mmAnnihilationList);
            }

        }

        // Random goes in after sorting so it stays first in the spinner.
        Collections.sort(arMasterminds);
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

        // Sorted for display; the random draws pick by index, so the order does not change their
        // odds.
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

        Collections.sort(arVillains);


        // ********************************************** HENCHMEN  ******************************************************
        // **********************************
        ArrayList<String> hgBaseList = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.hgBase)));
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

        // Random goes in last so it stays at index 0 after the sort.
        Collections.sort(arSchemes);
        arSchemes.add(0, "Random");
    }

    /**
     * Shows the help layout with the action bar; its close button returns through startApp, which
     * reloads the pools and drops any fixed choices.
     */
    public void showHelp() {
        getActionBar().show();
        setContentView(R.layout.help_layout);
        // Must come after setContentView, because the close button exists only in help_layout.
        // Looking it up earlier would return null, failing at setOnClickListener.
        Button btHelpClose = findViewById(R.id.btHelpClose);
        btHelpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp();
            }
        });
    }


    /**
     * Builds a hero deck of three heroes from each of two different teams. Counters set from the
     * tokens decide which lineups qualify: those above 3. With fewer than two qualifying lineups
     * it falls back to the normal hero pick; otherwise it filters each team list by the included
     * sets, picks two distinct lineups and draws three heroes from each into arHeroDeck.
     */
    public void pickHeroesAvX() {
        ArrayList<String> selectedLineups = new ArrayList<>();
        // With the expanded token list no token contains All, so the counters come from the else
        // branch.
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
        // This branch sets every counter to a fixed value, In and Nw included.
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
            // SH is set first because the FF and PTTR steps copy it into OO and Sf. Trace for Base
            // and DarkCity only: Av 6, Mk 6, Xf 5 and Xm 12 end above 3, while SH, OO and Sf stay
            // at 1, so four lineups qualify.
            SH = strDecksIncluded.contains("Base") ? 1 : 0;
            if (SH != 0) {
                Xm = 6;
                Av = 6;
            } else {
                Xm = 0;
                Av = 0;
            }
            // Each token step adds fixed amounts to some counters; a step without an else leaves
            // the other counters as earlier steps set them.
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
                OO = SH + 1;
                Ff = 4;
            } else {
                OO = SH;
                Ff = 0;
            }
            if (strDecksIncluded.contains("PTTR")) {
                Sf = SH + 4;
                Mk++;
            } else {
                Sf = SH;
            }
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
            if (strDecksIncluded.contains("FearItself")) {
                Fa += 5;
                Hy = 1;
            } else {
                Hy = 0;
            }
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
            if (strDecksIncluded.contains("Cap75")) {
                Av += 2;
                OO++;
                SH += 2;
            }
            // This else is where Nw drops from its starting 1 to 0.
            if (strDecksIncluded.contains("CivilWar")) {
                Av += 15;
                Mk += 3;
                Sf++;
                Xm++;
                OO++;
            } else {
                Nw = 0;
            }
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
            if (strDecksIncluded.contains("Cosmos")) {
                Av += 5;
                Gu += 3;
                OO++;
            }
            // In keeps its starting 5 only with the Kings token.
            if (!strDecksIncluded.contains("Kings")) {
                In = 0;
            }
            if (strDecksIncluded.contains("Anni")) {
                OO += 2;
                Ff += 3;
            }
        }

        // A counter needs to be at least 4 for its lineup to be offered.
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

        // Clears the deck picked by Randomize or Reshuffle before filling it again.
        arHeroDeck.clear();
        // With fewer than two lineups there is no second team, so the normal selection method
        // fills the deck instead.
        if (selectedLineups.size() < 2) {
            if (iSelectMethod.intValue() == 0) {
                setHeroDeck();
            } else {
                setPrefHeroDeck();
            }
        } else {
            ArrayList<String> chosenHeroes = new ArrayList<String>();

            // Team lists from the resources; the filtering below removes heroes of sets that are
            // not included.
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

            // One hero list per set, used only to subtract excluded sets from the team lists.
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
                // Each block repeats the same 23 calls for one set, so a new team list needs a
                // line in every block and a new set needs a whole block.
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
                // Anni is the token for the hAnnihilation array, as in setupArrays.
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
            // The chosen lineup is removed from the candidates, so the two teams always differ.
            for (int pick = 0; pick < 2; pick++) {
                int rand = random.nextInt(selectedLineups.size());
                String teamPick = selectedLineups.get(rand);
                selectedLineups.remove(rand);
                Log.d("Debug", teamPick);
                // The matching relies on the names in selectedLineups being these same literal
                // strings, which Java interns; names built at run time would not match these
                // tests.
                if (teamPick == "Avengers") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        if (chosenHeroes.contains("Storm and Black Panther")) {
                            avengers.remove("Storm and Black Panther"); // Avoid picking the same hero twice across teams
                        }
                        // Each team list needs at least three heroes left after the filtering,
                        // because nextInt needs a positive bound.
                        rand2 = random.nextInt(avengers.size());
                        chosenHeroes.add(avengers.get(rand2));
                        avengers.remove(rand2);
                    }
                }
                if (teamPick == "SHIELD") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(shield.size());
                        chosenHeroes.add(shield.get(rand2));
                        shield.remove(rand2);
                    }
                }
                if (teamPick == "Fantastic_Four") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(fantasticFour.size());
                        chosenHeroes.add(fantasticFour.get(rand2));
                        fantasticFour.remove(rand2);
                    }
                }
                if (teamPick == "Marvel_Knights") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(marvelKnights.size());
                        chosenHeroes.add(marvelKnights.get(rand2));
                        marvelKnights.remove(rand2);
                    }
                }
                if (teamPick == "Spider_Friends") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(spiderFriends.size());
                        chosenHeroes.add(spiderFriends.get(rand2));
                        spiderFriends.remove(rand2);
                    }
                }
                if (teamPick == "X_Force") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(xForce.size());
                        chosenHeroes.add(xForce.get(rand2));
                        xForce.remove(rand2);
                    }
                }
                if (teamPick == "X_Men") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        if (chosenHeroes.contains("Storm and Black Panther")) {
                            xMen.remove("Storm and Black Panther"); // Avoid picking the same hero twice across teams
                        }
                        rand2 = random.nextInt(xMen.size());
                        chosenHeroes.add(xMen.get(rand2));
                        xMen.remove(rand2);
                    }
                }
                if (teamPick == "Other") {
                    int rand2;
                    // These two heroes are taken out of that lineup before its three draws.
                    other.remove("Howard the Duck");
                    other.remove("Man-Thing");
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(other.size());
                        chosenHeroes.add(other.get(rand2));
                        other.remove(rand2);
                    }
                }
                if (teamPick == "Brotherhood") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(brotherhood.size());
                        chosenHeroes.add(brotherhood.get(rand2));
                        brotherhood.remove(rand2);
                    }
                }
                if (teamPick == "CrimeSyndicate") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(crimeSyndicate.size());
                        chosenHeroes.add(crimeSyndicate.get(rand2));
                        crimeSyndicate.remove(rand2);
                    }
                }
                if (teamPick == "SinisterSix") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(sinisterSix.size());
                        chosenHeroes.add(sinisterSix.get(rand2));
                        sinisterSix.remove(rand2);
                    }
                }
                if (teamPick == "FoesAsgard") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(foesAsgard.size());
                        chosenHeroes.add(foesAsgard.get(rand2));
                        foesAsgard.remove(rand2);
                    }
                }
                if (teamPick == "Guardians") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(guardians.size());
                        chosenHeroes.add(guardians.get(rand2));
                        guardians.remove(rand2);
                    }
                }
                if (teamPick == "Illuminati") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(illuminati.size());
                        chosenHeroes.add(illuminati.get(rand2));
                        illuminati.remove(rand2);
                    }
                }
                if (teamPick == "Cabal") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(cabal.size());
                        chosenHeroes.add(cabal.get(rand2));
                        cabal.remove(rand2);
                    }
                }
                if (teamPick == "HYDRA") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(hydra.size());
                        chosenHeroes.add(hydra.get(rand2));
                        hydra.remove(rand2);
                    }
                }
                if (teamPick == "NewWarriors") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(newWarriors.size());
                        chosenHeroes.add(newWarriors.get(rand2));
                        newWarriors.remove(rand2);
                    }
                }
                if (teamPick == "Deadpool") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(mercsForMoney.size());
                        chosenHeroes.add(mercsForMoney.get(rand2));
                        mercsForMoney.remove(rand2);
                    }
                }
                if (teamPick == "Champions") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(champions.size());
                        chosenHeroes.add(champions.get(rand2));
                        champions.remove(rand2);
                    }
                }
                if (teamPick == "Warbound") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(warbound.size());
                        chosenHeroes.add(warbound.get(rand2));
                        warbound.remove(rand2);
                    }
                }
                if (teamPick == "Venomverse") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(venomverse.size());
                        chosenHeroes.add(venomverse.get(rand2));
                        venomverse.remove(rand2);
                    }
                }
                if (teamPick == "HeroesAsgard") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(heroesAsgard.size());
                        chosenHeroes.add(heroesAsgard.get(rand2));
                        heroesAsgard.remove(rand2);
                    }
                }
                if (teamPick == "Inhumans") {
                    int rand2;
                    for (int heroIndex = 0; heroIndex < 3; heroIndex++) {
                        rand2 = random.nextInt(inhumans.size());
                        chosenHeroes.add(inhumans.get(rand2));
                        inhumans.remove(rand2);
                    }
                }
            }
            // The six picks are appended and sorted for display; arAllHeroes is not changed here.
            addToList(arHeroDeck, chosenHeroes);
            Collections.sort(arHeroDeck);
        }
    }

    /**
     * Returns Base Set when the name is in any of the five base arrays and Unknown otherwise; the
     * union is rebuilt from the resources on each call, and res must already be set.
     */
    public String getExpansionFromCard(String card) {

        ArrayList<String> hBase = new ArrayList<>(
                Arrays.asList(res.getStringArray(R.array.hBase)));

        ArrayList<String> vgBase = new ArrayList<>(
                Arrays.asList(res.getStringArray(R.array.vgBase)));

        ArrayList<String> hgBase = new ArrayList<>(
                Arrays.asList(res.getStringArray(R.array.hgBase)));

        ArrayList<String> mmBase = new ArrayList<>(
                Arrays.asList(res.getStringArray(R.array.mmBase)));

        ArrayList<String> sBase = new ArrayList<>(
                Arrays.asList(res.getStringArray(R.array.sBase)));

        ArrayList<String> baseSet = new ArrayList<>();

        addToList(baseSet, hBase);
        addToList(baseSet, vgBase);
        addToList(baseSet, hgBase);
        addToList(baseSet, mmBase);
        addToList(baseSet, sBase);

        if (baseSet.contains(card)) {
            return "Base Set";
        }

        return "Unknown";
    }

    /**
     * Draws one hero whose name contains Hulk from the current pool, moves it into arHeroDeck and
     * lowers iHeroes; removing it first lets a second call pick a different one. At least one such
     * hero must be in the pool.
     */
    public void addHulk() {

        ArrayList<String> tempList = new ArrayList<>();

        for (String hero : arAllHeroes) {
            if (hero.contains("Hulk")) {
                tempList.add(hero);
            }
        }

        String strHero = tempList.get(new Random().nextInt(tempList.size()));
        arHeroDeck.add(strHero);
        arAllHeroes.remove(strHero);

        iHeroes--;
    }

    /**
     * Puts one hero whose name contains Nova in the deck and removes every such hero from the
     * pool, so the later draws cannot add a second one, which keeps the rule text that exactly one
     * is used.
     */
    public void addOneNova() {

        ArrayList<String> tempList = new ArrayList<>();

        for (String hero : arAllHeroes) {
            if (hero.contains("Nova")) {
                tempList.add(hero);
            }
        }

        String strHero = tempList.get(new Random().nextInt(tempList.size()));

        arHeroDeck.add(strHero);

        // Remove all instances of Nova
        for (int i = 0; i < tempList.size(); i++) {
            arAllHeroes.remove(tempList.get(i));
        }

        iHeroes--;
    }

    /**
     * Sums a fixed amount per included token and returns true when the total is above 4. Base
     * alone gives 4 and false; Base and DarkCity give 6 and true.
     */
    public boolean checkHenchmen() {

        Integer henchmen = 0;
        if (strDecksIncluded.contains("Base")) {
            henchmen += 4;
        }

        if (strDecksIncluded.contains("DarkCity")) {
            henchmen += 2;
        }

        if (strDecksIncluded.contains("Villains")) {
            henchmen += 4;
        }

        if (strDecksIncluded.contains("SecretWars1")) {
            henchmen += 3;
        }

        if (strDecksIncluded.contains("SecretWars2")) {
            henchmen += 3;
        }

        if (strDecksIncluded.contains("CivilWar")) {
            henchmen += 2;
        }

        if (strDecksIncluded.contains("XMen")) {
            henchmen += 5;
        }

        if (strDecksIncluded.contains("WorldWarHulk")) {
            henchmen += 3;
        }

        if (strDecksIncluded.contains("MCUPhase1")) {
            henchmen += 4;
        }

        if (strDecksIncluded.contains("3D")) {
            henchmen += 2;
        }

        if (strDecksIncluded.contains("Dimensions")) {
            henchmen += 2;
        }

        if (strDecksIncluded.contains("Revelations")) {
            henchmen += 2;
        }

        if (strDecksIncluded.contains("Cosmos")) {
            henchmen += 2;
        }

        return henchmen > 4;
    }

    /*
     * Show prompt to thank user or view prefs.
     */
    public void showNewDeckAlert() {

        // The same alert layout as in startApp, but these buttons do not write iAnniAlert, so the
        // flag is left as it was.
        setContentView(R.layout.alert_gotg_layout);

        Button btThanks = findViewById(R.id.btExpansion_thanks);
        Button btPrefs = findViewById(R.id.btExpansion_prefs);

        btThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startApp();
            }
        });

        btPrefs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrefs();
            }
        });
    }

} // end MainActivity class file
