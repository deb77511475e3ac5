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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity
{
	/**
	 * Holds a reference to the activity for use inside the anonymous listeners.
	 */
	final Context context                       = this;
    public static final String PREFS_NAME       = "LegendaryRandomizerPrefs";
    public Resources res;
    public String[] arAllTeams;
    public String[] arAllClasses;
    // General Preferences
    public Integer iPlayers                     = 0;
    public Integer iVillainGroups               = 0;
    public Integer iHenchmenGroups              = 0;
    public Integer iBystanders                  = 0;
    public Integer iSchemeTwists                = 0;
    public Integer iHeroes                      = 0;
    /**
     * Starts at 5, unlike the other counts, which start at 0.
     */
    public Integer iMasterStrikes               = 5;
    public Integer iMixVillains                 = 0;
    public Integer iSelectMethod, iTeamPrefPercent, iClassPrefPercent;
    public Integer iSchemeSet                   = 0;
    public Integer iMasterSet                   = 0;
    public Integer iPlaymatSet                  = 0;
    public Integer iShieldSet                   = 0;
    public Integer iWakeLock;
    private ProgressBar pbStatus;
    // Set Specific Preferences
    public String strDecksIncluded;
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
    public String strSpecialRule                = "";
    public String strPlaymat                    = "Heroes";
    public String strExpansionName;
    public String strMastermind;
    public String strScheme;
    public String strShieldHydra                = "SHIELD";
    public String strPlaymatSet                 = "Heroes";
    public String strShieldHydraSet             = "SHIELD";
    public String strPSOverride                 = "";
    public String strPreferredTeam;
    public ArrayList<String> arPreferredTeam    = new ArrayList<String>();
    public ArrayList<String> arPreferredClass   = new ArrayList<String>();
    public ArrayList<String> arVillainGroups    = new ArrayList<String>();
    public ArrayList<String> arHenchmenGroups   = new ArrayList<String>();
    public ArrayList<String> arHeroDeck         = new ArrayList<String>();
    public ArrayList<String> arAllHeroes        = new ArrayList<String>();
    public ArrayList<String> arVillains         = new ArrayList<String>();
    public ArrayList<String> arHenchmen         = new ArrayList<String>();
    public ArrayList<String> arSchemes          = new ArrayList<String>();
    public ArrayList<String> arMasterminds      = new ArrayList<String>();
    public String strDebug                      = "";
    /**
     * Set once the splash progress reaches 100; it stops further handler ticks from restarting the
     * app.
     */
    public boolean blStarted                    = false;
	
	class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Once the splash has finished, later ticks must not call startApp() again.
            if (blStarted == false) {
            	updateUI();
            }
        }
		public void sleep(long delayMillis) {
			// Drops any pending tick first, so at most one redraw message is queued at a time.
			this.removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMillis);
		}
	};
	private RefreshHandler mRedrawHandler = new RefreshHandler();

	//Checks the chosen options and randomizes the game if they are valid
	private View.OnClickListener ocRandomize = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int iGo = 0;
			Spinner spPlayers = (Spinner) findViewById(R.id.spPlayers);
			iPlayers = Integer.parseInt(spPlayers.getSelectedItem().toString());
			// The player count is saved before validation, so it persists even when the setup is
			// rejected.
			SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
			editor.putInt("iPlayers", iPlayers);
			editor.commit();
			Spinner spSchemes = (Spinner) findViewById(R.id.spSchemes);
			String strSchemeChoice;
			// No selection is treated the same as choosing Random.
			if (spSchemes.getSelectedItem() != null) {
				strSchemeChoice = spSchemes.getSelectedItem().toString();
			} else {
				strSchemeChoice = "Random";
			}
			int iValid;
			// Matches only when strDecksIncluded is exactly "DarkCity, ", meaning Dark City is the
			// only set chosen.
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
			} else if (strSchemeChoice.equals("the Traitor")) {
				centerToast("Cannot use The Traitor in solo play.");
				iValid = 0;
			} else {
				iValid = 1;
			}
			// This check runs after the solo checks and leaves iGo at 0, so it can block even a
			// setup that passed them.
			if (strSchemeChoice.equals("The Kree-Skrull War") && !strDecksIncluded.equals("All")
					&& (!strDecksIncluded.contains("Base") || !strDecksIncluded.contains("GotG"))) {
				centerToast("Cannot choose the Kree-Skrull War without the Base set and the Guardians set included.");
			} else {
				iGo = iValid;
			}
			Spinner spVillains = (Spinner) findViewById(R.id.spVillains);
			iMixVillains = spVillains.getSelectedItemPosition();
			//1 leaves out the Villains masterminds and schemes, 2 uses only them
			if (strDecksIncluded.contains("Villains") || strDecksIncluded.equals("All")) {
				if (iMixVillains == 1) {
					// Filters the current lists in place; the Fear Itself entries are removed
					// along with the Villains ones.
					removeFromList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains))));
					removeFromList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains))));
					removeFromList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
					removeFromList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
				} else if (iMixVillains == 2) {
					// Replaces the lists outright, so masterminds and schemes from every other set
					// are discarded.
					arMasterminds = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmVillains)));
					arSchemes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sVillains)));
					if (strDecksIncluded.contains("FearItself") || strDecksIncluded.equals("All")) {
						addToList(arMasterminds, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.mmFearItself))));
						addToList(arSchemes, new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sFearItself))));
					}
				}
			}
			// Randomize() runs only when every check above passed.
			if (iGo == 1) {
				Randomize();
			}
		}
	};

	private View.OnClickListener ocRestart = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startApp();
		}
	};

	private View.OnClickListener ocReshuffle = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Reshuffle();
		}
	};
	
	private void updateUI() {
		int j = pbStatus.getProgress();
		if (j <= 100){
			// The next tick is queued before the 100 check, so one more message still arrives
			// after startApp(); handleMessage ignores it because blStarted is already true.
			mRedrawHandler.sleep(500); // change value to change delay	
			// From 0, ten ticks of 10 every 500 ms reach 100 after about 5 seconds.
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
    	// Requested before super.onCreate so the activity starts in portrait.
    	setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        //Set up the defaults for the user preferences first.
        SharedPreferences settings      = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        iPlayers          = settings.getInt("iPlayers", 3);	//Number of players
        iSelectMethod     = settings.getInt("iSelectMethod", 1);	//Selection method
        iTeamPrefPercent  = settings.getInt("iTeamPrefPercent", 50);	//Hero team preference percentage
        iClassPrefPercent = settings.getInt("iClassPrefPercent", 50);	//Hero class preference percentage
        // "All" acts as a special value; the other checks test it with equals() rather than
        // contains().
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
        iRevelationsAlert        = settings.getInt("iDimensionsAlert", 0);
        iSHIELDAlert        = settings.getInt("iSHIELDAlert", 0);
        iAsgardAlert        = settings.getInt("iAsgardAlert", 0);
        iNewMutantAlert        = settings.getInt("iNewMutantAlert", 0);
        iCosmosAlert        = settings.getInt("iCosmosAlert", 0);
        iKingsAlert        = settings.getInt("iKingsAlert", 0);
        iAnniAlert        = settings.getInt("iAnniAlert", 0);
        // Preference percentages are capped at 90.
        if (iClassPrefPercent > 90) iClassPrefPercent = 90;
        // The same 90 cap applies to the team preference.
        if (iTeamPrefPercent > 90) iTeamPrefPercent = 90;
        //Load hide Action Bar, call main layout, wait 5 seconds, go To "Welcome Screen"
       	getActionBar().hide();
    	setContentView(R.layout.splash_layout);
        pbStatus = (ProgressBar) findViewById(R.id.WelcomeProgress);
        // Starts the progress loop; each handler message calls updateUI() again until the bar is
        // full.
        updateUI();
    }
    
    //Creates the action bar menu
    @Override    
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.prefs_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    
    //Tells what to do if an option is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	switch (item.getItemId())
        {
            case R.id.action_settings:
                showPrefs();
                return true;
            case R.id.action_help:
	        	showHelp();
	        	return true;
            case R.id.action_quit:
                //Go to the home screen
            	Intent startMain = new Intent(Intent.ACTION_MAIN);
            	startMain.addCategory(Intent.CATEGORY_HOME);
            	// Needed to launch the home activity as its own task.
            	startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            	startActivity(startMain);
            	return true;
        default:
            // Unhandled items fall through to the default Activity behaviour.
            return super.onOptionsItemSelected(item);
        }
    }
    
}
