package com.evretia.legendaryrandomizer_v2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.evretia.marvellegendaryrandomizer.R;

import java.util.ArrayList;

/**
 * Hosts the preferences screen. Its public fields hold the current settings that the controls edit
 * and the save button stores.
 */
public class MainActivity extends Activity {

    /**
     * iSelectMethod is the spinner position, and position 1 is the one that shows the weight
     * controls. The two percents are seekbar progress values. iWakeLock is 0 for no; any other
     * value shows as yes, and the radio listener writes only 0 or 1.
     */
    public Integer iSelectMethod, iTeamPrefPercent, iClassPrefPercent, iWakeLock;
    /**
     * Holds deck tokens separated by ", ", or a value containing "All", which ticks every box.
     */
    public String strDecksIncluded;

	/**
	 * Shows the preferences screen and loads it from the fields. strDecksIncluded and the four
	 * Integer fields must be non-null before this runs: contains is called on the string, and the
	 * Integers are unboxed for comparisons and setProgress. Field changes made by the controls
	 * take effect in memory at once, but are stored only by the save button.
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
			// These setChecked calls run before any listener is attached, so they never trigger
			// setDecks. If the listeners were attached first, the first tick would rebuild
			// strDecksIncluded from the partly loaded boxes. The contains tests further down would
			// then read that shortened string and leave later decks unchecked.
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
        // Matching is by substring, not by whole token. A deck token that contains another token
        // as part of its text would also tick that other box. New tokens must not contain any
        // existing token. The tests can only add ticks, so after "All" every box stays checked.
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
			// This is only a warning. It is shown at load and re-evaluated in every checkbox
			// listener, and it never blocks saving.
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

                // setDecks rebuilds the whole string from every box, not just the one that
                // changed. After any toggle, a loaded value such as "All" is replaced by the
                // explicit list of ticked decks.
                setDecks();
            }
        });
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
			// The weights stay visible unless the stored method is exactly 0. The spinner listener
			// below hides them for any position other than 1.
			llWeights.setVisibility(View.GONE);
		}
		spSelectMethod.setSelection(iSelectMethod);

		// Create listener for spinner
		spSelectMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The position is stored directly as iSelectMethod, so the order of the spinner
			// entries defines what a stored value means. Reordering the entries changes the
			// meaning of values already saved.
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
		// The headers are set here because setProgress below runs before the listeners are
		// attached, so onProgressChanged does not update the text for the initial values.
		tvTeamHead.setText("Team Preference Weight (" + iTeamPrefPercent + "%):");
		tvClassHead.setText("Class Preference Weight (" + iClassPrefPercent + "%):");
		final SeekBar sbTeam = findViewById(R.id.sbTeam);
		final SeekBar sbClass = findViewById(R.id.sbClass);
        // Both values are unboxed here. Progress is set before the listener is attached, so
        // loading does not write back to the fields.
        sbTeam.setProgress(iTeamPrefPercent);
        sbClass.setProgress(iClassPrefPercent);

		// Make listeners to handle when the seekbar is changed
        sbTeam.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;
            // This lookup runs when the listener is created, after setContentView, so it refers to
            // the header in the prefs layout.
            TextView tvTeamHead = findViewById(R.id.tvTeamHead);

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
            int progressChanged = 0;
            // This lookup runs when the listener is created, after the prefs layout is in place.
            TextView tvClassHead = findViewById(R.id.tvClassHead);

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
        final RadioButton rbWakeLockNo = findViewById(R.id.rbWakeLockNo);

        // Determine what the current setting is and select the right one
        if (iWakeLock == 0) {
            // Only 0 selects No. Any other stored value selects Yes. This runs before the group
            // listener exists, so it does not rewrite iWakeLock.
            rbWakeLockNo.setChecked(true);
        } else {
            rbWakeLockYes.setChecked(true);
        }

        // Create the wake lock listener
        RadioGroup rgWakeLock = findViewById(R.id.rgWakeLock);
        rgWakeLock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Save the value to a variable
                switch (checkedId) {
                    // Only these two ids change the field. Any other id, including the -1 a
                    // RadioGroup reports when cleared, leaves iWakeLock as it was.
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
			public void onClick(View v) {
                final CheckBox chkBaseDeck = findViewById(R.id.chkBaseDeck);
				final CheckBox chkDarkCityExp = findViewById(R.id.chkDarkCityExp);
				final CheckBox chkVillains = findViewById(R.id.chkVillains);
                final CheckBox chkMCUPhase1 = findViewById(R.id.chkMCUPhase1);

				// At least one of these four decks must be ticked before anything is stored. The
				// check reads the boxes directly, not strDecksIncluded. If none is ticked, only a
				// toast is shown, nothing is saved and the screen stays open.
				if (!chkBaseDeck.isChecked() && !chkVillains.isChecked() && !chkDarkCityExp.isChecked() && !chkMCUPhase1.isChecked()) {
					centerToast("Base Set, Dark City, Villains, and/or MCU Phase 1 must be selected.");
				} else {
					// Save preferences
                    SharedPreferences settings = getSharedPreferences("LegendaryRandomizerPrefs", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();

					// The keys are the field names. The values come from the in-memory fields that
					// the listeners update as the user edits. strDecksIncluded is stored as it
					// stands, so if no box was toggled it is still the loaded value, for example
					// "All".
					editor.putInt("iSelectMethod", iSelectMethod);
					editor.putInt("iTeamPrefPercent", iTeamPrefPercent);
					editor.putInt("iClassPrefPercent", iClassPrefPercent);
					editor.putString("strDecksIncluded", strDecksIncluded);
                    editor.putInt("iWakeLock", iWakeLock);

					// commit writes synchronously before startApp runs, so the next screen sees
					// the new values when it reads the same preferences file.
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
	 * Rebuilds strDecksIncluded from the current checkbox states in a fixed order, one "Token, "
	 * entry per ticked box. For example, Base, XMen and Anni ticked gives "Base, XMen, Anni, ",
	 * with the trailing separator kept. No boxes ticked gives an empty string. The "All" token is
	 * never written here. The views are found by id, so the prefs layout must be the content view
	 * when this runs.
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
			// Each entry ends in ", " including the last, so the string always ends with a
			// separator when non-empty. Readers rely on contains, not on splitting, so the
			// separator is never parsed.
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
	 * Appends every entry of sourceList to the end of destinationList in order. Duplicates are
	 * kept and sourceList is not changed. The two arguments must be different lists: the loop
	 * rereads sourceList.size() each pass, so adding to the same list never reaches the end.
	 */
	public void addToList(ArrayList<String> destinationList, ArrayList<String> sourceList) {
		// Append a list to another list.
		// Function parameters include the source to copy entries from and the paste location
		for(int i=0; i<sourceList.size(); i++)
			destinationList.add(sourceList.get(i));
	}

	/**
	 * ArrayList.remove(Object) drops only the first equal entry per call. For example, source [A,
	 * A, B] with list2Delete [A] leaves [A, B], while list2Delete [A, A] leaves [B]. Entries not
	 * present are ignored. Entries are compared with equals.
	 */
	public void removeFromList(ArrayList<String> sourceList, ArrayList<String> list2Delete) {
		// Deletes entries from a source list (1st parameter) if they appear in a 2nd list
		for(int i=0; i<list2Delete.size(); i++)
			sourceList.remove(list2Delete.get(i));
	}

	/**
	 * Returns true if any string in compareList equals any entry of testList. For example, test
	 * [X, Y] against compare [Z, Y] gives true, and either list empty gives false. Every pair is
	 * checked without stopping at the first match, so the cost is the product of the two sizes.
	 * equals is called on the testList entries, so they must not be null.
	 */
	public boolean compareLists(ArrayList<String> testList, ArrayList<String> compareList) {
		// Determine if a string from the second list appears anywhere in the first list
		Boolean matchFound = false;

		// Loop through the second list looking at each item in the first list
		for(int i=0; i<compareList.size(); i++){
			String compareString = compareList.get(i);
			// The inner loop continues after a match, so the result only ever changes from false
			// to true.
			for(int x=0; x<testList.size();x++){
				if(testList.get(x).equals(compareString)){
					matchFound = true;
				}
			}
		}

		return matchFound;
	}
}
