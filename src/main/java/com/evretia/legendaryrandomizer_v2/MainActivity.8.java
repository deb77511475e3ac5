package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class MainActivity extends Activity {

    public Resources res;

    // Stuff relating to hero decks
    public ArrayList<String> arAllHeroes;
    public ArrayList<String> arHeroDeck;

    public boolean blStarted;

    public Integer iHeroes;

    public String strDecksIncluded;

    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Refreshes run only while blStarted is false, and messages that arrive after it is
            // set do nothing.
            if (!blStarted) {
                updateUI();
            }
        }

        /**
         * Queue the next call to update
         * @param delayMillis length to wait
         */
        public void sleep(long delayMillis) {
            // Clearing the pending message first keeps at most one refresh queued.
            this.removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delayMillis);
        }
    }

    /**
     * The lists are rebuilt from resources on every call. Only the base-set arrays are checked, so
     * any other card returns "Unknown".
     */
    public String getExpansionFromCard(String crd) {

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

        if (baseSet.contains(crd)) {
            return "Base Set";
        }

        return "Unknown";
    }

    public void addHulk() {

        ArrayList<String> tempList = new ArrayList<>();

        for (String o : arAllHeroes) {
            if (o.contains("Hulk")) {
                tempList.add(o);
            }
        }

        // nextInt needs a positive bound, so this throws if no remaining hero name contains
        // "Hulk".
        String r = tempList.get(new Random().nextInt(tempList.size()));
        arHeroDeck.add(r);
        // Removing the pick from the pool keeps it from being drawn again. remove(Object) drops
        // only its first equal entry.
        arAllHeroes.remove(r);

        // iHeroes counts the hero slots still to fill, so each forced pick uses one of them.
        iHeroes--;
    }

    public void addOneNova() {

        ArrayList<String> tempList = new ArrayList<>();

        for (String o : arAllHeroes) {
            if (o.contains("Nova")) {
                tempList.add(o);
            }
        }

        // This throws if no remaining hero name contains "Nova".
        String r = tempList.get(new Random().nextInt(tempList.size()));

        arHeroDeck.add(r);

        // Remove all instances of Nova
        for (int i = 0; i < tempList.size(); i++) {
            arAllHeroes.remove(tempList.get(i));
        }

        iHeroes--;
    }

    public boolean checkHenchmen() {

        Integer henchmen = 0;
        if (strDecksIncluded.contains("Base")) {
            henchmen += 4;
        }

        if (strDecksIncluded.contains("DarkCity")) {
            henchmen += 2;
        }

        if (strDecksIncluded.contains("Villlains")) {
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

        // Matching is by substring, so any included-decks text containing a key counts. Base alone
        // gives 4, which is false, while Base plus DarkCity gives 6, which is true.
        return henchmen > 4;
    }

    /*
     * Show prompt to thank user or view prefs.
     */
    public void showNewDeckAlert() {

        setContentView(R.layout.alert_gotg_layout);

        Button btExpansion_thakns = (Button) findViewById(R.id.btExpansion_thanks);
        Button btExpansion_prefs = (Button) findViewById(R.id.btExpansion_prefs);

        btExpansion_thakns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startApp();
            }
        });

        btExpansion_prefs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrefs();
            }
        });
    }

}
