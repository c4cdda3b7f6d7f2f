/*
 * Computes a bilinear interpolation from four corner values and a target point typed into ten
 * fields. Each stage is rounded with formatters built from a stored decimal count, and the result
 * is shown in two text views. Every button except setDecimal goes through buttonAction, which
 * bumps a shared interstitial counter before calling the calculation, the reset, one of three save
 * slots or one of three load slots; all slots live in the "Preferences" SharedPreferences file.
 * The decimal-count dialog opens through setDecimal or tryAgain, which first require a rewarded ad
 * that loadRewardData fetches into a static field.
 */
package com.telverel.interpolationCalculator.InterpolationCalculation;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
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
import com.telverel.interpolationCalculator.Config.SettingsConfigApp;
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
 * Methods pass data through fields rather than parameters: the views found by initComponent, the
 * snackbar field that every Close handler dismisses, jumlahDecimalBilinear (read by the
 * calculation, written by the load methods and the decimal dialog) and NilaiReward, which decides
 * whether setDecimal asks for an ad. No view field can be used before initComponent runs inside
 * onCreate, so any new entry point must keep that order.
 */
public class BilinearInterpolation extends AppCompatActivity {

    /**
     * F_Bi receives the formatted result alone and Result_Bi the same text behind an "F(X) = "
     * prefix. Both are saved and restored as plain strings, so a slot stores whatever they show at
     * save time, even text left from an earlier calculation.
     */
    TextView F_Bi, Result_Bi;
    /**
     * Ten numeric inputs. Going by how interpolationCalculation blends them, F11 belongs to corner
     * (x1, y1), F12 to (x1, y2), F21 to (x2, y1) and F22 to (x2, y2), while X_Bi and Y_Bi hold the
     * point being estimated.
     */
    EditText  X_Bi, Y_Bi, F11_Bi,F12_Bi,F21_Bi,F22_Bi, X1_Bi, Y1_Bi, X2_Bi, Y2_Bi;
    /**
     * LinearLayouts used as buttons: calc, reset, setDecimal, three save slots and three load
     * slots. They react only through the listeners attached in buttonAction.
     */
    LinearLayout calc, reset, bt_load1, bt_load2, bt_load3, bt_save1, bt_save2, bt_save3, setDecimal;
    /**
     * Anchor passed to Snackbar.make for the input, save and success messages on the main screen;
     * the decimal dialog anchors its messages on its own button instead.
     */
    RelativeLayout rootBilinear;
    /**
     * Holds the most recently created Snackbar. It is a field rather than a local because each
     * Close listener, an anonymous class, dismisses it; the listener reads the field at the moment
     * of the tap.
     */
    Snackbar snackbar;
    /**
     * Decimal count used by df and dfComma. The literal 3 applies only until a load method finds
     * the "JUMLAH DECIMAL BILINEAR" key; since onCreate calls load1, a stored count replaces it at
     * start. The decimal dialog replaces it only when the field is not empty and the number is at
     * most 30.
     */
    int jumlahDecimalBilinear = 3;

    /**
     * Banner container that loadAdmobAds either hands to AdManager or hides.
     */
    private LinearLayout ll_ads;

    /**
     * Both handles name the same "Preferences" file, so a key written through one is read back
     * through the other and through the locals in the load methods.
     */
    SharedPreferences preferences, sharedpreferences;
    /**
     * Rebuilt on every calculation from jumlahDecimalBilinear, so a count changed in the dialog
     * only takes effect at the next tap on calc. df formats the intermediate values that are
     * parsed back into doubles between steps; dfComma formats the text the user sees.
     */
    DecimalFormat df, dfComma, dfForResult;

    /**
     * Factory that builds the DecimalFormat instances above from the decimal count passed in each
     * call.
     */
    CustomDecimalFormater customDecimalFormater;

    // Admob
    private static RewardedAd mRewardedAd;
    /**
     * Static together with mRewardedAd above, so the loaded ad and the request belong to the class
     * rather than to one activity instance. onCreate replaces adRequest before loadRewardData
     * reads it.
     */
    private static AdRequest adRequest;

    /**
     * Reward gate for setDecimal and tryAgain: 0 means the next opening shows the ad prompt; 1 is
     * set only when a reward is earned and lets the next opening go straight to the dialog, which
     * also puts it back to 0. Example: reward earned sets 1, the next tap opens the dialog and
     * sets 0, and the tap after that shows the ad prompt again.
     */
    int NilaiReward = 0;

    /**
     * Sets the layout, then looks up the views, wires the listeners and restores slot 1 in that
     * order, then starts both ad loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilinear_interpolation);

        // initComponent must come before buttonAction and load1: both dereference the view fields
        // it fills, and calling either first would throw NullPointerException.
        initComponent();
        buttonAction();

        // Restores slot 1 and the stored decimal count into the fresh views, so the screen opens
        // with the values last saved in slot 1 rather than blank. Keys that were never saved leave
        // the fields as the layout defines them.
        load1();

        rootBilinear = findViewById(R.id.rootBilinear);

        // Built before loadRewardData because that method passes adRequest to RewardedAd.load; the
        // request carries no extras.
        adRequest = new AdRequest.Builder().build();

        // Banner first, then the rewarded ad fetch, which finishes asynchronously and fills
        // mRewardedAd only later in its callback.
        loadAdmobAds();
        loadRewardData();

        ll_ads = findViewById(R.id.ll_ads);

    }

    /**
     * Opens the preferences file, creates the formatter factory and looks up every view the rest
     * of the class uses. findViewById returns null for an id missing from
     * activity_bilinear_interpolation, so each id here must exist in that layout or the first use
     * of the field will throw.
     */
    private void initComponent() {
        preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);
        sharedpreferences = getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        customDecimalFormater = new CustomDecimalFormater();

        rootBilinear = findViewById(R.id.rootBilinear);

        // These three are plain LinearLayouts, so clicks reach them only through the listeners set
        // in buttonAction.
        calc = findViewById(R.id.calc);
        reset = findViewById(R.id.reset);
        setDecimal = findViewById(R.id.setDecimal);

        X_Bi = findViewById(R.id.X_Bi);
        Y_Bi = findViewById(R.id.Y_Bi);
        F_Bi = findViewById(R.id.F_Bi);
        Result_Bi = findViewById(R.id.Result_Bi);
        X1_Bi = findViewById(R.id.X1_Bi);
        X2_Bi = findViewById(R.id.X2_Bi);
        Y1_Bi = findViewById(R.id.Y1_Bi);
        F11_Bi = findViewById(R.id.F11_Bi);
        F21_Bi = findViewById(R.id.F21_Bi);
        Y2_Bi = findViewById(R.id.Y2_Bi);
        F12_Bi = findViewById(R.id.F12_Bi);
        F22_Bi = findViewById(R.id.F22_Bi);

        // Save and load buttons come in three pairs; slot 1 keys have no suffix while slots 2 and
        // 3 add "_2" and "_3".
        bt_save1 = findViewById(R.id.bt_save1);
        bt_save2 = findViewById(R.id.bt_save2);
        bt_save3 = findViewById(R.id.bt_save3);
        bt_load1 = findViewById(R.id.bt_load1);
        bt_load2 = findViewById(R.id.bt_load2);
        bt_load3 = findViewById(R.id.bt_load3);
    }

    /**
     * Attaches one listener per button. Every listener except the one on setDecimal first runs the
     * same interstitial counter block and only then calls its action, so any change to the ad
     * rhythm has to be made in all eight copies.
     */
    private void buttonAction() {
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // COUNTER lives in SettingsConfigApp, so taps on any of these buttons add to one
                // shared count. With INTERVAL 3, the first two taps hand 1 and 2 to AdManager; the
                // third hands 3, which also meets the reset check below, so COUNTER returns to 0
                // and a new interstitial is requested.
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    // The reset has to follow the show call so AdManager receives the count that
                    // reached the interval; reversing the two would hand it 0 instead. Loading a
                    // new interstitial here prepares the next one.
                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    // Console trace of the counter value after any reset.
                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                // Runs whether or not the counter reached the interval; the ad logic never blocks
                // the calculation.
                interpolationCalculation();
            }
        });

        // Same counter block as calc, then clears the inputs; the saved slots are not touched.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                resetData();
            }
        });

        // The only listener without the counter block; setDecimal has its own rewarded-ad gate.
        setDecimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDecimal();
            }
        });

        // A save tap counts toward the interstitial interval even when save1 then refuses the
        // input because a field is empty.
        bt_save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                save1();
            }
        });

        // Slot 2 save, with the same counter block before it.
        bt_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                save2();
            }
        });

        // Slot 3 save, with the same counter block before it.
        bt_save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                save3();
            }
        });

        // Loading slot 1 re-reads the same keys onCreate restored at start.
        bt_load1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                load1();
            }
        });

        // Slot 2 load; it overwrites only the fields whose "_2" keys exist.
        bt_load2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                load2();
            }
        });

        // Slot 3 load; it overwrites only the fields whose "_3" keys exist.
        bt_load3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;

                    AdManager.showInterstitialAdIfCountReached(BilinearInterpolation.this,
                            SettingsConfigApp.COUNTER, SettingsConfigApp.INTERVAL);

                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(BilinearInterpolation.this);
                    }

                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }

                load3();
            }
        });
    }

    /**
     * Validates the ten fields in a fixed order and, when all are filled, interpolates first along
     * y on the x1 and x2 edges, then along x between those two edge values. Each intermediate
     * value is formatted with df and parsed back, so the next step works on the formatted number
     * rather than the full double. Equal coordinates pick a shortcut branch instead of dividing.
     */
    private void interpolationCalculation() {
        // Formatters are rebuilt here so the latest jumlahDecimalBilinear is used on every tap.
        df = customDecimalFormater.decimalFormat(jumlahDecimalBilinear);
        dfComma = customDecimalFormater.decimalFormatWithComma(jumlahDecimalBilinear);
        dfForResult = customDecimalFormater.decimalFormat(jumlahDecimalBilinear);

        // All fields are parsed before the emptiness checks. parseDouble turns empty text into
        // 0.0, so this never throws on an empty field, and the parsed values are only used once
        // every check has passed. Text that is neither a number nor one of parseDouble's special
        // cases reaches Double.parseDouble, which throws NumberFormatException.
        double x1 = parseDouble(X1_Bi.getText().toString());
        double x = parseDouble(X_Bi.getText().toString());
        double x2 = parseDouble(X2_Bi.getText().toString());
        double y1 = parseDouble(Y1_Bi.getText().toString());
        double y = parseDouble(Y_Bi.getText().toString());
        double y2 = parseDouble(Y2_Bi.getText().toString());

        // Corner values use the same lenient parsing; an empty corner becomes 0.0 here but is
        // still caught by the checks below.
        double f11 = parseDouble(F11_Bi.getText().toString());
        double f12 = parseDouble(F12_Bi.getText().toString());
        double f21 = parseDouble(F21_Bi.getText().toString());
        double f22 = parseDouble(F22_Bi.getText().toString());

        // Checks run X1, X, X2, Y1, Y, Y2, F11, F12, F21, F22; only the first empty field is
        // reported, and nothing is calculated until all ten are filled.
        if (TextUtils.isEmpty(X1_Bi.getText().toString())) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            // The Snackbar text is a single space because the visible message comes from the
            // custom layout inflated next.
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            // Inflated with a null parent, so the view is attached only when it is added to the
            // snackbar layout below.
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            // A transparent background and zero padding on the Snackbar's own view let the custom
            // layout supply the whole look.
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            // The cast relies on Snackbar.getView returning its SnackbarLayout.
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            // SnackbarTv and Close are ids inside snackbar_layout; the message resource is the
            // only part that changes from field to field.
            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            // Index 0 places the custom view before the Snackbar's built-in children.
            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            // Clearing FLAG_NOT_TOUCHABLE lets the window accept touches again if that flag was
            // set; the call has no effect otherwise.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X_Bi.getText().toString())) {
            // Same snackbar recipe as for X1 with only the message resource changed; every branch
            // below repeats it.
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X2_Bi.getText().toString())) {
            // X2 is checked after X, so when both are empty the message for X appears first.
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y1_Bi.getText().toString())) {
            // The y inputs follow the x ones in the same low, target, high order.
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y_Bi.getText().toString())) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y2_Bi.getText().toString())) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F11_Bi.getText().toString())){
            // Corner values are checked only after all six coordinates are present.
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF11));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F12_Bi.getText().toString())){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF12));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F21_Bi.getText().toString())){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF21));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F22_Bi.getText().toString())){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF22));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else {
            // Shortcut when y equals y1 or the two y bounds coincide: the y step is skipped and
            // the y1 row is used, f11 on the x1 side and f21 on the x2 side. When y1 == y2 this
            // also keeps the y2 - y1 denominator of the other branch from being zero.
            if ((y1 == y) || (y1==y2)){
                // Corner values are rounded through df and parsed back before interpolating along
                // x.
                double hasilParse1 = parseDouble(df.format(f11));
                double hasilParse2 = parseDouble(df.format(f21));
                double hasilAkhir = 0;
                // When x equals x1, or x1 equals x2, the result is the x1-side value alone, which
                // also keeps x2 - x1 from being a zero divisor.
                if ((x1 == x) || (x1 == x2)){
                    hasilAkhir = parseDouble(df.format(hasilParse1));
                } else {
                    // Linear blend along x. Example: x1 = 0, x2 = 10, x = 5, y1 = y = 0, f11 = 10,
                    // f21 = 30 gives (5/10) × (30 − 10) + 10 = 20.
                    hasilAkhir = parseDouble(df.format((((x-x1)/(x2-x1))*(hasilParse2-hasilParse1))+hasilParse1));
                }
                // The result is shown through dfComma in both views; only the displayed text is
                // kept, not the double.
                F_Bi.setText(dfComma.format(hasilAkhir));
                Result_Bi.setText("F(X) = " + dfComma.format(hasilAkhir));
            } else {
                // Value on the x1 edge at height y. Example: y1 = 0, y2 = 10, y = 5, f11 = 10, f12
                // = 20 gives (5/10) × (20 − 10) + 10 = 15. hasilParse2 below does the same on the
                // x2 edge, so f21 = 30 and f22 = 40 give 35.
                double hasilParse1 = parseDouble(df.format((((y-y1)/(y2-y1))*(f12-f11))+f11));
                double hasilParse2 = parseDouble(df.format((((y-y1)/(y2-y1))*(f22-f21))+f21));
                double hasilAkhir = 0;
                // Same x shortcut as in the first branch: with x = x1 the answer is the x1-edge
                // value.
                if ((x1 == x) || (x1 == x2)){
                    hasilAkhir = parseDouble(df.format(hasilParse1));
                } else {
                    // Continuing the example with x1 = 0, x2 = 10, x = 5: (5/10) × (35 − 15) + 15
                    // = 25.
                    hasilAkhir = parseDouble(df.format((((x-x1)/(x2-x1))*(hasilParse2-hasilParse1))+hasilParse1));
                }
                // Both views get identical numbers, with Result_Bi adding the label.
                F_Bi.setText(dfComma.format(hasilAkhir));
                Result_Bi.setText("F(X) = " + dfComma.format(hasilAkhir));
            }
        }
    }

    /**
     * Empties every input and both result views, then restores the hints from string resources.
     * The decimal count, NilaiReward and the saved slots stay as they are.
     */
    private void resetData(){
        X1_Bi.setText("");
        X_Bi.setText("");
        X2_Bi.setText("");

        Y1_Bi.setText("");
        Y_Bi.setText("");
        Y2_Bi.setText("");

        F11_Bi.setText("");
        F12_Bi.setText("");
        F21_Bi.setText("");
        F22_Bi.setText("");

        // Result views are cleared as well, so a save after a reset and re-entry without
        // calculating stores empty result texts.
        Result_Bi.setText("");
        F_Bi.setText("");

        // Hints are set again explicitly after the text is cleared.
        X1_Bi.setHint(getString(R.string.X1));
        X_Bi.setHint(getString(R.string.X));
        X2_Bi.setHint(getString(R.string.X2));

        Y1_Bi.setHint(getString(R.string.Y1));
        Y_Bi.setHint(getString(R.string.Y));
        Y2_Bi.setHint(getString(R.string.Y2));

        F11_Bi.setHint(getString(R.string.F11));
        F12_Bi.setHint(getString(R.string.F12));
        F21_Bi.setHint(getString(R.string.F21));
        F22_Bi.setHint(getString(R.string.F22));
    }

    /**
     * Writes the current field texts into slot 1 after the same ten emptiness checks as the
     * calculation. Values are stored as the raw strings typed, not as parsed numbers, so text the
     * calculation would reject can still be saved.
     */
    private void save1() {
        String X1 = X1_Bi.getText().toString();
        String X = X_Bi.getText().toString();
        String X2 = X2_Bi.getText().toString();

        String Y1 = Y1_Bi.getText().toString();
        String Y = Y_Bi.getText().toString();
        String Y2 = Y2_Bi.getText().toString();

        String F11 = F11_Bi.getText().toString();
        String F12 = F12_Bi.getText().toString();
        String F21 = F21_Bi.getText().toString();
        String F22 = F22_Bi.getText().toString();

        // Result texts are read without any check; they may be empty or come from an older
        // calculation.
        String result = Result_Bi.getText().toString();
        String f = F_Bi.getText().toString();

        // A save is refused with the same per-field message as the calculation whenever any input
        // is empty.
        if (TextUtils.isEmpty(X1)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X2)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y1)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y2)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F11)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF11));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F12)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF12));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F21)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF21));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F22)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF22));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else {
            // Reached only when all ten inputs are non-empty.
            SharedPreferences.Editor Editor = preferences.edit();

            Editor.putString("X1_Bi", X1);
            Editor.putString("X_Bi", X);
            Editor.putString("X2_Bi", X2);
            Editor.putString("Y1_Bi", Y1);
            // The key for the y field starts with a lower-case y, unlike the others; load1 reads
            // the same spelling, so both must change together.
            Editor.putString("y_Bi", Y);
            Editor.putString("Y2_Bi", Y2);
            Editor.putString("F11_Bi", F11);
            Editor.putString("F12_Bi", F12);
            Editor.putString("F21_Bi", F21);
            Editor.putString("F22_Bi", F22);
            // Result texts share the slot with the inputs, so loading a slot restores the shown
            // answer without recalculating.
            Editor.putString("RESULT_Bi", result);
            Editor.putString("F_Bi", f);

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a load right afterwards already sees the new values.
            Editor.apply();

            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            // The success message uses the same snackbar recipe as the errors.
            tv.setText(getString(R.string.save_success));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Same as save1, but every key carries the "_2" suffix; load2 reads those keys.
     */
    private void save2() {
        String X1 = X1_Bi.getText().toString();
        String X = X_Bi.getText().toString();
        String X2 = X2_Bi.getText().toString();

        String Y1 = Y1_Bi.getText().toString();
        String Y = Y_Bi.getText().toString();
        String Y2 = Y2_Bi.getText().toString();

        String F11 = F11_Bi.getText().toString();
        String F12 = F12_Bi.getText().toString();
        String F21 = F21_Bi.getText().toString();
        String F22 = F22_Bi.getText().toString();

        String result = Result_Bi.getText().toString();
        String f = F_Bi.getText().toString();

        if (TextUtils.isEmpty(X1)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X2)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y1)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y2)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F11)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF11));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F12)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF12));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F21)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF21));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F22)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF22));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else {
            SharedPreferences.Editor Editor = preferences.edit();

            // Slot 2 keys; the y key keeps its lower-case spelling here too.
            Editor.putString("X1_Bi_2", X1);
            Editor.putString("X_Bi_2", X);
            Editor.putString("X2_Bi_2", X2);
            Editor.putString("Y1_Bi_2", Y1);
            Editor.putString("y_Bi_2", Y);
            Editor.putString("Y2_Bi_2", Y2);
            Editor.putString("F11_Bi_2", F11);
            Editor.putString("F12_Bi_2", F12);
            Editor.putString("F21_Bi_2", F21);
            Editor.putString("F22_Bi_2", F22);
            Editor.putString("RESULT_Bi_2", result);
            Editor.putString("F_Bi_2", f);

            // One apply commits all twelve slot 2 keys together.
            Editor.apply();

            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Same as save1 with "_3" keys, read back by load3.
     */
    private void save3() {
        String X1 = X1_Bi.getText().toString();
        String X = X_Bi.getText().toString();
        String X2 = X2_Bi.getText().toString();

        String Y1 = Y1_Bi.getText().toString();
        String Y = Y_Bi.getText().toString();
        String Y2 = Y2_Bi.getText().toString();

        String F11 = F11_Bi.getText().toString();
        String F12 = F12_Bi.getText().toString();
        String F21 = F21_Bi.getText().toString();
        String F22 = F22_Bi.getText().toString();

        String result = Result_Bi.getText().toString();
        String f = F_Bi.getText().toString();

        if (TextUtils.isEmpty(X1)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(X2)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyX2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y1)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY1));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(Y2)) {
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyY2));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F11)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF11));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F12)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF12));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F21)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF21));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else if (TextUtils.isEmpty(F22)){
            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.DescEmptyF22));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } else {
            SharedPreferences.Editor Editor = preferences.edit();

            // Slot 3 keys, spelled exactly as load3 expects, including the lower-case y key.
            Editor.putString("X1_Bi_3", X1);
            Editor.putString("X_Bi_3", X);
            Editor.putString("X2_Bi_3", X2);
            Editor.putString("Y1_Bi_3", Y1);
            Editor.putString("y_Bi_3", Y);
            Editor.putString("Y2_Bi_3", Y2);
            Editor.putString("F11_Bi_3", F11);
            Editor.putString("F12_Bi_3", F12);
            Editor.putString("F21_Bi_3", F21);
            Editor.putString("F22_Bi_3", F22);
            Editor.putString("RESULT_Bi_3", result);
            Editor.putString("F_Bi_3", f);

            Editor.apply();

            LayoutInflater inflater = LayoutInflater.from(BilinearInterpolation.this);
            snackbar = Snackbar.make(rootBilinear, " ", Snackbar.LENGTH_SHORT);
            View snackBarView = inflater.inflate(R.layout.snackbar_layout, null);

            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
            tv.setText(getString(R.string.save_success));
            snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbarLayout.addView(snackBarView, 0);
            snackbar.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Copies slot 1 keys back into the fields, then the shared decimal count. Each key is applied
     * only if present, so a slot never saved leaves the current text in place instead of clearing
     * it.
     */
    private void load1() {
        // Local handle to the same "Preferences" file; it shadows the field of the same name.
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);

        if (preferences.contains("X1_Bi")) {
            X1_Bi.setText(preferences.getString("X1_Bi", ""));
        }

        if (preferences.contains("X_Bi")) {
            X_Bi.setText(preferences.getString("X_Bi", ""));
        }

        if (preferences.contains("X2_Bi")) {
            X2_Bi.setText(preferences.getString("X2_Bi", ""));
        }

        if (preferences.contains("Y1_Bi")) {
            Y1_Bi.setText(preferences.getString("Y1_Bi", ""));
        }

        // Lower-case key matching the one save1 writes.
        if (preferences.contains("y_Bi")) {
            Y_Bi.setText(preferences.getString("y_Bi", ""));
        }

        if (preferences.contains("Y2_Bi")) {
            Y2_Bi.setText(preferences.getString("Y2_Bi", ""));
        }

        if (preferences.contains("F11_Bi")) {
            F11_Bi.setText(preferences.getString("F11_Bi", ""));
        }

        if (preferences.contains("F12_Bi")) {
            F12_Bi.setText(preferences.getString("F12_Bi", ""));
        }

        if (preferences.contains("F21_Bi")) {
            F21_Bi.setText(preferences.getString("F21_Bi", ""));
        }

        if (preferences.contains("F22_Bi")) {
            F22_Bi.setText(preferences.getString("F22_Bi", ""));
        }

        // Result texts come back exactly as saved, so if the decimal count changed since the save
        // they keep the old rounding until calc is tapped.
        if (preferences.contains("F_Bi")) {
            F_Bi.setText(preferences.getString("F_Bi", ""));
        }

        if (preferences.contains("RESULT_Bi")) {
            Result_Bi.setText(preferences.getString("RESULT_Bi", ""));
        }

        // The decimal count has one key shared by all three slots, so each load sets the same
        // value regardless of slot. parseInt maps empty and special strings to 0; other
        // non-numeric text would throw NumberFormatException.
        if (preferences.contains("JUMLAH DECIMAL BILINEAR")) {
            jumlahDecimalBilinear = parseInt(preferences.getString("JUMLAH DECIMAL BILINEAR", ""));
        }
    }

    /**
     * Slot 2 counterpart of load1, reading the "_2" keys.
     */
    private void load2() {
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);

        if (preferences.contains("X1_Bi_2")) {
            X1_Bi.setText(preferences.getString("X1_Bi_2", ""));
        }

        if (preferences.contains("X_Bi_2")) {
            X_Bi.setText(preferences.getString("X_Bi_2", ""));
        }

        if (preferences.contains("X2_Bi_2")) {
            X2_Bi.setText(preferences.getString("X2_Bi_2", ""));
        }

        if (preferences.contains("Y1_Bi_2")) {
            Y1_Bi.setText(preferences.getString("Y1_Bi_2", ""));
        }

        if (preferences.contains("y_Bi_2")) {
            Y_Bi.setText(preferences.getString("y_Bi_2", ""));
        }

        if (preferences.contains("Y2_Bi_2")) {
            Y2_Bi.setText(preferences.getString("Y2_Bi_2", ""));
        }

        if (preferences.contains("F11_Bi_2")) {
            F11_Bi.setText(preferences.getString("F11_Bi_2", ""));
        }

        if (preferences.contains("F12_Bi_2")) {
            F12_Bi.setText(preferences.getString("F12_Bi_2", ""));
        }

        if (preferences.contains("F21_Bi_2")) {
            F21_Bi.setText(preferences.getString("F21_Bi_2", ""));
        }

        if (preferences.contains("F22_Bi_2")) {
            F22_Bi.setText(preferences.getString("F22_Bi_2", ""));
        }

        if (preferences.contains("F_Bi_2")) {
            F_Bi.setText(preferences.getString("F_Bi_2", ""));
        }

        if (preferences.contains("RESULT_Bi_2")) {
            Result_Bi.setText(preferences.getString("RESULT_Bi_2", ""));
        }

        if (preferences.contains("JUMLAH DECIMAL BILINEAR")) {
            jumlahDecimalBilinear = parseInt(preferences.getString("JUMLAH DECIMAL BILINEAR", ""));
        }
    }

    /**
     * Slot 3 counterpart of load1, reading the "_3" keys.
     */
    private void load3() {
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);

        if (preferences.contains("X1_Bi_3")) {
            X1_Bi.setText(preferences.getString("X1_Bi_3", ""));
        }

        if (preferences.contains("X_Bi_3")) {
            X_Bi.setText(preferences.getString("X_Bi_3", ""));
        }

        if (preferences.contains("X2_Bi_3")) {
            X2_Bi.setText(preferences.getString("X2_Bi_3", ""));
        }

        if (preferences.contains("Y1_Bi_3")) {
            Y1_Bi.setText(preferences.getString("Y1_Bi_3", ""));
        }

        if (preferences.contains("y_Bi_3")) {
            Y_Bi.setText(preferences.getString("y_Bi_3", ""));
        }

        if (preferences.contains("Y2_Bi_3")) {
            Y2_Bi.setText(preferences.getString("Y2_Bi_3", ""));
        }

        if (preferences.contains("F11_Bi_3")) {
            F11_Bi.setText(preferences.getString("F11_Bi_3", ""));
        }

        if (preferences.contains("F12_Bi_3")) {
            F12_Bi.setText(preferences.getString("F12_Bi_3", ""));
        }

        if (preferences.contains("F21_Bi_3")) {
            F21_Bi.setText(preferences.getString("F21_Bi_3", ""));
        }

        if (preferences.contains("F22_Bi_3")) {
            F22_Bi.setText(preferences.getString("F22_Bi_3", ""));
        }

        if (preferences.contains("F_Bi_3")) {
            F_Bi.setText(preferences.getString("F_Bi_3", ""));
        }

        if (preferences.contains("RESULT_Bi_3")) {
            Result_Bi.setText(preferences.getString("RESULT_Bi_3", ""));
        }

        if (preferences.contains("JUMLAH DECIMAL BILINEAR")) {
            jumlahDecimalBilinear = parseInt(preferences.getString("JUMLAH DECIMAL BILINEAR", ""));
        }
    }

    /**
     * Lenient conversion for the inputs: null, empty, the strings "NaN" and "null", and the
     * partial entries "-", "." and "-." all give 0.0 instead of an exception, so a half-typed "-"
     * counts as zero. Anything else goes to Double.parseDouble; "3.5" gives 3.5.
     */
    private double parseDouble(String s){
        if (s == null || s.equals("NaN") || s.isEmpty() || s.equals("-") || s.equals(".") || s.equals("-.") || s.equals("null")){
            return 0.0;
        }
        // Letters and commas make this throw NumberFormatException; only the forms listed above
        // are caught.
        return Double.parseDouble(s);
    }

    /**
     * Integer counterpart of parseDouble for the decimal count: null, empty, "NaN", "null" and "-"
     * give 0. Everything else goes to Integer.parseInt, so "12" gives 12 while "2.5" or "abc"
     * throws NumberFormatException.
     */
    private int parseInt(String s){
        if (s == null || s.equals("NaN") || s.isEmpty() || s.equals("-") || s.equals("null")){
            return 0;
        }
        return Integer.parseInt(s);
    }

    /**
     * Formats a number without a trailing ".0" when it is whole: 3.0 gives "3" and 2.5 gives
     * "2.5". The cast to int caps large values, so 1e10 differs from its cast and falls through to
     * "%s". It stores the decimal count, an int widened to double, so the whole-number branch is
     * the one taken there.
     */
    public static String parseString(double value){
        int intValue = (int) value;
        if (value == intValue) return String.format("%d", intValue);
        return String.format("%s", value);
    }

    /**
     * Opens the decimal-count dialog. With NilaiReward at 0 it first shows a prompt whose ad
     * button checks the network and plays the rewarded ad; the dialog appears only in the reward
     * callback. With NilaiReward at 1 it opens the dialog directly and sets the gate back to 0, so
     * one reward unlocks a single direct opening.
     */
    private void setDecimal() {
        Dialog ToAds = new Dialog(BilinearInterpolation.this);
        // ToAds is created on every call but shown only in this branch; the other branch merely
        // dismisses it.
        if (NilaiReward == 0) {
            ToAds.setContentView(R.layout.reward_layout);
            ToAds.setCancelable(true);
            ToAds.setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout's own shapes show without the
            // default dialog frame.
            ToAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // btnAds and btnClose are ids in reward_layout.
            LinearLayout btnAds = ToAds.findViewById(R.id.btnAds);
            LinearLayout btnClose = ToAds.findViewById(R.id.btnClose);

            // Ad button flow: offline leads to an offline notice, online without a loaded ad to a
            // no-ads notice and a new fetch, online with an ad to playing it.
            btnAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cek koneksi internet
                    NetworkCheckMain.registerNetworkCallback(BilinearInterpolation.this);
                    // Network state is read right after the callback is registered; the answer
                    // depends on what NetworkCheckMain has recorded by then.
                    if (NetworkCheckMain.isOnline()) {
                        // mRewardedAd stays null until loadRewardData's callback succeeds, and
                        // becomes null again after any failed load.
                        if (mRewardedAd != null) {
                            // The reward listener is the only path from the ad to the dialog;
                            // closing the ad without earning the reward leaves the prompt open and
                            // NilaiReward unchanged.
                            mRewardedAd.show(BilinearInterpolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    //Show Dialog Bilinear Interpolation
                                    ToAds.dismiss();

                                    // set jadi 1 supaya selanjutnya tidak muncul iklan Reward
                                    NilaiReward = 1;

                                    // Built inside the callback, so this dialog exists only once
                                    // the reward was earned.
                                    Dialog setting_dialog = new Dialog(BilinearInterpolation.this);
                                    setting_dialog.setContentView(R.layout.dialog_setting_interpolation);
                                    setting_dialog.setCancelable(true);
                                    setting_dialog.setCanceledOnTouchOutside(true);
                                    setting_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    TextInputLayout numberLin = setting_dialog.findViewById(R.id.SetDecLinear);
                                    TextInputLayout numberBi = setting_dialog.findViewById(R.id.SetDecBilinear);
                                    TextInputLayout numberExtra = setting_dialog.findViewById(R.id.SetDecExtrapolation);

                                    TextInputEditText SetNumberLinear = setting_dialog.findViewById(R.id.SetNumberLinear);
                                    TextInputEditText SetNumberBilinear = setting_dialog.findViewById(R.id.SetNumberBilinear);
                                    TextInputEditText SetNumberExtrapolation = setting_dialog.findViewById(R.id.SetNumberExtrapolation);
                                    // The shared setting layout also holds linear and
                                    // extrapolation fields; they are hidden so only the bilinear
                                    // count shows.
                                    numberLin.setVisibility(View.GONE);
                                    numberExtra.setVisibility(View.GONE);
                                    SetNumberLinear.setVisibility(View.GONE);
                                    SetNumberExtrapolation.setVisibility(View.GONE);
                                    // Prefilled with the count in use so the user edits it rather
                                    // than retyping.
                                    SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));

                                    LinearLayout btn_cancel_setting = setting_dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btn_ok_setting = setting_dialog.findViewById(R.id.btn_ok_setting);

                                    // Shown before the OK and Cancel listeners are attached; they
                                    // still take effect because they are set in the same pass on
                                    // the main thread, before any tap can be handled.
                                    setting_dialog.show();

                                    btn_ok_setting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Commas are stripped before parsing, so "1,2" is read
                                            // as 12. requireNonNull throws if the field returns no
                                            // Editable.
                                            String DecimalBi = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                                            int jumlahBi = parseInt(DecimalBi);

                                            // Checks in order: empty text is refused, then
                                            // anything above 30; everything else that parses is
                                            // stored. Example: "31" is refused while "30" and "0"
                                            // are accepted. The empty check runs after parseInt,
                                            // which turns "" into 0 without throwing.
                                            if (DecimalBi.isEmpty()) {
                                                // setError marks the field itself and
                                                // setHelperText("") clears any helper line beneath
                                                // it.
                                                numberBi.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                numberBi.setHelperText("");
                                                // Anchored on the tapped button, so Snackbar.make
                                                // searches for a parent in the dialog's view tree
                                                // rather than the activity's.
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);

                                                TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(snackBarView, 0);
                                                snackbar.show();

                                            } else if (jumlahBi > 30) {
                                                numberBi.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                numberBi.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);

                                                TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(snackBarView, 0);
                                                snackbar.show();

                                            } else {
                                                // The new count applies from the next calculation,
                                                // because the formatters are rebuilt there.
                                                jumlahDecimalBilinear = jumlahBi;

                                                SharedPreferences.Editor Editor = preferences.edit();
                                                // Stored through parseString, so 5 becomes "5", the
                                                // form the load methods read back with parseInt.
                                                Editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                                                Editor.apply();

                                                // Dismissed only on success; after either error the
                                                // dialog stays open for correction.
                                                setting_dialog.dismiss();
                                            }
                                        }
                                    });

                                    // Cancel leaves jumlahDecimalBilinear and the stored key
                                    // unchanged.
                                    btn_cancel_setting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            setting_dialog.dismiss();
                                        }
                                    });

                                    setting_dialog.show();
                                }
                            });
                            // This fetch runs right after show() is called, without waiting for
                            // the reward callback, so mRewardedAd is refreshed for the next
                            // prompt.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali

                        } else {
                            // No ad loaded yet, or the last load failed: a new fetch starts so
                            // that a later tap may find one.
                            loadRewardData();

                            // iklan reward tidak ada, berikan warning message
                            Dialog no_iklan_dialog = new Dialog(BilinearInterpolation.this);
                            // The notice reuses dialog_custom; icon, title and text are filled per
                            // case and the privacy policy row is hidden.
                            LayoutInflater inflaterInfo = getLayoutInflater();
                            View layoutInfo = inflaterInfo.inflate(R.layout.dialog_custom, null);

                            ImageView iconImg = layoutInfo.findViewById(R.id.imgDialog_general);
                            TextView titleTv = layoutInfo.findViewById(R.id.title_dialog_general);
                            TextView deskTv = layoutInfo.findViewById(R.id.isi_dialog_general1);
                            LinearLayout btnOkAbout = layoutInfo.findViewById(R.id.OkAbout);
                            LinearLayout privacyPolicy = layoutInfo.findViewById(R.id.privacyPolicy);

                            iconImg.setImageResource(R.drawable.ic_no_ads);
                            titleTv.setText(getString(R.string.no_ads_title));
                            deskTv.setText(getString(R.string.no_ads_desc));

                            // requestWindowFeature must precede setContentView, because Android
                            // refuses window features once content has been added.
                            no_iklan_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            privacyPolicy.setVisibility(View.GONE);
                            no_iklan_dialog.setContentView(layoutInfo);
                            no_iklan_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            no_iklan_dialog.setCancelable(true);

                            // OK closes both the notice and the ad prompt and keeps the gate at 0.
                            btnOkAbout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    no_iklan_dialog.dismiss();
                                    ToAds.dismiss();
                                    NilaiReward = 0;
                                }
                            });

                            no_iklan_dialog.show();

                        }
                    } else {
                        // Offline: the gate stays at 0, so the ad is still required next time.
                        NilaiReward = 0;
                        // device offline, berikan warning message
                        Dialog offline_dialog = new Dialog(BilinearInterpolation.this);
                        LayoutInflater inflaterInfo = getLayoutInflater();
                        View layoutInfo = inflaterInfo.inflate(R.layout.dialog_custom, null);

                        ImageView iconImg = layoutInfo.findViewById(R.id.imgDialog_general);
                        TextView titleTv = layoutInfo.findViewById(R.id.title_dialog_general);
                        TextView deskTv = layoutInfo.findViewById(R.id.isi_dialog_general1);
                        LinearLayout btnOkAbout = layoutInfo.findViewById(R.id.OkAbout);
                        LinearLayout privacyPolicy = layoutInfo.findViewById(R.id.privacyPolicy);

                        // This branch makes Try Again visible; the no-ads notice never touches it.
                        LinearLayout TryAgain = layoutInfo.findViewById(R.id.TryAgain);
                        TryAgain.setVisibility(View.VISIBLE);

                        iconImg.setImageResource(R.drawable.ic_offline_wifi);
                        titleTv.setText(getString(R.string.offline_title));
                        deskTv.setText(getString(R.string.offline_desc));
                        // setJustificationMode exists only from API 29 (Q), hence the version
                        // check; older devices keep their default.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) deskTv.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);

                        offline_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        privacyPolicy.setVisibility(View.GONE);
                        offline_dialog.setContentView(layoutInfo);
                        offline_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        offline_dialog.setCancelable(true);

                        // OK closes the offline notice and the prompt, leaving the user on the
                        // calculator.
                        btnOkAbout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                offline_dialog.dismiss();
                                ToAds.dismiss();
                            }
                        });

                        // Try Again opens a fresh prompt through tryAgain, then closes this notice
                        // and the current prompt, so only the new prompt stays.
                        TryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tryAgain();
                                offline_dialog.dismiss();
                                ToAds.dismiss();
                            }
                        });

                        offline_dialog.show();
                    }
                }
            });
            // Close on the prompt only dismisses it; NilaiReward is left as it was.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToAds.dismiss();
                }
            });

            // Only the prompt is shown here; the dialog waits for the reward callback.
            ToAds.show();

        } else {
            // The gate was 1: the reward already earned pays for this single opening, so it is
            // reset before the dialog appears.
            NilaiReward = 0;
            Dialog setting_dialog = new Dialog(BilinearInterpolation.this);
            setting_dialog.setContentView(R.layout.dialog_setting_interpolation);
            setting_dialog.setCancelable(true);
            setting_dialog.setCanceledOnTouchOutside(true);
            setting_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextInputLayout numberLin = setting_dialog.findViewById(R.id.SetDecLinear);
            TextInputLayout numberBi = setting_dialog.findViewById(R.id.SetDecBilinear);
            TextInputLayout numberExtra = setting_dialog.findViewById(R.id.SetDecExtrapolation);

            TextInputEditText SetNumberLinear = setting_dialog.findViewById(R.id.SetNumberLinear);
            TextInputEditText SetNumberBilinear = setting_dialog.findViewById(R.id.SetNumberBilinear);
            TextInputEditText SetNumberExtrapolation = setting_dialog.findViewById(R.id.SetNumberExtrapolation);
            numberLin.setVisibility(View.GONE);
            numberExtra.setVisibility(View.GONE);
            SetNumberLinear.setVisibility(View.GONE);
            SetNumberExtrapolation.setVisibility(View.GONE);
            // Prefilled with the current count, as on the rewarded path.
            SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));

            LinearLayout btn_cancel_setting = setting_dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btn_ok_setting = setting_dialog.findViewById(R.id.btn_ok_setting);

            setting_dialog.show();

            btn_ok_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same parsing and checks as on the rewarded path: empty refused, above 30
                    // refused, otherwise stored.
                    String DecimalBi = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                    int jumlahBi = parseInt(DecimalBi);

                    if (DecimalBi.isEmpty()) {
                        numberBi.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        numberBi.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);

                        TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(snackBarView, 0);
                        snackbar.show();

                    } else if (jumlahBi > 30) {
                        numberBi.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        numberBi.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);

                        TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(snackBarView, 0);
                        snackbar.show();

                    } else {
                        jumlahDecimalBilinear = jumlahBi;

                        SharedPreferences.Editor Editor = preferences.edit();
                        // Same key and format as the rewarded path, so either route leaves
                        // identical stored state.
                        Editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                        Editor.apply();

                        setting_dialog.dismiss();
                    }
                }
            });

            btn_cancel_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setting_dialog.dismiss();
                }
            });

            setting_dialog.show();
            // ToAds was never shown in this branch, so this call closes nothing visible.
            ToAds.dismiss();
        }

    }

    // load iklan admob (Google Ads) banner
    private void loadAdmobAds() {
        // Looks up the banner container and llSave and lets AdManager fill them when banners are
        // enabled; with banners off only the container is hidden and llSave is left alone.
        ll_ads = findViewById(R.id.ll_ads);
        LinearLayout llSave = findViewById(R.id.llSave);

        if (SettingsConfigApp.SHOW_BANNER) {
            AdManager.loadBannerSave(BilinearInterpolation.this, ll_ads, llSave);
        } else {
            ll_ads.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the ad prompt for the Try Again button of the offline notice. It mirrors
     * setDecimal, except that the no-ads OK closes only its notice, and here the offline notice
     * leaves Try Again at its layout visibility and closes only itself on either button.
     */
    private void tryAgain() {
        if (NilaiReward == 0) {
            Dialog ToAds = new Dialog(BilinearInterpolation.this);

            ToAds.setContentView(R.layout.reward_layout);
            ToAds.setCancelable(true);
            ToAds.setCanceledOnTouchOutside(true);
            ToAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout btnAds = ToAds.findViewById(R.id.btnAds);
            LinearLayout btnClose = ToAds.findViewById(R.id.btnClose);

            btnAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cek koneksi internet
                    NetworkCheckMain.registerNetworkCallback(BilinearInterpolation.this);
                    // The same network check as setDecimal; a second offline result shows another
                    // notice from this method.
                    if (NetworkCheckMain.isOnline()) {
                        if (mRewardedAd != null) {
                            // Reward handling matches setDecimal: dismiss the prompt, set the gate
                            // to 1 and open the dialog.
                            mRewardedAd.show(BilinearInterpolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    //Show Dialog Bilinear Interpolation
                                    ToAds.dismiss();

                                    // set jadi 1 supaya selanjutnya tidak muncul iklan Reward
                                    NilaiReward = 1;

                                    Dialog setting_dialog = new Dialog(BilinearInterpolation.this);
                                    setting_dialog.setContentView(R.layout.dialog_setting_interpolation);
                                    setting_dialog.setCancelable(true);
                                    setting_dialog.setCanceledOnTouchOutside(true);
                                    setting_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    TextInputLayout numberLin = setting_dialog.findViewById(R.id.SetDecLinear);
                                    TextInputLayout numberBi = setting_dialog.findViewById(R.id.SetDecBilinear);
                                    TextInputLayout numberExtra = setting_dialog.findViewById(R.id.SetDecExtrapolation);

                                    TextInputEditText SetNumberLinear = setting_dialog.findViewById(R.id.SetNumberLinear);
                                    TextInputEditText SetNumberBilinear = setting_dialog.findViewById(R.id.SetNumberBilinear);
                                    TextInputEditText SetNumberExtrapolation = setting_dialog.findViewById(R.id.SetNumberExtrapolation);
                                    numberLin.setVisibility(View.GONE);
                                    numberExtra.setVisibility(View.GONE);
                                    SetNumberLinear.setVisibility(View.GONE);
                                    SetNumberExtrapolation.setVisibility(View.GONE);
                                    SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));

                                    LinearLayout btn_cancel_setting = setting_dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btn_ok_setting = setting_dialog.findViewById(R.id.btn_ok_setting);

                                    setting_dialog.show();

                                    btn_ok_setting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String DecimalBi = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                                            int jumlahBi = parseInt(DecimalBi);

                                            if (DecimalBi.isEmpty()) {
                                                numberBi.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                numberBi.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);

                                                TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(snackBarView, 0);
                                                snackbar.show();

                                            } else if (jumlahBi > 30) {
                                                numberBi.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                numberBi.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                snackbarLayout.setPadding(0, 0, 0, 0);

                                                TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                                                tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        snackbar.dismiss();
                                                    }
                                                });

                                                snackbarLayout.addView(snackBarView, 0);
                                                snackbar.show();

                                            } else {
                                                jumlahDecimalBilinear = jumlahBi;

                                                SharedPreferences.Editor Editor = preferences.edit();
                                                Editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                                                Editor.apply();

                                                setting_dialog.dismiss();
                                            }
                                        }
                                    });

                                    btn_cancel_setting.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            setting_dialog.dismiss();
                                        }
                                    });

                                    setting_dialog.show();
                                }
                            });
                            // New fetch started right after show(), as in setDecimal.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali

                        } else {
                            loadRewardData();

                            // iklan reward tidak ada, berikan warning message
                            Dialog no_iklan_dialog = new Dialog(BilinearInterpolation.this);
                            LayoutInflater inflaterInfo = getLayoutInflater();
                            View layoutInfo = inflaterInfo.inflate(R.layout.dialog_custom, null);

                            ImageView iconImg = layoutInfo.findViewById(R.id.imgDialog_general);
                            TextView titleTv = layoutInfo.findViewById(R.id.title_dialog_general);
                            TextView deskTv = layoutInfo.findViewById(R.id.isi_dialog_general1);
                            LinearLayout btnOkAbout = layoutInfo.findViewById(R.id.OkAbout);
                            LinearLayout privacyPolicy = layoutInfo.findViewById(R.id.privacyPolicy);

                            iconImg.setImageResource(R.drawable.ic_no_ads);
                            titleTv.setText(getString(R.string.no_ads_title));
                            deskTv.setText(getString(R.string.no_ads_desc));

                            no_iklan_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            privacyPolicy.setVisibility(View.GONE);
                            no_iklan_dialog.setContentView(layoutInfo);
                            no_iklan_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            no_iklan_dialog.setCancelable(true);

                            btnOkAbout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the notice closes; the prompt created by this call
                                    // stays open for another attempt.
                                    no_iklan_dialog.dismiss();
                                    NilaiReward = 0;
                                }
                            });

                            no_iklan_dialog.show();

                        }
                    } else {
                        // Offline again: the gate stays at 0.
                        NilaiReward = 0;
                        // device offline, berikan warning message
                        Dialog offline_dialog = new Dialog(BilinearInterpolation.this);
                        LayoutInflater inflaterInfo = getLayoutInflater();
                        View layoutInfo = inflaterInfo.inflate(R.layout.dialog_custom, null);

                        ImageView iconImg = layoutInfo.findViewById(R.id.imgDialog_general);
                        TextView titleTv = layoutInfo.findViewById(R.id.title_dialog_general);
                        TextView deskTv = layoutInfo.findViewById(R.id.isi_dialog_general1);
                        LinearLayout btnOkAbout = layoutInfo.findViewById(R.id.OkAbout);
                        LinearLayout privacyPolicy = layoutInfo.findViewById(R.id.privacyPolicy);

                        // Looked up but left at its layout visibility; its listener below only
                        // closes this notice.
                        LinearLayout TryAgain = layoutInfo.findViewById(R.id.TryAgain);

                        iconImg.setImageResource(R.drawable.ic_offline_wifi);
                        titleTv.setText(getString(R.string.offline_title));
                        deskTv.setText(getString(R.string.offline_desc));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            deskTv.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);

                        offline_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        privacyPolicy.setVisibility(View.GONE);
                        offline_dialog.setContentView(layoutInfo);
                        offline_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        offline_dialog.setCancelable(true);

                        // Closes only this notice; the prompt from this call remains.
                        btnOkAbout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                offline_dialog.dismiss();
                            }
                        });

                        TryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                offline_dialog.dismiss();
                            }
                        });

                        offline_dialog.show();
                    }
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToAds.dismiss();
                }
            });

            // Shows the prompt built by this call in place of the one setDecimal dismissed.
            ToAds.show();

        } else {
            // Same direct path as in setDecimal when a reward was already earned.
            NilaiReward = 0;
            Dialog setting_dialog = new Dialog(BilinearInterpolation.this);
            setting_dialog.setContentView(R.layout.dialog_setting_interpolation);
            setting_dialog.setCancelable(true);
            setting_dialog.setCanceledOnTouchOutside(true);
            setting_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextInputLayout numberLin = setting_dialog.findViewById(R.id.SetDecLinear);
            TextInputLayout numberBi = setting_dialog.findViewById(R.id.SetDecBilinear);
            TextInputLayout numberExtra = setting_dialog.findViewById(R.id.SetDecExtrapolation);

            TextInputEditText SetNumberLinear = setting_dialog.findViewById(R.id.SetNumberLinear);
            TextInputEditText SetNumberBilinear = setting_dialog.findViewById(R.id.SetNumberBilinear);
            TextInputEditText SetNumberExtrapolation = setting_dialog.findViewById(R.id.SetNumberExtrapolation);
            numberLin.setVisibility(View.GONE);
            numberExtra.setVisibility(View.GONE);
            SetNumberLinear.setVisibility(View.GONE);
            SetNumberExtrapolation.setVisibility(View.GONE);
            SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));

            LinearLayout btn_cancel_setting = setting_dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btn_ok_setting = setting_dialog.findViewById(R.id.btn_ok_setting);

            setting_dialog.show();

            btn_ok_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String DecimalBi = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                    int jumlahBi = parseInt(DecimalBi);

                    // Same validation rules as every other copy of this dialog.
                    if (DecimalBi.isEmpty()) {
                        numberBi.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        numberBi.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);

                        TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(snackBarView, 0);
                        snackbar.show();

                    } else if (jumlahBi > 30) {
                        numberBi.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        numberBi.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_layout, null);

                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);

                        TextView tv = snackBarView.findViewById(R.id.SnackbarTv);
                        tv.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        snackBarView.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        });

                        snackbarLayout.addView(snackBarView, 0);
                        snackbar.show();

                    } else {
                        jumlahDecimalBilinear = jumlahBi;

                        SharedPreferences.Editor Editor = preferences.edit();
                        Editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                        Editor.apply();

                        setting_dialog.dismiss();
                    }
                }
            });

            btn_cancel_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setting_dialog.dismiss();
                }
            });

            setting_dialog.show();
        }
    }

    /**
     * Starts an asynchronous rewarded ad load; mRewardedAd is set or cleared only when the
     * callback runs, so code reading it right after this call still sees the previous value.
     */
    private void loadRewardData() {

        // In test mode the shared ADMOB_REWARD id is overwritten with the test id, and that value
        // stays for every later load.
        if (SettingsConfigApp.ADS_TEST) {
            SettingsConfigApp.ADMOB_REWARD = SettingsConfigApp.ADMOB_REWARD_TEST;
        }

        // Uses the static adRequest that onCreate builds before its first call here.
        RewardedAd.load(this, SettingsConfigApp.ADMOB_REWARD,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field makes the next ad button tap take the no-ads path,
                        // which starts a new load.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Stored for the next ad button tap in setDecimal or tryAgain.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }
}
