/*
 * Runs the main menu screen. Three tiles start the LinearInterpolation, BilinearInterpolation and
 * Extrapolation activities, and a fourth tile opens a dialog that sets how many decimals each of
 * the three uses; that dialog is reached by watching a rewarded video. onCreate wires things in a
 * fixed order: toolbar, views, back handling, sliding drawer and tile listeners. It then loads
 * saved decimal counts from the "Preferences" file, asks Play for an in-app review and a flexible
 * update, and loads banner and rewarded ads. Interstitial pacing lives in static SettingsConfigApp
 * fields shared by all three tiles, and the rewarded ad lives in the static mRewardedAd, which
 * loadRewardData refills after each use or miss. Update results come back through onActivityResult
 * and an install-state listener and are shown as custom snackbars.
 */
package com.telverel.interpolationCalculator;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.telverel.interpolationCalculator.Config.AdManager;
import com.telverel.interpolationCalculator.Config.AdsNative;
import com.telverel.interpolationCalculator.Config.CustomTypefaceSpan;
import com.telverel.interpolationCalculator.Config.NetworkCheckMain;
import com.telverel.interpolationCalculator.Config.PrivacyPolicy;
import com.telverel.interpolationCalculator.Config.SettingsConfigApp;
import com.telverel.interpolationCalculator.InterpolationCalculation.BilinearInterpolation;
import com.telverel.interpolationCalculator.InterpolationCalculation.Extrapolation;
import com.telverel.interpolationCalculator.InterpolationCalculation.LinearInterpolation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.util.Locale;
import java.util.Objects;

/**
 * Instance fields hold the views, dialogs and decimal settings of this screen. The public static
 * ad fields outlive any single instance and are shared by every instance of the class.
 */
public class MainMenuInterpolation extends AppCompatActivity {
    // Aplikasi Properties
    SlidingRootNav slidingRootNav;
    /**
     * Top-level layout of the screen. notifyUserUpdate anchors its snackbars here, so it must be
     * assigned before any update callback reaches that method.
     */
    RelativeLayout root;
    /**
     * The four menu tiles. LlLinear, LlBilinear and LlExtrapolation start the three calculation
     * screens, and LlSettingInter opens the reward-gated decimal settings flow.
     */
    LinearLayout LlSettingInter, LlBilinear, LlExtrapolation, LlLinear;
    /**
     * Holds the most recently built snackbar. Every Close handler in this class dismisses through
     * this field, so a tap dismisses whichever snackbar was created last, not necessarily the one
     * that holds the button.
     */
    Snackbar snackbar;
    Toolbar mToolbar;
    /**
     * Rebuilt by initCloseAppDialog each time the drawer exit item or the back button asks for it.
     * Callers must run initCloseAppDialog before show().
     */
    Dialog closeAppDialog;
    /**
     * Private preferences file named "Preferences". loadData opens the same file name to read back
     * the three decimal counts that the settings dialog writes here.
     */
    SharedPreferences preferences;
    /**
     * The rewarded ad is null until a load succeeds and is set back to null when a load fails. The
     * reward buttons test it for null to choose between playing the video and showing the no-ads
     * dialog.
     */
    public static RewardedAd mRewardedAd;
    public static InterstitialAd mInterstitialMain;
    /**
     * Rebuilt on every loadRewardData call and stored statically with the rest of the ad state.
     */
    public static AdRequest adRequestMain;
    /**
     * Decimal count for linear results. It defaults to 3, is replaced by the saved value in
     * loadData, and can only be set to 30 or less through the settings dialog.
     */
    int jumlahDecimalLinear = 3;
    int jumlahDecimalBilinear = 3;
    int jumlahDecimalExtrapolation = 3;
    /**
     * Reward gate for the settings tile. At 0 the tile asks for a rewarded video; an earned reward
     * sets it to 1, and the next tile tap opens settings directly and resets it to 0.
     */
    int NilaiReward = 0;
    /**
     * The result of requestReviewFlow. It is kept so it can be passed to launchReviewFlow once the
     * request succeeds.
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;
    /**
     * Banner container. loadAdmobAds either fills it through AdManager or hides it when banners
     * are switched off.
     */
    private LinearLayout ll_ads;
    /**
     * Request code that pairs startUpdateFlowForResult with the matching branch in
     * onActivityResult. Results with other codes are ignored by that method.
     */
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;
    private AppUpdateManager appUpdateManager;
    /**
     * Watches download progress of a flexible update. It is built in onCreate, registered only
     * below API 33, and unregistered on INSTALLED and in onDestroy.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Native ad loader used by the exit dialog. It is created near the end of onCreate, which is
     * early enough because the exit dialog can only be built after onCreate has returned.
     */
    private AdsNative ads;

    /**
     * Builds the screen. The order matters: buttonAction needs the tiles that initComponent finds,
     * and the drawer click handlers need initToolbar's toolbar. The back and exit paths use ads,
     * which is assigned later in this method but before any user input can arrive.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_interpolation);
        // The second setDefault call replaces the first, so the process default locale ends as
        // Locale.ENGLISH. That locale then governs String.format in parseString and other
        // default-locale formatting.
        Locale.setDefault(new Locale("en", "US"));
        Locale.setDefault(Locale.ENGLISH);

        // Inisialisasi Komponen
        initToolbar();
        // Finds the preferences and the four tiles. It must run before buttonAction, which
        // attaches listeners to those tiles.
        initComponent();
        // Registers the back callback now. The callback only reads slidingRootNav when back is
        // pressed, which happens after initDrawer below has set it.
        initBackPressed();
        // Injects the sliding drawer around the content view set above. This needs setContentView
        // to have run already.
        initDrawer();
        // Attaches click listeners to the four tiles found by initComponent.
        buttonAction();

        // load data
        loadData();

        //init Review Manager
        Review();

        // Initiate Update Manager
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // Listener for the flexible update. When the download finishes, an indefinite "ready"
        // snackbar offers to install it; once installation is reported, the listener unregisters
        // itself. Other states are ignored.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Update downloaded.
                notifyUserUpdate(getString(R.string.DescAppUpdateReady));
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                // Update installed.
                removeInstallStateUpdateListener();
            }
        };

        // Update Manager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Download progress is followed through this listener only below Android 13. On newer
            // versions the downloaded state is still caught by checkUpdate's DOWNLOADED branch on
            // the next launch.
            appUpdateManager.registerListener(installStateUpdatedListener);
        }
        // Asynchronous Play query. Its success callback may start the update flow or show the
        // install prompt.
        checkUpdate();

        // Admob Ads
        root = findViewById(R.id.root);
        // Must exist before the exit dialog is first built, because initCloseAppDialog calls
        // ads.loadNativeAd.
        ads = new AdsNative();
        // Shows or hides the banner according to SettingsConfigApp.SHOW_BANNER.
        loadAdmobAds();
        // Loads a rewarded ad up front, so the first tap on the settings tile can usually play a
        // video without waiting.
        loadRewardData();
    }

    // Fungsi Toolbar
    private void initToolbar() {
        // Membuat Toolbar
        mToolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so that getSupportActionBar() below returns it and is
        // not null.
        setSupportActionBar(mToolbar);

        // Font Style for TextView Title Toolbar
        Typeface copse = ResourcesCompat.getFont(MainMenuInterpolation.this, R.font.copse_regular);
        // Builds the title from the app name so that spans can restyle the whole string.
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.app_name));
        // Applies the copse font from 0 to the end of the title. SPAN_EXCLUSIVE_INCLUSIVE would
        // also cover text appended at the end later.
        ssb.setSpan (new CustomTypefaceSpan("", copse), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Scales the title to 0.75 of the toolbar's normal title size. For example, a 20sp title
        // would draw at 15sp.
        ssb.setSpan(new RelativeSizeSpan(0.75f),0,ssb.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Settings Title and Color Title In Toolbar
        Objects.requireNonNull(getSupportActionBar()).setTitle(ssb);
        // White title colour, read through ResourcesCompat with a null theme.
        mToolbar.setTitleTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // Replaces the default navigation icon with the menu icon that opens the drawer.
        mToolbar.setNavigationIcon(R.drawable.ic_baseline_dehaze_24);
        // Action when icon Navigation on Click
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // slidingRootNav is set by initDrawer, which runs after this method in onCreate;
                // that is fine because this line runs only on a later tap.
                slidingRootNav.openMenu(true); // Open Menu When Navigation Icon Click
            }
        });
    }

    // Fungsi Sliding Drawer
    private void initDrawer() {
        // Wraps the activity content in a left-side drawer that starts closed. While the drawer is
        // open the content ignores taps, so only drawer items and back can act. Each item handler
        // below closes the menu with animation before doing its own work.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withGravity(SlideGravity.LEFT)
                .withMenuLayout(R.layout.drawer_layout)
                .inject();

        // Action When Menu DrawerOnClick
        slidingRootNav.getLayout().findViewById(R.id.rl_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home item: closes the drawer and re-runs initToolbar, which sets the support
                // action bar, title spans and navigation listener again on the same toolbar.
                slidingRootNav.closeMenu(true);
                initToolbar();
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
            }
        });

        // Help item: it only closes the drawer and applies the transition animation; no new screen
        // is opened.
        slidingRootNav.getLayout().findViewById(R.id.rl_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu(true);
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
            }
        });

        // More-apps item: closes the drawer and opens the store developer page through an
        // ACTION_VIEW intent on an https URL.
        slidingRootNav.getLayout().findViewById(R.id.rl_more_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu(true);
                MainMenuInterpolation.this.startActivity
                        (new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
            }
        });

        // Recommend item: shares plain text naming the app and a store link built from this
        // package name, through ACTION_SEND without a chooser.
        slidingRootNav.getLayout().findViewById(R.id.rl_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu(true);
                String appPackageName = MainMenuInterpolation.this.getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download App " + MainMenuInterpolation.this.getResources().getString(R.string.app_name) + " App at: https://play.google.com/store/apps/details?id=" + appPackageName);
                sendIntent.setType("text/plain");
                MainMenuInterpolation.this.startActivity(sendIntent);
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
            }
        });

        // Rate item: first tries the market: scheme. If no app can handle that scheme,
        // startActivity throws ActivityNotFoundException and the https store page is opened
        // instead.
        slidingRootNav.getLayout().findViewById(R.id.rl_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu(true);
                try {
                    MainMenuInterpolation.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainMenuInterpolation.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    MainMenuInterpolation.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MainMenuInterpolation.this.getPackageName())));
                }
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
            }
        });

        // About item: closes the drawer and shows the version dialog built by aboutMe.
        slidingRootNav.getLayout().findViewById(R.id.rl_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu(true);
                aboutMe();
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
            }
        });

        // Action Jika Menu exit di klik
        slidingRootNav.getLayout().findViewById(R.id.rl_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu(true);
                MainMenuInterpolation.this.overridePendingTransition(R.anim.slide_in_right, R.anim.out_left);
                // Builds a fresh dialog, with its own native ad load, on every exit request before
                // showing it.
                initCloseAppDialog();
                closeAppDialog.show();
                // Applied after show(), when the dialog window exists, so the dialog spans the
                // full screen width with a height fitted to its content.
                closeAppDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    // Inisialisasi Komponent
    private void initComponent() {
        // Opens the same private "Preferences" file that loadData reads, so values saved by the
        // settings dialog are found on the next launch.
        preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);
        LlLinear = findViewById(R.id.LlLinear);
        LlBilinear = findViewById(R.id.LlBilinear);
        LlExtrapolation = findViewById(R.id.LlExtrapolation);
        LlSettingInter = findViewById(R.id.LlSettingInter);
    }

    // Fungsi Menutup Menu Drawer jika menu drawer terbuka + Buka dialog close app jika menu drawer tertutup
    private void initBackPressed() {
        // An always-enabled callback tied to this activity's lifecycle. It takes over every back
        // press, so back never finishes the activity directly; leaving goes through the exit
        // dialog's Yes button.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The first back press shuts an open drawer. A press while the drawer is closed
                // opens the exit dialog.
                if (slidingRootNav.isMenuOpened()) {
                    slidingRootNav.closeMenu();
                } else {
                    initCloseAppDialog();
                    closeAppDialog.show();
                    // Widened after show() for the same reason as the drawer exit path: full
                    // width, height wrapped to content.
                    closeAppDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    // Inisialisasi Dialog Keluar Aplikasi
    public void initCloseAppDialog() {
        // Creates a new dialog each call and stores it in closeAppDialog, replacing any earlier
        // one. Callers show it right afterwards.
        closeAppDialog = new Dialog(MainMenuInterpolation.this);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        closeAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        closeAppDialog.setContentView(R.layout.dialog_exit);

        // Inisialisasi Komponen Ads Exit Dialog
        FrameLayout adsNative = closeAppDialog.findViewById(R.id.native_ad_container);
        // Starts loading a native ad into the dialog's container each time the dialog is built. It
        // relies on ads having been created in onCreate.
        ads.loadNativeAd(MainMenuInterpolation.this, adsNative);

        // Inisialisasi Teks Exit Dialog
        TextView dialogTxt = closeAppDialog.findViewById(R.id.tv_dialog_text);
        dialogTxt.setText(getString(R.string.exit_dialog));

        // Inisialisasi Button Cancel Exit Dialog
        Button btNo = closeAppDialog.findViewById(R.id.bt_cancel);
        btNo.setText(getString(R.string.cancel));

        // Action When Button No Exit Dialog In Click
        btNo.setOnClickListener(v -> closeAppDialog.dismiss());

        // Inisialisasi Button Yes Exit Dialog
        Button btYes = closeAppDialog.findViewById(R.id.bt_yes);
        btYes.setText(getString(R.string.close));

        // Action When Button Yes Exit Dialog In Click
        btYes.setOnClickListener(v -> {
            // Yes closes the dialog first and then finishes the activity, so the dialog is not
            // left attached to a finishing window.
            closeAppDialog.dismiss();
            finish();
        });
    }

    // Fungsi jika button di klik
    private void buttonAction() {
        // All three calculation tiles share the static SettingsConfigApp.COUNTER, so taps on any
        // of them add up toward the same interstitial interval before the target screen opens.
        LlLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When SHOW_INTER is off, the counter is left alone and the tile goes straight to
                // its screen.
                if (SettingsConfigApp.SHOW_INTER) {
                    // Incremented before the check. For example, with an INTERVAL of 3 and COUNTER
                    // at 2, this tap makes it 3, which reaches the interval.
                    SettingsConfigApp.COUNTER++;
                    // Given the updated count and the interval; AdManager decides whether to show
                    // the interstitial it holds.
                    AdManager.showInterstitialAdIfCountReached(MainMenuInterpolation.this,
                            SettingsConfigApp.COUNTER,
                            SettingsConfigApp.INTERVAL);
                    // Once the interval is reached the counter restarts at 0 and a new
                    // interstitial is requested, ready for the next cycle. With INTERVAL 3 the
                    // pattern is taps 1 and 2 with no reset, then a reset on tap 3.
                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(MainMenuInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }
                // The calculation screen is started whether or not an interstitial was shown.
                Intent intent = new Intent(MainMenuInterpolation.this, LinearInterpolation.class);
                startActivity(intent);
            }
        });

        // Same counter and interval handling as the linear tile, with the same shared COUNTER,
        // then it opens BilinearInterpolation.
        LlBilinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(MainMenuInterpolation.this,
                            SettingsConfigApp.COUNTER,
                            SettingsConfigApp.INTERVAL);
                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(MainMenuInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }
                Intent intent = new Intent(MainMenuInterpolation.this, BilinearInterpolation.class);
                startActivity(intent);
            }
        });

        // Same counter and interval handling as the other tiles, then it opens Extrapolation.
        LlExtrapolation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SettingsConfigApp.SHOW_INTER) {
                    SettingsConfigApp.COUNTER++;
                    AdManager.showInterstitialAdIfCountReached(MainMenuInterpolation.this,
                            SettingsConfigApp.COUNTER,
                            SettingsConfigApp.INTERVAL);
                    if (SettingsConfigApp.COUNTER >= SettingsConfigApp.INTERVAL) {
                        SettingsConfigApp.COUNTER = 0;
                        AdManager.loadInterstitialAd(MainMenuInterpolation.this);
                    }
                    System.out.println("Jumlah counter : " + SettingsConfigApp.COUNTER);
                }
                Intent intent = new Intent(MainMenuInterpolation.this, Extrapolation.class);
                startActivity(intent);
            }
        });

        // Settings tile. When NilaiReward is 0 it shows the reward prompt and opens the decimal
        // dialog only after a reward is earned. When NilaiReward is 1 it opens the dialog at once
        // and resets the gate. Trace: reward earned sets 1; next tap opens settings and sets 0;
        // the tap after that asks for a video again.
        LlSettingInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created on every tap. It only gets a layout and is shown in the NilaiReward == 0
                // branch.
                final Dialog dialogReward = new Dialog(MainMenuInterpolation.this);
                // NilaiReward 0 means no unused reward is pending, so a video must be watched
                // first.
                if (NilaiReward == 0) {
                    dialogReward.setContentView(R.layout.reward_layout);
                    dialogReward.setCancelable(true);
                    dialogReward.setCanceledOnTouchOutside(true);
                    // Transparent window background, so the rounded shape of the custom layout
                    // shows instead of the default dialog frame.
                    dialogReward.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
                    LinearLayout btnSetting = dialogReward.findViewById(R.id.btnAds);
                    LinearLayout btnClose = dialogReward.findViewById(R.id.btnClose);

                    // Tombol Rewarded Video Ads
                    btnSetting.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Registers the network callback before isOnline is read. The online
                            // flag comes from NetworkCheckMain's own state.
                            NetworkCheckMain.registerNetworkCallback(MainMenuInterpolation.this);
                            // Offline goes to the dialog with the Try Again button. Online goes on
                            // to check whether an ad is ready.
                            if (NetworkCheckMain.isOnline()){
                                // A null mRewardedAd means no ad has loaded yet, or the last load
                                // failed.
                                if (mRewardedAd != null) {
                                    // The settings dialog is built inside the reward callback, so
                                    // it opens only if the user earns the reward and not when the
                                    // video is just closed.
                                    mRewardedAd.show(MainMenuInterpolation.this, new OnUserEarnedRewardListener() {
                                        @Override
                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                            dialogReward.dismiss();
                                            // Marks the reward as used for this opening and grants
                                            // one more direct opening on the next tile tap, as
                                            // traced above.
                                            NilaiReward = 1;
                                            final Dialog dialog = new Dialog(MainMenuInterpolation.this);
                                            // Layout Pengaturan Jumlah Desimal
                                            dialog.setContentView(R.layout.dialog_setting_interpolation);
                                            // Bisa Keluar jika di klik di luar area dialog
                                            dialog.setCancelable(true);
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));

                                            // Input Textlayout
                                            TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
                                            TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
                                            TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

                                            // Input EditText
                                            TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
                                            TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
                                            TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

                                            // Set Current Value
                                            SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));
                                            // Pre-fills each field with the current in-memory
                                            // count. The defaults are 3, or the values restored by
                                            // loadData.
                                            SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));
                                            SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

                                            // Komponen didalam Layout
                                            LinearLayout btnClose = dialog.findViewById(R.id.btn_cancel_setting);
                                            LinearLayout btnOk = dialog.findViewById(R.id.btn_ok_setting);

                                            // Show Layout
                                            dialog.show();

                                            // Button Ok
                                            btnOk.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Mendapatkan input User
                                                    String inputLinear = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                                                    // Commas are stripped before parsing, so an entry of
                                                    // "1,0" becomes "10".
                                                    String inputBilinear = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                                                    String inputExtrapolation = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");

                                                    // parse Integer
                                                    int NumberLinear = parseInt(inputLinear);
                                                    // parseInt returns 0 for an empty string, so parsing
                                                    // here does not throw before the emptiness checks
                                                    // below run.
                                                    int NumberBilinear = parseInt(inputBilinear);
                                                    int NumberExtrapolation = parseInt(inputExtrapolation);

                                                    // Checks run in a fixed order: the three empty
                                                    // checks first, then the three upper-bound checks.
                                                    // Only the first failure is reported, and nothing is
                                                    // saved while any check fails.
                                                    if (inputLinear.isEmpty()) {
                                                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                        SetDecLinear.setHelperText("");
                                                        // Created with placeholder text " " because the
                                                        // visible message comes from the custom view added
                                                        // below. It is anchored to the tapped view inside
                                                        // the dialog.
                                                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                        // Inflated without a parent because it is attached
                                                        // by hand to the snackbar's layout.
                                                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                        // The default snackbar background is made
                                                        // transparent so only the custom layout's own
                                                        // background shows.
                                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        // Casting the snackbar view to SnackbarLayout allows
                                                        // padding removal and inserting the custom view.
                                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                        // Modifying Snackbar Padding
                                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                        tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                snackbar.dismiss();
                                                            }
                                                        });
                                                        // Inserted at index 0, so the custom view comes
                                                        // before the snackbar's default children.
                                                        snackbarLayout.addView(custom_snackbar, 0);
                                                        snackbar.show();
                                                    } else if (inputBilinear.isEmpty()) {
                                                        SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                        SetDecBilinear.setHelperText("");
                                                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                        // Modifying Snackbar Padding
                                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                        tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                snackbar.dismiss();
                                                            }
                                                        });
                                                        snackbarLayout.addView(custom_snackbar, 0);
                                                        snackbar.show();
                                                    } else if (inputExtrapolation.isEmpty()) {
                                                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                        SetDecExtrapolation.setHelperText("");
                                                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                        // Modifying Snackbar Padding
                                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                        tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                snackbar.dismiss();
                                                            }
                                                        });
                                                        snackbarLayout.addView(custom_snackbar, 0);
                                                        snackbar.show();
                                                    } else if (NumberLinear > 30) {
                                                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                        SetDecLinear.setHelperText("");
                                                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                        // Modifying Snackbar Padding
                                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                        tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                snackbar.dismiss();
                                                            }
                                                        });
                                                        snackbarLayout.addView(custom_snackbar, 0);
                                                        snackbar.show();
                                                    } else if (NumberBilinear > 30) {
                                                        SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                        SetDecBilinear.setHelperText("");
                                                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                        // Modifying Snackbar Padding
                                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                        tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                snackbar.dismiss();
                                                            }
                                                        });
                                                        snackbarLayout.addView(custom_snackbar, 0);
                                                        snackbar.show();
                                                    } else if (NumberExtrapolation > 30) {
                                                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                        SetDecExtrapolation.setHelperText("");
                                                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                        // Modifying Snackbar Padding
                                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                        tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                snackbar.dismiss();
                                                            }
                                                        });
                                                        snackbarLayout.addView(custom_snackbar, 0);
                                                        snackbar.show();
                                                    } else {
                                                        // atur nilai
                                                        jumlahDecimalLinear = NumberLinear;
                                                        // Reached only when all three inputs are non-empty
                                                        // and at most 30. The in-memory counts are updated
                                                        // before they are saved.
                                                        jumlahDecimalBilinear = NumberBilinear;
                                                        jumlahDecimalExtrapolation = NumberExtrapolation;

                                                        // Menyimpan jumlah desimal dari input
                                                        SharedPreferences.Editor editor = preferences.edit();
                                                        // Stored as strings. parseString receives the int
                                                        // widened to double, and a whole number such as 10
                                                        // is written as "10", which parseInt in loadData
                                                        // reads back.
                                                        editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                                                        editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                                                        editor.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                                                        // apply() writes the edits in the background without
                                                        // blocking the UI thread; the in-memory fields above
                                                        // are already updated.
                                                        editor.apply();
                                                        // The dialog closes only on a successful save.
                                                        // Failed checks leave it open so the input can be
                                                        // corrected.
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });

                                            // Button Cancel
                                            btnClose.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            // Show Dialog Setting Page
                                            dialog.show();
                                        }
                                    });
                                    // Requests the next rewarded ad straight after show().
                                    // mRewardedAd is replaced only when that load calls back.
                                    loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali
                                } else {
                                    // No ad is ready: a new load is started so a later tap may
                                    // find one, and the no-ads dialog explains the miss.
                                    loadRewardData();
                                    // Reuses the general dialog_custom layout with the no-ads
                                    // image and texts. The privacy policy button is hidden.
                                    Dialog dialog = new Dialog(MainMenuInterpolation.this);
                                    View viewNoAds = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                                    ImageView imgNoAds = viewNoAds.findViewById(R.id.imgDialog_general);
                                    TextView txtTitle = viewNoAds.findViewById(R.id.title_dialog_general);
                                    TextView txtDescribe = viewNoAds.findViewById(R.id.isi_dialog_general1);
                                    LinearLayout okAbout = viewNoAds.findViewById(R.id.OkAbout);
                                    LinearLayout privacyPolicy = viewNoAds.findViewById(R.id.privacyPolicy);
                                    imgNoAds.setImageResource(R.drawable.ic_no_ads);
                                    txtTitle.setText(getString(R.string.no_ads_title));
                                    txtDescribe.setText(getString(R.string.no_ads_desc));
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    // The shared layout carries a privacy policy button that only
                                    // the About dialog uses.
                                    privacyPolicy.setVisibility(View.GONE);
                                    dialog.setContentView(viewNoAds);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    dialog.setCancelable(true);
                                    // Action Ok to close
                                    okAbout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            dialogReward.dismiss();
                                            // OK closes both dialogs and keeps the gate at 0, so
                                            // the next tile tap asks for a video again.
                                            NilaiReward = 0;
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                            else {
                                // Offline clears the gate, so no direct opening is pending.
                                NilaiReward = 0;
                                Dialog dialog = new Dialog(MainMenuInterpolation.this);
                                View viewNoAds = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                                ImageView imgNoAds = viewNoAds.findViewById(R.id.imgDialog_general);
                                TextView txtTitle = viewNoAds.findViewById(R.id.title_dialog_general);
                                TextView txtDescribe = viewNoAds.findViewById(R.id.isi_dialog_general1);
                                LinearLayout okAbout = viewNoAds.findViewById(R.id.OkAbout);
                                LinearLayout privacyPolicy = viewNoAds.findViewById(R.id.privacyPolicy);
                                LinearLayout tryAgain = viewNoAds.findViewById(R.id.TryAgain);
                                // Try Again is made visible only in this offline dialog. In the
                                // no-ads dialog it is left as the layout defines it.
                                tryAgain.setVisibility(View.VISIBLE);
                                imgNoAds.setImageResource(R.drawable.ic_offline_wifi);
                                txtTitle.setText(getString(R.string.offline_title));
                                txtDescribe.setText(getString(R.string.offline_desc));
                                // setJustificationMode exists from API 29 (Q), so it is guarded.
                                // The offline text is set to normal, unjustified alignment.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                    txtDescribe.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                privacyPolicy.setVisibility(View.GONE);
                                dialog.setContentView(viewNoAds);
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.setCancelable(true);
                                // Action Ok to close
                                okAbout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        dialogReward.dismiss();
                                    }
                                });
                                // Action TryAgain
                                tryAgain.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Rebuilds the reward prompt through tryAgain before
                                        // closing this dialog and the old prompt, so the user can
                                        // retry once the connection returns.
                                        tryAgain();
                                        dialog.dismiss();
                                        dialogReward.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    });

                    // Tombol Close
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogReward.dismiss();
                        }
                    });
                    // Show Ads Dialog
                    dialogReward.show();
                } else {
                    // The pending opening granted by an earned reward is used here, and the gate
                    // returns to 0.
                    NilaiReward = 0;
                    // Same decimal dialog as in the reward callback, opened here without a video.
                    // Checks and saving are identical.
                    final Dialog dialog = new Dialog(MainMenuInterpolation.this);
                    // Layout Pengaturan Jumlah Desimal
                    dialog.setContentView(R.layout.dialog_setting_interpolation);
                    // Bisa Keluar jika di klik di luar area dialog
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));

                    // Input Textlayout
                    TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
                    TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
                    TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

                    // Input EditText
                    TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
                    TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
                    TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

                    // Set Current Value
                    SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));
                    SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));
                    SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

                    // Komponen didalam Layout
                    LinearLayout btnClose = dialog.findViewById(R.id.btn_cancel_setting);
                    LinearLayout btnOk = dialog.findViewById(R.id.btn_ok_setting);

                    // Show Layout
                    dialog.show();

                    // Button Ok
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Mendapatkan input User
                            String inputLinear = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                            String inputBilinear = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                            String inputExtrapolation = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");

                            // parse Integer
                            int NumberLinear = parseInt(inputLinear);
                            int NumberBilinear = parseInt(inputBilinear);
                            int NumberExtrapolation = parseInt(inputExtrapolation);

                            if (inputLinear.isEmpty()) {
                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                SetDecLinear.setHelperText("");
                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                // Modifying Snackbar Padding
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbarLayout.addView(custom_snackbar, 0);
                                snackbar.show();
                            } else if (inputBilinear.isEmpty()) {
                                SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                SetDecBilinear.setHelperText("");
                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                // Modifying Snackbar Padding
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbarLayout.addView(custom_snackbar, 0);
                                snackbar.show();
                            } else if (inputExtrapolation.isEmpty()) {
                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                SetDecExtrapolation.setHelperText("");
                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                // Modifying Snackbar Padding
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbarLayout.addView(custom_snackbar, 0);
                                snackbar.show();
                            } else if (NumberLinear > 30) {
                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                SetDecLinear.setHelperText("");
                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                // Modifying Snackbar Padding
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbarLayout.addView(custom_snackbar, 0);
                                snackbar.show();
                            } else if (NumberBilinear > 30) {
                                SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                SetDecBilinear.setHelperText("");
                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                // Modifying Snackbar Padding
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbarLayout.addView(custom_snackbar, 0);
                                snackbar.show();
                            } else if (NumberExtrapolation > 30) {
                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                SetDecExtrapolation.setHelperText("");
                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                // Modifying Snackbar Padding
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbarLayout.addView(custom_snackbar, 0);
                                snackbar.show();
                            } else {
                                // atur nilai
                                jumlahDecimalLinear = NumberLinear;
                                jumlahDecimalBilinear = NumberBilinear;
                                jumlahDecimalExtrapolation = NumberExtrapolation;

                                // Menyimpan jumlah desimal dari input
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                                editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                                editor.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                                editor.apply();
                                dialog.dismiss();
                            }
                        }
                    });

                    // Button Cancel
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    // Show Dialog Setting Page
                    dialog.show();
                    // Runs in this direct branch even though dialogReward received no content or
                    // show() call here.
                    dialogReward.dismiss();
                }
            }
        });
    }

    // Fungsi Parse Double
    private double parseDouble(String str) {
        // Returns 0 for null, empty, "NaN", "-" and "null"; anything else goes to
        // Double.parseDouble, which throws NumberFormatException on other non-numeric text. For
        // example, a lone "-" gives 0.
        if (str == null || str.equals("NaN") || str.isEmpty() || str.equals("-") || str.equals("null"))
            return 0;
        else return Double.parseDouble(str);
    }

    // Fungsi Parse Integer
    private int parseInt(String str) {
        // Same guards as parseDouble, but parsing with Integer.parseInt. An empty field yields 0,
        // which is why the settings dialog can parse before it checks for emptiness.
        if (str == null || str.equals("NaN") || str.isEmpty() || str.equals("-") || str.equals("null"))
            return 0;
        else return Integer.parseInt(str);
    }

    // Fungsi Mengubah Double Jadi String Tanpa 2 Angka Dibelakang 0 nya
    public static String parseString(double d) {
        // Casting to int truncates, and the comparison then tells whole values from fractional
        // ones. 3.0 gives i = 3, which is equal, so "3" is returned; 2.5 gives i = 2, which is not
        // equal, so "%s" returns "2.5". Values outside the int range cast to a clamped int, so
        // 1e10 fails the check and prints as "1.0E10".
        int i = (int) d;
        if (d == i) {
            // Jika bilangan bulat, ganti nilai jadi int untuk tampilan
            return String.format("%d", i);
        }
        // jika double, kembalikan tampilan desimal
        return String.format("%s", d);
    }

    // Load Data
    private void loadData() {
        // Replaces a default count only when its key exists, so a first launch keeps 3 for all
        // three. A stored empty string would parse to 0 through parseInt.
        SharedPreferences preferences = getApplication().getSharedPreferences("Preferences", MODE_PRIVATE);

        // memuat jumlah angka dibelakang koma
        if (preferences.contains("JUMLAH DECIMAL LINEAR"))
            jumlahDecimalLinear = parseInt(preferences.getString("JUMLAH DECIMAL LINEAR", ""));

        // Bilinear and extrapolation counts are restored the same way, each under its own key.
        if (preferences.contains("JUMLAH DECIMAL BILINEAR"))
            jumlahDecimalBilinear = parseInt(preferences.getString("JUMLAH DECIMAL BILINEAR", ""));

        if (preferences.contains("JUMLAH DECIMAL EXTRAPOLATION"))
            jumlahDecimalExtrapolation = parseInt(preferences.getString("JUMLAH DECIMAL EXTRAPOLATION", ""));
    }

    // Fungsi Tentang Aplikasi
    private void aboutMe() {
        // Reads versionName from this package's PackageInfo for the About text. A
        // NameNotFoundException is only printed.
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version string starts the description, followed by a newline and the about text.
        String version = packageInfo.versionName;

        //inisialisasi objek dialog
        final Dialog dialog = new Dialog(MainMenuInterpolation.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_custom, null);
        LinearLayout OkAbout = view.findViewById(R.id.OkAbout);
        LinearLayout privacyPolicy = view.findViewById(R.id.privacyPolicy);

        // mengatur isi dialog
        TextView txtDescribe = view.findViewById(R.id.isi_dialog_general1);
        // Unlike the no-ads and offline dialogs, this one keeps the privacy policy button visible.
        txtDescribe.setText("Version " + version + "\n" + getString(R.string.desc_1_about));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);

        // aksi tombol Mengerti
        OkAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // aksi tombol Privacy Policy
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the PrivacyPolicy activity and then dismisses the About dialog.
                Intent intent = new Intent(MainMenuInterpolation.this, PrivacyPolicy.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        // menampilkan dialog
        dialog.show();
    }

    // Fungsi Review In App
    private void Review() {
        // Inisialisasi Review Manager Dengan Task
        manager = ReviewManagerFactory.create(this);
        // Asks Play for review info asynchronously on every onCreate. When the request succeeds,
        // the review flow is launched at once. Both failure listeners and the completion listener
        // are empty, so any outcome is ignored and the screen goes on as normal.
        Task<ReviewInfo> tasknya = manager.requestReviewFlow();

        // Action Jika Task Selesai
        tasknya.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task1) {
                // Only a successful request carries a ReviewInfo; getResult() is read only under
                // this check.
                if (task1.isSuccessful()) {
                    // Ketika tercapai, dapat meminta objek ulasan
                    reviewInfo = task1.getResult();
                    // Meluncurkan Review Manager
                    manager.launchReviewFlow(MainMenuInterpolation.this, reviewInfo)
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                }
                            })
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                }
                            });
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    // Mengecek Update Aplikasi
    private void checkUpdate() {
        // Asynchronous Play query. An available update that allows the FLEXIBLE type starts the
        // update flow. Otherwise a download that is already finished, for example from an earlier
        // session, gets the install prompt.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdateFlow(appUpdateInfo);
            }else if(appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED){
                notifyUserUpdate(getString(R.string.DescAppUpdateReady));
            }
        });
    }

    /**
     * Launches Play's flexible update UI. The user's choice comes back in onActivityResult under
     * FLEXIBLE_APP_UPDATE_REQ_CODE.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // Can throw SendIntentException if the update intent cannot be sent; that is only
            // printed, and no flow starts.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    MainMenuInterpolation.this,
                    FLEXIBLE_APP_UPDATE_REQ_CODE
            );
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Guarded because this can run from onDestroy. Called both once the install is reported and
     * when the activity is destroyed.
     */
    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    /**
     * Shows update messages as custom snackbars anchored to root. The branch is chosen by
     * comparing s with resource texts. The ready text gets an indefinite snackbar whose Close
     * button installs the update. The success text and any other message get a short snackbar that
     * Close just dismisses.
     */
    private void notifyUserUpdate(String s) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // LENGTH_INDEFINITE keeps the install prompt on screen until the user taps its button.
        // Other messages use LENGTH_SHORT.
        if (s.equals(getString(R.string.DescAppUpdateReady))){
            snackbar = Snackbar.make(root, " ", Snackbar.LENGTH_INDEFINITE);
        }else snackbar = Snackbar.make(root, " ", Snackbar.LENGTH_SHORT);
        @SuppressLint("InflateParams") View custom_snackbar = layoutInflater.inflate(R.layout.snackbar_layout, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Modifying Snackbar Padding
        snackbarLayout.setPadding(0, 0, 0, 0);
        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
        TextView tv2 = custom_snackbar.findViewById(R.id.TvClose);
        // Snackbar Settings
        if (s.equals(getString(R.string.DescAppUpdateReady))) {
            tv1.setText(s);
            tv2.setText(getString(R.string.DescAppUpdateInstall));
            // completeUpdate() asks Play to install the downloaded flexible update, which restarts
            // the app. The snackbar is then dismissed through the shared field.
            custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (appUpdateManager != null)
                        appUpdateManager.completeUpdate();
                    snackbar.dismiss();
                }
            });

            // The view is added only inside each branch, after that branch has set its own texts
            // and listener.
            snackbarLayout.addView(custom_snackbar, 0);
            snackbar.show();
        }
        else if (s.equals(getString(R.string.DescAppUpdateSuccess))){
            tv1.setText(s);
            custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(custom_snackbar, 0);
            snackbar.show();
        }
        else {
            // Covers the cancel and failed messages from onActivityResult; the text is shown with
            // a plain dismiss button.
            tv1.setText(s);
            custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbarLayout.addView(custom_snackbar, 0);
            snackbar.show();
        }

    }

    // In App Update
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying FLEXIBLE_APP_UPDATE_REQ_CODE are handled here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE) {
            if (resultCode == RESULT_CANCELED) {
                // RESULT_CANCELED means the user declined the flexible update; the user is told,
                // and checkUpdate is not run again here.
                notifyUserUpdate(getString(R.string.DescAppUpdateCancelFlexible));
            } else if (resultCode == RESULT_OK) {
                // RESULT_OK means the user accepted the update. The download itself is then
                // followed by installStateUpdatedListener.
                notifyUserUpdate(getString(R.string.DescAppUpdateSuccess));
            } else {
                // Any other result code, such as the in-app update failure result, shows the
                // failure message and queries Play again, which may restart the flow.
                notifyUserUpdate(getString(R.string.DescAppUpdateFailed));
                checkUpdate();
            }
        }
    }

    /**
     * Unregisters the install listener on destruction, so Play no longer calls back into this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeInstallStateUpdateListener();
    }

    // Fungsi Iklan Admob yang diatur oleh settingan di SettingsConfigApp
    private void loadAdmobAds() {
        // Looked up here and not in initComponent, because only the banner logic uses it.
        ll_ads = findViewById(R.id.ll_ads);
        // With SHOW_BANNER off the container is removed from layout (GONE) rather than left as
        // empty space.
        if (SettingsConfigApp.SHOW_BANNER) {
            AdManager.loadBannerAd(MainMenuInterpolation.this, ll_ads);
        } else {
            ll_ads.setVisibility(View.GONE);
        }
    }

    // Fungsi coba lagi untuk mencoba jika ada koneksi
    private void tryAgain() {
        // Rebuilds the reward prompt after the offline dialog's Try Again, following the same gate
        // as the settings tile. With NilaiReward 0 it asks for a video; otherwise it opens the
        // decimal dialog directly and resets the gate. Its nested no-ads and offline dialogs close
        // only themselves, since the prompt dialog is a new local object here.
        if (NilaiReward == 0) {
            final Dialog dialogReward = new Dialog(MainMenuInterpolation.this);
            // Layout Dialog Iklan Reward
            dialogReward.setContentView(R.layout.reward_layout);
            // Bisa Keluar jika di klik di luar area dialog
            dialogReward.setCancelable(true);
            dialogReward.setCanceledOnTouchOutside(true);
            dialogReward.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
            LinearLayout btnSetting = dialogReward.findViewById(R.id.btnAds);
            LinearLayout btnClose = dialogReward.findViewById(R.id.btnClose);

            // Tombol Rewarded Video Ads
            btnSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The connection is checked again on each tap, so coming back online between
                    // attempts is picked up here.
                    NetworkCheckMain.registerNetworkCallback(MainMenuInterpolation.this);
                    if (NetworkCheckMain.isOnline()){
                        if (mRewardedAd != null) {
                            // As in the tile handler, the decimal dialog opens only from the
                            // earned-reward callback.
                            mRewardedAd.show(MainMenuInterpolation.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    dialogReward.dismiss();
                                    // Grants the one extra direct opening of settings, used on the
                                    // next tile tap.
                                    NilaiReward = 1;
                                    final Dialog dialog = new Dialog(MainMenuInterpolation.this);
                                    // Layout Pengaturan Jumlah Desimal
                                    dialog.setContentView(R.layout.dialog_setting_interpolation);
                                    // Bisa Keluar jika di klik di luar area dialog
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));

                                    // Input Textlayout
                                    TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
                                    TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
                                    TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

                                    // Input EditText
                                    TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
                                    TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
                                    TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

                                    // Set Current Value
                                    SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));
                                    SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));
                                    SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

                                    // Komponen didalam Layout
                                    LinearLayout btnClose = dialog.findViewById(R.id.btn_cancel_setting);
                                    LinearLayout btnOk = dialog.findViewById(R.id.btn_ok_setting);

                                    // Show Layout
                                    dialog.show();

                                    // Button Ok
                                    btnOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Mendapatkan input User
                                            String inputLinear = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                                            String inputBilinear = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                                            String inputExtrapolation = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");

                                            // parse Integer
                                            int NumberLinear = parseInt(inputLinear);
                                            int NumberBilinear = parseInt(inputBilinear);
                                            int NumberExtrapolation = parseInt(inputExtrapolation);

                                            if (inputLinear.isEmpty()) {
                                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecLinear.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                // Modifying Snackbar Padding
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(custom_snackbar, 0);
                                                snackbar.show();
                                            } else if (inputBilinear.isEmpty()) {
                                                SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecBilinear.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                // Modifying Snackbar Padding
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(custom_snackbar, 0);
                                                snackbar.show();
                                            } else if (inputExtrapolation.isEmpty()) {
                                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                SetDecExtrapolation.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                // Modifying Snackbar Padding
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(custom_snackbar, 0);
                                                snackbar.show();
                                            } else if (NumberLinear > 30) {
                                                SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecLinear.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                // Modifying Snackbar Padding
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(custom_snackbar, 0);
                                                snackbar.show();
                                            } else if (NumberBilinear > 30) {
                                                SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecBilinear.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                // Modifying Snackbar Padding
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(custom_snackbar, 0);
                                                snackbar.show();
                                            } else if (NumberExtrapolation > 30) {
                                                SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                SetDecExtrapolation.setHelperText("");
                                                snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                                                @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                                // Modifying Snackbar Padding
                                                snackbarLayout.setPadding(0, 0, 0, 0);
                                                TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                                                tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                                                custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        snackbar.dismiss();
                                                    }
                                                });
                                                snackbarLayout.addView(custom_snackbar, 0);
                                                snackbar.show();
                                            } else {
                                                // atur nilai
                                                jumlahDecimalLinear = NumberLinear;
                                                jumlahDecimalBilinear = NumberBilinear;
                                                jumlahDecimalExtrapolation = NumberExtrapolation;

                                                // Menyimpan jumlah desimal dari input
                                                SharedPreferences.Editor editor = preferences.edit();
                                                editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                                                editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                                                editor.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                                                editor.apply();
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    // Button Cancel
                                    btnClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // Show Dialog Setting Page
                                    dialog.show();
                                }
                            });
                            // Starts loading the next rewarded ad right after this one is shown.
                            loadRewardData(); // iklan Reward hanya bisa ditampilkan sekali
                        } else {
                            // Starts another load for next time and explains the miss with the
                            // no-ads dialog.
                            loadRewardData();
                            Dialog dialog = new Dialog(MainMenuInterpolation.this);
                            View viewNoAds = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                            ImageView imgNoAds = viewNoAds.findViewById(R.id.imgDialog_general);
                            TextView txtTitle = viewNoAds.findViewById(R.id.title_dialog_general);
                            TextView txtDescribe = viewNoAds.findViewById(R.id.isi_dialog_general1);
                            LinearLayout okAbout = viewNoAds.findViewById(R.id.OkAbout);
                            LinearLayout privacyPolicy = viewNoAds.findViewById(R.id.privacyPolicy);
                            imgNoAds.setImageResource(R.drawable.ic_no_ads);
                            txtTitle.setText(getString(R.string.no_ads_title));
                            txtDescribe.setText(getString(R.string.no_ads_desc));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            privacyPolicy.setVisibility(View.GONE);
                            dialog.setContentView(viewNoAds);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setCancelable(true);
                            // Action Ok to close
                            okAbout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    NilaiReward = 0;
                                }
                            });
                            dialog.show();
                        }
                    }
                    else {
                        // Still offline: the gate is cleared and the offline dialog is shown
                        // again.
                        NilaiReward = 0;
                        Dialog dialog = new Dialog(MainMenuInterpolation.this);
                        View viewNoAds = getLayoutInflater().inflate(R.layout.dialog_custom, null);
                        ImageView imgNoAds = viewNoAds.findViewById(R.id.imgDialog_general);
                        TextView txtTitle = viewNoAds.findViewById(R.id.title_dialog_general);
                        TextView txtDescribe = viewNoAds.findViewById(R.id.isi_dialog_general1);
                        LinearLayout okAbout = viewNoAds.findViewById(R.id.OkAbout);
                        LinearLayout privacyPolicy = viewNoAds.findViewById(R.id.privacyPolicy);
                        LinearLayout tryAgain = viewNoAds.findViewById(R.id.TryAgain);
                        imgNoAds.setImageResource(R.drawable.ic_offline_wifi);
                        txtTitle.setText(getString(R.string.offline_title));
                        txtDescribe.setText(getString(R.string.offline_desc));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            txtDescribe.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        privacyPolicy.setVisibility(View.GONE);
                        dialog.setContentView(viewNoAds);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(true);
                        // Action Ok to close
                        okAbout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Action TryAgain
                        tryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the tile's offline dialog, Try Again here only closes
                                // this dialog; the user retries by tapping the settings tile
                                // again.
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            });

            // Tombol Close
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogReward.dismiss();
                }
            });
            // Show Ads Dialog
            dialogReward.show();
        }
        else {
            // A pending reward opening exists: it is used now and the gate returns to 0.
            NilaiReward = 0;
            final Dialog dialog = new Dialog(MainMenuInterpolation.this);
            // Layout Pengaturan Jumlah Desimal
            dialog.setContentView(R.layout.dialog_setting_interpolation);
            // Bisa Keluar jika di klik di luar area dialog
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));

            // Input Textlayout
            TextInputLayout SetDecLinear = dialog.findViewById(R.id.SetDecLinear);
            TextInputLayout SetDecBilinear = dialog.findViewById(R.id.SetDecBilinear);
            TextInputLayout SetDecExtrapolation = dialog.findViewById(R.id.SetDecExtrapolation);

            // Input EditText
            TextInputEditText SetNumberLinear = dialog.findViewById(R.id.SetNumberLinear);
            TextInputEditText SetNumberBilinear = dialog.findViewById(R.id.SetNumberBilinear);
            TextInputEditText SetNumberExtrapolation = dialog.findViewById(R.id.SetNumberExtrapolation);

            // Set Current Value
            SetNumberLinear.setText(String.valueOf(jumlahDecimalLinear));
            SetNumberBilinear.setText(String.valueOf(jumlahDecimalBilinear));
            SetNumberExtrapolation.setText(String.valueOf(jumlahDecimalExtrapolation));

            // Komponen didalam Layout
            LinearLayout btnClose = dialog.findViewById(R.id.btn_cancel_setting);
            LinearLayout btnOk = dialog.findViewById(R.id.btn_ok_setting);

            // Show Layout
            dialog.show();

            // Button Ok
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mendapatkan input User
                    String inputLinear = Objects.requireNonNull(SetNumberLinear.getText()).toString().replace(",", "");
                    // Same comma stripping, parsing, checks and save as in the tile's decimal
                    // dialog.
                    String inputBilinear = Objects.requireNonNull(SetNumberBilinear.getText()).toString().replace(",", "");
                    String inputExtrapolation = Objects.requireNonNull(SetNumberExtrapolation.getText()).toString().replace(",", "");

                    // parse Integer
                    int NumberLinear = parseInt(inputLinear);
                    int NumberBilinear = parseInt(inputBilinear);
                    int NumberExtrapolation = parseInt(inputExtrapolation);

                    if (inputLinear.isEmpty()) {
                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecLinear.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        // Modifying Snackbar Padding
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                        tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(custom_snackbar, 0);
                        snackbar.show();
                    } else if (inputBilinear.isEmpty()) {
                        SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecBilinear.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        // Modifying Snackbar Padding
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                        tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(custom_snackbar, 0);
                        snackbar.show();
                    } else if (inputExtrapolation.isEmpty()) {
                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        SetDecExtrapolation.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        // Modifying Snackbar Padding
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                        tv1.setText(getResources().getString(R.string.DescSnackbarDecimalEmpty));
                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(custom_snackbar, 0);
                        snackbar.show();
                    } else if (NumberLinear > 30) {
                        SetDecLinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecLinear.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        // Modifying Snackbar Padding
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                        tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(custom_snackbar, 0);
                        snackbar.show();
                    } else if (NumberBilinear > 30) {
                        SetDecBilinear.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecBilinear.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        // Modifying Snackbar Padding
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                        tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(custom_snackbar, 0);
                        snackbar.show();
                    } else if (NumberExtrapolation > 30) {
                        SetDecExtrapolation.setError(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        SetDecExtrapolation.setHelperText("");
                        snackbar = Snackbar.make(view, " ", Snackbar.LENGTH_SHORT);
                        @SuppressLint("InflateParams") View custom_snackbar = getLayoutInflater().inflate(R.layout.snackbar_layout, null);
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        // Modifying Snackbar Padding
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        TextView tv1 = custom_snackbar.findViewById(R.id.SnackbarTv);
                        tv1.setText(getResources().getString(R.string.DescSnackbarMaxDecimal));
                        custom_snackbar.findViewById(R.id.Close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackbar.dismiss();
                            }
                        });
                        snackbarLayout.addView(custom_snackbar, 0);
                        snackbar.show();
                    } else {
                        // atur nilai
                        jumlahDecimalLinear = NumberLinear;
                        jumlahDecimalBilinear = NumberBilinear;
                        jumlahDecimalExtrapolation = NumberExtrapolation;

                        // Menyimpan jumlah desimal dari input
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("JUMLAH DECIMAL LINEAR", parseString(jumlahDecimalLinear));
                        editor.putString("JUMLAH DECIMAL BILINEAR", parseString(jumlahDecimalBilinear));
                        editor.putString("JUMLAH DECIMAL EXTRAPOLATION", parseString(jumlahDecimalExtrapolation));
                        editor.apply();
                        dialog.dismiss();
                    }
                }
            });

            // Button Cancel
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Show Dialog Setting Page
            dialog.show();
        }
    }

    // Fungsi muat iklan Video Rewarded
    @SuppressLint("VisibleForTests")
    private void loadRewardData() {
        // Starts an asynchronous rewarded-ad load. The result lands in the static mRewardedAd
        // through the callback, and this method returns before that happens.
        adRequestMain = new AdRequest.Builder().build();
        // With ADS_TEST on, the test unit id is written into the static ADMOB_REWARD, so this and
        // every later load in the process use the test id.
        if (SettingsConfigApp.ADS_TEST) {
            SettingsConfigApp.ADMOB_REWARD = SettingsConfigApp.ADMOB_REWARD_TEST;
        }
        // The callback runs later. Until then mRewardedAd keeps its previous value, which may be
        // an ad that has already been shown.
        RewardedAd.load(this, SettingsConfigApp.ADMOB_REWARD, adRequestMain, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                // A failed load clears the ad, so the reward buttons show the no-ads dialog and
                // start another load.
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd mRewardedAds) {
                // A successful load replaces any earlier ad with the new one, ready for the next
                // reward tap.
                mRewardedAd = mRewardedAds;
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }
}
