/*
 * Runs a two-point linear extrapolation screen. The user enters a first point (X, FX), a second
 * point (X2, FX2) and a target X1, and the calculation writes the line's value at X1 into FX1 and
 * Result, rounded through formatters built from jumlahDecimalExtrapolation. Three save slots copy
 * the seven view texts into the shared "Preferences" file under slot-specific keys, and the
 * matching load methods copy back whichever keys exist; slot 1 is also loaded in onCreate. Every
 * button except setDecimal and bt_load1 first advances the static COUNTER that paces interstitial
 * ads. The decimal count can only be changed through a dialog gated by a rewarded ad and the
 * NilaiReward flag: setDecimal and tryAgain drive the reward, no-ad and offline dialogs, while
 * loadRewardData keeps the static mRewardedAd filled.
 */
package com.telverel.interpolationCalculator.InterpolationCalculation;

import static android.content.ContentValues.TAG;
import static com.telverel.interpolationCalculator.Config.AdManager.loadBannerSave;
import static com.telverel.interpolationCalculator.Config.AdManager.loadInterstitialAd;
import static com.telverel.interpolationCalculator.Config.AdManager.showInterstitialAdIfCountReached;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.ADMOB_REWARD;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.ADMOB_REWARD_TEST;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.ADS_TEST;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.COUNTER;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.INTERVAL;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.SHOW_BANNER;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.SHOW_INTER;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.text.LineBreaker;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telverel.interpolationCalculator.Config.CustomDecimalFormater;
import com.telverel.interpolationCalculator.Config.NetworkCheckMain;
import com.telverel.interpolationCalculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Holds all screen state in instance fields, so the calculate, save, load and settings paths all
 * read and write the same views and the same jumlahDecimalExtrapolation. The static state it
 * touches is adRequest, mRewardedAd and the imported COUNTER and ADMOB_REWARD, which are not tied
 * to one instance of the activity.
 */
public class Extrapolation extends AppCompatActivity {

    /**
     * Editable inputs. (X, FX) and (X2, FX2) are the two known points and X1 is the position to
     * evaluate. The calculation and every save slot read them as text, and load1 to load3
     * overwrite them from stored strings.
     */
    EditText X1, X, X2, FX, FX2;
    /**
     * Output views. FX1 receives the bare formatted value and Result receives the labelled line.
     * save1 to save3 refuse to store a slot while FX1 is empty, so a calculation or a load must
     * have filled it first.
     */
    TextView FX1, Result;
    /**
     * Decimal count handed to CustomDecimalFormater on every calculation. It starts at 3, is
     * replaced by the stored value whenever a load method finds one, and is set by the settings
     * dialog, which refuses values above 30.
     */
    int jumlahDecimalExtrapolation = 3;
    /**
     * Rebuilt from jumlahDecimalExtrapolation at the start of each calculation rather than once at
     * startup. This is how a count changed in the settings dialog takes effect on the next press
     * of calc without recreating the activity.
     */
    DecimalFormat df, dfComma, dfForResult;
    SharedPreferences sharedpreferences;
    /**
     * Click targets wired in buttonAction. Each save and load pair uses its own key pattern in the
     * preferences file: plain _Ex keys for slot 1, _2_Ex for slot 2 and _3_Ex for slot 3.
     */
    LinearLayout calc, reset, setDecimal, bt_save1, bt_load1, bt_save2, bt_load2, bt_save3, bt_load3;
    /**
     * Banner container. loadAdmobAds either hands it to loadBannerSave or hides it when
     * SHOW_BANNER is false.
     */
    private LinearLayout ll_ads;
    /**
     * Parent view for every snackbar raised by the input checks and save confirmations in this
     * activity.
     */
    RelativeLayout rootExtrapolation;
    /**
     * Most recently created snackbar. Each Close listener reads this field at tap time, so it
     * dismisses whichever snackbar was assigned last, which is not always the one the button sits
     * in.
     */
    Snackbar snackbar;
    /**
     * Static request built in onCreate and passed to every RewardedAd.load, so loadRewardData must
     * not run before onCreate assigns it.
     */
    private static AdRequest adRequest;
    /**
     * Reward gate for the settings dialog. At 0, the next setDecimal shows the rewarded-ad prompt.
     * At 1, one ad-free opening is owed. It is set to 1 only in the earned-reward callbacks and
     * cleared whenever the owed opening is used or the prompt falls back to the offline or no-ads
     * notices.
     */
    int NilaiReward = 0;
    /**
     * Preferences store written by the save methods and the settings dialog. The load methods open
     * the same file name through the application context, which yields the same store within the
     * process, so saved data is visible to them at once.
     */
    SharedPreferences preferences;
    /**
     * Static, so a loaded rewarded ad outlives a single activity instance. Only the load callbacks
     * set it: null until the first load succeeds, and null again after any failed load.
     */
    private static RewardedAd mRewardedAd;
    /**
     * Source of the DecimalFormat instances the calculation rebuilds for the current decimal
     * count.
     */
    CustomDecimalFormater customDecimalFormater;

    /**
     * Sets up the screen in a fixed order. Views must be looked up before listeners are attached
     * and before load1 writes into them, and adRequest must exist before loadRewardData passes it
     * to the ad loader.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in initComponent, or those lookups
        // find nothing.
        setContentView(R.layout.activity_extrapolation);
        // Fills every view and preference field used by the two calls that follow.
        initComponent();
        buttonAction();
        // Restores save slot 1 and the stored decimal count each time the activity is created. The
        // screen therefore opens on the last slot-1 data instead of empty fields, and the first
        // calculation already uses the stored count.
        load1();

        // Looked up again here after initComponent has already assigned it; both lookups return
        // the same view.
        rootExtrapolation = findViewById(R.id.rootExtrapolation);

        // Built after the layout is in place and reused by every later rewarded-ad load, including
        // the loads started from the reward, no-ads and try-again dialogs.
        adRequest = new AdRequest.Builder().build();
        // Shows the banner area or hides it, depending on SHOW_BANNER.
        loadAdmobAds();
        // Starts fetching a rewarded ad in the background, so mRewardedAd may be ready by the time
        // the settings button is pressed. The outcome arrives later through the callbacks in
        // loadRewardData.
        loadRewardData();

        // Reassigns the banner container that loadAdmobAds has already looked up; the reference is
        // the same view.
        ll_ads = findViewById(R.id.ll_ads);
    }

    /**
     * Binds every view field to its layout id and opens the preferences store. It has to run
     * before buttonAction and load1, because both dereference these fields.
     */
    private void initComponent() {
        // Opened through the application context, the same way the load methods open it, so saves
        // and loads hit one store.
        preferences = getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        sharedpreferences = this.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        // One formatter helper per activity instance, reused by every calculation.
        customDecimalFormater = new CustomDecimalFormater();

        rootExtrapolation = findViewById(R.id.rootExtrapolation);
        calc = findViewById(R.id.calc);
        reset = findViewById(R.id.reset);
        setDecimal = findViewById(R.id.setDecimal);
        X1 = findViewById(R.id.X1);
        FX1 = findViewById(R.id.FX1);
        X = findViewById(R.id.X);
        X2 = findViewById(R.id.X2);
        FX2 = findViewById(R.id.FX2);
        FX = findViewById(R.id.FX);
        // Result shows the labelled answer line and is saved and restored with each slot.
        Result = findViewById(R.id.Result);
        // The save and load buttons for the three slots are looked up individually; each gets its
        // own listener in buttonAction.
        bt_save1 = findViewById(R.id.bt_save1);
        bt_save2 = findViewById(R.id.bt_save2);
        bt_save3 = findViewById(R.id.bt_save3);
        bt_load1 = findViewById(R.id.bt_load1);
        bt_load2 = findViewById(R.id.bt_load2);
        bt_load3 = findViewById(R.id.bt_load3);
    }

    /**
     * Attaches the click listeners. Every button except setDecimal and bt_load1 first runs the
     * same interstitial counter block and then its own action, so the action always runs after the
     * counter work, whatever the ad helper does.
     */
    private void buttonAction() {
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counter block, active only when SHOW_INTER is true. COUNTER is incremented and
                // passed to showInterstitialAdIfCountReached. Once it reaches INTERVAL, it is
                // reset to 0 and a fresh interstitial is loaded. With INTERVAL 3, the first two
                // presses count 1 and 2, and the third passes 3 and then resets to 0.
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        // The reset comes after the show call, which is given the value before it
                        // returns to 0. COUNTER is a static field, so its count carries across
                        // presses of all these buttons and across instances of this activity.
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    // Writes the count, after any reset, to standard output.
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // The calculation runs whether or not an interstitial was shown.
                interpolationCalculation();
            }
        });

        // Reset also counts toward the interstitial, using the same block as calc.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Clears only the on-screen fields. The saved slots and the decimal count are
                // untouched.
                resetData();
            }
        });

        // Opening the decimal settings skips the interstitial counter, because setDecimal has its
        // own rewarded-ad gate.
        setDecimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDecimal();
            }
        });

        bt_save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each save button advances the counter even when the save is then refused for an
                // empty field, because the counter block runs before save1 checks anything.
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Writes slot 1 only if X1, X, X2, FX, FX2 and FX1 all hold text.
                save1();
            }
        });

        bt_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Slot 2 writes the _2_Ex keys.
                save2();
            }
        });

        bt_save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Slot 3 writes the _3_Ex keys.
                save3();
            }
        });

        bt_load1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading slot 1 is not counted toward the interstitial, unlike loading slots 2
                // and 3.
                load1();
            }
        });

        bt_load2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counted the same way as the save buttons, before slot 2 is restored.
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                load2();
            }
        });

        bt_load3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    showInterstitialAdIfCountReached(Extrapolation.this, COUNTER, INTERVAL);
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        loadInterstitialAd(Extrapolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Restores slot 3 after the counter block. Fields whose keys were never saved keep
                // their current text.
                load3();
            }
        });
    }

    /**
     * Computes FX1 = (X1 − X) / (X2 − X) × (FX2 − FX) + FX, the straight line through (X, FX) and
     * (X2, FX2) evaluated at X1, which gives FX when X1 equals X and FX2 when X1 equals X2.
     * Example: X 1, FX 10, X2 3, FX2 14 and X1 5 give (4 / 2) × 4 + 10 = 18. An empty input stops
     * the method with a snackbar, and nothing is saved here.
     */
    private void interpolationCalculation() {
        // The formatters are rebuilt from the current jumlahDecimalExtrapolation on every call,
        // which is how a change made in the settings dialog reaches the output.
        df = customDecimalFormater.decimalFormat(jumlahDecimalExtrapolation);
        dfComma = customDecimalFormater.decimalFormatWithComma(jumlahDecimalExtrapolation);
        dfForResult = customDecimalFormater.decimalFormat(jumlahDecimalExtrapolation);

        // All five inputs are parsed before the emptiness checks. The local parseDouble turns
        // empty text into 0, so a blank field cannot fail here. Text that Double.parseDouble
        // rejects throws NumberFormatException at this point, before any check runs.
        double x1Number = parseDouble(X1.getText().toString());
        double xNumber = parseDouble(X.getText().toString());
        double x2Number = parseDouble(X2.getText().toString());
        double fxNumber = parseDouble(FX.getText().toString());
        double fx2Number = parseDouble(FX2.getText().toString());

        // The checks run in the order X1, X, X2, FX, FX2, and only the first empty field produces
        // a message. One snackbar is shown per press and no result is written.
        if (TextUtils.isEmpty(X1.getText().toString())) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Created with a single space as its text, because the visible message comes from the
            // inflated snackbar_layout added below.
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            // Inflated without a parent. The view is attached to the snackbar's own layout by
            // addView further down.
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            // The snackbar's root view is cast to SnackbarLayout so the custom view can be
            // inserted into it.
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            // The message goes into the custom layout's SnackbarTv, using the string for the
            // missing field.
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));

            // The Close button dismisses through the snackbar field, which at tap time holds the
            // most recently created snackbar.
            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            // Index 0 places the custom view first among the snackbar layout's children.
            snackbarLayout.addView(snackView,0);
            snackbar.show();
            // Clears FLAG_NOT_TOUCHABLE on the activity window, so the window accepts touches
            // while the snackbar is up. Clearing a flag that is not set changes nothing.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X.getText().toString())) {
            // X is checked second, with the same snackbar construction and the X message.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X2.getText().toString())) {
            // X2 is checked next, only after X1 and X are known to be non-empty.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX.getText().toString())) {
            // FX is checked next, with its own message string.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX2.getText().toString())) {
            // FX2 is checked last. Once all five inputs are non-empty, one of the two result
            // branches below runs.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (x2Number == xNumber) {
            // Equal X and X2 would make the divisor X2 − X zero, so this branch takes FX itself as
            // the result without dividing. Example: X 2, X2 2 and FX 7 give FX1 7, whatever X1 and
            // FX2 are. The value is formatted with df and parsed back, so the number handed to
            // dfComma is the one produced by the df pattern for the current count.
            double fx1Result = parseDouble(df.format(fxNumber));
            // FX1 receives the dfComma text alone, and the save methods later store this text
            // exactly as shown.
            FX1.setText(dfComma.format(fx1Result));
            // Result joins the FX1 label string, " = " and the same formatted text.
            Result.setText(getString(R.string.FX1) + " = " + dfComma.format(fx1Result));
        } else {
            // General case, traced with X 0, FX 5, X2 2, FX2 9 and X1 4: (4 − 0) / (2 − 0) = 2,
            // times (9 − 5) gives 8, plus 5 gives 13. The result is then formatted with df,
            // reparsed through the local parseDouble, and formatted again with dfComma, as in the
            // branch above.
            double fx1Result = parseDouble(df.format((x1Number - xNumber) / (x2Number - xNumber) * (fx2Number - fxNumber) + fxNumber));
            FX1.setText(dfComma.format(fx1Result));
            Result.setText(getString(R.string.FX1) + " = " + dfComma.format(fx1Result));
        }

    }

    /**
     * Empties all seven views and restores their hint texts. jumlahDecimalExtrapolation and the
     * stored slots stay as they were, so a later load still brings the data back.
     */
    private void resetData() {
        X1.setText("");
        X2.setText("");
        X.setText("");
        FX1.setText("");
        FX.setText("");
        FX2.setText("");
        Result.setText("");

        // After clearing, the hints are set again from string resources so every field shows its
        // label. FX1 is a TextView but gets its hint the same way.
        X1.setHint(getString(R.string.X1));
        X2.setHint(getString(R.string.X2));
        X.setHint(getString(R.string.X));
        FX1.setHint(getString(R.string.FX1));
        FX.setHint(getString(R.string.FX));
        FX2.setHint(getString(R.string.FX2));
    }

    /**
     * Stores the current screen in slot 1. Validation runs in the order X1, X, X2, FX, FX2, FX1,
     * so the inputs are checked before the output. The first empty field shows its message and
     * nothing is written. Only when all six have text are the seven strings, Result included, put
     * under the plain _Ex keys, followed by a success snackbar.
     */
    private void save1() {
        // Values are saved as the exact text in the views, not as parsed numbers, so a load puts
        // back what was typed along with the formatted FX1 and Result.
        String x1 = X1.getText().toString();
        String x = X.getText().toString();
        String x2 = X2.getText().toString();
        String fx1 = FX1.getText().toString();
        String fx2 = FX2.getText().toString();
        String fx = FX.getText().toString();
        // Result is read for storage but never checked for emptiness; only FX1 stands in for a
        // finished calculation.
        String result = Result.getText().toString();

        // First empty field wins, and the message strings for X1, X and X2 match those used by the
        // calculation.
        if (TextUtils.isEmpty(x1)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(x)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(x2)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx)) {
            // For FX this check uses the DescEmptyFX_Ex string, not the DescEmptyFX used by the
            // calculation.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX_Ex));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx2)) {
            // FX2 reuses the calculation's DescEmptyFX2 message.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx1)) {
            // FX1 is checked last. It is filled only by a successful calculation or a load, so
            // saving a fresh set of inputs requires pressing calc first.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1_Ex));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // All seven keys go through one editor and one apply, so they are committed together.
            // apply updates the in-memory store immediately and writes the file in the background,
            // so an immediate load already sees the new values.
            SharedPreferences.Editor saveValue = preferences.edit();
            // Existing values under these keys are replaced, and the keys of slots 2 and 3 are not
            // touched.
            saveValue.putString("X1_Ex", x1);
            saveValue.putString("X2_Ex", x2);
            saveValue.putString("X_Ex", x);
            saveValue.putString("FX1_Ex", fx1);
            saveValue.putString("FX2_Ex", fx2);
            saveValue.putString("FX_Ex", fx);
            saveValue.putString("RESULT_Ex", result);
            saveValue.apply();

            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            // The confirmation uses the same custom snackbar layout as the error messages, with
            // the save_success string.
            tv.setText(getString(R.string.save_success));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Same checks, order and messages as save1, but writes slot 2 under keys with _2_ before _Ex,
     * which only load2 reads.
     */
    private void save2() {
        String x1 = X1.getText().toString();
        String x = X.getText().toString();
        String x2 = X2.getText().toString();
        String fx1 = FX1.getText().toString();
        String fx2 = FX2.getText().toString();
        String fx = FX.getText().toString();
        String result = Result.getText().toString();

        // The first empty field stops the save, exactly as in save1.
        if (TextUtils.isEmpty(x1)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(x)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(x2)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX_Ex));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx2)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx1)) {
            // FX1 is required here too, so slot 2 can only hold a computed or loaded result.
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1_Ex));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            SharedPreferences.Editor saveValue = preferences.edit();
            // Slot 2 keys. Loads of slot 1 or 3 never read them.
            saveValue.putString("X1_2_Ex", x1);
            saveValue.putString("X2_2_Ex", x2);
            saveValue.putString("X_2_Ex", x);
            saveValue.putString("FX1_2_Ex", fx1);
            saveValue.putString("FX2_2_Ex", fx2);
            saveValue.putString("FX_2_Ex", fx);
            saveValue.putString("RESULT_2_Ex", result);
            saveValue.apply();

            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Same checks and messages as save1, writing slot 3 under the _3_Ex keys that load3 reads.
     */
    private void save3() {
        String x1 = X1.getText().toString();
        String x = X.getText().toString();
        String x2 = X2.getText().toString();
        String fx1 = FX1.getText().toString();
        String fx2 = FX2.getText().toString();
        String fx = FX.getText().toString();
        String result = Result.getText().toString();

        // The validation chain is identical to the other slots, so the slots differ only in the
        // keys written.
        if (TextUtils.isEmpty(x1)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));

            snackView .findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(x)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));

            snackView .findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(x2)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));

            snackView .findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX_Ex));

            snackView .findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx2)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));

            snackView .findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(fx1)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1_Ex));

            snackView .findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            SharedPreferences.Editor saveValue = preferences.edit();
            // Slot 3 keys, overwritten on every successful save3.
            saveValue.putString("X1_3_Ex", x1);
            saveValue.putString("X2_3_Ex", x2);
            saveValue.putString("X_3_Ex", x);
            saveValue.putString("FX1_3_Ex", fx1);
            saveValue.putString("FX2_3_Ex", fx2);
            saveValue.putString("FX_3_Ex", fx);
            saveValue.putString("RESULT_3_Ex", result);
            saveValue.apply();

            LayoutInflater inflater = LayoutInflater.from(this);
            snackbar = Snackbar.make(rootExtrapolation," ", Snackbar.LENGTH_SHORT);
            View snackView = inflater.inflate(R.layout.snackbar_layout, null);
            //To Change Background Color
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();

            //change snackbar layout image seek location
            snackbarLayout.setPadding(0,0,0,0);
            TextView tv = snackView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));

            snackView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackView,0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Copies slot 1 back into the views. Each key is applied only if it exists, so a slot that was
     * never saved leaves the current text in place instead of blanking it. It also reloads the
     * decimal count, which is shared by all slots.
     */
    private void load1() {
        // This local variable shadows the preferences field; both refer to the same file name.
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        if (preferences.contains("X1_Ex")) {
            // The empty default of getString is never reached here, because contains was checked
            // first.
            X1.setText(preferences.getString("X1_Ex", ""));
        }
        if (preferences.contains("X2_Ex")) {
            X2.setText(preferences.getString("X2_Ex", ""));
        }
        if (preferences.contains("X_Ex")) {
            X.setText(preferences.getString("X_Ex", ""));
        }
        if (preferences.contains("FX1_Ex")) {
            // FX1 and Result are restored as stored text, so they show the rounding in effect when
            // the slot was saved, not the current decimal count.
            FX1.setText(preferences.getString("FX1_Ex", ""));
        }
        if (preferences.contains("FX_Ex")) {
            FX.setText(preferences.getString("FX_Ex", ""));
        }
        if (preferences.contains("FX2_Ex")) {
            FX2.setText(preferences.getString("FX2_Ex", ""));
        }
        if (preferences.contains("RESULT_Ex")) {
            Result.setText(preferences.getString("RESULT_Ex", ""));
        }
        // The decimal count is stored as a string under one key shared by every slot, so any load
        // restores the last value saved from the settings dialog, not a per-slot value.
        if (preferences.contains("JUMLAH DECIMAL EXTRAPOLATION")) {
            // Read through the local parseInt, which returns 0 for empty text. The stored string
            // was written by parseString from an int, so it has no decimal point.
            jumlahDecimalExtrapolation = parseInt(preferences.getString("JUMLAH DECIMAL EXTRAPOLATION", ""));
        }
    }

    /**
     * Slot 2 version of load1, reading the _2_Ex keys. Fields without a stored key keep their
     * text.
     */
    private void load2() {
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        if (preferences.contains("X1_2_Ex")) {
            X1.setText(preferences.getString("X1_2_Ex", ""));
        }
        if (preferences.contains("X2_2_Ex")) {
            X2.setText(preferences.getString("X2_2_Ex", ""));
        }
        if (preferences.contains("X_2_Ex")) {
            X.setText(preferences.getString("X_2_Ex", ""));
        }
        if (preferences.contains("FX1_2_Ex")) {
            FX1.setText(preferences.getString("FX1_2_Ex", ""));
        }
        if (preferences.contains("FX_2_Ex")) {
            FX.setText(preferences.getString("FX_2_Ex", ""));
        }
        if (preferences.contains("FX2_2_Ex")) {
            FX2.setText(preferences.getString("FX2_2_Ex", ""));
        }
        if (preferences.contains("RESULT_2_Ex")) {
            Result.setText(preferences.getString("RESULT_2_Ex", ""));
        }
        if (preferences.contains("JUMLAH DECIMAL EXTRAPOLATION")) {
            // Same shared decimal key as in load1, so loading slot 2 also resets the count to the
            // stored value.
            jumlahDecimalExtrapolation = parseInt(preferences.getString("JUMLAH DECIMAL EXTRAPOLATION", ""));
        }
    }

    /**
     * Slot 3 version, reading the _3_Ex keys and also reapplying the shared decimal count.
     */
    private void load3() {
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        if (preferences.contains("X1_3_Ex")) {
            X1.setText(preferences.getString("X1_3_Ex", ""));
        }
        if (preferences.contains("X2_3_Ex")) {
            X2.setText(preferences.getString("X2_3_Ex", ""));
        }
        if (preferences.contains("X_3_Ex")) {
            X.setText(preferences.getString("X_3_Ex", ""));
        }
        if (preferences.contains("FX1_3_Ex")) {
            FX1.setText(preferences.getString("FX1_3_Ex", ""));
        }
        if (preferences.contains("FX_3_Ex")) {
            FX.setText(preferences.getString("FX_3_Ex", ""));
        }
        if (preferences.contains("FX2_3_Ex")) {
            FX2.setText(preferences.getString("FX2_3_Ex", ""));
        }
        if (preferences.contains("RESULT_3_Ex")) {
            Result.setText(preferences.getString("RESULT_3_Ex", ""));
        }
        if (preferences.contains("JUMLAH DECIMAL EXTRAPOLATION")) {
            jumlahDecimalExtrapolation = parseInt(preferences.getString("JUMLAH DECIMAL EXTRAPOLATION", ""));
        }
    }

    /**
     * Lenient double parse for text fields. null, empty text, "NaN", "null" and the partial
     * entries "-", "." and "-." all yield 0 instead of throwing, so "NaN" maps to 0 rather than
     * Double.NaN. Any other text goes to Double.parseDouble, so "1e3" gives 1000.0 and "abc"
     * throws NumberFormatException.
     */
    private double parseDouble(String txt) {
        if(txt != null && !txt.equals("NaN") && !txt.isEmpty() && !txt.equals("-") && !txt.equals(".") && !txt.equals("-.") && !txt.equals("null")) {
            return Double.parseDouble(txt);
        } else {
            return 0;
        }
    }

    /**
     * Integer counterpart used for the decimal count. null, empty text, "NaN", "-" and "null" give
     * 0. Everything else goes to Integer.parseInt, which throws NumberFormatException on anything
     * that is not a whole number in int range, such as "2.5" or "99999999999".
     */
    private int parseInt(String txt) {
        if(txt != null && !txt.equals("NaN") && !txt.isEmpty() && !txt.equals("-") && !txt.equals("null")) {
            return Integer.parseInt(txt);
        } else {
            return 0;
        }
    }

    /**
     * Turns a number into text without a trailing ".0" when it is whole. It casts to int and
     * compares: 5.0 casts to 5 and prints "5", while 2.5 casts to 2, fails the comparison and
     * prints "2.5". The cast saturates, so 1e10 becomes Integer.MAX_VALUE, fails the comparison
     * and prints "1.0E10". The decimal count is passed in as an int, so it always takes the
     * whole-number branch.
     */
    public static String parseString(double value) {
        int intValue = (int) value;
        if (value == intValue) {
            return String.format("%d", intValue);
        } else {
            return String.format("%s", value);
        }
    }

    /**
     * Opens the decimal-count dialog, gated by NilaiReward. At 0 it shows the reward prompt;
     * earning the rewarded ad sets NilaiReward to 1 and opens the settings dialog at once. At 1 it
     * resets the flag to 0 and opens the settings dialog directly. One earned reward therefore
     * gives two openings, one right after the ad and one on the next press, after which the prompt
     * returns.
     */
    private void setDecimal() {
        // Created up front in both branches, but only the NilaiReward 0 branch fills it with the
        // prompt layout and shows it.
        Dialog dialogReward = new Dialog(Extrapolation.this);
        if (NilaiReward == 0) {
            dialogReward.setContentView(R.layout.reward_layout);
            // Back press and touches outside close the prompt without any reward, leaving
            // NilaiReward at 0.
            dialogReward.setCancelable(true);
            dialogReward.setCanceledOnTouchOutside(true);
            // The window background is made transparent, so only the layout's own drawing shows
            // instead of the default dialog frame.
            dialogReward.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout btnAds = dialogReward.findViewById(R.id.btnAds);
            LinearLayout btnClose = dialogReward.findViewById(R.id.btnClose);

            // Ad button. What happens next depends on what isOnline returns and on whether
            // mRewardedAd holds a loaded ad.
            btnAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is registered on every press, just before isOnline is read, and
                    // the branch taken depends only on the value isOnline returns at that moment.
                    NetworkCheckMain.registerNetworkCallback(Extrapolation.this);
                    if (NetworkCheckMain.isOnline()) {
                        // A null mRewardedAd means no load has succeeded yet or the last one
                        // failed; that case goes to the no-ads notice further down.
                        if (mRewardedAd != null) {
                            // The settings dialog is built inside the earned-reward callback, so
                            // closing the ad without earning the reward leaves NilaiReward at 0
                            // and opens no dialog.
                            mRewardedAd.show(Extrapolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // The reward prompt is closed first, then NilaiReward is set
                                    // to 1 for the next setDecimal call to consume.
                                    dialogReward.dismiss();
                                    NilaiReward = 1;
                                    Dialog dialog = new Dialog(Extrapolation.this);
                                    // The same settings layout holds the SetDecLinear and
                                    // SetDecBilinear rows as well as the extrapolation row. The
                                    // lines below hide the first two, so only SetDecExtrapolation
                                    // and its field can be edited.
                                    dialog.setContentView(R.layout.dialog_setting_interpolation);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
                                    TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
                                    TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

                                    TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
                                    TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
                                    TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

                                    // Hiding both the TextInputLayout wrappers and their inner
                                    // fields leaves only the extrapolation row visible.
                                    SetDecLinear.setVisibility(View.GONE);
                                    SetDecBilinear.setVisibility(View.GONE);
                                    SetNumberLinear.setVisibility(View.GONE);
                                    SetNumberBilinear.setVisibility(View.GONE);

                                    // Prefilled with the count currently in use, so pressing OK
                                    // without editing keeps that count.
                                    SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

                                    LinearLayout btn_batal = dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok_setting);
                                    // The dialog is shown before its buttons are wired. The
                                    // listeners set afterwards still take effect, because taps are
                                    // delivered later on the same thread.
                                    dialog.show();

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Commas are stripped before parsing, so "1,5" becomes
                                            // "15" and is read as 15. requireNonNull throws if the
                                            // field returns no Editable.
                                            String jDecimalS = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");
                                            // Parsed before the empty check. parseInt gives 0 for
                                            // empty text, so the empty case reaches its own branch
                                            // instead of an exception. Text that Integer.parseInt
                                            // rejects, such as "2.5", throws here.
                                            int jDecimalI = parseInt(jDecimalS);
                                            // Empty input: the error goes both onto the
                                            // TextInputLayout and into a snackbar, and the dialog
                                            // stays open for another try.
                                            if (jDecimalS.isEmpty()) {
                                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecExtrapolation.setHelperText("");

                                                //Inisialisasi Object Snackbar
                                                snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                                                //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                                                View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                // The snackbar was made on the tapped OK button's
                                                // view, so Snackbar looks for its parent inside the
                                                // dialog's view tree rather than the activity's
                                                // root.
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                                                //change snackbar layout image seek location
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = _view.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));

                                                //Tutup Snackbar
                                                _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                // The custom message view goes first in the snackbar
                                                // layout, as in the activity's own snackbars.
                                                snackbarLayout.addView(_view, 0);
                                                snackbar.show();

                                            } else if (jDecimalI > 30) {
                                                // Counts above 30 are refused the same way; any
                                                // other parsed value, 0 included, is accepted.
                                                // Example: "12" saves 12, while "31" shows the
                                                // maximum-decimal error.
                                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecExtrapolation.setHelperText("");

                                                //Inisialisasi Object Snackbar
                                                snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                                                //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                                                View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                                                //change snackbar layout image seek location
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = _view.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));

                                                //Tutup Snackbar
                                                _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(_view, 0);
                                                snackbar.show();
                                            } else {
                                                // Accepted input: the field is updated first so the
                                                // next calculation uses it, then stored as text
                                                // under the shared key that every load method reads.
                                                jumlahDecimalExtrapolation = jDecimalI;
                                                SharedPreferences.Editor saveJDecimal = preferences.edit();
                                                // parseString prints the int without a decimal part,
                                                // so 12 becomes "12", which the load methods'
                                                // parseInt can read back.
                                                saveJDecimal.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                                                saveJDecimal.apply();
                                                // Only a successful save closes the dialog. The
                                                // error branches leave it open for correction.
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    btn_batal.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Cancel closes the dialog without touching
                                            // jumlahDecimalExtrapolation or the stored value.
                                            dialog.dismiss();
                                        }
                                    });


                                    dialog.show();

                                }
                            });
                            // The next load starts as soon as show is called, without waiting for
                            // the reward. mRewardedAd keeps referring to the ad just shown until a
                            // load callback replaces it or clears it.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali
                        } else {
                            // No ad available: a new load is started so a later press may find
                            // one, and a notice tells the user no ad is ready.
                            loadRewardData();
                            Dialog dialog = new Dialog(Extrapolation.this);
                            // Reuses the general dialog_custom layout and fills its image, title
                            // and body for the no-ads case.
                            View _view = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                            ImageView _imgDialog = _view.findViewById(R.id.imgDialog_general);
                            TextView _title = _view.findViewById(R.id.title_dialog_general);
                            TextView _isi = _view.findViewById(R.id.isi_dialog_general1);
                            LinearLayout _ok = _view.findViewById(R.id.OkAbout);
                            LinearLayout _privacy = _view.findViewById(R.id.privacyPolicy);

                            // The no-ads image and strings replace the layout's placeholders
                            // before the view is attached.
                            _imgDialog.setImageResource(R.drawable.ic_no_ads);
                            _title.setText(getString(R.string.no_ads_title));
                            _isi.setText(getString(R.string.no_ads_desc));

                            // requestWindowFeature must come before setContentView, which is why
                            // the title is removed before the view is attached.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The privacy button in the shared layout is hidden; this notice only
                            // needs OK.
                            _privacy.setVisibility(View.GONE);
                            dialog.setContentView(_view);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setCancelable(true);

                            _ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // OK closes both this notice and the reward prompt.
                                    // NilaiReward stays 0, so the next press asks for an ad again.
                                    dialog.dismiss();
                                    dialogReward.dismiss();
                                    NilaiReward = 0;
                                }
                            });

                            dialog.show();
                        }
                    } else {
                        // Offline: NilaiReward is cleared and an offline notice is shown, with its
                        // TryAgain button made visible.
                        NilaiReward = 0;
                        Dialog dialog = new Dialog(Extrapolation.this);
                        View _view = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                        ImageView _imgDialog = _view.findViewById(R.id.imgDialog_general);
                        TextView _titleDialog = _view.findViewById(R.id.title_dialog_general);
                        TextView _isiDialog = _view.findViewById(R.id.isi_dialog_general1);
                        LinearLayout _btn_ok = _view.findViewById(R.id.OkAbout);
                        LinearLayout _btn_privacy = _view.findViewById(R.id.privacyPolicy);
                        LinearLayout _btn_tryAgain = _view.findViewById(R.id.TryAgain);

                        // The try-again button is made visible explicitly, because the no-ads
                        // variant of the same layout never uses it.
                        _btn_tryAgain.setVisibility(View.VISIBLE);

                        _imgDialog.setImageResource(R.drawable.ic_offline_wifi);
                        _titleDialog.setText(getString(R.string.offline_title));
                        _isiDialog.setText(getString(R.string.offline_desc));

                        // The justification mode is set only on Android Q and later, where
                        // LineBreaker and its constants exist.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            _isiDialog.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_NONE);
                        }

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        _btn_privacy.setVisibility(View.GONE);
                        dialog.setContentView(_view);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(true);

                        // OK closes the notice and the reward prompt underneath it.
                        _btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                dialogReward.dismiss();
                            }
                        });

                        _btn_tryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Try again opens a fresh reward prompt through tryAgain, then
                                // closes this notice and the original prompt, so only the new
                                // prompt remains.
                                tryAgain();
                                dialog.dismiss();
                                dialogReward.dismiss();
                            }
                        });

                        dialog.show();
                    }
                }
            });

            // Close dismisses the prompt without an ad and without changing NilaiReward.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogReward.dismiss();
                }
            });
            // The prompt is shown only after both of its buttons are wired.
            dialogReward.show();
        } else {
            // An owed opening is used up: NilaiReward goes back to 0 before the dialog is built,
            // so the following press shows the reward prompt again.
            NilaiReward = 0;
            Dialog dialog = new Dialog(Extrapolation.this);
            // Same settings dialog as in the reward callback, with the same hidden rows,
            // validation and storage key.
            dialog.setContentView(R.layout.dialog_setting_interpolation);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
            TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
            TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

            TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
            TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
            TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

            SetDecLinear.setVisibility(View.GONE);
            SetDecBilinear.setVisibility(View.GONE);
            SetNumberLinear.setVisibility(View.GONE);
            SetNumberBilinear.setVisibility(View.GONE);

            // Prefilled with the count in use, as in the reward path.
            SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

            LinearLayout btn_batal = dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok_setting);
            dialog.show();

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same parsing and range rules as the reward path: commas removed, empty input
                    // refused, values above 30 refused.
                    String jDecimalS = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");
                    int jDecimalI = parseInt(jDecimalS);
                    if (jDecimalS.isEmpty()) {
                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecExtrapolation.setHelperText("");

                        //Inisialisasi Object Snackbar
                        snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                        //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                        View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                        //change snackbar layout image seek location
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = _view.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));

                        //Tutup Snackbar
                        _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(_view, 0);
                        snackbar.show();
                    } else if (jDecimalI > 30) {
                        // The maximum-decimal message goes both onto the field wrapper and into
                        // the snackbar, and the dialog stays open.
                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecExtrapolation.setHelperText("");

                        //Inisialisasi Object Snackbar
                        snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                        //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                        View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                        //change snackbar layout image seek location
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = _view.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));

                        //Tutup Snackbar
                        _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(_view, 0);
                        snackbar.show();
                    } else {
                        // Stored for future loads and used by the next calculation. The FX1 and
                        // Result texts already on screen keep their old rounding until calc is
                        // pressed again.
                        jumlahDecimalExtrapolation = jDecimalI;
                        SharedPreferences.Editor saveJDecimal = preferences.edit();
                        saveJDecimal.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                        saveJDecimal.apply();
                        dialog.dismiss();
                    }
                }
            });

            btn_batal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialogReward.dismiss();
        }
    }

    /**
     * Sets up the banner area. When banners are on, both ll_ads and llSave go to loadBannerSave.
     * Otherwise only ll_ads is hidden and llSave is left as laid out.
     */
    private void loadAdmobAds() {
        ll_ads = findViewById(R.id.ll_ads);
        LinearLayout llSave = findViewById(R.id.llSave);

        // SHOW_BANNER is read once per call, so changing it later does not affect a banner already
        // set up.
        if (SHOW_BANNER) {
            loadBannerSave(this, ll_ads, llSave);
        } else {
            ll_ads.setVisibility(View.GONE);
        }
    }

    /**
     * Reward prompt reopened from the offline notice's try-again button, following setDecimal's
     * flow with a few differences. Its own offline notice's try-again button only closes that
     * notice, and the no-ads OK leaves the prompt open. In the earned-reward callback, the first
     * dialog.dismiss closes the prompt before a new local named dialog is declared.
     */
    private void tryAgain() {
        // Same gate as setDecimal: 0 shows the prompt, and any other value uses up the owed
        // opening.
        if (NilaiReward == 0) {
            Dialog dialog = new Dialog(Extrapolation.this);
            dialog.setContentView(R.layout.reward_layout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout btnAds = dialog.findViewById(R.id.btnAds);
            LinearLayout btnClose = dialog.findViewById(R.id.btnClose);

            btnAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As in setDecimal, the network callback is registered before each isOnline
                    // read.
                    NetworkCheckMain.registerNetworkCallback(Extrapolation.this);
                    if (NetworkCheckMain.isOnline()) {
                        // A loaded ad is shown only when mRewardedAd is non-null; otherwise the
                        // no-ads notice below appears.
                        if (mRewardedAd != null) {
                            mRewardedAd.show(Extrapolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // Here dialog still refers to the reward prompt captured from
                                    // tryAgain, because the local declared on the next line only
                                    // takes effect from its declaration. The prompt is closed,
                                    // then NilaiReward is set to 1.
                                    dialog.dismiss();
                                    NilaiReward = 1;
                                    // From this line on, dialog names the new settings dialog,
                                    // which the OK and Cancel listeners below close.
                                    Dialog dialog = new Dialog(Extrapolation.this);
                                    dialog.setContentView(R.layout.dialog_setting_interpolation);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
                                    TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
                                    TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

                                    TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
                                    TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
                                    TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

                                    SetDecLinear.setVisibility(View.GONE);
                                    SetDecBilinear.setVisibility(View.GONE);
                                    SetNumberLinear.setVisibility(View.GONE);
                                    SetNumberBilinear.setVisibility(View.GONE);

                                    // Shows the count currently in use, as the setDecimal versions
                                    // do.
                                    SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

                                    LinearLayout btn_batal = dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok_setting);
                                    dialog.show();

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Commas are removed and the text is parsed before the
                                            // empty check, with the same results as in setDecimal.
                                            String jDecimalS = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");
                                            int jDecimalI = parseInt(jDecimalS);
                                            if (jDecimalS.isEmpty()) {
                                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecExtrapolation.setHelperText("");

                                                //Inisialisasi Object Snackbar
                                                snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                                                //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                                                View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                                                //change snackbar layout image seek location
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = _view.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));

                                                //Tutup Snackbar
                                                _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(_view, 0);
                                                snackbar.show();

                                            } else if (jDecimalI > 30) {
                                                // Values above 30 are refused, leaving the dialog
                                                // open.
                                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecExtrapolation.setHelperText("");

                                                //Inisialisasi Object Snackbar
                                                snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                                                //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                                                View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                                                //change snackbar layout image seek location
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = _view.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));

                                                //Tutup Snackbar
                                                _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(_view, 0);
                                                snackbar.show();
                                            } else {
                                                // The field is updated before being stored under the
                                                // shared key, so the next calculation and every load
                                                // agree.
                                                jumlahDecimalExtrapolation = jDecimalI;
                                                SharedPreferences.Editor saveJDecimal = preferences.edit();
                                                saveJDecimal.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                                                saveJDecimal.apply();
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    btn_batal.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });


                                    dialog.show();

                                }
                            });
                            // As in setDecimal, the next ad load begins right after show is
                            // called.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali
                        } else {
                            // With no ad loaded, a reload is started and the no-ads notice
                            // explains why nothing played.
                            loadRewardData();
                            Dialog dialog = new Dialog(Extrapolation.this);
                            View _view = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                            ImageView _imgDialog = _view.findViewById(R.id.imgDialog_general);
                            TextView _title = _view.findViewById(R.id.title_dialog_general);
                            TextView _isi = _view.findViewById(R.id.isi_dialog_general1);
                            LinearLayout _ok = _view.findViewById(R.id.OkAbout);
                            LinearLayout _privacy = _view.findViewById(R.id.privacyPolicy);

                            _imgDialog.setImageResource(R.drawable.ic_no_ads);
                            _title.setText(getString(R.string.no_ads_title));
                            _isi.setText(getString(R.string.no_ads_desc));

                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            _privacy.setVisibility(View.GONE);
                            dialog.setContentView(_view);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setCancelable(true);

                            _ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the notice closes; the reward prompt from tryAgain
                                    // stays open for another attempt.
                                    dialog.dismiss();
                                    NilaiReward = 0;
                                }
                            });

                            dialog.show();
                        }
                    } else {
                        // Offline again. The notice shown here has no route back into tryAgain,
                        // because both of its buttons only close it.
                        NilaiReward = 0;
                        Dialog dialog = new Dialog(Extrapolation.this);
                        View _view = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                        ImageView _imgDialog = _view.findViewById(R.id.imgDialog_general);
                        TextView _titleDialog = _view.findViewById(R.id.title_dialog_general);
                        TextView _isiDialog = _view.findViewById(R.id.isi_dialog_general1);
                        LinearLayout _btn_ok = _view.findViewById(R.id.OkAbout);
                        LinearLayout _btn_privacy = _view.findViewById(R.id.privacyPolicy);
                        LinearLayout _btn_tryAgain = _view.findViewById(R.id.TryAgain);

                        _imgDialog.setImageResource(R.drawable.ic_offline_wifi);
                        _titleDialog.setText(getString(R.string.offline_title));
                        _isiDialog.setText(getString(R.string.offline_desc));

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            _isiDialog.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_NONE);
                        }

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        _btn_privacy.setVisibility(View.GONE);
                        dialog.setContentView(_view);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(true);

                        // OK closes just this notice, leaving the reward prompt beneath it.
                        _btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // The try-again button also closes only the notice, returning the user to
                        // the prompt still open underneath.
                        _btn_tryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    }
                }
            });

            // Close dismisses the prompt without touching NilaiReward.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Uses up the owed opening exactly as setDecimal's else branch does, then shows the
            // same settings dialog.
            NilaiReward = 0;
            Dialog dialog = new Dialog(Extrapolation.this);
            dialog.setContentView(R.layout.dialog_setting_interpolation);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
            TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
            TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

            TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
            TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
            TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

            SetDecLinear.setVisibility(View.GONE);
            SetDecBilinear.setVisibility(View.GONE);
            SetNumberLinear.setVisibility(View.GONE);
            SetNumberBilinear.setVisibility(View.GONE);

            // Prefilled with the current count before the dialog is shown.
            SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

            LinearLayout btn_batal = dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok_setting);
            dialog.show();

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same comma stripping and parsing as the other copies of this listener.
                    String jDecimalS = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");
                    int jDecimalI = parseInt(jDecimalS);
                    if (jDecimalS.isEmpty()) {
                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecExtrapolation.setHelperText("");

                        //Inisialisasi Object Snackbar
                        snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                        //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                        View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                        //change snackbar layout image seek location
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = _view.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));

                        //Tutup Snackbar
                        _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(_view, 0);
                        snackbar.show();
                    } else if (jDecimalI > 30) {
                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecExtrapolation.setHelperText("");

                        //Inisialisasi Object Snackbar
                        snackbar = Snackbar.make(view," ", Snackbar.LENGTH_SHORT);
                        //Inisialisasi Snackbar.SnackbarLayout dan Memasangkan layout Custome
                        View _view = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                        //change snackbar layout image seek location
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = _view.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));

                        //Tutup Snackbar
                        _view.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(_view, 0);
                        snackbar.show();
                    } else {
                        // Accepted value: applied at once and written under the shared decimal
                        // key.
                        jumlahDecimalExtrapolation = jDecimalI;
                        SharedPreferences.Editor saveJDecimal = preferences.edit();
                        saveJDecimal.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                        saveJDecimal.apply();
                        dialog.dismiss();
                    }
                }
            });

            btn_batal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Requests one rewarded ad asynchronously and stores the outcome in the static mRewardedAd:
     * the ad on success, null on failure. It is called at startup and after each show or no-ad
     * case. Nothing waits for the result, so a press made before the callback arrives sees the
     * previous value.
     */
    private void loadRewardData() {
        // In test mode the static ADMOB_REWARD field is overwritten with the test unit id, so this
        // load and every later one in the process use the test id.
        if (ADS_TEST) {
            ADMOB_REWARD = ADMOB_REWARD_TEST;
        }
        // Uses the static adRequest built in onCreate, with the activity as the context.
        RewardedAd.load(this,ADMOB_REWARD, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The failure message is logged under the imported TAG and the ad
                        // reference is cleared, which sends the next ad-button press to the no-ads
                        // notice.
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // A successful load replaces any earlier ad, including one that has
                        // already been shown.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

}
