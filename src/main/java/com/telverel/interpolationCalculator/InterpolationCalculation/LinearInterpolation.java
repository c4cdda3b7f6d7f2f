/*
 * Computes linear interpolation at a query X from two known points (X1, FX1) and (X2, FX2). It
 * also keeps three save slots for inputs and results in a preference file, and gates the
 * decimal-count setting behind a rewarded ad. onCreate binds the views, wires the click handlers,
 * restores slot 1 and the stored decimal count, then starts the banner and rewarded-ad loads. Most
 * button handlers first advance the static interstitial COUNTER before doing their own work. The
 * decimal count lives in jumlahDecimalLinear and in one preference key shared by all slots. The
 * rewarded ad sits in a static field that loadRewardData refills, and the NilaiReward flag lets
 * one earned reward open the settings dialog a second time without an ad.
 */
package com.telverel.interpolationCalculator.InterpolationCalculation;

import static android.content.ContentValues.TAG;
import static android.text.Layout.JUSTIFICATION_MODE_NONE;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.ADMOB_REWARD;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.ADMOB_REWARD_TEST;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.ADS_TEST;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.COUNTER;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.INTERVAL;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.SHOW_BANNER;
import static com.telverel.interpolationCalculator.Config.SettingsConfigApp.SHOW_INTER;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import com.telverel.interpolationCalculator.Config.AdManager;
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
 * All screen state lives in instance fields except adRequest and mRewardedAd, which are static and
 * therefore shared by every instance of this activity and survive its recreation.
 */
public class LinearInterpolation extends AppCompatActivity {

    /**
     * Editable inputs for the two known points and the query value. Their text is converted by
     * parseDouble, so an empty field is read as 0 before validation reports it.
     */
    EditText X1, X2, X, FX1, FX2;
    /**
     * FX and Result are written only by interpolationCalculation, resetData and the load methods.
     * The save methods refuse to run while FX is empty, so a calculation or a load has to come
     * first.
     */
    TextView FX, Result;
    /**
     * Click targets wired in buttonAction. Each save/load pair works on one key family: no suffix
     * for slot 1, "_2" for slot 2 and "_3" for slot 3.
     */
    LinearLayout calc, reset, setDecimal, bt_save1, bt_save2, bt_save3, bt_load1, bt_load2, bt_load3;
    /**
     * Anchor view for the Snackbars shown by the calculation and save methods. It is assigned in
     * initComponent and again in onCreate, both times from the same id.
     */
    RelativeLayout rootLinear;
    Snackbar snackbar;
    /**
     * Rebuilt at the start of every calculation from jumlahDecimalLinear, so a newly confirmed
     * decimal count takes effect on the next calculate click without restarting the screen.
     */
    DecimalFormat df, dfForResult, dfComma;
    CustomDecimalFormater customDecimalFormater;
    /**
     * Both handles open the private preference file named "Preferences". Writes in this class go
     * through preferences, which is obtained via the Application context.
     */
    SharedPreferences sharedpreferences, preferences;
    /**
     * Decimal count passed to CustomDecimalFormater. It starts at 3 and is replaced by any load
     * method when the shared key exists, and by the settings dialog when the user confirms a value
     * of at most 30.
     */
    int jumlahDecimalLinear = 3;
    /**
     * Banner container. loadAdmobAds either hands it to AdManager or hides it, depending on
     * SHOW_BANNER.
     */
    private LinearLayout ll_ads;
    //reward ads
    public static AdRequest adRequest;
    /**
     * Holds the most recently loaded rewarded ad, or null after a failed load. Being static, it
     * can still hold an ad loaded by an earlier instance of this screen.
     */
    private static RewardedAd mRewardedAd;
    /**
     * Reward flag with values 0 and 1. At 0 the next decimal-settings request goes through the
     * reward prompt. It is set to 1 when a reward is earned, which lets the next request open the
     * settings dialog directly; that request then puts it back to 0.
     */
    int NilaiReward = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linear_interpolation);
        // initComponent must run before buttonAction and load1, since both use the view fields it
        // assigns. Swapping this order would throw NullPointerException on the first view access.
        initComponent();
        buttonAction();
        // Slot 1 is restored automatically on every launch, together with the stored decimal
        // count, so the screen opens showing the first saved set of values when one exists.
        load1();
        rootLinear = findViewById(R.id.rootLinear);
        // The request has to exist before loadRewardData, which passes this static field straight
        // to RewardedAd.load.
        adRequest = new AdRequest.Builder().build();
        // Banner handling happens here, independent of the rewarded-ad preload that follows.
        loadAdmobAds();
        // Preloading means a rewarded ad may already be cached by the time the user first taps the
        // decimal settings button.
        loadRewardData();

        // loadAdmobAds has already assigned this field from the same id, so this lookup leaves it
        // unchanged.
        ll_ads = findViewById(R.id.ll_ads);
    }

    /**
     * Looks up every view used by the screen and creates both preference handles and the
     * CustomDecimalFormater. It wires no listeners; buttonAction does that afterwards.
     */
    private void initComponent() {

        // Both handles name the same file in private mode, so writes through preferences are
        // visible to reads through sharedpreferences and to the load methods.
        preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);
        sharedpreferences = getSharedPreferences("Preferences", MODE_PRIVATE);
        customDecimalFormater = new CustomDecimalFormater();

        rootLinear = findViewById(R.id.rootLinear);
        calc = findViewById(R.id.calc);
        reset = findViewById(R.id.reset);
        setDecimal = findViewById(R.id.setDecimal);

        X1 = findViewById(R.id.X1);
        FX1 = findViewById(R.id.FX1);

        X = findViewById(R.id.X);

        X2 = findViewById(R.id.X2);
        FX2 = findViewById(R.id.FX2);

        FX = findViewById(R.id.FX);
        Result = findViewById(R.id.Result);
        bt_save1 = findViewById(R.id.bt_save1);
        bt_save2 = findViewById(R.id.bt_save2);
        bt_save3 = findViewById(R.id.bt_save3);

        bt_load1 = findViewById(R.id.bt_load1);
        bt_load2 = findViewById(R.id.bt_load2);
        bt_load3 = findViewById(R.id.bt_load3);
    }

    /**
     * Wires all nine click targets. Every handler except setDecimal first runs the same
     * interstitial counter block and then calls its own action, so calculating, resetting, saving
     * and loading all count toward the next interstitial.
     */
    private void buttonAction() {
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // COUNTER is a mutable static shared through SettingsConfigApp, so clicks on other
                // screens that use it add to the same count. For example, with an INTERVAL of 3,
                // three clicks here give 1, 2 and 3; the third triggers the reset and reload, so
                // the fourth click starts again at 1.
                if (SHOW_INTER) {
                    COUNTER++;
                    // AdManager receives the count after the increment, so it sees INTERVAL itself
                    // on the click that completes a cycle.
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        // The reset comes after the AdManager call so that call still sees the
                        // reached count. loadInterstitialAd is then invoked once per completed
                        // cycle.
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    // Printed after any reset, so the line shows 0 on the click that reached
                    // INTERVAL.
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // The calculation runs on every click, whatever happened in the counter block.
                interpolationCalculation();
            }
        });

        // Reset counts toward the interstitial interval just like calculate.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Clears the screen only; saved slots and the decimal count are untouched.
                resetData();
            }
        });

        // No counter block here, so opening the decimal settings never advances the interstitial
        // count.
        setDecimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses between the reward prompt and the settings dialog according to
                // NilaiReward.
                setDecimal();
            }
        });

        // Each save button counts toward the interstitial interval before validating and storing
        // its slot.
        bt_save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Writes slot 1 only if every input and FX are filled.
                save1();
            }
        });

        // Same counting and flow as bt_save1, targeting slot 2.
        bt_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Writes the "_2" keys after the same validation as save1.
                save2();
            }
        });

        // Same counting and flow, targeting slot 3.
        bt_save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Writes the "_3" keys after the same validation as save1.
                save3();
            }
        });

        // Load buttons also count toward the interstitial interval, even though they only read
        // preferences.
        bt_load1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Overwrites the fields from slot 1 for each key present.
                load1();
            }
        });

        // Same flow as bt_load1, reading the "_2" keys.
        bt_load2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Slot 2 values replace only the fields whose keys exist.
                load2();
            }
        });

        // Same flow as bt_load1, reading the "_3" keys.
        bt_load3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SHOW_INTER) {
                    COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(LinearInterpolation.this, COUNTER, INTERVAL);
                    //inisialisasi ulang jika nilai maksimal interval telah tercapai
                    if (COUNTER >= INTERVAL) {
                        COUNTER = 0;
                        AdManager.loadInterstitialAd(LinearInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + COUNTER);
                }
                // Slot 3 values replace only the fields whose keys exist.
                load3();
            }
        });
    }

    /**
     * Builds formatters for the current decimal count and parses the five inputs. It then checks
     * the fields in the order X1, X, X2, FX1, FX2 and shows the message for the first empty one.
     * Only when all five are filled does it compute f(X) = (X − X1) / (X2 − X1) · (FX2 − FX1) +
     * FX1, or use FX1 directly when X1 equals X2. The value goes through df, back to a double,
     * then through dfComma into both FX and Result.
     */
    private void interpolationCalculation() {
        // Formatters are created per call, so the value from the settings dialog applies here
        // without any other refresh. dfForResult is built from the same count as df.
        df = customDecimalFormater.decimalFormat(jumlahDecimalLinear);
        dfComma = customDecimalFormater.decimalFormatWithComma(jumlahDecimalLinear);
        dfForResult = customDecimalFormater.decimalFormat(jumlahDecimalLinear);

        // Parsing happens before the emptiness checks. Empty fields become 0 here and are rejected
        // below, but text that Double.parseDouble cannot read (for example "1e") throws
        // NumberFormatException on this line before any message appears.
        double var_X1 = parseDouble(X1.getText().toString());
        double var_X = parseDouble(X.getText().toString());
        double var_X2 = parseDouble(X2.getText().toString());
        double var_FX1 = parseDouble(FX1.getText().toString());
        double var_FX2 = parseDouble(FX2.getText().toString());

        // Checks are ordered, and the first empty field wins: if both X1 and FX2 are empty, only
        // the X1 message is shown.
        if (TextUtils.isEmpty(X1.getText().toString())) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            // The Snackbar's own text is a single space. Its background is made transparent and
            // its padding removed, so the inflated snackbar_layout inserted at index 0 provides
            // all of its visible content.
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            // SnackbarTv carries the message; each branch differs only in the string resource set
            // here.
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            // The close handler reads the snackbar field when clicked, so it dismisses whichever
            // Snackbar was assigned to the field most recently.
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            // Index 0 places the custom layout ahead of the Snackbar's built-in children.
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            // Clears FLAG_NOT_TOUCHABLE so the window accepts touch input whatever its earlier
            // state; this class itself never sets that flag.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X.getText().toString())) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X2.getText().toString())) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX1.getText().toString())) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX2.getText().toString())) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (var_X1 != var_X2) {
            // Worked example: X1=1, X2=3, FX1=10, FX2=20, X=2 gives (2−1)/(3−1) = 0.5, times
            // (20−10) = 5, plus 10 = 15. An X outside the X1..X2 range is not rejected; with X=5
            // the factor is 2 and the result is 30.
            double fx = (var_X - var_X1) / (var_X2 - var_X1) * (var_FX2 - var_FX1) + var_FX1;
            // The df string is turned back into a double by this class's parseDouble. dfComma then
            // formats that value, not the raw fx, for both text views.
            double fxround = parseDouble(df.format(fx));

            // FX shows the bare number, while Result prefixes it with "F(X) = ". The save methods
            // store both strings as displayed.
            FX.setText(dfComma.format(fxround));
            Result.setText("F(X) = " + dfComma.format(fxround));
        } else {
            double fxround = parseDouble(df.format(var_FX1));
            FX.setText(dfComma.format(fxround));
            Result.setText("F(X) = " + dfComma.format(fxround));
        }
    }

    /**
     * Empties all seven text views and restores their hint strings. Stored slots and
     * jumlahDecimalLinear are left alone, so a later load brings the saved values back.
     */
    private void resetData() {
        X1.setText("");
        X2.setText("");
        X.setText("");
        FX1.setText("");
        FX.setText("");
        FX2.setText("");
        Result.setText("");
        X1.setHint(getString(R.string.X1));
        X2.setHint(getString(R.string.X2));
        X.setHint(getString(R.string.X));
        FX1.setHint(getString(R.string.FX1));
        FX.setHint(getString(R.string.FX));
        FX2.setHint(getString(R.string.FX2));
    }

    /**
     * Reads all seven texts and validates them in the order X1, X, X2, FX1, FX2, FX. Slot 1 is
     * written only when none of those is empty; Result is stored as-is without a check. Values are
     * stored as strings exactly as typed or displayed, without parsing.
     */
    private void save1() {
        String X1_String = X1.getText().toString();
        String X_String = X.getText().toString();
        String X2_String = X2.getText().toString();
        String FX1_String = FX1.getText().toString();
        String FX2_String = FX2.getText().toString();
        // FX and Result are captured together so the stored slot pairs the inputs with whatever
        // output is currently on screen.
        String FX_String = FX.getText().toString();
        String Result_String = Result.getText().toString();


        // Same first-empty-wins order as the calculation, with FX added as the last required
        // field.
        if (TextUtils.isEmpty(X1_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X2_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX1_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX2_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // Slot 1 uses the bare key names "X1", "X2", "X", "FX1", "FX2", "FX" and "RESULT",
            // which load1 reads back. apply() updates the in-memory preferences at once and writes
            // the file in the background, so an immediate load1 already sees these values.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("X1", X1_String);
            editor.putString("X2", X2_String);
            editor.putString("X", X_String);
            editor.putString("FX1", FX1_String);
            editor.putString("FX2", FX2_String);
            editor.putString("FX", FX_String);
            editor.putString("RESULT", Result_String);
            editor.apply();

            // The success message uses the same custom Snackbar construction as the validation
            // errors, with the save_success string.
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
    }

    /**
     * Same validation as save1; only the "_2" key suffix differs. A change to the validation rules
     * has to be repeated in all three save methods to keep the slots consistent.
     */
    private void save2() {
        String X1_String = X1.getText().toString();
        String X_String = X.getText().toString();
        String X2_String = X2.getText().toString();
        String FX1_String = FX1.getText().toString();
        String FX2_String = FX2.getText().toString();
        String FX_String = FX.getText().toString();
        String Result_String = Result.getText().toString();


        // Same ordered checks as save1: X1, X, X2, FX1, FX2, then FX.
        if (TextUtils.isEmpty(X1_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X2_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX1_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX2_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // Slot 2 keys end in "_2" and pair with load2. Saving again overwrites the previous
            // slot 2 contents key by key.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("X1_2", X1_String);
            editor.putString("X2_2", X2_String);
            editor.putString("X_2", X_String);
            editor.putString("FX1_2", FX1_String);
            editor.putString("FX2_2", FX2_String);
            editor.putString("FX_2", FX_String);
            editor.putString("RESULT_2", Result_String);
            editor.apply();

            // Confirms the save with the same Snackbar pattern.
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
    }

    /**
     * Same validation as save1, storing under the "_3" suffix.
     */
    private void save3() {
        String X1_String = X1.getText().toString();
        String X_String = X.getText().toString();
        String X2_String = X2.getText().toString();
        String FX1_String = FX1.getText().toString();
        String FX2_String = FX2.getText().toString();
        String FX_String = FX.getText().toString();
        String Result_String = Result.getText().toString();


        // Same ordered checks as save1 and save2.
        if (TextUtils.isEmpty(X1_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(X2_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX1_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX1));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX2_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX2));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (TextUtils.isEmpty(FX_String)) {
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyFX));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // Slot 3 keys end in "_3" and pair with load3.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("X1_3", X1_String);
            editor.putString("X2_3", X2_String);
            editor.putString("X_3", X_String);
            editor.putString("FX1_3", FX1_String);
            editor.putString("FX2_3", FX2_String);
            editor.putString("FX_3", FX_String);
            editor.putString("RESULT_3", Result_String);
            editor.apply();

            // Confirms the save with the same Snackbar pattern.
            LayoutInflater layoutInflater = LayoutInflater.from(LinearInterpolation.this);
            snackbar = Snackbar.make(rootLinear, " ", Snackbar.LENGTH_SHORT);
            View snackbar_layout = layoutInflater.inflate(R.layout.snackbar_layout, null);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));
            snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(snackbar_layout, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
    }

    /**
     * Reopens the preference file through the Application on each call; this local
     * sharedpreferences shadows the field of the same name. Each key is applied only if present,
     * so for a slot that was never saved the current field text stays as it is and is not cleared.
     */
    private void load1() {
        SharedPreferences sharedpreferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);
        if (sharedpreferences.contains("X1")) {
            // The getString default is never used, because contains was checked just before.
            X1.setText(sharedpreferences.getString("X1", ""));
        }

        if (sharedpreferences.contains("X2")) {
            X2.setText(sharedpreferences.getString("X2", ""));
        }

        if (sharedpreferences.contains("X")) {
            X.setText(sharedpreferences.getString("X", ""));
        }

        if (sharedpreferences.contains("FX1")) {
            FX1.setText(sharedpreferences.getString("FX1", ""));
        }

        // FX and Result are restored as display text and are not recomputed, so they keep the
        // decimal format in force when they were saved.
        if (sharedpreferences.contains("FX")) {
            FX.setText(sharedpreferences.getString("FX", ""));
        }

        if (sharedpreferences.contains("FX2")) {
            FX2.setText(sharedpreferences.getString("FX2", ""));
        }

        if (sharedpreferences.contains("RESULT")) {
            Result.setText(sharedpreferences.getString("RESULT", ""));
        }

        // The decimal-count key has no slot suffix, so every load restores the same most recently
        // confirmed count, whichever slot was picked. It is stored through parseString (for
        // example "5") and read back through parseInt; text parseInt cannot read would throw
        // NumberFormatException.
        if (sharedpreferences.contains("JUMLAH DECIMAL LINEAR")) {
            jumlahDecimalLinear = parseInt(sharedpreferences.getString("JUMLAH DECIMAL LINEAR", ""));
        }
    }

    /**
     * Same as load1 but for the "_2" keys; missing keys leave their fields as they are.
     */
    private void load2() {
        SharedPreferences sharedpreferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);
        if (sharedpreferences.contains("X1_2")) {
            X1.setText(sharedpreferences.getString("X1_2", ""));
        }

        if (sharedpreferences.contains("X2_2")) {
            X2.setText(sharedpreferences.getString("X2_2", ""));
        }

        if (sharedpreferences.contains("X_2")) {
            X.setText(sharedpreferences.getString("X_2", ""));
        }

        if (sharedpreferences.contains("FX1_2")) {
            FX1.setText(sharedpreferences.getString("FX1_2", ""));
        }

        if (sharedpreferences.contains("FX_2")) {
            FX.setText(sharedpreferences.getString("FX_2", ""));
        }

        if (sharedpreferences.contains("FX2_2")) {
            FX2.setText(sharedpreferences.getString("FX2_2", ""));
        }

        if (sharedpreferences.contains("RESULT_2")) {
            Result.setText(sharedpreferences.getString("RESULT_2", ""));
        }

        // Restores the shared decimal count, not a slot-specific one.
        if (sharedpreferences.contains("JUMLAH DECIMAL LINEAR")) {
            jumlahDecimalLinear = parseInt(sharedpreferences.getString("JUMLAH DECIMAL LINEAR", ""));
        }
    }

    /**
     * Same as load1 but for the "_3" keys.
     */
    private void load3() {
        SharedPreferences sharedpreferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);
        if (sharedpreferences.contains("X1_3")) {
            X1.setText(sharedpreferences.getString("X1_3", ""));
        }

        if (sharedpreferences.contains("X2_3")) {
            X2.setText(sharedpreferences.getString("X2_3", ""));
        }

        if (sharedpreferences.contains("X_3")) {
            X.setText(sharedpreferences.getString("X_3", ""));
        }

        if (sharedpreferences.contains("FX1_3")) {
            FX1.setText(sharedpreferences.getString("FX1_3", ""));
        }

        if (sharedpreferences.contains("FX_3")) {
            FX.setText(sharedpreferences.getString("FX_3", ""));
        }

        if (sharedpreferences.contains("FX2_3")) {
            FX2.setText(sharedpreferences.getString("FX2_3", ""));
        }

        if (sharedpreferences.contains("RESULT_3")) {
            Result.setText(sharedpreferences.getString("RESULT_3", ""));
        }

        // Restores the shared decimal count, as in the other loads.
        if (sharedpreferences.contains("JUMLAH DECIMAL LINEAR")) {
            jumlahDecimalLinear = parseInt(sharedpreferences.getString("JUMLAH DECIMAL LINEAR", ""));
        }
    }

    /**
     * Returns 0 for null, empty text, the literal strings "NaN" and "null", and the partial
     * entries "-", ".", "-.". Everything else goes to Double.parseDouble, which throws
     * NumberFormatException on text it cannot read. Examples: "-." gives 0 and "2.5" gives 2.5;
     * "NaN" gives 0 here, although Double.parseDouble alone would accept it.
     */
    private double parseDouble(String stringToParseDouble) {
        if (stringToParseDouble == null ||
                stringToParseDouble.equals("NaN") ||
                stringToParseDouble.isEmpty() ||
                stringToParseDouble.equals("-") ||
                stringToParseDouble.equals(".") ||
                stringToParseDouble.equals("-.") ||
                stringToParseDouble.equals("null")) {
            return 0;
        } else {
            return Double.parseDouble(stringToParseDouble);
        }
    }

    /**
     * Integer version of the same guard, without the "." cases. Text such as "1.5", or a number
     * beyond int range, reaches Integer.parseInt and throws. In the settings dialog an empty entry
     * maps to 0 here, and the isEmpty check that follows is what reports it.
     */
    private int parseInt(String stringToParseInt) {
        if (stringToParseInt == null ||
                stringToParseInt.equals("NaN") ||
                stringToParseInt.isEmpty() ||
                stringToParseInt.equals("-") ||
                stringToParseInt.equals("null")) {
            return 0;
        } else {
            return Integer.parseInt(stringToParseInt);
        }
    }

    /**
     * A whole-valued double is printed without a fraction; anything else goes through %s.
     * Examples: 5.0 gives "5" and 2.5 gives "2.5". The callers pass the int jumlahDecimalLinear
     * widened to double, so they always take the first branch, and the stored text can be read
     * back by parseInt.
     */
    public static String parseString(double doub) {
        if (doub == (int) doub) return String.format("%d", (int) doub);
        else return String.format("%s", doub);
    }

    /**
     * With NilaiReward at 0 this shows the reward prompt; otherwise it opens the decimal settings
     * dialog directly and resets the flag. Trace: the first tap shows the prompt; watching the ad
     * sets the flag to 1 and opens the dialog; the next tap goes straight to the dialog and sets
     * the flag to 0; the third tap shows the prompt again.
     */
    private void setDecimal() {
        // Created on every call but shown only on the NilaiReward 0 path. The reward callback, the
        // info dialogs and the else branch all refer to this same instance.
        final Dialog DialogSetDecimal = new Dialog(LinearInterpolation.this);
        if (NilaiReward == 0) {
            DialogSetDecimal.setContentView(R.layout.reward_layout);
            DialogSetDecimal.setCancelable(true);
            DialogSetDecimal.setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            DialogSetDecimal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout btnAds = DialogSetDecimal.findViewById(R.id.btnAds);
            LinearLayout btnClose = DialogSetDecimal.findViewById(R.id.btnClose);

            btnAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Registers NetworkCheckMain's callback with this activity on each tap, then
                    // branches on isOnline: online goes on to the ad, offline goes to the info
                    // dialog with a retry button.
                    NetworkCheckMain.registerNetworkCallback(LinearInterpolation.this);
                    if (NetworkCheckMain.isOnline()) {
                        // Null means the last load failed or none has completed yet. Because the
                        // field is static, a non-null value may be an ad loaded by an earlier
                        // instance of this screen.
                        if (mRewardedAd != null) {
                            // The settings dialog opens only inside onUserEarnedReward. If the ad
                            // closes without a reward, the prompt stays open and NilaiReward stays
                            // at 0.
                            mRewardedAd.show(LinearInterpolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // The prompt is dismissed before the settings dialog replaces
                                    // it, so only one of them is on screen.
                                    DialogSetDecimal.dismiss();
                                    // The flag is set at the moment of reward, so the next
                                    // setDecimal call skips the ad once.
                                    NilaiReward = 1;
                                    final Dialog dialog = new Dialog(LinearInterpolation.this);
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
                                    // The settings layout also holds bilinear and extrapolation
                                    // decimal fields. This screen hides them and edits only the
                                    // linear count.
                                    SetDecBilinear.setVisibility(View.GONE);
                                    SetDecExtrapolation.setVisibility(View.GONE);
                                    SetNumberBilinear.setVisibility(View.GONE);
                                    SetNumberExtrapolation.setVisibility(View.GONE);
                                    // Pre-filled with the current count, for example "3" on first
                                    // use.
                                    SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));

                                    LinearLayout btnCancelSetting = dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btnOKSetting = dialog.findViewById(R.id.btn_ok_setting);
                                    // The dialog is shown before its buttons get listeners. Both
                                    // are attached synchronously within this callback, so they are
                                    // in place before any tap is handled.
                                    dialog.show();
                                    btnOKSetting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Commas are stripped before parsing, so "1,5" is read
                                            // as 15. Objects.requireNonNull throws
                                            // NullPointerException if the field returns no
                                            // Editable.
                                            String nilaiTerbaca = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                                            // Parsed before the emptiness check. parseInt turns ""
                                            // into 0 without throwing, and the branch below then
                                            // reports the empty entry.
                                            int result = parseInt(nilaiTerbaca);
                                            // Empty entry: an error is set on the input layout,
                                            // its helper text is cleared, and a Snackbar anchored
                                            // on the tapped button repeats the message. The dialog
                                            // stays open.
                                            if (nilaiTerbaca.isEmpty()) {
                                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecLinear.setHelperText("");
                                                // Anchored on the tapped view, so it appears within
                                                // the dialog's window and not on rootLinear.
                                                snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                                                LayoutInflater inflater = getLayoutInflater();
                                                View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(snackbar_layout, 0);
                                                snackbar.show();
                                            } else if (result > 30) {
                                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecLinear.setHelperText("");
                                                snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                                                LayoutInflater inflater = getLayoutInflater();
                                                View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(snackbar_layout, 0);
                                                snackbar.show();
                                            } else {
                                                // An accepted value is applied to the field at once
                                                // and stored under the shared key through
                                                // parseString. It takes effect at the next
                                                // calculation, since formatters are rebuilt there;
                                                // the FX already on screen keeps its old format.
                                                jumlahDecimalLinear = result;
                                                SharedPreferences.Editor editor = preferences.edit();
                                                editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                                                editor.apply();
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    // Cancel closes the dialog without changing the count or the
                                    // stored key.
                                    btnCancelSetting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.show();
                                }
                            });
                            // Starts the next load right after show is requested. Its callback
                            // later replaces mRewardedAd, so a following prompt can offer a fresh
                            // ad.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali
                        } else {
                            // No ad is cached, so a new load starts and the user is told none is
                            // available right now.
                            loadRewardData();
                            final Dialog infoDialog = new Dialog(LinearInterpolation.this);
                            LayoutInflater inflater = getLayoutInflater();
                            View infoLayout = inflater.inflate(R.layout.dialog_custom, null);

                            ImageView img = infoLayout.findViewById(R.id.imgDialog_general);
                            TextView title = infoLayout.findViewById(R.id.title_dialog_general);
                            TextView isi1 = infoLayout.findViewById(R.id.isi_dialog_general1);
                            LinearLayout okay_about = infoLayout.findViewById(R.id.OkAbout);
                            LinearLayout privacy_policy = infoLayout.findViewById(R.id.privacyPolicy);

                            // Reuses the general dialog_custom layout with the no-ads image and
                            // texts; the privacy-policy row is hidden.
                            img.setImageResource(R.drawable.ic_no_ads);
                            title.setText(getString(R.string.no_ads_title));
                            isi1.setText(getString(R.string.no_ads_desc));

                            // FEATURE_NO_TITLE has to be requested before setContentView, which is
                            // why it comes first.
                            infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            privacy_policy.setVisibility(View.GONE);
                            infoDialog.setContentView(infoLayout);
                            infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            infoDialog.setCancelable(true);
                            // OK closes both the info dialog and the prompt and keeps NilaiReward
                            // at 0, so the next tap starts the reward flow again.
                            okay_about.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    infoDialog.dismiss();
                                    DialogSetDecimal.dismiss();
                                    NilaiReward = 0;
                                }
                            });
                            infoDialog.show();
                        }
                    } else {
                        // Offline path: the flag is forced to 0 and an info dialog is shown with
                        // the TryAgain button made visible.
                        NilaiReward = 0;
                        final Dialog infoDialog = new Dialog(LinearInterpolation.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View infoLayout = inflater.inflate(R.layout.dialog_custom, null);

                        ImageView img = infoLayout.findViewById(R.id.imgDialog_general);
                        TextView title = infoLayout.findViewById(R.id.title_dialog_general);
                        TextView isi1 = infoLayout.findViewById(R.id.isi_dialog_general1);
                        LinearLayout okay_about = infoLayout.findViewById(R.id.OkAbout);
                        LinearLayout privacy_policy = infoLayout.findViewById(R.id.privacyPolicy);
                        LinearLayout try_again = infoLayout.findViewById(R.id.TryAgain);
                        try_again.setVisibility(View.VISIBLE);

                        img.setImageResource(R.drawable.ic_offline_wifi);
                        title.setText(getString(R.string.offline_title));
                        isi1.setText(getString(R.string.offline_desc));
                        // setJustificationMode exists only from API level 29 (Q), hence the
                        // version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            isi1.setJustificationMode(JUSTIFICATION_MODE_NONE);
                        }
                        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        privacy_policy.setVisibility(View.GONE);
                        infoDialog.setContentView(infoLayout);
                        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        infoDialog.setCancelable(true);
                        // OK closes the info dialog and the prompt behind it.
                        okay_about.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoDialog.dismiss();
                                DialogSetDecimal.dismiss();
                            }
                        });

                        try_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tryAgain builds and shows a new prompt before this info dialog
                                // and the original prompt are dismissed, so the user ends up on
                                // the new prompt.
                                tryAgain();
                                infoDialog.dismiss();
                                DialogSetDecimal.dismiss();
                            }
                        });

                        infoDialog.show();
                    }
                }
            });

            // Closing the prompt leaves NilaiReward unchanged.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogSetDecimal.dismiss();
                }
            });

            DialogSetDecimal.show();
        } else {
            // Free opening after a reward: the flag is consumed before the dialog opens, so the
            // pass is single-use.
            NilaiReward = 0;
            final Dialog dialog = new Dialog(LinearInterpolation.this);
            dialog.setContentView(R.layout.dialog_setting_interpolation);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Same settings dialog setup as in the reward callback: only the linear field is
            // visible, pre-filled with the current count.
            TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
            TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
            TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);
            TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
            TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
            TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);
            SetDecBilinear.setVisibility(View.GONE);
            SetDecExtrapolation.setVisibility(View.GONE);
            SetNumberBilinear.setVisibility(View.GONE);
            SetNumberExtrapolation.setVisibility(View.GONE);
            SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));

            LinearLayout btnCancelSetting = dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btnOKSetting = dialog.findViewById(R.id.btn_ok_setting);
            dialog.show();
            btnOKSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same parsing and rules as in the reward path: commas are removed, empty
                    // entries are rejected, and values above 30 are rejected.
                    String nilaiTerbaca = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                    int result = parseInt(nilaiTerbaca);
                    if (nilaiTerbaca.isEmpty()) {
                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecLinear.setHelperText("");
                        snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                        LayoutInflater inflater = getLayoutInflater();
                        View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(snackbar_layout, 0);
                        snackbar.show();
                    } else if (result > 30) {
                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecLinear.setHelperText("");
                        snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                        LayoutInflater inflater = getLayoutInflater();
                        View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(snackbar_layout, 0);
                        snackbar.show();
                    } else {
                        // Applies and stores the count the same way as the reward path.
                        jumlahDecimalLinear = result;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                        editor.apply();
                        dialog.dismiss();
                    }
                }
            });

            // Cancel leaves the count and the stored key unchanged.
            btnCancelSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            DialogSetDecimal.dismiss();
        }
    }

    //segmen admob Ads
    private void loadAdmobAds() {
        // SHOW_BANNER decides between passing the banner container and the save-button row to
        // AdManager.loadBannerSave, or hiding the container entirely.
        ll_ads = findViewById(R.id.ll_ads);
        LinearLayout llSave = findViewById(R.id.llSave);
        if (SHOW_BANNER) {
            AdManager.loadBannerSave(this, ll_ads, llSave);
        } else {
            ll_ads.setVisibility(View.GONE);
        }
    }


    //reward
    //segmen reward ads
    private void tryAgain() {
        // Runs the same reward-prompt flow as setDecimal; it is reached from the offline dialog's
        // TryAgain button. The differences: its no-ad OK closes only the info dialog and leaves
        // this prompt open, and its offline TryAgain closes the info dialog without opening
        // another prompt. When NilaiReward is already 1, it opens the settings dialog directly and
        // resets the flag.
        if (NilaiReward == 0) {
            // A new prompt instance local to this call, separate from the one setDecimal created.
            final Dialog DialogSetDecimal = new Dialog(LinearInterpolation.this);
            DialogSetDecimal.setContentView(R.layout.reward_layout);
            DialogSetDecimal.setCancelable(true);
            DialogSetDecimal.setCanceledOnTouchOutside(true);
            DialogSetDecimal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout btnAds = DialogSetDecimal.findViewById(R.id.btnAds);
            LinearLayout btnClose = DialogSetDecimal.findViewById(R.id.btnClose);

            btnAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The connectivity check is repeated on each tap, so a retry succeeds once
                    // isOnline reports true.
                    NetworkCheckMain.registerNetworkCallback(LinearInterpolation.this);
                    if (NetworkCheckMain.isOnline()) {
                        if (mRewardedAd != null) {
                            // As in setDecimal, the settings dialog opens only when a reward is
                            // actually earned.
                            mRewardedAd.show(LinearInterpolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    DialogSetDecimal.dismiss();
                                    // Grants the one free reopening, exactly as setDecimal does.
                                    NilaiReward = 1;
                                    final Dialog dialog = new Dialog(LinearInterpolation.this);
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
                                    SetDecBilinear.setVisibility(View.GONE);
                                    SetDecExtrapolation.setVisibility(View.GONE);
                                    SetNumberBilinear.setVisibility(View.GONE);
                                    SetNumberExtrapolation.setVisibility(View.GONE);
                                    SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));

                                    LinearLayout btnCancelSetting = dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btnOKSetting = dialog.findViewById(R.id.btn_ok_setting);
                                    dialog.show();
                                    btnOKSetting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same comma stripping and parsing as the other
                                            // settings dialogs.
                                            String nilaiTerbaca = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                                            int result = parseInt(nilaiTerbaca);
                                            if (nilaiTerbaca.isEmpty()) {
                                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecLinear.setHelperText("");
                                                snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                                                LayoutInflater inflater = getLayoutInflater();
                                                View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(snackbar_layout, 0);
                                                snackbar.show();
                                            } else if (result > 30) {
                                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecLinear.setHelperText("");
                                                snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                                                LayoutInflater inflater = getLayoutInflater();
                                                View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(snackbar_layout, 0);
                                                snackbar.show();
                                            } else {
                                                // Stores the accepted count under the shared key
                                                // used by every load method.
                                                jumlahDecimalLinear = result;
                                                SharedPreferences.Editor editor = preferences.edit();
                                                editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                                                editor.apply();
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    btnCancelSetting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            });
                            // Requests the next ad after show, as setDecimal does.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali
                        } else {
                            // No cached ad: starts a load and explains that none is available.
                            loadRewardData();
                            final Dialog infoDialog = new Dialog(LinearInterpolation.this);
                            LayoutInflater inflater = getLayoutInflater();
                            View infoLayout = inflater.inflate(R.layout.dialog_custom, null);

                            ImageView img = infoLayout.findViewById(R.id.imgDialog_general);
                            TextView title = infoLayout.findViewById(R.id.title_dialog_general);
                            TextView isi1 = infoLayout.findViewById(R.id.isi_dialog_general1);
                            LinearLayout okay_about = infoLayout.findViewById(R.id.OkAbout);
                            LinearLayout privacy_policy = infoLayout.findViewById(R.id.privacyPolicy);

                            img.setImageResource(R.drawable.ic_no_ads);
                            title.setText(getString(R.string.no_ads_title));
                            isi1.setText(getString(R.string.no_ads_desc));

                            infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            privacy_policy.setVisibility(View.GONE);
                            infoDialog.setContentView(infoLayout);
                            infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            infoDialog.setCancelable(true);
                            // Only the info dialog closes here; the prompt created by this call
                            // stays open for another attempt.
                            okay_about.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    infoDialog.dismiss();
                                    NilaiReward = 0;
                                }
                            });
                            infoDialog.show();
                        }
                    } else {
                        // Still offline: the flag is reset and the offline message is shown again.
                        NilaiReward = 0;
                        final Dialog infoDialog = new Dialog(LinearInterpolation.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View infoLayout = inflater.inflate(R.layout.dialog_custom, null);

                        ImageView img = infoLayout.findViewById(R.id.imgDialog_general);
                        TextView title = infoLayout.findViewById(R.id.title_dialog_general);
                        TextView isi1 = infoLayout.findViewById(R.id.isi_dialog_general1);
                        LinearLayout okay_about = infoLayout.findViewById(R.id.OkAbout);
                        LinearLayout privacy_policy = infoLayout.findViewById(R.id.privacyPolicy);
                        // TryAgain keeps whatever visibility the layout gives it, since this path
                        // does not change it.
                        LinearLayout try_again = infoLayout.findViewById(R.id.TryAgain);

                        img.setImageResource(R.drawable.ic_offline_wifi);
                        title.setText(getString(R.string.offline_title));
                        isi1.setText(getString(R.string.offline_desc));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            isi1.setJustificationMode(JUSTIFICATION_MODE_NONE);
                        }

                        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        privacy_policy.setVisibility(View.GONE);
                        infoDialog.setContentView(infoLayout);
                        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        infoDialog.setCancelable(true);
                        okay_about.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoDialog.dismiss();
                            }
                        });

                        // Clicking here only closes the info dialog, so retries never stack
                        // another prompt from this path.
                        try_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoDialog.dismiss();
                            }
                        });

                        infoDialog.show();
                    }
                }
            });
            // Closing the prompt leaves NilaiReward unchanged.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogSetDecimal.dismiss();
                }
            });
            DialogSetDecimal.show();
        } else {
            // Same free-reopening branch as in setDecimal, consuming the flag.
            NilaiReward = 0;
            final Dialog dialog = new Dialog(LinearInterpolation.this);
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
            SetDecBilinear.setVisibility(View.GONE);
            SetDecExtrapolation.setVisibility(View.GONE);
            SetNumberBilinear.setVisibility(View.GONE);
            SetNumberExtrapolation.setVisibility(View.GONE);
            SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));

            LinearLayout btnCancelSetting = dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btnOKSetting = dialog.findViewById(R.id.btn_ok_setting);
            dialog.show();
            btnOKSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same validation of the decimal entry as in the other dialogs.
                    String nilaiTerbaca = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                    int result = parseInt(nilaiTerbaca);
                    if (nilaiTerbaca.isEmpty()) {
                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecLinear.setHelperText("");
                        snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                        LayoutInflater inflater = getLayoutInflater();
                        View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(snackbar_layout, 0);
                        snackbar.show();
                    } else if (result > 30) {
                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecLinear.setHelperText("");
                        snackbar = Snackbar.make(v, " ", Snackbar.LENGTH_SHORT);
                        LayoutInflater inflater = getLayoutInflater();
                        View snackbar_layout = inflater.inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv = snackbar_layout.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        snackbar_layout.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(snackbar_layout, 0);
                        snackbar.show();
                    } else {
                        // Applies and stores the count under the shared key.
                        jumlahDecimalLinear = result;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                        editor.apply();
                        dialog.dismiss();
                    }
                }
            });

            btnCancelSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Starts an asynchronous rewarded-ad load. mRewardedAd is replaced when the load succeeds and
     * cleared when it fails, so a show request made before either callback runs still sees the
     * previous value.
     */
    private void loadRewardData() {
        // With ADS_TEST set, the shared static ADMOB_REWARD is overwritten with the test unit.
        // Every later reader of that field in the process sees the test unit too, not just this
        // call.
        if (ADS_TEST) {
            ADMOB_REWARD = ADMOB_REWARD_TEST;
        }
        RewardedAd.load(this, ADMOB_REWARD, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The failure message is logged under the ContentValues TAG constant.
                Log.d(TAG, loadAdError.getMessage());
                // Clearing the field makes the next ad-button tap take the no-ad path, which
                // starts another load.
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // Caches the ad for the next prompt tap. Because the field is static, later
                // instances of this screen can use it as well.
                mRewardedAd = rewardedAd;
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }
}
