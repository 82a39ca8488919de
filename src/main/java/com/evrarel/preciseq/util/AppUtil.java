/*
 * Static helpers for the app's screens: unit conversions (milliseconds to clock text, dp and px,
 * dB and amplitude, little-endian bytes to numbers), MediaStore and content-URI lookups that
 * record failures to Crashlytics, RSA encryption to and from Base64 text, permission checks behind
 * the enhanced mode, and wiring of the toolbar, drawer and navigation menu. The class keeps no
 * instance state, and its only mutable field is the static kernelGainDb. The view-model getters
 * all go through a ViewModelProvider on the activity, so fragments of one activity share the same
 * DataViewModel or PlaybackViewModel. The URI helpers build on each other: getAlbumArtUri checks
 * its result with isUriValid, and getRealPath can fall back to getRealPathFromFd.
 */
package com.evrarel.preciseq.util;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;
import app.callbacks.PlaybackViewModel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;
import android.provider.MediaStore.Audio.Playlists;
import android.provider.OpenableColumns;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.PurchaseUtil;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import graphics.ColorUtils;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Locale;

import javax.crypto.Cipher;

import navigationui.AppBarConfiguration;
import navigationui.NavigationClickListener;
import navigationui.NavigationItemListener;
import navigationui.NavigationViewListener;
import navigationui.ToolbarDestinationListener;

import app.download.AppHelper;


public final class AppUtil {

    public static final int DEFAULT_VALUE = 0;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    /**
     * Treats duration as milliseconds, and hours are taken modulo 24, so a 25-hour value shows its
     * hour as 01. Example: 3,725,000 ms gives hour 1, minute 2 and second 5, so it returns
     * "01:02:05". 125,000 ms has no hour part and returns "02:05".
     */
    public static String formatDuration(long duration) {
        long second = (duration / 1000) % 60;
        long minute = (duration / (1000 * 60)) % 60;
        long hour = (duration / (1000 * 60 * 60)) % 24;
        String time;
        if (hour > 0) {
            time = String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            time = String.format("%02d:%02d", minute, second);
        }
        return time;
    }


    /**
     * Reads exactly two bytes into a little-endian buffer, so the first byte read becomes the low
     * byte. Example: bytes 0x34 then 0x12 give 0x1234 (4660). The stream throws EOFException if
     * fewer than two bytes remain.
     */
    public static short readLittleEndianShort(DataInputStream input) throws IOException {

        ByteBuffer buf = ByteBuffer.allocate(2);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.put(input.readByte());
        buf.put(input.readByte());

        // This is an absolute read at index 0, because the two puts left the buffer position at 2,
        // where a relative getShort would underflow.
        return buf.getShort(0);
    }


    /**
     * Fills the four playing-card labels from custom metadata keys and adds unit suffixes to the
     * numbers. Example: a sample rate of 44100 shows as "44100Hz" and a bit rate of 320 as
     * "320kbps". A missing long key reads as 0.
     */
    public static void bindPlayingCardInfo(View root, MediaMetadataCompat metadata) {

        String bitDepth = metadata.getString("METADATA_KEY_BIT_DEPTH");
        long sampleRate = metadata.getLong("METADATA_KEY_SAMPLE_RATE");
        String type = metadata.getString("METADATA_KEY_MIME_TYPE");
        long bitRate = metadata.getLong("METADATA_KEY_BIT_RATE");

        ((AppCompatTextView)root.findViewById(R.id.playing_card_bit_depth)).setText(bitDepth);
        ((AppCompatTextView)root.findViewById(R.id.playing_card_sample_rate)).setText(sampleRate + "Hz");
        ((AppCompatTextView)root.findViewById(R.id.playing_card_mime_type)).setText(type);
        ((AppCompatTextView)root.findViewById(R.id.playing_card_bit_rate)).setText(bitRate + "kbps");
    }


    /**
     * Sizes the status_bar view to the window's top inset, so the content below it starts under
     * the system status bar. The height is written into the view's existing layout params object.
     */
    public static void applyStatusBarInset(View root) {
        View statusBar = root.findViewById(R.id.status_bar);

        ViewUtil.applyTopInset(statusBar, (view, topInsets) -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = topInsets;
        });
    }


    /**
     * Wires the activity's toolbar, drawer layout and navigation view to the nav controller found
     * under navHostFragmentId, and is called from a fragment. The toolbar becomes the support
     * action bar first. Menu items get click handlers and the buy item follows the purchase state.
     * When isLocked is true the drawer is held closed and cannot be opened by the user; otherwise
     * it is unlocked.
     */
    public static void setupNavigationDrawer(View root, Fragment fragment, int navHostFragmentId, boolean isLocked) {

        try {
            Toolbar toolbar = root.findViewById(R.id.my_toolbar);

            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.getDelegate().setSupportActionBar(toolbar);

            NavController navController = Navigation.findNavController(activity, navHostFragmentId);
            DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);

            HashSet<Integer> topLevelDestinationIds = new HashSet<>();
            // Only the graph's start destination is registered as top-level. It is passed,
            // together with the drawer layout, to the bar configuration that both toolbar
            // listeners share.
            topLevelDestinationIds.add(NavGraph.Companion.findStartDestination(navController.getGraph()).getId());
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration(topLevelDestinationIds, drawerLayout);

            navController.addOnDestinationChangedListener(new ToolbarDestinationListener(toolbar, appBarConfiguration));
            toolbar.setNavigationOnClickListener(new NavigationClickListener(navController, appBarConfiguration));

            NavigationView navigationView = activity.findViewById(R.id.nav_view);

            navigationView.setNavigationItemSelectedListener(new NavigationItemListener(navController, navigationView));
            // The destination listener reaches the navigation view through a weak reference, so
            // the nav controller's listener list does not by itself keep the view alive.
            WeakReference navigationViewRef = new WeakReference<>(navigationView);
            navController.addOnDestinationChangedListener(new NavigationViewListener(navigationViewRef, navController));

            // Inflates the menu only when it is empty. Repeated setup calls would otherwise add
            // duplicate items, and the findItem lookups below need the items to be present.
            if (navigationView.getMenu().size() == 0) {
                navigationView.inflateMenu(R.menu.nav_menu);
            }

            MenuItem settings = navigationView.getMenu().findItem(R.id.settingsFragment);
            // Each drawer item below resolves the controller again at click time under
            // R.id.nav_host_fragment, navigates, and closes the drawer. Returning true marks the
            // click as handled.
            settings.setOnMenuItemClickListener(item -> {

                NavController navController1 = Navigation.findNavController((MainActivity) fragment.getActivity(), R.id.nav_host_fragment);
                navController1.navigate(R.id.settingsFragment, null, null, null);
                drawerLayout.closeDrawers();

                return true;
            });

            MenuItem buyFullVersionItem = navigationView.getMenu().findItem(R.id.buy_full_version);
            DataViewModel viewModel = obtainMainViewModel(activity);

            // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
            // destroyed. An unknown (null) state counts as not purchased and keeps the item
            // visible.
            viewModel.getPurchased().observe(fragment, (purchased) -> {
                buyFullVersionItem.setVisible(purchased == null || !purchased);
            });
            buyFullVersionItem.setOnMenuItemClickListener(item -> {
                PurchaseUtil.PurchasePopupDialogFragment dialog = new PurchaseUtil.PurchasePopupDialogFragment();
                FragmentManager fragmentManager = fragment.getParentFragmentManager();

                dialog.show(fragmentManager, "showPurchasePopup");

                return true;
            });


            navigationView.getMenu().findItem(R.id.spline).setOnMenuItemClickListener(item -> {

                NavController navController1 = Navigation.findNavController((MainActivity) fragment.getActivity(), R.id.nav_host_fragment);
                navController1.navigate(R.id.splineFragment, null, null, null);
                drawerLayout.closeDrawers();

                return true;
            });

            navigationView.getMenu().findItem(R.id.test_compose).setOnMenuItemClickListener(item -> {

                NavController navController1 = Navigation.findNavController((MainActivity) fragment.getActivity(), R.id.nav_host_fragment);
                navController1.navigate(R.id.composeTestFragment, null, null, null);
                drawerLayout.closeDrawers();

                return true;
            });

            navigationView.getMenu().findItem(R.id.test_compose2).setOnMenuItemClickListener(item -> {

                NavController navController1 = Navigation.findNavController((MainActivity) fragment.getActivity(), R.id.nav_host_fragment);
                navController1.navigate(R.id.composeTest2Fragment, null, null, null);
                drawerLayout.closeDrawers();

                return true;
            });


            // Hides the first header view. Instead, the navigation view is padded by the top inset
            // so that the menu clears the status bar.
            View header = navigationView.getHeaderView(0);
            header.setVisibility(View.GONE);

            ViewUtil.applyTopInset(navigationView, (view, topInsets) -> {

                view.setPadding(0, topInsets, 0, 0);
            });

            drawerLayout.setDrawerLockMode(isLocked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        } catch (ClassCastException ignored) {
            ;
        }
    }


    /**
     * Same result as hasRequiredPermissions: both permissions must be granted, and purchase state
     * plays no part.
     */
    public static boolean hasEnhancedModeAccess(Context context) {
        return hasRequiredPermissions(context);
    }

    public static boolean isPurchased(Context context) {
        return app.download.AppHelper.isPurchased(context);
    }

    /**
     * True only when the stored "enhanced_mode" preference (default false) is on and both
     * permissions are granted. The preference is read first, so the permission checks and their
     * log lines run only when it is on.
     */
    public static boolean isEnhancedModeEnabled(Context context) {

        return AppHelper.getBooleanPref(context, "enhanced_mode", false) && hasRequiredPermissions(context);
    }


    /**
     * Joins two arrays of rows into a new outer array. The rows are copied by reference, so the
     * result and the inputs share them. A null argument returns the other argument itself, and two
     * nulls return null. Example: 2 rows and 3 rows give 5 rows, with the second array's rows at
     * indices 2 to 4.
     */
    public static float[][] concatArrays(float[][] first, float[][] second) {

        if(first == null) return second;
        else if(second == null) return first;

        int totalLength = first.length + second.length;

        float[][] result = new float[totalLength][];

        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }


    /**
     * Reads bytes[0..3] as a little-endian unsigned 32-bit value held in a long, in the range 0 to
     * 4294967295. The array needs at least four bytes, and any further bytes are ignored.
     */
    public static long bytesToUnsignedInt(byte[] bytes) {

        byte[] newBytes = new byte[4];

        for (int i = 0, j = 0; i < 4; i++) {
            newBytes[j++] = bytes[i];
        }

        // cast newBytes to an unsigned int
        long result = 0;

        for (int i = 0, j = 0; j < 32; j += 8) {
            // Masking with 0xff stops sign extension, so byte 0xFF becomes 255 rather than -1.
            // Example: {0x01, 0x02, 0x03, 0x04} combines to 0x01 | 0x0200 | 0x030000 | 0x04000000
            // = 0x04030201.
            result |= ((long) (newBytes[i++] & 0xff) << j);
        }

        return result;
    }


    /**
     * Checks whether DUMP is granted to this app and logs the outcome under the "permission" tag.
     */
    public static boolean checkDumpPermission(Context context) {
        boolean result = ContextCompat.checkSelfPermission(context, Manifest.permission.DUMP) == PackageManager.PERMISSION_GRANTED;
        Log.d("permission", "checkDumpPermission " + result);

        return result;
    }


    public static boolean hasRequiredPermissions(Context context) {
        // Short-circuits: the usage-stats check and its log line run only when DUMP is granted.
        return checkDumpPermission(context) && checkUsagePermission(context);
    }


    public static boolean checkUsagePermission(Context context) {
        boolean result = ContextCompat.checkSelfPermission(context, Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        Log.d("permission", "checkUsagePermission " + result);

        return result;
    }


    /**
     * Scales by densityDpi / 160, since 160 dpi is the baseline where one dp equals one pixel. At
     * 480 dpi the factor is 3, so 16 dp gives 48 px.
     */
    public static float dpToPx(float value, Context context) {

        return value * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }



    /**
     * Scales the saturation and brightness of the color to 2/3.
     *
     * @param color An Android color int
     * @return An Android color int
     */
    public static int darkenColor(@ColorInt int color) {

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // The hue in hsv[0] is kept. Example: a saturation or value of 0.9 becomes 0.6.
        hsv[1] = hsv[1] * 2 / 3;
        hsv[2] = hsv[2] * 2 / 3;

        return ColorUtils.HSVToColor(hsv);
    }


    /**
     * Decodes the Base64 input, decrypts it with RSA and PKCS#1 v1.5 padding, and reads the bytes
     * as UTF-8. Any failure, such as bad Base64, a wrong key or corrupt padding, is printed and
     * yields an empty string. Callers therefore cannot tell a failure from an empty plaintext.
     */
    public static String rsaDecrypt(String content, PrivateKey privateKey) {

        String decrypted = "";

        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] result = cipher.doFinal(android.util.Base64.decode(content, android.util.Base64.DEFAULT));

            decrypted = new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
                 e.printStackTrace();
        }

        return decrypted;
    }


    /**
     * Encrypts with an RSA public key embedded below as Base64-encoded X.509 key data, using the
     * same padding as rsaDecrypt. The content is encoded with the platform default charset, and
     * the ciphertext is returned as Base64 text. PKCS#1 v1.5 limits input to the key's modulus
     * length in bytes minus 11. Longer content throws inside the try, and an empty string is
     * returned.
     */
    public static String rsaEncryptWithBuiltInKey(String content) {

        String encrypted = "";

        try {
            String[] keys = MainActivity.baseUrls;

            final X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwBmMndu4nlHQsAazIZi5\nG1Ef8Mm5DyohINDR9B/3vMPGLE5ZTvqGFTAcxv7blVafAiWKWOaB/jMUEfSmAlnN\n1MIcW9kwuiK3zkCn8S8VemkQcPzL0KgP5Dyi6A44qo9k8qhIHlo+lVJyr/Gb8b1/\n1UhOKZ+HKoRt22R+sV4IOcSaMevVAXJLcpTTym5/KpdKT7U6Uo0rcw9a+/90j2q3\nUUGSimJTz02QBLYXow6QFE5I8yh53QTz1EFkgjYomQxEy9lfiv9S+90u6Ji4/4dq\nKdl3niE0SmyXqCpWxndHo+M0jL4VXN9//4U3w6DJynUUYaqrEJICl260rBL1ZcLz\nyQIDAQAB", Base64.DEFAULT));
            final PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);

            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The random padding makes each call produce different ciphertext for the same
            // content. Base64.DEFAULT output wraps long lines and ends with a newline.
            encrypted = Base64.encodeToString(cipher.doFinal(content.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }


    /**
     * Same as rsaEncryptWithBuiltInKey, but with a key supplied by the caller. Failures likewise
     * yield an empty string.
     */
    public static String rsaEncryptWithKey(String content, PublicKey publicKey) {

        String encrypted = "";

        try {

            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encrypted = Base64.encodeToString(cipher.doFinal(content.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }


    /**
     * Builds the album art URI from the absolute album id, so -7 and 7 both end in /albumart/7.
     * Returns null unless isUriValid can open the URI for reading, and isUriValid also logs the
     * failure.
     */
    public static Uri getAlbumArtUri(Context context, long albumId) {
        Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
        Uri artUri = ContentUris.withAppendedId(sArtworkUri, Math.abs(albumId));

        if (isUriValid(context, artUri)) return artUri;
        else return null;
    }


    /**
     * Alias for getAppLabel.
     */
    public static String getAppName(Context context, String packageName) {
        return getAppLabel(context, packageName);
    }

    /**
     * Returns the localized user-visible name, e.g. 'YouTube Music'.
     *
     * @param packageName 'com.google.android.apps.youtube.music'
     */
    public static String getAppLabel(Context context, String packageName) {

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        // Starts as the package name, so an unknown package returns its package name unchanged.
        String applicationName = packageName;

        try {

            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return applicationName;
    }


    /**
     * Returns the DataViewModel scoped to the activity. Every caller passing the same activity
     * gets one shared instance, which survives configuration changes. Each call overwrites its
     * context field with the activity passed in.
     */
    public static DataViewModel obtainMainViewModel(ComponentActivity activity) {

        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);

        DataViewModel viewModel = viewModelProvider.get(DataViewModel.class);
        viewModel.context = activity;

        return viewModel;
    }


    /**
     * Reads DATE_MODIFIED from the first row for the URI. With no row it returns 0 and sends a log
     * line and a new exception to Crashlytics as a non-fatal. The column must be in the result,
     * otherwise getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static long getDateModified(Context context, Uri uri) {

        Cursor cursor = context.getContentResolver().query(uri, new String[]{Media.DATE_MODIFIED}, null, null, null);
        int idDateModified = cursor.getColumnIndexOrThrow(Media.DATE_MODIFIED);

        long time = 0;

        if (cursor.moveToNext()) {

            time = cursor.getLong(idDateModified);
        } else {
            FirebaseCrashlytics.getInstance().log("getDateModified no date, uri " + uri);
            FirebaseCrashlytics.getInstance().recordException(new Exception());
        }

        cursor.close();

        return time;
    }


    /**
     * Get the display name of the file behind the uri
     */
    @SuppressLint("Range")
    public static String getDisplayName(Context context, Uri uri) {

        // Null or empty URIs return null before any resolver call.
        if (uri == null) return null;
        if (uri.toString().isEmpty()) return null;

        try {
            // A persistable read grant is taken before the query. A URI that cannot grant one
            // throws SecurityException, which is recorded and returns null without querying.
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            return null;
        }

        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);

        String displayName = null;

        try {

            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row's display name is read.
                displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return displayName;
    }


    /**
     * From Android 10 audio is addressed on the named VOLUME_EXTERNAL volume. Earlier releases use
     * the legacy EXTERNAL_CONTENT_URI constant.
     */
    public static Uri getAudioContentUri() {

        Uri volume = Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            volume = Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        }

        return volume;
    }


    /**
     * Same version split as getAudioContentUri, applied to playlists.
     */
    public static Uri getPlaylistContentUri() {

        Uri volume = Playlists.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            volume = Playlists.getContentUri(MediaStore.VOLUME_EXTERNAL);
        }

        return volume;
    }


    /**
     * Resolves a content URI to a file-system path. On Android 10 and later only the
     * file-descriptor route is used. On earlier releases the MediaStore DATA column is tried
     * first, and a URI with no row returns null. A null cursor or a missing DATA column is logged
     * and then falls back to getRealPathFromFd.
     */
    public static String getRealPath(Context context, Uri uri) {

        if (uri == null || uri.toString().isEmpty()) return null;

        String path;

        // From Android 10 on the path is resolved through the file descriptor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            path = getRealPathFromFd(context, uri);
            return path;
        }

        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{Media.DATA}, null, null, null);
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(Media.DATA);
                if (cursor.moveToNext()) {

                    path = cursor.getString(columnIndex);

                    return path;
                }

                return null;
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (NullPointerException | IllegalArgumentException e) {

            FirebaseCrashlytics.getInstance().log("getRealPath uri " + uri);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        path = getRealPathFromFd(context, uri);

        return path;
    }


    /**
     * Opens the URI read-only and reads the /proc/self/fd symlink for its descriptor, which names
     * the file that was actually opened. The prefix "/mnt/user/0/" is rewritten to "/storage/":
     * /mnt/user/0/emulated/0/Music/a.flac becomes /storage/emulated/0/Music/a.flac. Other paths
     * are returned as read. On failure it logs the partial state and returns null.
     */
    public static String getRealPathFromFd(Context context, Uri uri) {

        Path filePath = null;
        String filePathString = null;

        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            try {
                int fileDescriptor = parcelFileDescriptor.getFd();

                //store the destination file path from the symlink of the file descriptor
                filePath = Files.readSymbolicLink(Paths.get("/proc/self/fd/", String.valueOf(fileDescriptor)));
                filePathString = filePath.toString().replace("/mnt/user/0/", "/storage/");
            } finally {
                // The descriptor is closed only after the link is read, since the /proc entry
                // exists only while the descriptor is open.
                if (parcelFileDescriptor != null) parcelFileDescriptor.close();
            }
        } catch (IOException | NullPointerException | SecurityException e) {

            FirebaseCrashlytics.getInstance().log("getRealPathFromFd uri " + uri);
            FirebaseCrashlytics.getInstance().log("getRealPathFromFd filePath " + filePath);
            FirebaseCrashlytics.getInstance().log("getRealPathFromFd filePathString " + filePathString);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }

        return filePathString;
    }


    /**
     * A URI counts as valid when it can be opened for reading, and the descriptor is closed at
     * once. A provider that returns a null descriptor still counts as valid. FileNotFoundException
     * is an IOException, so a missing file gives false.
     */
    public static boolean isUriValid(Context context, Uri uri) {

        boolean result;

        try {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (pfd != null) pfd.close();
            result = true;

        } catch (NullPointerException | IOException | SecurityException | IllegalArgumentException e) {

            FirebaseCrashlytics.getInstance().log("isUriValid uri " + uri);
            FirebaseCrashlytics.getInstance().recordException(e);
            result = false;
        }

        return result;
    }


    /** The gain of the loaded convolver kernel, in dB. */
    public static float kernelGainDb;

    /**
     * Stores the value as given, with no range check. Before any call the field reads 0 dB, the
     * default for a static float.
     */
    public static void setKernelGainDb(float db) {
        kernelGainDb = db;
    }

    /**
     * Computes 20·log10 of the amplitude: 1 gives 0 dB, 0.5 about -6.02 dB and 2 about +6.02 dB.
     * An amplitude of 0 yields negative infinity, and negative inputs yield NaN.
     */
    public static float amplitudeToDb(float amplitude) {

        float dB = (float) Math.log10(amplitude) * 20.0f;

        return dB;
    }


    /**
     * Inverse of dpToPx: at 480 dpi, 48 px gives 16 dp.
     */
    public static float pxToDp(float value, Context context) {

        return value / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }


    /**
     * Inverse of amplitudeToDb, computing 10^(db/20): 0 dB gives 1, -6 dB about 0.501 and +20 dB
     * gives 10.
     */
    public static float dbToAmplitude(float db) {

        float amplitude = (float)(Math.pow(10.0, (db / 20.0f)));

        return amplitude;
    }


    /**
     * Returns the first entry of the configuration's locale list, which is the user's top
     * preferred locale.
     */
    public static Locale getLocale(Context context) {

        Locale locale = context.getResources().getConfiguration().getLocales().get(0);

        return locale;
    }


    /**
     * Appends the MediaStore row id to the audio URI chosen for the running Android version, so id
     * 42 yields a URI ending in /42.
     */
    public static Uri getAudioUri(long id) {
        return ContentUris.withAppendedId(getAudioContentUri(), id);
    }


    /**
     * The activity's view models under the names their callers use: the shared DataViewModel and
     * the PlaybackViewModel of the player screens.
     */
    /**
     * The bottom navigation of the playing screen, which lives in the activity's layout.
     */
    public static NavigationBarView getNavigationBar(FragmentActivity activity) {
        // Looks up bottom_navigation in the activity's layout, and returns null when the current
        // layout has no such view.
        return activity.findViewById(R.id.bottom_navigation);
    }

    /**
     * This getter and the four after it all delegate to obtainMainViewModel, so within one
     * activity they return the same DataViewModel.
     */
    public static DataViewModel get(ComponentActivity activity) {
        return obtainMainViewModel(activity);
    }

    public static DataViewModel getViewModel(ComponentActivity activity) {
        return obtainMainViewModel(activity);
    }

    public static DataViewModel getDataViewModel(ComponentActivity activity) {
        return obtainMainViewModel(activity);
    }

    public static DataViewModel getDspViewModel(ComponentActivity activity) {
        return obtainMainViewModel(activity);
    }

    public static DataViewModel getMediaViewModel(ComponentActivity activity) {
        return obtainMainViewModel(activity);
    }

    /**
     * This getter and the next two delegate to obtainFragmentViewModel and return the same
     * PlaybackViewModel scoped to the activity.
     */
    public static PlaybackViewModel getEqViewModel(FragmentActivity activity) {
        return obtainFragmentViewModel(activity);
    }

    public static PlaybackViewModel getPopupState(FragmentActivity activity) {
        return obtainFragmentViewModel(activity);
    }

    public static PlaybackViewModel getMainViewModel(FragmentActivity activity) {
        return obtainFragmentViewModel(activity);
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares this PlaybackViewModel.
     * Unlike obtainMainViewModel, it sets no context.
     */
    public static PlaybackViewModel obtainFragmentViewModel(FragmentActivity activity) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        return viewModelProvider.get(PlaybackViewModel.class);
    }


    /**
     * Uses the view's window token, so the view must be attached to a window for the call to
     * identify the keyboard's target.
     */
    public static void hideKeyboard(View view) {

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
