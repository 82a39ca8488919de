/*
 * Groups static view helpers: toolbar and list setup driven by window insets, cover art loading
 * through Glide with an optional blur and placeholder, main-thread toasts, dialog button styling
 * and a text input dialog. The inset helpers run their listener at once on an attached view, or
 * when it is attached later, and setupToolbar and setupScrollView build on them. Cover loading
 * goes through loadImage or through loadCoverWithPlaceholder and applyBlurEffect. Dialogs get
 * their styled buttons by calling styleDialogButtons before they are shown.
 */
package com.evrarel.preciseq.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import imaging.ImageTransitions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.evrarel.preciseq.R;

import java.util.ArrayList;

import androidx.navigation.Navigation;
import drawables.DrawableTransition;
import transform.BlurTransformation;
import theme.ThemeUtils;
import requests.ImageRequestOptions;
import transitions.CrossFadeFactory;

public final class ViewUtil {
    /**
     * Inserts the toolbar layout at index 0 of the container unless its first child already is
     * one, so repeated calls don't stack toolbars; the container must already have a child. The
     * drawer is then wired to that first child in either case.
     */
    public static void setupToolbar(Fragment fragment,
                                    ViewGroup home_container,
                                    boolean enableNavigationDrawer) {
        if (home_container.getChildAt(0).getId() != R.id.toolbar_layout) {
            LinearLayoutCompat toolbar_layout = (LinearLayoutCompat) fragment.getLayoutInflater()
                    .inflate(R.layout.toolbar, home_container, false);
            applyTopInset(toolbar_layout, new InsetsListener() {
                @Override
                public final void onInsetApplied(View view, int inset) {
                    View status_bar_padding = view.findViewById(R.id.status_bar_padding);
                    // The padding view's height tracks the status bar inset, pushing the toolbar
                    // content below it.
                    status_bar_padding.getLayoutParams().height = inset;
                }
            });
            home_container.addView(toolbar_layout, 0);
        }
        AppUtil.setupNavigationDrawer(
                home_container.getChildAt(0), fragment,
                R.id.nav_host_fragment,
                enableNavigationDrawer);
    }

    /**
     * The list's bottom padding follows the bottom window inset, so its last row is not covered
     * (as SettingsFragment does for its list); the view named may be the list's frame.
     */
    public static void setupScrollView(View root, int listId) {
        // setPadding replaces all four sides, so any left, top or right padding from the layout is
        // cleared.
        applyBottomInset(root.findViewById(listId), (view, inset) -> view.setPadding(0, 0, 0, inset));
    }

    /**
     * Shows the single cover view and hides the grid; INVISIBLE keeps the grid's layout space. A
     * null uri is still handed to Glide.
     */
    public static void showCoverImage(View view, Uri uri) {
        View cover_view = view.findViewById(R.id.cover_image_grid);
        cover_view.setVisibility(View.INVISIBLE);

        cover_view = view.findViewById(R.id.cover_image);
        cover_view.setVisibility(View.VISIBLE);
        loadImage(uri, (ImageView) cover_view);
    }

    /**
     * Chooses between one cover and a four-slot grid by the count of icon URIs in the item's
     * extras, so the extras bundle must be present; with no list the single cover is shown with a
     * null URI.
     */
    public static void showItemCovers(View view, MediaBrowserCompat.MediaItem mediaItem) {
        ArrayList<String> uris = mediaItem.getDescription()
                .getExtras()
                .getStringArrayList(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI);
        View cover_view;
        if (uris == null) {
            showCoverImage(view, null);
        } else if (uris.size() == 1) {
            // Uri.parse throws on a null string, which leaves uri null, and it is passed on as
            // null.
            Uri uri = null;
            try {
                uri = Uri.parse(uris.get(0));
            } catch (NullPointerException e) {
            }
            showCoverImage(view, uri);
        } else {
            view.findViewById(R.id.cover_image_grid).setVisibility(View.VISIBLE);
            view.findViewById(R.id.cover_image).setVisibility(View.GONE);
            int[] ids = {
                    R.id.CoverImg1,
                    R.id.CoverImg2,
                    R.id.CoverImg3,
                    R.id.CoverImg4
            };
            // Fills up to four slots; URIs beyond the fourth are ignored, and slots without a URI
            // are cleared so an earlier image doesn't remain.
            for (int i = 0; i < 4; i++) {
                cover_view = view.findViewById(ids[i]);
                if (i < uris.size()) {
                    Uri uri = null;
                    try {
                        uri = Uri.parse(uris.get(i));
                    } catch (NullPointerException ignored) {
                    }
                    loadImage(uri, (ImageView) cover_view);
                } else {
                    ((ImageView) cover_view).setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Calls the listener now with the stable bottom inset if the view is attached, otherwise on
     * attach; the listener stays registered, so it runs again on each later attach.
     */
    public static void applyBottomInset(View v, InsetsListener listener) {
        if (v.isAttachedToWindow()) {
            listener.onInsetApplied(v, v.getRootWindowInsets().getStableInsetBottom());
        } else {
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public final void onViewAttachedToWindow(View v) {
                    listener.onInsetApplied(v, v.getRootWindowInsets().getStableInsetBottom());
                }

                @Override
                public final void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * Same scheme as applyBottomInset, but with the stable top inset.
     */
    public static void applyTopInset(View v, InsetsListener listener) {
        if (v.isAttachedToWindow()) {
            listener.onInsetApplied(v, v.getRootWindowInsets().getStableInsetTop());
        } else {
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public final void onViewAttachedToWindow(View v) {
                    listener.onInsetApplied(v, v.getRootWindowInsets().getStableInsetTop());
                }

                @Override
                public final void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * True when the two points are closer than AppUtil.dpToPx(5f, context); for a move of 3 and 4
     * pixels the distance is hypot(3, 4) = 5.
     */
    public static boolean isWithinTapSlop(Context context, float x1, float y1, float x2, float y2) {
        return Math.hypot(Math.abs(x1 - x2), Math.abs(y1 - y2)) <
                AppUtil.dpToPx(5f, context);
    }

    /**
     * Glide.with(imageView) binds the request to the view's lifecycle, and into() replaces any
     * earlier request on the same view; the image is center-cropped with the default transition.
     */
    public static void loadImage(Uri uri, ImageView imageView) {
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder<Drawable> requestBuilder =
                requestManager.asDrawable();
        requestBuilder = requestBuilder.load(uri);
        requestBuilder
                .centerCrop()
                .transition(ImageTransitions.DEFAULT)
                .into(imageView);
    }

    /**
     * Does nothing when no view has the id or when that view has no parent.
     */
    public static void removeViewById(View container, int id) {
        View v = container.findViewById(id);
        if (v == null)
            return;
        ViewGroup vg = (ViewGroup) v.getParent();
        if (vg != null)
            vg.removeView(v);
    }

    /**
     * The callback starts enabled and is added with requester as lifecycle owner, so it is removed
     * when that fragment is destroyed. Back presses navigate up in the NavController of the view
     * destId. The returned callback lets the caller disable it.
     */
    public static OnBackPressedCallback registerBackHandler(Fragment requester, int destId) {
        FragmentActivity activity = requester.requireActivity();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                Navigation.findNavController(activity, destId).navigateUp();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(requester, callback);

        return callback;
    }

    /**
     * Light status bar icons are requested only outside the dark theme, while the light navigation
     * bar flag is set in both cases; setSystemUiVisibility replaces all earlier flags.
     */
    public static void setImmersiveMode(FragmentActivity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                (ThemeUtils.isDarkTheme(activity) ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) |
                        0x80000000 |
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /**
     * Styling is hooked in before show(), since styleDialogButtons works through an OnShowListener
     * that would miss a dialog already shown.
     */
    public static AlertDialog showDialog(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        styleDialogButtons(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * Posts to the main looper so it may be called from any thread; the toast appears after the
     * main thread's current work.
     */
    public static void showLongToast(Context context, String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                Toast toast = Toast.makeText(context,
                        msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Short-duration twin of showLongToast, posted to the main thread the same way.
     */
    public static void showShortToast(Context context, String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                Toast toast = Toast.makeText(context,
                        msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * Loads the cover into the view with the given id and falls back to the default cover if that
     * request fails; both requests get the same blur setting and intensity. Returns silently if
     * the view isn't found.
     */
    public static void loadCoverWithPlaceholder(
            View view, int viewId, boolean blur, Uri cover, float intensity) {
        final  ImageView imageView = view.findViewById(viewId);
        if (imageView == null)
            return;

        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder<Drawable> coverRequestDrawable =
                requestManager.asDrawable();
        coverRequestDrawable = coverRequestDrawable.load(cover);

        RequestManager placeholderManager = Glide.with(imageView);
        Integer addDrawableResId = R.drawable.default_cover_small;
        RequestBuilder<Drawable> placeholderRequest =
                applyBlurEffect(placeholderManager.asDrawable()
                                .load(addDrawableResId),
                        blur,
                        imageView,
                        intensity
                );

        // error() starts the placeholder request only when the cover load fails.
        applyBlurEffect(
                coverRequestDrawable,
                blur,
                imageView,
                intensity)
                .error(placeholderRequest)
                .into(imageView);
    }

    /**
     * Without blur only the default transition is added. With blur the request also gets a 300 ms
     * cross-fade, a placeholder copied from the image the view currently shows, and a blur
     * transform.
     */
    public static RequestBuilder<Drawable> applyBlurEffect(
            RequestBuilder<Drawable> coverRequestDrawable,
            boolean enableBlur, ImageView imageView, float intensity) {
        if (enableBlur) {
            CrossFadeFactory crossFadeFactory = new CrossFadeFactory(300, true);
            TransitionOptions drawableTransition = new DrawableTransition();
            drawableTransition.transition(crossFadeFactory);
            coverRequestDrawable = coverRequestDrawable.transition(drawableTransition);
            Context context = imageView.getContext();
            Drawable drawable = imageView.getDrawable();
            // A TransitionDrawable from an earlier cross-fade holds the newer image in layer 1, so
            // that layer is used as the source.
            if (drawable instanceof TransitionDrawable)
                drawable = ((TransitionDrawable) drawable).getDrawable(1);
            Bitmap srcBitmap =
                    (drawable instanceof BitmapDrawable) ?
                            ((BitmapDrawable) drawable).getBitmap() : null;
            BitmapDrawable bitmapDrawable = null;
            // The placeholder is a copy of the current bitmap with the same config and mutability;
            // with no bitmap the placeholder is null.
            if (srcBitmap != null) {
                Bitmap bitmap = srcBitmap.copy(srcBitmap.getConfig(),
                        srcBitmap.isMutable());
                bitmapDrawable = new BitmapDrawable(context.getResources(),
                        bitmap);
            }
            coverRequestDrawable = coverRequestDrawable.placeholder(bitmapDrawable);
            // The blur value is intensity times 50, truncated: intensity 0.5 gives 25, and 0.99
            // gives 49.
            coverRequestDrawable = coverRequestDrawable.apply(new ImageRequestOptions()
                    .transform(
                            new BlurTransformation((int) (intensity * 50f)),
                            true));
        }
        return coverRequestDrawable.transition(ImageTransitions.DEFAULT);
    }

    /**
     * Buttons can be fetched only once the dialog is shown, so colours and backgrounds are set in
     * an OnShowListener; it replaces any show listener set on the dialog before.
     */
    public static void styleDialogButtons(AlertDialog dialog) {
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dg) {
                // Set button colors from resources
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        dialog.getContext().getColor(R.color.color_accent)
                );
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        dialog.getContext().getColor(R.color.color_accent)
                );

                // Remove the button backgrounds
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundResource(0);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(0);
            }
        });
    }

    /**
     * Receives the view and its window inset in pixels.
     */
    public interface InsetsListener {
        void onInsetApplied(View view, int inset);
    }

    /**
     * Prompts for one line of text in an alert dialog with the given title and hint; only the
     * four-argument constructor gives it a callback.
     */
    public static class InputDialogFragment extends AppCompatDialogFragment {
        public final InputMethodManager inputMethodManager;
        public final InputCallback callback;
        public View dialogView;
        public String title;
        public String hint;

        /**
         * Fetches the input method service from ctx at construction.
         */
        public InputDialogFragment(Context ctx, String title, String hint, InputCallback callback) {
            this.inputMethodManager =
                    (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            this.title = title;
            this.hint = hint;
            this.callback = callback;
        }

        /**
         * The system re-creates a shown dialog with this constructor after a restart. Without the
         * callback it was opened with, that dialog closes at once.
         */
        public InputDialogFragment() {
            this.inputMethodManager = null;
            this.callback = null;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                dismiss();
            }
        }

        @Override
        public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            LayoutInflater inflater = requireActivity().getLayoutInflater();

            builder.setTitle(title);

            // Inflated with no parent, because the AlertDialog places the view itself.
            dialogView = inflater.inflate(R.layout.create_playlist_dialog, null);
            AppCompatEditText edit = dialogView.findViewById(
                    R.id.create_playlist_dialog_playlist_name);
            edit.setHint(hint);

            builder.setView(dialogView)
                    .setPositiveButton(android.R.string.ok, new InputDialogConfirmListener(this, edit))
                    .setNegativeButton(android.R.string.cancel, new InputDialogCancelListener(this));
            AlertDialog dialog = builder.create();
            // Asks for the soft keyboard to be shown when the dialog window gains focus.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // Styling still works here, because the fragment shows the dialog only after this
            // returns, which fires the OnShowListener.
            styleDialogButtons(dialog);
            return dialog;
        }

        /**
         * Implemented by whoever opens the dialog; onConfirm receives a string, and onCancel takes
         * no arguments.
         */
        public interface InputCallback {
            void onConfirm(String playlistName);

            void onCancel();
        }
    }
}
